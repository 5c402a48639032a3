/*
 * Provides an internal frame for a JDesktopPane that, like the top-level variant, sends its close
 * button and Escape key through exitAction. Every constructor stores the owner desktop before
 * initGUI runs. initGUI adds the frame to that desktop when one is given, so a frame with no owner
 * must be added by the caller. When the frame is first shown, it centres itself within the owner.
 * exitAction either asks for confirmation and disposes, or follows the configured close operation,
 * running any hook from executeBeforeExit first; it never ends the JVM.
 */
package org.ralleRel.component.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.ralleRel.i18n.I18NComponent;

public class InternalFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1562114138292237240L;

	/**
	 * The desktop this frame is added to and centred within. It may be null, in which case initGUI
	 * adds nothing and centralize does nothing.
	 */
	private JDesktopPane owner;

	private boolean showExitQuestion = true;

	private ActionListener actionBeforeExit;

	/**
	 ********************** Constructors ********************
	 */

	public InternalFrame(JDesktopPane owner)
	{
		super();

		this.owner = owner;

		initGUI();
	}

	public InternalFrame(String title)
	{
		// Chains through the other constructors, passing a null owner.
		this(title, null);
	}

	public InternalFrame(String title, boolean resizable)
	{
		this(title, resizable, null);
	}

	public InternalFrame(String title, boolean resizable, boolean closable)
	{
		this(title, resizable, closable, null);
	}

	public InternalFrame(String title, boolean resizable, boolean closable, boolean maximizable)
	{
		this(title, resizable, closable, maximizable, null);
	}

	public InternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable)
	{
		this(title, resizable, closable, maximizable, iconifiable, null);
	}

	public InternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, JDesktopPane owner)
	{
		super(title, resizable, closable, maximizable, iconifiable);

		this.owner = owner;

		initGUI();
	}

	public InternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, JDesktopPane owner)
	{
		super(title, resizable, closable, maximizable);

		this.owner = owner;

		initGUI();
	}

	public InternalFrame(String title, boolean resizable, boolean closable, JDesktopPane owner)
	{
		super(title, resizable, closable);

		this.owner = owner;

		initGUI();
	}

	public InternalFrame(String title, boolean resizable, JDesktopPane owner)
	{
		super(title, resizable);

		this.owner = owner;

		initGUI();
	}

	public InternalFrame(String title, JDesktopPane owner)
	{
		super(title);

		this.owner = owner;

		initGUI();
	}

	/**
	 ********************* Private Methods ******************
	 */

	private void initGUI()
	{
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setSize(350, 350);

		// This depends on owner being set before initGUI runs, which every constructor does.
		if(getOwner() != null)
			getOwner().add(this);

		// Exit Listener

		setExitAction();
	}

	private void setExitAction()
	{
		// Adding KeyStroke

		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
		// The keystroke fires on key release, and WHEN_IN_FOCUSED_WINDOW makes Escape work
		// whichever child has focus.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "esc");
		getRootPane().getActionMap().put("esc", new AbstractAction()
		{
			private static final long serialVersionUID = 6353301310920897015L;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				exitAction();
			}
		});

		// Adding Listener to Close Button

		addInternalFrameListener(new InternalFrameAdapter()
		{

			@Override
			public void internalFrameClosing(InternalFrameEvent e)
			{
				exitAction();
			}

			@Override
			public void internalFrameOpened(InternalFrameEvent e)
			{
				// Centres the frame within its owner when it is first shown, using its size at
				// that moment.
				centralize();
			}
		});
	}

	private void executeActionBeforeExit()
	{
		if(actionBeforeExit != null)
			actionBeforeExit.actionPerformed(null);
	}

	/**
	 ********************** Public Methods ******************
	 */

	public final void centralize()
	{
		// Example: a 350x350 frame on an 800x600 desktop gets x = (800-350)/2 = 225 and y =
		// (600-350)/2 = 125. The size is kept unchanged.
		if(getOwner() != null)
			setBounds((getOwner().getWidth() - getWidth()) / 2, (getOwner().getHeight() - getHeight()) / 2, getWidth(),
					getHeight());
	}

	public void executeBeforeExit(ActionListener action)
	{
		actionBeforeExit = action;
	}

	public void exitAction()
	{
		// A confirmed close disposes only this frame, not the whole application.
		if((getDefaultCloseOperation() == DO_NOTHING_ON_CLOSE) && showExitQuestion())
		{
			String message = I18NComponent.reallyCloseTheScreen(getTitle() != null ? getTitle().trim() : "");

			// Choosing No, or closing the dialog, leaves the frame open and skips the hook.
			if(JOptionPane.showConfirmDialog(null, message, null, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				executeActionBeforeExit();
				dispose();
			}
		}
		else
		{
			switch(getDefaultCloseOperation())
			{
				case DISPOSE_ON_CLOSE:
					try
					{
						// The before-exit action runs only once no vetoable listener has refused. On
						// a veto the frame stays open and the exception is dropped.
						fireVetoableChange(IS_CLOSED_PROPERTY, Boolean.FALSE, Boolean.TRUE);
						executeActionBeforeExit();
						// Sets the inherited closed flag and fires IS_CLOSED_PROPERTY here, so
						// listeners see the frame as closed before dispose runs.
						isClosed = true;
						setVisible(false);
						firePropertyChange(IS_CLOSED_PROPERTY, Boolean.FALSE, Boolean.TRUE);
						dispose();
					}
					catch(PropertyVetoException pve)
					{
					}
					break;
				// DO_NOTHING_ON_CLOSE reaches this branch only when the question is switched off.
				// The frame is hidden, not disposed, so it can be shown again.
				case DO_NOTHING_ON_CLOSE:
				case HIDE_ON_CLOSE:
				default:
					executeActionBeforeExit();
					try
					{
						// If deselecting is vetoed, the veto is ignored and the frame is hidden
						// anyway.
						if(isSelected())
							setSelected(false);
					}
					catch(PropertyVetoException ppe)
					{
					}
					setVisible(false);
					break;
			}
		}
	}

	/**
	 ********************** Getters Methods *****************
	 */

	public final JDesktopPane getOwner()
	{
		return owner;
	}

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

	/**
	 * This only changes the desktop that centralize measures from. It does not add the frame to
	 * the new desktop.
	 */
	public void setOwner(JDesktopPane owner)
	{
		this.owner = owner;
	}
}
