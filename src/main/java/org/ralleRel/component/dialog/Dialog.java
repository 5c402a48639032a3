package org.ralleRel.component.dialog;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.ralleRel.i18n.I18NComponent;

/**
 * Dialog whose close button and Escape key both go through exitAction, which can ask for
 * confirmation and then disposes the dialog. Unlike Frame, it never ends the JVM.
 */
public class Dialog extends JDialog
{
	private static final long serialVersionUID = 4718025139066571283L;

	/**
	 * True by default, so Escape and the close button ask before closing.
	 */
	private boolean showExitQuestion = true;

	/**
	 ********************** Constructors ********************
	 */

	public Dialog()
	{
		super();

		// Every constructor ends here, so each form closes the same way.
		initGUI();
	}

	public Dialog(java.awt.Dialog owner, boolean modal)
	{
		super(owner, modal);

		initGUI();
	}

	public Dialog(java.awt.Dialog owner, String title, boolean modal, GraphicsConfiguration gc)
	{
		super(owner, title, modal, gc);

		initGUI();
	}

	public Dialog(java.awt.Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal);

		initGUI();
	}

	public Dialog(java.awt.Dialog owner, String title)
	{
		super(owner, title);

		initGUI();
	}

	public Dialog(java.awt.Dialog owner)
	{
		super(owner);

		initGUI();
	}

	public Dialog(Frame owner, boolean modal)
	{
		super(owner, modal);

		initGUI();
	}

	public Dialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc)
	{
		super(owner, title, modal, gc);

		initGUI();
	}

	public Dialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);

		initGUI();
	}

	public Dialog(Frame owner, String title)
	{
		super(owner, title);

		initGUI();
	}

	public Dialog(Frame owner)
	{
		super(owner);

		initGUI();
	}

	public Dialog(Window owner, ModalityType modalityType)
	{
		super(owner, modalityType);

		initGUI();
	}

	public Dialog(Window owner, String title, ModalityType modalityType, GraphicsConfiguration gc)
	{
		super(owner, title, modalityType, gc);

		initGUI();
	}

	public Dialog(Window owner, String title, ModalityType modalityType)
	{
		super(owner, title, modalityType);

		initGUI();
	}

	public Dialog(Window owner, String title)
	{
		super(owner, title);

		initGUI();
	}

	public Dialog(Window owner)
	{
		super(owner);

		initGUI();
	}

	/**
	 ********************* Private Methods ******************
	 */

	private void initGUI()
	{
		// exitAction asks its question only while this stays DO_NOTHING_ON_CLOSE.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// Exit Listener

		setExitAction();
	}

	private void setExitAction()
	{
		// Adding KeyStroke

		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
		// Bound in the whole window, so Escape works whichever child has the focus; it acts on key
		// release.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "esc");
		getRootPane().getActionMap().put("esc", new AbstractAction()
		{
			private static final long serialVersionUID = -2405527961503894147L;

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
				// With DO_NOTHING_ON_CLOSE the window stays open unless exitAction disposes it.
				exitAction();
			}
		});
	}

	private void exitAction()
	{
		// Asks only while both hold; a caller that sets another close operation or turns the
		// question off gets an immediate dispose.
		if((getDefaultCloseOperation() == DO_NOTHING_ON_CLOSE) && showExitQuestion)
		{
			// A null title gives an empty name in the question, and surrounding spaces are
			// dropped.
			String message = I18NComponent.reallyCloseTheScreen(getTitle() != null ? getTitle().trim() : "");

			// The question is owned by this dialog, so it stays above a modal or always-on-top one.
			if(JOptionPane.showConfirmDialog(this, message, null, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				dispose();
		}
		// Without the question, or with another close operation set, the dialog is disposed.
		else
			dispose();
	}

	/**
	 ********************** Public Methods ******************
	 */

	public final void centralize()
	{
		// A null argument centres the dialog on the screen. The dialog is then also made visible,
		// which blocks here until it closes when it is modal.
		setLocationRelativeTo(null);

		setVisible(true);
	}

	/**
	 ********************** Setters Methods *****************
	 */

	public final void showExitQuestion(boolean showExitQuestion)
	{
		// False makes Escape and the close button dispose at once.
		this.showExitQuestion = showExitQuestion;
	}
}
