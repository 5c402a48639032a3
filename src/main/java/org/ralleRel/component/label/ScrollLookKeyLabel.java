/*
 * Shows a fixed "SCR" label that is enabled while Scroll Lock is on and disabled while it is off.
 * Every public constructor ends in initGUI. initGUI starts a daemon thread that reads the
 * toolkit's locking-key state every 200 ms and sets the enabled flag from it.
 */
package org.ralleRel.component.label;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JLabel;

public final class ScrollLookKeyLabel extends JLabel{

	private static final long serialVersionUID = -835041283832259692L;
	
	/**
	 * scroll look key text
	 */
	public static final String SCR = "SCR";

	/**
	 * constructor
	 * @param text
	 */
	private ScrollLookKeyLabel(String text) {
		super(text);
		initGUI();
	}
	
	/**
	 * default constructor
	 */
	public ScrollLookKeyLabel(){
		this (SCR);
	}
	
	
	/**
	 * secondary constructor
	 * @param icon
	 */
	public ScrollLookKeyLabel(Icon icon) {
		super(icon);
		setText(SCR);
		initGUI();
	}

	/**
	 * secondary constructor
	 * @param icon
	 * @param alignment
	 */
	public ScrollLookKeyLabel(Icon icon, int alignment) {
		super(icon, alignment);
		setText(SCR);
        initGUI();        
	}
	
	/**
	 * initialize graphical interface
	 */
	private void initGUI()
	{
		setHorizontalAlignment(CENTER);
		setPreferredSize(new Dimension(50, 25));
		final Thread thread = new Thread(new Runnable() {
			
			@Override
			public void run() 
			{
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				while (true) 
				{
					try 
					{
						setEnabled(toolkit.getLockingKeyState(KeyEvent.VK_SCROLL_LOCK));					
					} 
					catch (Throwable e) 
					{
						// Any failure to read the key, such as the toolkit's
						// UnsupportedOperationException where locking-key state cannot be read,
						// shows the label as disabled, and the loop keeps polling.
						setEnabled(false);
					}
					try 
					{
						Thread.sleep(200);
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
	


	
}
