package org.ralleRel.component.table;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.ralleRel.component.panel.BeanTablePanel;

/**
 * Row header of a table's scroll pane that numbers the table's rows (1, 2, 3...) as they are shown,
 * that is after sorting and filtering. Each number takes the height of the table row beside it,
 * and the rows selected in the table are shown selected. The numbers follow the table whenever its
 * size changes in the scroll pane's viewport (rows added, removed or filtered, row heights).
 */
public class LineNumberTable extends JTable {

	private static final long serialVersionUID = 847867941740295377L;

	private final JScrollPane scrollPane;

	private final JTable table;

	/** Row count and height of the table at the last refresh. */
	private int lineCount = 0;

	/**
	 * Starts at -1 so the first viewport change always refreshes, since any real height differs.
	 */
	private int tableHeight = -1;

	private final AbstractTableModel lineModel = new AbstractTableModel() {

		private static final long serialVersionUID = -3905512731416862310L;

		@Override
		public int getColumnCount() {
			return 1;
		}

		@Override
		public int getRowCount() {
			return lineCount;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			// View rows are numbered from one: row 0 shows 1.
			return rowIndex + 1;
		}
	};

	private final ChangeListener viewportListener = new ChangeListener() {

		@Override
		public void stateChanged(ChangeEvent e) {
			// Also fired on every scroll: only a new row count or table height needs a refresh.
			if (table.getRowCount() != lineCount || table.getHeight() != tableHeight) {
				refresh();
			}
		}
	};

	private final ListSelectionListener selectionListener = new ListSelectionListener() {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			repaint();
		}
	};

	private final PropertyChangeListener selectionModelListener = new PropertyChangeListener() {

		@Override
		public void propertyChange(PropertyChangeEvent e) {
			((ListSelectionModel) e.getOldValue()).removeListSelectionListener(selectionListener);
			((ListSelectionModel) e.getNewValue()).addListSelectionListener(selectionListener);
			repaint();
		}
	};

	public LineNumberTable(BeanTablePanel beanTablePanel) {
		// Uses the panel's own scroll pane and table.
		this(beanTablePanel.getScrollPane(), beanTablePanel.getTable());
	}

	public LineNumberTable(JScrollPane scrollPane, JTable table) {
		super();
		this.scrollPane = scrollPane;
		this.table = table;
		setModel(lineModel);
		// Not focusable, so clicks here never take the focus from the table.
		setFocusable(false);
		setFont(table.getFont());
		setBackground(UIManager.getColor("TableHeader.background"));
		setForeground(UIManager.getColor("TableHeader.foreground"));
		setSelectionBackground(table.getSelectionBackground());
		setSelectionForeground(table.getSelectionForeground());
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {

			private static final long serialVersionUID = 3190946394361066155L;

			@Override
			public Component getTableCellRendererComponent(JTable lineTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				// Selected when the table row is, whatever was clicked here.
				return super.getTableCellRendererComponent(lineTable, value, LineNumberTable.this.table.isRowSelected(row), false, row, column);
			}
		};
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		setDefaultRenderer(Object.class, renderer);
		// Sized once here, so the header has a width before it is displayed.
		refresh();
	}

	/**
	 * Listens to the table while this row header is displayed, so a replaced row header
	 * (BeanTablePanel.setShowLineNumber) stops following it.
	 */
	@Override
	public void addNotify() {
		super.addNotify();
		scrollPane.getViewport().addChangeListener(viewportListener);
		table.getSelectionModel().addListSelectionListener(selectionListener);
		table.addPropertyChangeListener("selectionModel", selectionModelListener);
		// Refreshed because the table may have changed while the header was not displayed.
		refresh();
	}

	@Override
	public void removeNotify() {
		scrollPane.getViewport().removeChangeListener(viewportListener);
		table.getSelectionModel().removeListSelectionListener(selectionListener);
		table.removePropertyChangeListener("selectionModel", selectionModelListener);
		super.removeNotify();
	}

	/**
	 * Takes the table's row count and row heights, and widens this header to the widest number.
	 */
	private void refresh() {
		lineCount = table.getRowCount();
		tableHeight = table.getHeight();
		lineModel.fireTableDataChanged();
		// The shared height is set first, then only rows whose height differs get their own.
		setRowHeight(table.getRowHeight());
		for (int row = 0; row < lineCount; row++) {
			if (table.getRowHeight(row) != getRowHeight(row)) {
				setRowHeight(row, table.getRowHeight(row));
			}
		}
		// At least as wide as "99", plus 12 pixels of margin: 1500 rows measure "1500" + 12, while
		// 7 rows measure "99" + 12.
		int width = getFontMetrics(getFont()).stringWidth(String.valueOf(Math.max(lineCount, 99))) + 12;
		// Height 0, since only the width counts for a row header.
		setPreferredScrollableViewportSize(new Dimension(width, 0));
		revalidate();
	}

}
