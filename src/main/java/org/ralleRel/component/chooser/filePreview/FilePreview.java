package org.ralleRel.component.chooser.filePreview;

import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

import org.jxUtils.image.ImageUtil;

/**
 * Preview for file choosers, images, etc...
 * 
 * @see  JFileChooser
 */
public class FilePreview extends JComponent implements PropertyChangeListener {

	/** The serial version UID. */
	private static final long serialVersionUID = 1998187377425091043L;

	/**
	 * Null when nothing is selected or after a directory change; loadPreview then clears the
	 * thumbnail instead of reading a file.
	 */
	private File file = null;

	private int height = 150;

	private ImageIcon thumbnail = null;

	private int width = 150;

	/**
	 * Constructs a FilePreview component. The width and height are defined as 150 px.
	 * 
	 * @param fileChooser The file chooser to add this as listener to it.
	 */
	public FilePreview(JFileChooser fileChooser) {
		// Default preview area is 150 x 150 px. Registering as a listener lets selection and
		// directory changes reach propertyChange.
		setPreferredSize(new Dimension(width, height));
		fileChooser.addPropertyChangeListener(this);
	}

	/**
	 * Constructs a FilePreview component. With the specified width and height.
	 * 
	 * @param fileChooser The file chooser to add this as listener to it.
	 * @param width The width of the component.
	 * @param height The height of the component.
	 */
	public FilePreview(JFileChooser fileChooser, int width, int height) {
		this.width = width;
		this.height = height;
		setPreferredSize(new Dimension(width, height));
		fileChooser.addPropertyChangeListener(this);
	}

	/*
	 * The preview sketching occurs here.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		// Loads lazily: a change made while the component was hidden leaves the thumbnail null, so
		// the first paint loads it. A failed load is printed and the area stays blank.
		if (thumbnail == null) {
			try {
				loadPreview();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (thumbnail != null) {
			// Centres the icon. For example, a 200 px wide component and a 150 px icon give x =
			// 100 - 75 = 25.
			int x = getWidth() / 2 - thumbnail.getIconWidth() / 2;
			int y = getHeight() / 2 - thumbnail.getIconHeight() / 2;
			// An icon taller than the component would get a negative y, so it is pinned to the top
			// edge. x always keeps at least a 5 px left margin.
			if (y < 0) {
				y = 0;
			}
			if (x < 5) {
				x = 5;
			}
			thumbnail.paintIcon(this, g, x, y);
		}
	}

	/**
	 * This method loads the preview.
	 * 
	 * @throws IOException If errors occur while loading the image.
	 */
	public void loadPreview() throws IOException {
		// The thumbnail is bounded by this component's width and height, not by its current size
		// on screen.
		thumbnail = file == null ? null : ImageUtil.makePreviewToFile(file, width, height);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		boolean update = false;
		String prop = event.getPropertyName();
		// If the directory changed, don't show an image.
		if ("directoryChanged".equals(prop)) {
			file = null;
			update = true;

			// If a file became selected, find out which one.
		} else if ("SelectedFileChangedProperty".equals(prop)) {
			// The new value may be null when the selection is cleared; the next load then yields
			// no thumbnail.
			file = (File) event.getNewValue();
			update = true;
		}
		// Update the preview accordingly.
		if (update) {
			// Drop the old image first, so a failed load never leaves the previous file's preview
			// on screen.
			thumbnail = null;
			// While hidden, loading is deferred to paintComponent.
			if (isShowing()) {
				try {
					loadPreview();
				} catch (IOException e) {
					e.printStackTrace();
				}
				repaint();
			}
		}
	}
}
