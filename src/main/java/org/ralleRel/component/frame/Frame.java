/*
 * Provides a top-level Swing window whose close button and Escape key both lead to one exit
 * routine instead of Swing's own close handling. Every constructor runs initGUI, so each one sets
 * the same close operation, size and both triggers. exitAction asks the user to confirm only while
 * the close operation is still DO_NOTHING_ON_CLOSE and the question flag is on. Otherwise it
 * follows the configured close operation. A listener given to executeBeforeExit runs just before
 * the window is hidden or disposed, or the JVM exits.
 */
package org.ralleRel.component.frame;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.ralleRel.i18n.I18NComponent;

public class Frame extends JFrame
{
	private static final long serialVersionUID = -1839026439342822719L;

	/**
	 * When this is true and the close operation is DO_NOTHING_ON_CLOSE, exitAction shows a yes/no
	 * dialog before ending the program.
	 */
	private boolean showExitQuestion = true;

	/**
	 * An optional hook that runs before closing. It always receives a null event, so it must not
	 * use its argument.
	 */
	private ActionListener actionBeforeExit;

	/**
	 ********************** Constructors ********************
	 */

	public Frame()
			throws HeadlessException
	{
		super();

		initGUI();
	}

	public Frame(GraphicsConfiguration gc)
	{
		super(gc);

		initGUI();
	}

	public Frame(String title)
			throws HeadlessException
	{
		super(title);

		initGUI();
	}

	public Frame(String title, GraphicsConfiguration gc)
	{
		super(title, gc);

		initGUI();
	}

	/**
	 ********************* Private Methods ******************
	 */

	private void initGUI()
	{
		// With this setting Swing does nothing on close, so the windowClosing listener decides
		// what happens. This same value is what enables the confirmation dialog in exitAction.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
			setSize(500, 500);

		// Exit Listener

		setExitAction();
	}

	private void setExitAction()
	{
		// Adding KeyStroke

		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
		// The keystroke fires on key release, and WHEN_IN_FOCUSED_WINDOW lets Escape trigger it
		// whichever child component has focus.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "esc");
		getRootPane().getActionMap().put("esc", new AbstractAction()
		{
			private static final long serialVersionUID = -86039056554874624L;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				exitAction();
			}
		});

		// Adding Listener to Close Button

		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				// The title-bar close button goes through the same path as Escape.
				exitAction();
			}
		});
	}

	private void executeActionBeforeExit()
	{
		// With no hook set, closing just goes ahead.
		if(actionBeforeExit != null)
			actionBeforeExit.actionPerformed(null);
	}

	/**
	 ********************** Public Methods ******************
	 */

	public final void centralize()
	{
		// Passing null centres the window on the screen. This method also makes the frame visible.
		setLocationRelativeTo(null);

		setVisible(true);
	}

	public void executeBeforeExit(ActionListener action)
	{
		actionBeforeExit = action;
	}

	public void exitAction()
	{
		// Example: after initGUI both conditions hold, so the user is asked. After
		// showExitQuestion(false), control reaches the switch below and the default branch exits
		// without asking.
		if((getDefaultCloseOperation() == DO_NOTHING_ON_CLOSE) && showExitQuestion())
		{
			// A null title becomes an empty string, so the message builder never gets null.
			String message = I18NComponent.reallyCloseTheScreen(getTitle() != null ? getTitle().trim() : "");

			// Choosing No, or closing the dialog, leaves the window open and skips the hook.
			if(JOptionPane.showConfirmDialog(null, message, null, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				executeActionBeforeExit();
				System.exit(0);
			}
		}
		else
		{
			// Each branch runs the hook first. DO_NOTHING_ON_CLOSE with the question off, and
			// EXIT_ON_CLOSE, both fall to default and end the JVM.
			switch(getDefaultCloseOperation())
			{
				case HIDE_ON_CLOSE:
					executeActionBeforeExit();
					setVisible(false);
					break;
				case DISPOSE_ON_CLOSE:
					executeActionBeforeExit();
					dispose();
					break;
				default:
					executeActionBeforeExit();
					System.exit(0);
					break;
			}
		}
	}

	/**
	 ********************** Getters Methods *****************
	 */

	public final boolean showExitQuestion()
	{
		return showExitQuestion;
	}

	/**
	 ********************** Setters Methods *****************
	 */

	public final void showExitQuestion(boolean showExitQuestion)
	{
		this.showExitQuestion = showExitQuestion;
	}
}
