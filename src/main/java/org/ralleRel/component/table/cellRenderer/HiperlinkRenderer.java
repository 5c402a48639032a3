/*
 * Renders cells as plain text and, once added to a JTable as mouse and motion listener, makes
 * URL-typed columns act as links. mouseMoved records the hovered cell in the row, col and
 * isRollover fields and repaints only the affected cells. The renderer reads those fields to
 * underline the hovered link in blue. mouseExited clears the fields, and a click on an editable
 * URL cell opens it in the desktop browser.
 */
package org.ralleRel.component.table.cellRenderer;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Objects;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.ralleRel.component.dialog.ExceptionDialog;

public class HiperlinkRenderer extends DefaultTableCellRenderer implements MouseListener, MouseMotionListener {
	
	private static final long serialVersionUID = -2542896853886078826L;

	/**
	 * Hovered cell, or -1 when there is none; written by the mouse handlers and read by the
	 * renderer.
	 */
	private int row = -1;
	private int col = -1;
	private boolean isRollover = false;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// hasFocus is passed as false, so no focus border is drawn; focus only changes the text
		// colour below.
		super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
		String text = Objects.toString(value, "");
		if (this.row == row && this.col == column) {
			if (!table.isEditing() && this.row == row && this.col == column && isRollover) {
				setText("<html><u><font color='blue'>" + text); 
			} else if (hasFocus) {
				setText("<html><font color='blue'>" + text);
			} else {
				setText(text);
			}
		} else {
			setText(text);
		}
		return this;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		JTable table = (JTable) e.getSource();
		Point pt = e.getPoint();
		int clickedColumn = table.columnAtPoint(pt);

		if (isURLColumn(table, clickedColumn)) {
			int clickedRow = table.rowAtPoint(pt);
			// Only editable cells open; the value can be cast to URL because the column class was
			// checked.
			if (table.isCellEditable(clickedRow, clickedColumn)) {
				URL url = (URL) table.getValueAt(clickedRow, clickedColumn);
				if (url != null) {
					try {
						if (Desktop.isDesktopSupported()) {
							Desktop.getDesktop().browse(url.toURI());
						}
					} catch (URISyntaxException | IOException ex) {
						ExceptionDialog.showMessage(ex);
					}
				}
			}
		}
	}
	
	@Override
	public void mouseDragged(MouseEvent e) { }
	
	@Override
	public void mouseEntered(MouseEvent e) { }
	
	@Override
	public void mouseExited(MouseEvent e) {
		JTable table = (JTable) e.getSource();
		if (isURLColumn(table, col)) {
			table.repaint(table.getCellRect(row, col, false));
			row = -1;
			col = -1;
			isRollover = false;
		}
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		JTable table = (JTable) e.getSource();
		Point pt = e.getPoint();
		int preRow = row;
		int preCol = col;
		boolean rollover = isRollover;
		row = table.rowAtPoint(pt);
		col = table.columnAtPoint(pt);
		isRollover = isURLColumn(table, col);
		// Skips the repaint when nothing changed, or when neither the old nor the new cell is a
		// URL cell.
		if (row == preRow && col == preCol && isRollover == rollover || !isRollover && !rollover) {
	      return;
	    }
		
		Rectangle repaintRect;
	    if (isRollover) {	
	      Rectangle r = table.getCellRect(row, col, false);
	      // Moving from one link to another repaints both cells at once, so the old underline is
	      // cleared.
	      repaintRect = rollover ? r.union(table.getCellRect(preRow, preCol, false)) : r;
	    } else {
	    	repaintRect = table.getCellRect(preRow, preCol, false);
	    }
	    table.repaint(repaintRect);
	    
	}

	@Override
	public void mousePressed(MouseEvent e) { }

	@Override
	public void mouseReleased(MouseEvent e) { }
	
	private static boolean isURLColumn(JTable table, int column) {
		boolean urlColumn = false;

		// Negative columns, which columnAtPoint returns outside the table, never count as URL
		// columns.
		if (column >= 0) {
			Class<?> clazz = table.getColumnClass(column);
			if (clazz.equals(URL.class)) {
				urlColumn = true;
			}
		}
		return urlColumn;
	}

}
