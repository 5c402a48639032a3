package org.ralleRel.component.label;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * This {@code JLabel} component shows the current time incrementing one second
 * per second in a thread.
 */
public class ClockLabel extends JLabel {

	private static final long serialVersionUID = 4388279128929247960L;

	/**
	 * SimpleDateFormat Object that define que time format to show. In this case
	 * it is {@code HH:mm:ss} (hours:minutes:seconds). The time is incremented
	 * one second per second in a thread.
	 */
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Call the initGUI() method and its default constructor.
	 */
	public ClockLabel() {
		initGUI();
	}

	/**
	 * Call the initGUI() method and its super constructor with {@code Icon}
	 * parameter.
	 * 
	 * @param image
	 *            - the JLabel image icon
	 */
	public ClockLabel(Icon image) {
		super(image);
		initGUI();
	}

	/**
	 * Call the initGUI() method and its super constructor with {@code Icon} and
	 * {@code horizontalAlignment} parameter.
	 * 
	 * @param image
	 *            - the JLabel image icon
	 * @param horizontalAlignment
	 *            - the horizontal alignment of the icon and text
	 */
	public ClockLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initGUI();
	}

	private void initGUI() {
		// Sets the time at once so the label is not blank until the thread's first tick.
		setText(timeFormat.format(new Date()));
		setPreferredSize(new Dimension(80, 25));
		setHorizontalAlignment(CENTER);
		// The refresh thread never exits. It formats the time once per second with this label's
		// own timeFormat, as a SimpleDateFormat must not be shared between threads.
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					setText(timeFormat.format(new Date()));
					repaint();
					try {
						// An interrupt is ignored and the loop keeps ticking.
						Thread.sleep(1000);
					} catch (InterruptedException ex) {
					}
				}
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
