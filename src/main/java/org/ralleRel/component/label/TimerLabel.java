package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Stopwatch shown as hh:mm:ss.mmm; start() clears it, stop() pauses it, restart() resumes without
 * clearing.
 */
public class TimerLabel extends JLabel {

	private static final long serialVersionUID = 8907921396214777311L;
	private volatile boolean alive = false;
	private long millis = 0;
	private long second = 0;
	private long minute = 0;
	private long hour = 0;
	
	/**
	 * constructor
	 */
	public TimerLabel(){
		initGUI();
	}

	/**
	 * secondary constructor
	 * @param image an image
	 */
	public TimerLabel(Icon image) {
		super(image);
		initGUI();
	}
	
	/**
	 * secondary constructor
	 * @param image an image
	 * @param horizontalAlignment alignment
	 */
	public TimerLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initGUI();
	}

	/**
	 * initialize graphical interface
	 */
	private void initGUI()
	{
		setText("00:00:00.000");
		setPreferredSize(new Dimension(100,25));
		setHorizontalAlignment(CENTER);
		final Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				// Each tick counts every whole millisecond passed since the last one, because a
				// sleep of one millisecond takes longer than that.
				long last = System.nanoTime();
				while (true) 
				{
					// While stopped, it waits one millisecond at a time so the fields stay
					// unchanged until alive is set again.
					if (!alive)
					{
						last = System.nanoTime();
						try 
						{
							Thread.sleep(1);
							continue;
						} 
						catch (InterruptedException e1) 
						{
							continue;
						}
					}
					// reset() takes the same lock, so a tick never writes the old time back over
					// a reset, and a timer reset or stopped meanwhile does not count on.
					synchronized (TimerLabel.this)
					{
						if (!alive)
						{
							continue;
						}
						// The fields are updated from hour down to millis because each line reads the
						// values from before this tick. Example: 00:59:59.999 becomes 01:00:00.000.
						// Hours have no upper bound.
						for (final long now = System.nanoTime(); now - last >= 1000000; last += 1000000)
						{
							hour = millis == 999 && second == 59 && minute == 59 ? hour + 1 : hour;
							minute = millis == 999 && second == 59 ? minute < 59 ? minute + 1 : 0 : minute;
							second = millis == 999 ? second < 59 ? second + 1 : 0 : second;
							millis = millis < 999 ? millis + 1 : 0;
						}
						setText(String.format("%02d:%02d:%02d.%03d", hour, minute, second, millis));
					}
					try 
					{
						Thread.sleep(1);
					} 
					catch (InterruptedException e) 
					{
						
						
					}					
				} 
				
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
	
	/**
	 * reset timer
	 */
	public final synchronized void reset()
	{
		setText("00:00:00.000");
		// Also stops the timer, so start() has to set alive again afterwards.
		hour = minute = second = millis = 0;
		alive = false;
	}
	
	/**
	 * alive timer
	 */
	public final void restart()
	{
		alive = true;
	}

	/**
	 * alive and reset timer
	 */
	public final void start()
	{
		reset();
		alive = true;
	}

	/**
	 * stop timer
	 */
	public final void stop()
	{
		alive = false;
	}
	
}
