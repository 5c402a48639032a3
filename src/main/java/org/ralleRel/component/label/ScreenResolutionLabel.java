package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.jxUtils.system.ScreenUtil;

/**
 * A {@code JLabel} component to show the screen resolution.
 */
public class ScreenResolutionLabel extends JLabel {

	private static final long serialVersionUID = 2653428046170719474L;

	/**
	 * Creates a new instance of {@code ScreenResolutionLabel} with no image.
	 */
	public ScreenResolutionLabel() {
		initGUI();
	}

	/**
	 * Creates a new instance of {@code ScreenResolutionLabel} with the
	 * specified image.
	 * 
	 * @param image
	 *            - the image to display
	 */
	public ScreenResolutionLabel(Icon image) {
		super(image);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code ScreenResolutionLabel} with the
	 * specified image and horizontal alignment.
	 * 
	 * @param image
	 *            - the image to display
	 * @param horizontalAlignment
	 *            - the horizontal alignment of the label's contents: LEFT,
	 *            CENTER, RIGHT, LEADING (the default) or TRAILING
	 */
	public ScreenResolutionLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initGUI();
	}

	/**
	 * Create the {@code JLabel} components and create a {@code java.lang.Thread}
	 * to refresh the screen resolution every 100 milliseconds.
	 */
	private void initGUI() {
		// Sets the resolution at once so the label is not blank before the thread's first refresh.
		setText(ScreenUtil.getScreenResolutionInString());
		setPreferredSize(new Dimension(100, 25));
		setHorizontalAlignment(CENTER);

		// Polls every 100 ms so that resolution changes appear almost immediately. The thread
		// never exits, and interrupts are ignored.
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					setText(ScreenUtil.getScreenResolutionInString());
					try {
						Thread.sleep(100);
					} catch (InterruptedException ex) {
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
