/*
 * Keeps a label's text in step with the screen size. Each constructor sets it up once through
 * initGUI. A background daemon thread then rewrites the text with ScreenUtil's screen-size string
 * about ten times a second for as long as the program runs.
 */
package org.ralleRel.component.label;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.jxUtils.system.ScreenUtil;

public class ScreenSizeLabel extends JLabel{

	private static final long serialVersionUID = -2780872466462314710L;

	/**
	 * constructor
	 */
	public ScreenSizeLabel(){
		initGUI();
	}

	/**
	 * secondary constructor
	 * @param image an image
	 */
	public ScreenSizeLabel(Icon image) {
		super(image);
		initGUI();
	}
	
	/**
	 * secondary constructor
	 * @param image an image
	 * @param horizontalAlignment alignment
	 */
	public ScreenSizeLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initGUI();
	}

	/**
	 * initialize graphical interface
	 */
	private void initGUI()
	{
		setText(ScreenUtil.getScreenSizeInString());
		setPreferredSize(new Dimension(100,25));
		setHorizontalAlignment(CENTER);
		final Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				while (true) 
				{
					setText(ScreenUtil.getScreenSizeInString());
					try 
					{
						// The 100 ms pause sets the refresh rate at roughly ten updates a second.
						Thread.sleep(100);
					} 
					catch (InterruptedException e) 
					{
						
						
					}					
				}
			}
		});
		// Daemon, so the endless polling loop does not keep the JVM running once the other threads
		// have ended.
		thread.setDaemon(true);
		thread.start();
	};
	
	
	
}
