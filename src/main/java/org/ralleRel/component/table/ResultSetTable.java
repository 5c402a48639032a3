/*
 * Swing table that shows a JDBC ResultSet read-only and carries the required, attribute and index
 * flags of JXComponent plus the clear operation of Cleanable. setResultSet reads column names and
 * mapped Java types from the metadata, installs a fresh non-editable DefaultTableModel whose
 * column classes come from the shared columnClasses vector, copies all rows, and then attaches a
 * new row sorter. setRequired switches the border and tooltip between the required look and the
 * look-and-feel default.
 */
package org.ralleRel.component.table;

import java.awt.Color;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.validate.Check;

public class ResultSetTable extends JTable implements JXComponent, Cleanable {

	private static final long serialVersionUID = 5408131425464395376L;

	/**
	 * Rebuilt by each setResultSet call and handed out as the same live vector by getColumns.
	 */
	private final Vector<String> columns = new Vector<String>();

	/**
	 * Parallel to columns, with entry i holding the class of column i; the model's getColumnClass
	 * reads it on every call.
	 */
	private final Vector<Class<?>> columnClasses = new Vector<Class<?>>();

	/** Atributo */
	private boolean atributte = true;

	
	/**
	 * Responsável por indicar se o componente é requerido na interface gráfica
	 * visual! Este atributo torna obrigatório o componete ser preenchido pelo
	 * usuário.
	 */
	private boolean required = false;

	/**
	 * Read only by setRequired, so changing it does not alter the current border until setRequired
	 * runs again.
	 */
	private boolean requiredBorderEnabled = true;

	/** Índice */
	private int index = -1;
	
	public ResultSetTable() {
		super();
		initGUI();
	}

	public ResultSetTable(final ResultSet resultSet) throws SQLException {
		super();
		Check.parameterIsNull(resultSet, "resultSet");
		initGUI();
		setResultSet(resultSet);
	}
	
	private void initGUI(){
		// With auto-resize off, columns keep their widths and a surrounding scroll pane scrolls
		// horizontally instead of squeezing them.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setRowHeight(25);
	}
	
	@Override
	public final void clear() {
		// Removes the first row until none are left.
		while (this.getModel().getRowCount() > 0) {
			this.getModel().removeRow(0);
		}
		// Fires one more change after the removals, even when the table was already empty.
		getModel().fireTableDataChanged();
	}
	@Override
	public final int getIndex() {
		return index;
	}
	@Override
	public final DefaultTableModel getModel() {
		// The cast holds for JTable's default model and for the one setResultSet installs, both of
		// which are DefaultTableModel; any other model set from outside would make it throw
		// ClassCastException.
		return (DefaultTableModel) super.getModel();
	}
	@Override
	public final boolean isAtributte() {
		return atributte;
	}
	@Override
	public final boolean isRequired() {
		return required;
	}
	@Override
	public final boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}
	@Override
	public final void setAtributte(final boolean atributte) {
		this.atributte = atributte;
	}
	@Override
	public final void setIndex(final int index) {
		this.index = index;
	}
	@Override
	public final void setRequired(final boolean required) {
		this.required = required;
		// Unsetting restores the look-and-feel scroll pane border and drops the tooltip, whatever
		// requiredBorderEnabled says.
		if (required) {
			if (this.isRequiredBorderEnabled()) {
				final Border lineBorder = new LineBorder(Color.RED);
				setBorder(lineBorder);
			}
			// A blank component name gives the generic required message, and otherwise the message
			// names the component.
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			}else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}
		}else {
			setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
			setToolTipText(null);
		}
	}
	
	@Override
	public final void setRequiredBorderEnabled(final boolean requiredBorderEnabled){
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
	public final void setResultSet(final ResultSet resultSet) throws SQLException {
		Check.parameterIsNull(resultSet, "resultSet");
		// Cleared first so no names or classes from the previous result carry over.
		columns.clear();
		columnClasses.clear();
		ResultSetMetaData metaData = null;
		// Metadata is read only when at least one row exists, so an empty result yields a model
		// with zero columns and zero rows; the cursor is left on the first row for the loop below.
		if (resultSet.next()) {
			metaData = resultSet.getMetaData();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				columns.add(metaData.getColumnName(i));
				// Maps the JDBC type code to a Java class through TypeUtil, and that class later
				// drives sorting and rendering.
				columnClasses.add(TypeUtil.getFirstJavaType(metaData.getColumnType(i)));
			}
		}
		// The sorter of the last result would read the new column classes through its old model.
		setRowSorter(null);
		// The model starts with the column names and no rows, reports column classes from the live
		// vector and refuses editing for every cell.
		super.setModel(new DefaultTableModel((new Object[][] {}), columns.toArray()) {

			private static final long serialVersionUID = -2691706716178703582L;

			public Class<?> getColumnClass(final int columnIndex) {
				return columnClasses.get(columnIndex);
			}

			public boolean isCellEditable(final int rowIndex, final int columnIndex) {
				return false;
			}
		});

		if (metaData != null) {
			// A do-while is used because next() has already placed the cursor on the first row; a
			// plain while loop would skip that row.
			do {
				Vector<Object> row = new Vector<Object>();
				for (int i = 1; i <= metaData.getColumnCount(); i++) {
					row.add(resultSet.getObject(i));
				}
				this.getModel().addRow(row);
			} while (resultSet.next());
		}
		// A new sorter is bound to the new model, since the previous sorter was removed before the
		// model swap.
		setRowSorter(new TableRowSorter<DefaultTableModel>(getModel()));
	}

	public Vector<String> getColumns() {
		return columns;
	}

	public Vector<Class<?>> getColumnsClasses() {
		return columnClasses;
	}

	public Vector<Vector<?>> getRows() {
		// The double cast is needed because getDataVector returns a raw Vector; the result is the
		// model's own data, so editing it changes the table without firing events.
		return (Vector<Vector<?>>) (Vector<?>) this.getModel().getDataVector();
	}

	
	
}
