package org.ralleRel.component.label;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A {@code JLabel} component to show the state of CAPS LOCK Key.
 */
public final class CapsLookKeyLabel extends JLabel {

	private static final long serialVersionUID = 3102794264650192689L;

	/**
	 * Text shown by this label.
	 */
	public static final String CAPS = "CAPS";

	/**
	 * Creates a new instance of {@code CapsLookKeyLabel} with {@code CAPS}
	 * (caps) as text and without icon image.
	 */
	public CapsLookKeyLabel() {
		// Delegates to the private String constructor so the label text is set by super(text)
		// before initGUI() starts polling.
		this(CAPS);
	}

	/**
	 * Creates a new instance of {@code CapsLookKeyLabel} with {@code CAPS}
	 * (caps) as text and {@code image} (parameter) as icon image.
	 * 
	 * @param image
	 *            - JLabel icon image.
	 */
	public CapsLookKeyLabel(Icon image) {
		// Icon constructors set the text to CAPS afterwards, because JLabel(Icon) leaves the text
		// empty.
		super(image);
		setText(CAPS);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code CapsLookKeyLabel} with {@code CAPS}
	 * (caps) as text and {@code image} as icon image and horizontal alignment
	 * set to {@code horizontalAlignment}.
	 * 
	 * @param image
	 *            - JLabel icon image.
	 * @param horizontalAlignment
	 *            - the horizontal alignment of the label's contents: LEFT,
	 *            CENTER, RIGHT, LEADING (the default) or TRAILING
	 */
	public CapsLookKeyLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		setText(CAPS);
		initGUI();
	}

	/**
	 * Creates a new instance of {@code CapsLookKeyLabel} with {@code text} as
	 * JLabel text and without icon image.
	 * 
	 * @param text
	 *            - JLabel text
	 */
	private CapsLookKeyLabel(String text) {
		super(text);
		initGUI();
	}

	/**
	 * Set horizontal alignment to CENTER, preferred dimension to 50x25 and
	 * watch Caps key state and set enabled to its return.
	 */
	private void initGUI() {
		setHorizontalAlignment(CENTER);
		setPreferredSize(new Dimension(50, 25));

		// Each instance starts its own polling thread. The loop has no exit, so the thread runs
		// for as long as the JVM does.
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				final Toolkit toolkit = Toolkit.getDefaultToolkit();
				while (true) {
					try {
						setEnabled(toolkit.getLockingKeyState(KeyEvent.VK_CAPS_LOCK));
					} catch (Throwable th) {
						setEnabled(false);
					}
					try {
						// Polls every 200 ms. An interrupt is swallowed and polling goes on.
						Thread.sleep(200);
					} catch (InterruptedException ex) {
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
