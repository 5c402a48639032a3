/*
 * Shows a list of results in an internal frame and passes the chosen entry to the subclass on a
 * double click or the Enter key. Each constructor passes its arguments up, then runs initGUI.
 * initGUI stores the vector, hands it to CollectionUtil.sort, builds the list panel from it, turns
 * off the exit question, and makes the frame closable and visible. Subclasses implement
 * openSelected(ResultType). Anything it throws is caught and shown in an exception dialog.
 */
package org.ralleRel.component.frame;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.ListSelectionModel;

import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.panel.ListPanel;
import org.jxUtils.collection.CollectionUtil;

/**
 * ResultType must be comparable to itself or a supertype so the result vector can be sorted.
 */
public abstract class ListResultInternalFrame<ResultType extends Comparable<? super ResultType>> extends InternalFrame
{
	private static final long serialVersionUID = 8765431059220252002L;

	private ListPanel<ResultType> lstResult;
	/**
	 * Holds the caller's vector. The list panel is built from this field.
	 */
	private Vector<ResultType> resultList;

	/**
	 ********************** Constructors ********************
	 */

	public ListResultInternalFrame(JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(owner);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, Vector<ResultType> resultList)
	{
		super(title);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, Vector<ResultType> resultList)
	{
		super(title, resizable);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, Vector<ResultType> resultList)
	{
		super(title, resizable, closable);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, Vector<ResultType> resultList)
	{
		super(title, resizable, closable, maximizable);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, Vector<ResultType> resultList)
	{
		super(title, resizable, closable, maximizable, iconifiable);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(title, resizable, closable, maximizable, iconifiable, owner);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, boolean maximizable, JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(title, resizable, closable, maximizable, owner);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, boolean closable, JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(title, resizable, closable, owner);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, boolean resizable, JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(title, resizable, owner);

		initGUI(resultList);
	}

	public ListResultInternalFrame(String title, JDesktopPane owner, Vector<ResultType> resultList)
	{
		super(title, owner);

		initGUI(resultList);
	}

	/**
	 ********************* Private Methods ******************
	 */

	private void initGUI(Vector<ResultType> resultList)
	{
		// This must come before getLstResult, which reads this field when it first creates the
		// panel.
		this.resultList = resultList;

		// Sorting happens before the panel is created, so the panel is built from the vector after
		// sorting.
		CollectionUtil.sort(resultList);

		add(getLstResult());

		setSize(300, 300);

		// With the question off and the close operation still DO_NOTHING_ON_CLOSE, closing just
		// hides this frame without asking.
		showExitQuestion(false);

		setClosable(true);

		setVisible(true);
	}

	/**
	 ********************** Accessors Methods ***************
	 */

	protected final ListPanel<ResultType> getLstResult()
	{
		// The panel is created only once. Later calls return the same panel, so the listeners are
		// attached only once.
		if(lstResult == null)
		{
			lstResult = new ListPanel<ResultType>(resultList);

			// Selecting the first entry in advance lets Enter open it without clicking first.
			lstResult.setSelectedIndex(0);
			lstResult.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			lstResult.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					// Only a double click opens an entry. A single click just changes the
					// selection.
					if(e.getClickCount() == 2)
						openSelected();
				}
			});

			lstResult.addKeyListener(new KeyAdapter()
			{
				@Override
				public void keyPressed(KeyEvent e)
				{
					if(e.getKeyCode() == KeyEvent.VK_ENTER)
						openSelected();
				}
			});
		}
		return lstResult;
	}

	/**
	 ********************* Abstract Methods *****************
	 */

	private void openSelected()
	{
		try
		{
			// Catching Throwable sends any failure in a subclass, errors included, to the dialog
			// instead of the event thread.
			openSelected(lstResult.getSelectedValue());
		}
		catch(Throwable throwable)
		{
			ExceptionDialog.showMessage(throwable);
		}
	}

	/**
	 * Subclasses act on the chosen entry here. It may throw anything, because the private caller
	 * reports every Throwable.
	 */
	public abstract void openSelected(ResultType result) throws Throwable;
}
