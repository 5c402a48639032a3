// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.image;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Image helpers. A null image given in gives null back.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * @return a transparent image of the given size
     */
    public static BufferedImage newImage(int width, int height) {
        return newBufferedImage(width, height);
    }

    /**
     * @return a transparent image of the given size
     */
    public static BufferedImage newBufferedImage(int width, int height) {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * @return an image of the given size filled with the color (transparent if it is null)
     */
    public static BufferedImage newBufferedImage(int width, int height, Color color) {
        BufferedImage image = newBufferedImage(width, height);
        if (color != null) {
            Graphics2D g = image.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, width, height);
            g.dispose();
        }
        return image;
    }

    /**
     * @return a new image with the same pixels
     */
    public static BufferedImage copy(BufferedImage image) {
        if (image == null) {
            return null;
        }
        ColorModel model = image.getColorModel();
        return new BufferedImage(model, image.copyData(null), model.isAlphaPremultiplied(), null);
    }

    /**
     * @return the icon's picture as a new image, or null if the icon holds no loaded picture
     */
    public static BufferedImage copy(ImageIcon icon) {
        if (icon == null || icon.getImage() == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0) {
            return null;
        }
        return draw(icon.getImage(), icon.getIconWidth(), icon.getIconHeight());
    }

    /**
     * @return the icon scaled to exactly width x height, keeping its description
     */
    public static ImageIcon resizeImage(ImageIcon icon, int width, int height) {
        if (icon == null || icon.getImage() == null) {
            return null;
        }
        ImageIcon resized = new ImageIcon(draw(icon.getImage(), width, height));
        resized.setDescription(icon.getDescription());
        return resized;
    }

    /**
     * @return the icon decoded from image file bytes (PNG, JPEG, GIF...)
     */
    public static ImageIcon toImageIcon(byte[] bytes) {
        return bytes == null ? null : new ImageIcon(bytes);
    }

    /**
     * @return the icon's picture encoded as PNG
     */
    public static byte[] toByteArray(ImageIcon icon) {
        BufferedImage image = copy(icon);
        if (image == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the icon's picture to the file in the given format ("png", "jpeg", "gif", "bmp"...).
     * Formats without transparency get the picture on a white background.
     *
     * @throws IOException if the file can't be written or no writer knows the format
     */
    public static void saveImage(ImageIcon icon, File file, String format) throws IOException {
        BufferedImage image = copy(icon);
        if (image == null) {
            return;
        }
        if (!ImageIO.write(image, format, file)) {
            BufferedImage opaque = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = opaque.createGraphics();
            g.drawImage(image, 0, 0, Color.WHITE, null);
            g.dispose();
            if (!ImageIO.write(opaque, format, file)) {
                throw new IOException("No image writer for the format " + format);
            }
        }
    }

    /**
     * Reads an image file and scales it down, keeping its proportions, to fit in width x height.
     *
     * @return the preview, or null if the file is null, not a file or not an image
     * @throws IOException if the file can't be read
     */
    public static ImageIcon makePreviewToFile(File file, int width, int height) throws IOException {
        if (file == null || !file.isFile()) {
            return null;
        }
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            return null;
        }
        double scale = Math.min(1.0, Math.min((double) width / image.getWidth(), (double) height / image.getHeight()));
        int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
        ImageIcon preview = new ImageIcon(scale < 1.0 ? draw(image, w, h) : image);
        preview.setDescription(file.getName());
        return preview;
    }

    private static BufferedImage draw(Image source, int width, int height) {
        BufferedImage image = newBufferedImage(width, height);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return image;
    }
}
