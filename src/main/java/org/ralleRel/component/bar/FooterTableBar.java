/*
 * Shows a table's row counts as a "visible/total" label in a fixed-size, non-floatable toolbar.
 * The constructor stores the table, then builds the bar and seeds the label from the table's row
 * sorter when one exists. The bar registers no listeners, so callers must call setRows to refresh
 * the figures.
 */
package org.ralleRel.component.bar;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.RowSorter;

import org.ralleRel.border.EtchedBorderFactory;

public final class FooterTableBar extends JToolBar
{

	private static final long serialVersionUID = 6320737246336504683L;

	private JLabel lblRows;

	private int rowsView = 0;

	private int rowsCount = 0;

	private final JTable table;

	public FooterTableBar(JTable table)
	{
		this.table = table;
		// initGUI reads getTable(), so the field must be assigned first.
		initGUI();
	}

	private void initGUI()
	{
		// Right-to-left orientation places the label at the right-hand edge of the bar.
		this.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		this.setMargin(new Insets(2, 2, 2, 2));

		this.setBounds(new Rectangle(2, 2, 2, 2));

		this.setFloatable(false);

		this.setSize(new Dimension(400, 35));
		this.setMinimumSize(new Dimension(400, 35));
		this.setPreferredSize(new Dimension(400, 35));

		this.add(getLblRows());

		RowSorter<?> rowSorter = getTable().getRowSorter();
		if (rowSorter != null)
		{
			// With a sorter, filtered-out rows are excluded from the view count; for example, 3
			// matches out of 10 rows shows " 3/10 ".
			this.setRows(rowSorter.getViewRowCount(), rowSorter.getModelRowCount());
		} else
		{
			// Without a sorter no rows are hidden, so both figures are the same count.
			this.setRows(getTable().getRowCount(), getTable().getRowCount());
		}

	}

	private void setRowsCount(int rowsCount)
	{
		this.rowsCount = rowsCount;
	}

	private void setRowsView(int rowsView)
	{
		this.rowsView = rowsView;
	}

	public JLabel getLblRows()
	{
		if (lblRows == null)
		{
			// The label is created lazily; the add call in initGUI creates it showing " 0/0 "
			// until setRows runs.
			lblRows = new JLabel(" " + getRowsView() + "/" + getRowsCount() + " ");
			// Keeps the current font family and style but fixes the size at 14 points.
			lblRows.setFont(new Font(lblRows.getFont().getName(), lblRows.getFont().getStyle(), 14));
			lblRows.setBorder(EtchedBorderFactory.createRaisedBorder());
			lblRows.setHorizontalTextPosition(JLabel.CENTER);
			lblRows.setHorizontalAlignment(JLabel.CENTER);

		}

		return lblRows;
	}

	public int getRowsCount()
	{
		return rowsCount;
	}

	public int getRowsView()
	{
		return rowsView;
	}

	public JTable getTable()
	{
		return table;
	}

	public void setRows(int viewRows, int modelRows)
	{
		setRowsView(viewRows);
		setRowsCount(modelRows);
		// The text is rebuilt from the arguments in the same padded "view/model" format as the
		// initial label.
		getLblRows().setText(" " + viewRows + "/" + modelRows + " ");
		getLblRows().repaint();
	}

}
