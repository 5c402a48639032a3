package org.ralleRel.component.label;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A {@code JLabel} component to show the state of NUM LOCK Key.
 */
public final class NumLookKeyLabel extends JLabel {

	private static final long serialVersionUID = 8655340245728129047L;

	/**
	 * Text shown by this label.
	 */
	public static final String NUM = "NUM";

	/**
	 * Creates a new instance of {@code NumLookKeyLabel} with {@code NUM} (num)
	 * as text and without icon image.
	 */
	public NumLookKeyLabel() {
		// The private String constructor lets the text be passed to super(text) before initGUI()
		// runs.
		this(NUM);
	}

	/**
	 * Creates a new instance of {@code NumLookKeyLabel} with {@code NUM} (num)
	 * as text and {@code image} (parameter) as icon image.
	 * 
	 * @param image
	 *            - {@code JLabel} icon image.
	 */
	public NumLookKeyLabel(Icon image) {
		super(image);
		setText(NUM);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code NumLookKeyLabel} with {@code NUM} (num)
	 * as text and {@code image} as icon image and horizontal alignment set to
	 * {@code horizontalAlignment}.
	 * 
	 * @param image
	 *            - {@code JLabel} icon image.
	 * @param horizontalAlignment
	 *            - the horizontal alignment of the label's contents: LEFT,
	 *            CENTER, RIGHT, LEADING (the default) or TRAILING
	 */
	public NumLookKeyLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		setText(NUM);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code NumLookKeyLabel} with {@code text} as
	 * {@code JLabel} text and without icon image.
	 * 
	 * @param text
	 *            - {@code JLabel} text
	 */
	private NumLookKeyLabel(String text) {
		// Only reached from the no-argument constructor with NUM.
		super(text);
		initGUI();
	}

	/**
	 * Call {@code this.setHorizontalAlignment(int alignment)} passing
	 * SwingConstants.CENTER on its parameter, set preferred dimension to 50x25
	 * and create a {@code Thread} to watch Num key state changes and set
	 * {@code JLabel} enabled to the state returned from Toolkit default
	 * GetDefaultToolkit object method getLockingKeyState(int key).
	 * 
	 * @see Toolkit#getDefaultToolkit()
	 * @see Toolkit#getLockingKeyState(int)
	 * @see SwingConstants#CENTER
	 */
	private void initGUI() {
		setHorizontalAlignment(CENTER);
		setPreferredSize(new Dimension(50, 25));

		// Start the thread to update JLabel's state
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Get default Toolkit object
				final Toolkit toolkit = Toolkit.getDefaultToolkit();
				// Thread loop to update JLabel state
				while (true) {
					try {
						// Set JLabel enabled to the return of the method
						// getLockingKeyState from toolkit static object
						setEnabled(toolkit.getLockingKeyState(KeyEvent.VK_NUM_LOCK));
					} catch (Throwable th) {
						// Set JLabel enabled to false
						setEnabled(false);
					}
					// Calls the method sleep from Thread class to sleep this
					// thread currently executing for the two hundred
					// milliseconds
					try {
						// An interrupt is swallowed and the loop keeps running.
						Thread.sleep(200);
					} catch (InterruptedException ex) {
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start(); // Start a new Thread
	}
}
