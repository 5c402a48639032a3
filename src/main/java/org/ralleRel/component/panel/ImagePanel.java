/*
 * Shows one image centred in a panel, drawn at a zoom factor and sized by that same factor so that
 * a surrounding scroll pane can follow it. Each setImage call stores the image in two forms: a
 * BufferedImage used for painting, and a byte array returned by getByteArray. It then sets the
 * scale, and setScale revalidates and repaints, so a new scale changes both the layout size and
 * the drawing. The required flag is shown as a red border and a tooltip built from the component
 * name.
 */
package org.ralleRel.component.panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.image.ImageUtil;
import org.jxUtils.validate.Check;

public class ImagePanel extends JPanel implements JXComponent, Cleanable {

    private static final double DEFAULT_SCALE = 1.0;

    private static final long serialVersionUID = -6190628010514188694L;

    private boolean atributte = true;

    private boolean required = false;

    private boolean requiredBorderEnabled = true;

    private int index = -1;

    private BufferedImage bufferedImage;

    private double scale = DEFAULT_SCALE;

    /**
     * Stays null until a setImage call, because the constructors fill only bufferedImage.
     */
    private byte[] dataByte;

    public ImagePanel() {
        this(ImageUtil.newImage(1, 1));
    }

    public ImagePanel(BufferedImage bufferedImage) {
        this.bufferedImage = ImageUtil.copy(bufferedImage);
        // getPreferredSize is overridden and final, so layout never reads the value stored here;
        // it always gets the size computed from the image and the scale.
        this.setPreferredSize(this.getPreferredSize());
        this.setBackground(Color.WHITE);
    }

    public ImagePanel(ImageIcon imageIcon) {
        this(ImageUtil.copy(imageIcon));
    }

    /**
     * Compares areas, then fits the image's longer side to the panel's matching side. Example:
     * panel 400x300 (120000) and image 800x400 (320000) gives 400 / 800 = 0.5. An image no larger
     * in area keeps scale 1.0, as does any image while the panel has no size yet.
     */
    private double generateScale(ImageIcon imageIcon) {

        double paneSize = getWidth() * getHeight();
        double imageSize = imageIcon.getIconWidth() * imageIcon.getIconHeight();

        if (paneSize > 0 && paneSize < imageSize) {
            return imageIcon.getIconWidth() > imageIcon.getIconHeight() ? ((double) getWidth()) / imageIcon.getIconWidth()
                    : ((double) getHeight()) / imageIcon.getIconHeight();
        } else {
            return DEFAULT_SCALE;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        Graphics2D g2d = (Graphics2D) g;

        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // The offsets centre the scaled image. A panel 400 wide with an image 200 wide at scale
        // 1.0 gives x = (400 - 200) / 2 = 100. An image wider than the panel gets a negative
        // offset and is cut equally on both sides.
        double x = (bufferedImage == null) ? 0 : (getWidth() - getScale() * bufferedImage.getWidth()) / 2;
        double y = (bufferedImage == null) ? 0 : (getHeight() - getScale() * bufferedImage.getHeight()) / 2;

        // The translation comes first and the scaling second, so the image is scaled and then
        // moved, and the offset stays in panel pixels.
        AffineTransform at = AffineTransform.getTranslateInstance(x, y);
        at.scale(getScale(), getScale());

        g2d.drawRenderedImage(bufferedImage, at);
    }

    /**
     * Lowers the scale by decrement but never to zero or below. With scale 0.01 and decrement 0.01
     * the result 0.0 is rejected and 0.01 stays, though setScale still revalidates and repaints.
     */
    public final void downScale(double decrement) {
        double downScale = getScale() - decrement;
        setScale((downScale > 0) ? downScale : getScale());
    }

    public final byte[] getByteArray() {
        return dataByte;
    }

    public final ImageIcon getImage() {
        return (bufferedImage == null) ? null : new ImageIcon(bufferedImage);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public final Dimension getPreferredSize() {
        // The scaled size is truncated to whole pixels, so 333 * 0.5 = 166.5 becomes 166. This
        // size is what an enclosing scroll pane uses for its scroll bars.
        int w = (bufferedImage == null) ? 0 : (int) (getScale() * bufferedImage.getWidth());
        int h = (bufferedImage == null) ? 0 : (int) (getScale() * bufferedImage.getHeight());
        return new Dimension(w, h);
    }

    public final double getScale() {
        return scale;
    }

    @Override
    public boolean isAtributte() {
        return atributte;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isRequiredBorderEnabled() {
        return requiredBorderEnabled;
    }

    @Override
    public void setAtributte(boolean atributte) {
        this.atributte = atributte;
    }

    public final void setImage(byte[] byteArray) {
        setImage(byteArray, false);
    }

    public final void setImage(byte[] byteArray, boolean adjustingScale) {
        dataByte = byteArray;
        ImageIcon imageIcon = ImageUtil.toImageIcon(dataByte);
        bufferedImage = ImageUtil.copy(imageIcon);
        this.setBackground(Color.WHITE);
        // Auto-fit reads the panel's current size, so on a panel that has not been laid out yet it
        // falls back to 1.0.
        if (adjustingScale) {
            setScale(generateScale(imageIcon));
        } else {
            this.setScale(DEFAULT_SCALE);
        }
    }

    public final void setImage(ImageIcon imageIcon) {
        setImage(imageIcon, DEFAULT_SCALE);
    }

    public final void setImage(ImageIcon imageIcon, boolean adjustingScale) {
        if (adjustingScale) {
            setImage(imageIcon, generateScale(imageIcon));
        } else {
            setImage(imageIcon, DEFAULT_SCALE);
        }
    }

    /**
     * The bytes are re-encoded from the icon so that getByteArray matches an image set through the
     * icon overloads.
     */
    public final void setImage(ImageIcon imageIcon, double scale) {
        dataByte = ImageUtil.toByteArray(imageIcon);
        bufferedImage = ImageUtil.copy(imageIcon);
        this.setBackground(Color.WHITE);
        setScale(scale);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        setRequired(isRequired());
    }

    /**
     * Changing requiredBorderEnabled later has no effect until this runs again. Turning required
     * off always restores the look-and-feel panel border, even if the red border was never
     * applied.
     */
    @Override
    public void setRequired(boolean required) {
        this.required = required;
        if (required) {

            if (isRequiredBorderEnabled()) {
                setBorder(new LineBorder(Color.RED));
            }

            if (Check.isNullOrAbsoluteEmpty(getName())) {
                setToolTipText(I18NComponent.requiredThis());
            } else {
                setToolTipText(I18NComponent.requiredField(getName()));
            }

        } else {
            setBorder(UIManager.getBorder("Panel.border"));
            setToolTipText(null);
        }
    }

    @Override
    public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
        this.requiredBorderEnabled = requiredBorderEnabled;
    }

    public final void setScale(double scale) {
        this.scale = scale;
        this.revalidate();
        this.repaint();
    }

    public final void upScale(double increment) {
        setScale(getScale() + increment);
    }

    @Override
    public void clear() {
        // The cast selects the ImageIcon overload, which also resets the scale to 1.0.
        setImage((ImageIcon) null);
    }
}
