package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventObject;
import java.util.List;

import javax.accessibility.AccessibleContext;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.TableUI;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.bar.FooterTableBar;
import org.ralleRel.component.bar.HeaderTableBar;
import org.ralleRel.component.table.BeanTable;
import org.ralleRel.component.table.BeanTableColumn;
import org.ralleRel.component.table.BeanTableModel;
import org.ralleRel.component.table.LineNumberTable;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.collection.ListSet;
import org.jxUtils.enumeration.CSVSeparator;
import org.jxUtils.validate.Check;

import sun.awt.image.ImageFormatException;

/**
 * Tabela de beans contendo {@link BeanTableColumn} como colunas.
 * 
 * <p><b>Informações sobre teclas padrões</b></p>
 * <p><b>Tecla Del:</b> Apaga linhas selecionadas</p>
 * 
 * @param <Bean> Classe que representa um bean.
 * 
 * @see BeanTableColumn
 * @see BeanTableModel
 */
public class BeanTablePanel<Bean> extends JPanel implements JXComponent, Cleanable {
	private static final long serialVersionUID = 6600787252654136872L;
	
	
	/**
	 * Pacote as ferramentas de edição da tabela.
	 */
	private HeaderTableBar<Bean> headerBar;
	
	/**
	 * Contém a tabela de beans.
	 */
	private JScrollPane scrollPane;
	
	/**
	 * Componente utilizado para exibir as linhas 
	 * da tabela.
	 */
	private final BeanTable<Bean> table;

	/**
	 * Rodapé da tabela de linhas.
	 */
	private FooterTableBar footerBar;

	/**
	 * <code>true</code> para exibir a borda vermelha 
	 * quando a tabela for obrigatória.
	 */
	private boolean requiredBorderEnabled = true;

	/**
	 * {@link #showHeaderBarInBeanEditor()}
	 */
	private boolean showHeaderBarInBeanEditor = true;

	
	/**
	 * Construtor padrão.
	 * 
	 * @param bean Bean.
	 */
	public BeanTablePanel(Bean bean) {
		// The table is assigned before initGUI() because every getter that initGUI() reaches reads
		// it through getTable(); the same order holds in every constructor.
		table = new BeanTable<Bean>(bean);
		initGUI();
	}//fecha BeanTablePanel(Bean).
	

	/**
	 * Construtor padrão.
	 * 
	 * @param rows Linhas a serem adicionadas na tabela.
	 */
	public BeanTablePanel(Bean[] rows) {
		table = new BeanTable<Bean>(rows);
		initGUI();
	}//fecha BeanTablePanel(Bean[]).
	
	
	/**
	 * Construtor padrão.
	 * 
	 * @param column Coluna principal que identifiquca o bean.
	 * @param rows Linhas a serem adicionadas na tabela.
	 */
	public BeanTablePanel(BeanTableColumn column, Bean[] rows) {
		table = new BeanTable<Bean>(column,rows);
		initGUI();
	}//fecha BeanTablePanel(BeanTableColumn,Bean[]).


	/**
	 * Construtor padrão.
	 * 
	 * @param column Coluna principal que identifiquca o bean.
	 * @param rows Linhas a serem adicionadas na tabela.
	 */
	public BeanTablePanel(BeanTableColumn column, Collection<Bean> rows) {
		table = new BeanTable<Bean>(column,rows);
		initGUI();
	}//fecha BeanTablePanel(BeanTableColumn,Collection).
	
	
	/**
	 * Cria uma tabela com um data modelo.
	 * 
	 * @param model Modelo dos dados.
	 */
	public BeanTablePanel(BeanTableModel<Bean> model) {
		table = new BeanTable<Bean>(model);
		initGUI();
	}//fecha BeanTablePanel(BeanTableModel).


	/**
	 * Construtor padrão.
	 * 
	 * @param beanClass Tipo do bean contendo as colunas de propriedades e dados da tabela.
	 */
	public BeanTablePanel(Class<?> beanClass) {
		table = new BeanTable<Bean>(beanClass);
		initGUI();
	}//fecha BeanTablePanel(Class).
	

	/**
	 * Construtor padrão.
	 * 
	 * @param rows Linhas a serem adicionadas na tabela.
	 */
	public BeanTablePanel(Collection<Bean> rows) {
		table = new BeanTable<Bean>(rows);
		initGUI();
	}//fecha BeanTablePanel(Collection).


	/**
	 * {@link BeanTable#getOwnerWindow(Container)}
	 */
	public static final Window getOwnerWindow(Container c) {
		return BeanTable.getOwnerWindow(c);
	}//fecha getOwnerWindow(Container).


	/**
	 * {@link BeanTable#getOwnerWindowIcon(Container)}
	 */
	public static final Image getOwnerWindowIcon(Container c) {
		return BeanTable.getOwnerWindowIcon(c);
	}//fecha getOwnerWindowIcon(Container).
	
	
	/**
	 * Configurações da linha adicionada.
	 */
	private void configureNewRow() {
		// Runs after each row change and clears any active filter, so rows that were just added or
		// removed are never hidden by an older filter.
		clearFilter();
		// Writes back the header bar's own auto-resize value, which makes column widths recompute
		// for the new row set without changing the user's choice.
		setAutoResizeColumns(getAutoResizeColumns());
		// Refreshes the header buttons, such as edit and remove, against whatever selection is
		// left after the rows changed.
		getHeaderBar().applyRowSelectedAction();
	}//fecha configureNewRow().
	
	
	/**
	 * Inicializa a GUI.
	 */
	private void initGUI() {
		// The table's own required border is turned off because setRequired() draws the red border
		// around this whole panel, header and footer included; leaving it on would draw two
		// borders.
		getTable().setRequiredBorderEnabled(false);
		
		//layout.
		setLayout(new BorderLayout());
		
		//add.
		add(getHeaderBar(),BorderLayout.NORTH);
		// The scroll pane is created here and already carries a line number row header; see
		// getScrollPane().
		add(getScrollPane(),BorderLayout.CENTER);
		// The footer is added after the header bar exists, so the header bar is always created
		// first and receives this panel through getHeaderBar().
		add(getFooterBar(),BorderLayout.SOUTH);
		
		//remove todos key listeners.
		for(KeyListener kl : getKeyListeners()) {
			// getKeyListeners() and removeKeyListener() are overridden to act on the table, so
			// this loop empties the table's key listeners, not the panel's. The Delete handler
			// added below then stays the only one left from setup.
			removeKeyListener(kl);
		}//fecha for.
		
		//deletar linhas selecionadas ao precionar tecla del.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				// When the remove button is hidden, Delete is always allowed. When the button is
				// visible, Delete works only while the button is enabled, so the key can never do
				// more than the button allows.
				boolean visibleAndEnabled = 
						!getHeaderBar().isVisibleRemove() || getHeaderBar().isVisibleRemove() && getHeaderBar().isEnabledRemove();
				if (visibleAndEnabled && isEnabled() && evt.getKeyCode() == KeyEvent.VK_DELETE) {
					// This goes through the panel's removeSelectedRows(), which uses a custom
					// remove action when one is set.
					removeSelectedRows();
				}//fecha if.
			}
		});//fecha addKeyListener(KeyAdapter).
	}//fecha initGUI().
	
	
	/**
	 * {@link BeanTable#addColumn(TableColumn)}
	 */
	public final void addColumn(TableColumn aColumn) {
		getTable().addColumn(aColumn);
	}//fecha addColumn(TableColumn).


	/**
	 * {@link BeanTable#addColumnSelectionInterval(int, int)}
	 */
	public final void addColumnSelectionInterval(int index0, int index1) {
		getTable().addColumnSelectionInterval(index0, index1);
	}//fecha addColumnSelectionInterval(int,int).
	
	
	/**
	 * {@link BeanTable#addKeyListener(KeyListener)}
	 */
	public synchronized void addKeyListener(KeyListener l) {
		// Every listener method here delegates to the table. Key and mouse listeners registered on
		// the panel therefore receive the table's events, and the panel's own listener lists stay
		// unused.
		getTable().addKeyListener(l);
	}//fecha addKeyListener(KeyListener).
	
	
	/**
	 * {@link BeanTable#addMouseListener(MouseListener)}
	 */
	public synchronized void addMouseListener(MouseListener l) {
		getTable().addMouseListener(l);
	}//fecha addMouseListener(MouseListener).
	
	
	/**
	 * {@link BeanTable#addMouseMotionListener(MouseMotionListener)}
	 */
	public synchronized void addMouseMotionListener(MouseMotionListener l) {
		getTable().addMouseMotionListener(l);
	}//fecha addMouseMotionListener(MouseMotionListener).
	
	
	/**
	 * {@link BeanTable#addMouseWheelListener(MouseWheelListener)}
	 */
	public synchronized void addMouseWheelListener(MouseWheelListener l) {
		getTable().addMouseWheelListener(l);
	}//fecha addMouseWheelListener(MouseWheelListener).
	
	
	/**
	 * {@link BeanTable#addNotify()}
	 */
	public final void addNotifyBeanTable() {
		getTable().addNotify();
	}//fecha addNotifyBeanTable().


	/**
	 * {@link BeanTable#addRow()}
	 */
	public final synchronized int addRow() {
		// Every add method has the same shape. It returns the table's result and only then calls
		// configureNewRow(), which clears the filter and refreshes the buttons.
		int result = getTable().addRow();
		configureNewRow();
		return result;
	}//fecha addRow().
	
	
	/**
	 * {@link BeanTable#addRow(Object)}
	 */
	public final synchronized int addRow(Bean rowValue) {
		int result = getTable().addRow(rowValue);
		configureNewRow();
		return result;
	}//fecha addRow(Bean).


	/**
	 * {@link BeanTable#addRow(int, Object)}
	 */
	public final synchronized int addRow(int rowIndex, Bean rowValue) {
		int result = getTable().addRow(rowIndex, rowValue);
		configureNewRow();
		return result;
	}//fecha addRow(int, Bean).


	/**
	 * {@link BeanTable#addRow(int, Collection)}
	 */
	public final synchronized int addRow(int rowIndex, Collection<Bean> values) {
		int result = getTable().addRow(rowIndex, values);
		configureNewRow();
		return result;
	}//fecha addRow(int, Collection).


	/**
	 * {@link BeanTable#addRowAfter(int)}
	 */
	public final synchronized int addRowAfter(int rowIndex) {
		int result = getTable().addRowAfter(rowIndex);
		configureNewRow();
		return result;
	}//fecha addRowAfter(int).


	/**
	 * {@link BeanTable#addRowAfter(int, Object)}
	 */
	public final synchronized int addRowAfter(int rowIndex, Bean rowValue) {
		int result = getTable().addRowAfter(rowIndex, rowValue);
		configureNewRow();
		return result;
	}//fecha addRowAfter(int, Bean).


	/**
	 * {@link BeanTable#addRowBefore(int)}
	 */
	public final synchronized int addRowBefore(int rowIndex) {
		int result = getTable().addRowBefore(rowIndex);
		configureNewRow();
		return result;
	}//fecha addRowBefore(int).


	/**
	 * {@link BeanTable#addRowBefore(int, Object)}
	 */
	public final synchronized int addRowBefore(int rowIndex, Bean rowValue) {
		int result = getTable().addRowBefore(rowIndex, rowValue);
		configureNewRow();
		return result;
	}//fecha addRowBefore(int, Bean).


	/**
	 * {@link BeanTable#addRows(Object[])}
	 */
	public final synchronized int addRows(Bean[] rowValues) {
		int result = getTable().addRows(rowValues);
		configureNewRow();
		return result;
	}//fecha addRows(Object[]).


	/**
	 * {@link BeanTable#addRows(Collection)}
	 */
	public final synchronized int addRows(Collection<Bean> rowValues) {
		int result = getTable().addRows(rowValues);
		configureNewRow();
		return result;
	}//fecha addRows(Collection).


	/**
	 * {@link BeanTable#addRowsAfter(int, Object[])}
	 */
	public final synchronized int addRowsAfter(int rowIndex, Bean[] rowValues) {
		int result = getTable().addRowsAfter(rowIndex, rowValues);
		configureNewRow();
		return result;
	}//fecha addRowsAfter(int, Object[]).


	/**
	 * {@link BeanTable#addRowsAfter(int, Collection)}
	 */
	public final synchronized int addRowsAfter(int rowIndex, Collection<Bean> rowValues) {
		int result = getTable().addRowsAfter(rowIndex, rowValues);
		configureNewRow();
		return result;
	}//fecha addRowsAfter(int, Collection).


	/**
	 * {@link BeanTable#addRowsBefore(int, Object[])}
	 */
	public final synchronized int addRowsBefore(int rowIndex, Bean[] rowValues) {
		int result = getTable().addRowsBefore(rowIndex, rowValues);
		configureNewRow();
		return result;
	}//fecha addRowsBefore(int, Object[]).


	/**
	 * {@link BeanTable#addRowsBefore(int, Collection)}
	 */
	public final synchronized int addRowsBefore(int rowIndex, Collection<Bean> rowValues) {
		int result = getTable().addRowsBefore(rowIndex, rowValues);
		configureNewRow();
		return result;
	}//fecha addRowsBefore(int, Collection).


	/**
	 * {@link BeanTable#addRowSelectionInterval(int, int)}
	 */
	public final void addRowSelectionInterval(int index0, int index1) {
		getTable().addRowSelectionInterval(index0, index1);
	}//fecha addRowSelectionInterval(int,int).


	/**
	 * {@link BeanTable#autoResizeColumns(boolean)}
	 */
	public final void autoResizeColumns(boolean autoResizeColumns) {
		getTable().autoResizeColumns(autoResizeColumns);
	}//fecha autoResizeColumns(boolean).
	
	
	/**
	 * {@link BeanTable#changeSelection(int, int, boolean, boolean)}
	 */
	public final void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
		getTable().changeSelection(rowIndex, columnIndex, toggle, extend);
	}//fecha changeSelection(int,int,boolean,boolean).
	
	
	/**
	 * {@link BeanTable#clear()}
	 */
	public final void clear() {
		// Runs configureNewRow() after clearing, so the filter, column widths and buttons match
		// the empty table.
		getTable().clear();
		configureNewRow();
	}//fecha clear().
	
	
	/**
	 * {@link BeanTable#clearFilter()}
	 */
	public final void clearFilter() {
		// The footer gets the full row count for both the shown and the total figure, because no
		// filter is active any more.
		getTable().clearFilter();
		getFooterBar().setRows(getRows().size(), getRows().size());
		// The clear-filter button is hidden because no filter is left to clear.
		getHeaderBar().setVisibleClearFilter(false);
	}//fecha clearFilter().
	
	
	/**
	 * {@link BeanTable#clearSelection()}
	 */
	public final void clearSelection() {
		getTable().clearSelection();
	}//fecha clearSelection().
	
	
	/**
	 * {@link BeanTable#columnAdded(TableColumnModelEvent)}
	 */
	public final void columnAdded(TableColumnModelEvent e) {
		getTable().columnAdded(e);
	}//fecha columnAdded(TableColumnModelEvent).
	
	
	/**
	 * {@link BeanTable#columnAtPoint(Point)}
	 */
	public final int columnAtPoint(Point point) {
		return getTable().columnAtPoint(point);
	}//fecha columnAtPoint(Point).
	

	/**
	 * {@link BeanTable#columnMarginChanged(ChangeEvent)}
	 */
	public final void columnMarginChanged(ChangeEvent e) {
		getTable().columnMarginChanged(e);
	}//fecha columnMarginChanged(ChangeEvent).


	/**
	 * {@link BeanTable#columnMoved(TableColumnModelEvent)}
	 */
	public final void columnMoved(TableColumnModelEvent e) {
		getTable().columnMoved(e);
	}//fecha columnMoved(TableColumnModelEvent).


	/**
	 * {@link BeanTable#columnRemoved(TableColumnModelEvent)}
	 */
	public final void columnRemoved(TableColumnModelEvent e) {
		getTable().columnRemoved(e);
	}//fecha columnRemoved(TableColumnModelEvent).


	/**
	 * {@link BeanTable#columnSelectionChanged(ListSelectionEvent)}
	 */
	public final void columnSelectionChanged(ListSelectionEvent e) {
		getTable().columnSelectionChanged(e);
	}//fecha columnSelectionChanged(ListSelectionEvent).

	
	/**
	 * {@link BeanTable#convertColumnIndexToModel(int)}
	 */
	public final int convertColumnIndexToModel(int viewColumnIndex) {
		return getTable().convertColumnIndexToModel(viewColumnIndex);
	}//fecha convertColumnIndexToModel(int).
	
	
	/**
	 * {@link BeanTable#convertColumnIndexToView(int)}
	 */
	public final int convertColumnIndexToView(int modelColumnIndex) {
		return getTable().convertColumnIndexToView(modelColumnIndex);
	}//fecha int convertColumnIndexToView(int).
	

	/**
	 * {@link BeanTable#convertRowIndexToModel(int)}
	 */
	public final int convertRowIndexToModel(int viewRowIndex) {
		return getTable().convertRowIndexToModel(viewRowIndex);
	}//fecha convertRowIndexToModel(int).
	
	
	/**
	 * {@link BeanTable#convertRowIndexToView(int)}
	 */
	public final int convertRowIndexToView(int modelRowIndex) {
		return getTable().convertRowIndexToView(modelRowIndex);
	}//fecha convertRowIndexToView(int).

	
	/**
	 * {@link BeanTable#createDefaultColumnsFromModel()}
	 */
	public final void createDefaultColumnsFromModel() {
		getTable().createDefaultColumnsFromModel();
	}//fecha createDefaultColumnsFromModel().
	
	
	/**
	 * {@link BeanTable#doLayout()}
	 */
	public final void doLayoutBeanTable() {
		getTable().doLayout();
	}//fecha doLayoutBeanTable().

	
	/**
	 * {@link BeanTable#editCellAt(int, int)}
	 */
	public final boolean editCellAt(int row, int column) {
		return getTable().editCellAt(row, column);
	}


	/**
	 * {@link BeanTable#editCellAt(int, int, EventObject)}
	 */
	public final boolean editCellAt(int row, int column, EventObject e) {
		return getTable().editCellAt(row, column, e);
	}//fecha editCellAt(int,int,EventObject).


	/**
	 * {@link BeanTable#editingCanceled(ChangeEvent)}
	 */
	public final void editingCanceled(ChangeEvent e) {
		getTable().editingCanceled(e);	
	}//fecha editingCanceled(ChangeEvent).


	/**
	 * {@link BeanTable#editingStopped(ChangeEvent)}
	 */	
	public final void editingStopped(ChangeEvent e) {
		getTable().editingStopped(e);
	}//fecha editingStopped(ChangeEvent).
	
	
	/**
	 * {@link BeanTable#filter(String,boolean,int[])}
	 */
	public final int filter(String textFilter, boolean caseSensitive, int... columns) {
		// The returned value is the number of rows still shown after filtering.
		int shownRows = getTable().filter(textFilter, caseSensitive, columns);
		// The footer shows the filtered count against the total, for example 3 of 10.
		getFooterBar().setRows(shownRows, getRows().size());
		// The clear-filter button is shown only when the filter actually hid rows. For example, 10
		// of 10 leaves it hidden, while 3 of 10 shows it.
		getHeaderBar().setVisibleClearFilter(shownRows < getRows().size());
		return shownRows;
	}//fecha filter(String,boolean,int...).
	
	
	/**
	 * {@link BeanTable#fromCSV(File,CSVSeparator)}
	 */
	public final void fromCSV(File csvFile, CSVSeparator separatorType) throws IOException {
		getTable().fromCSV(csvFile, separatorType);
		// Loading CSV replaces the rows, so the filter is cleared and the footer counts are reset.
		clearFilter();
	}//fecha fromCSV(File,CSVSeparator).


	/**
	 * {@link BeanTable#fromCSV(List, CSVSeparator)}
	 */
	public final void fromCSV(List<String> csvLines, CSVSeparator separator) throws IOException {
		getTable().fromCSV(csvLines, separator);
		clearFilter();
	}//fecha fromCSV(List, CSVSeparator).


	/**
	 * {@link BeanTable#fromCSV(String, CSVSeparator)}
	 */
	public final void fromCSV(String csv, CSVSeparator separator) throws IOException {
		getTable().fromCSV(csv, separator);
		clearFilter();
	}//fecha fromCSV(String, CSVSeparator).


	/**
	 * {@link BeanTable#fromJSON(File)}
	 */
	public final void fromJSON(File jsonFile) throws IOException {
		getTable().fromJSON(jsonFile);
	}//fecha fromJSON(File).


	/**
	 * {@link BeanTable#fromXML(File)}
	 */
	public final void fromXML(File xmlFile) throws IOException {
		getTable().fromXML(xmlFile);
	}//fecha fromXML(File).


	/**
	 * {@link BeanTable#fromXML(InputStream)}
	 */
	public final void fromXML(InputStream xmlStream) throws IOException {
		getTable().fromXML(xmlStream);
	}//fecha fromXML(InputStream).


	/**
	 * {@link BeanTable#fromXML(Reader)}
	 */
	public final void fromXML(Reader reader) throws IOException {
		getTable().fromXML(reader);
	}//fecha fromXML(Reader).


	/**
	 * {@link BeanTable#fromXML(String)}
	 */
	public final void fromXML(String xml) throws IOException {
		getTable().fromXML(xml);
	}//fecha fromXML(String).


	/**
	 * {@link BeanTable#fromXML(URL)}
	 */
	public final void fromXML(URL url) throws IOException {
		getTable().fromXML(url);
	}//fecha fromXML(URL).


	/**
	 * {@link BeanTable#getAccessibleContext()}
	 */
	public final AccessibleContext getAccessibleContextBeanTable() {
		return getTable().getAccessibleContext();
	}//fecha getAccessibleContextBeanTable().

	
	/**
	 * {@link BeanTable#getAutoCreateColumnsFromModel()}
	 */
	public final boolean getAutoCreateColumnsFromModel() {
		return getTable().getAutoCreateColumnsFromModel();
	}//fecha getAutoCreateColumnsFromModel().
	

	/**
	 * {@link BeanTable#getAutoCreateRowSorter()}
	 */
	public final boolean getAutoCreateRowSorter() {
		return getTable().getAutoCreateRowSorter();
	}//fecha getAutoCreateRowSorter().

	
	/**
	 * {@link HeaderTableBar#getAutoResizeColumns()} 
	 */
	public final boolean getAutoResizeColumns() {
		return getHeaderBar().getAutoResizeColumns();
	}//fecha getAutoResizeColumns().

	
	/**
	 * {@link BeanTable#getAutoResizeMode()}
	 */
	public final int getAutoResizeMode() {
		return getTable().getAutoResizeMode();
	}//fecha getAutoResizeMode().
	
	
	/**
	 * {@link BeanTable#getBean(int)}
	 */
	public final Bean getBean(int rowIndex) {
		return getTable().getBean(rowIndex);
	}//fecha getBean(int).


	/**
	 * {@link BeanTable#getBeanClass()}
	 */
	public final Class<?> getBeanClass() {
		return getTable().getBeanClass();
	}//fecha getBeanClass().
	

	/**
	 * {@link BeanTable#getCellEditor()}
	 */
	public final TableCellEditor getCellEditor() {
		return getTable().getCellEditor();
	}//fecha getCellEditor().

	
	/**
	 * {@link BeanTable#getCellEditor(int, int)}
	 */
	public final TableCellEditor getCellEditor(int row, int column) {
		return getTable().getCellEditor(row, column);
	}
	

	/**
	 * {@link BeanTable#getCellRect(int, int, boolean)}
	 */
	public final Rectangle getCellRect(int row, int column, boolean includeSpacing) {
		return getTable().getCellRect(row, column, includeSpacing);
	}//fecha getCellRect(int,int,boolean).
	

	/**
	 * {@link BeanTable#getCellRenderer(int, int)}
	 */
	public final TableCellRenderer getCellRenderer(int row, int column) {
		return getTable().getCellRenderer(row, column);
	}//fecha getCellRenderer(int,int).


	/**
	 * {@link BeanTable#getCellSelectionEnabled()}
	 */
	public final boolean getCellSelectionEnabled() {
		return getTable().getCellSelectionEnabled();
	}//fecha getCellSelectionEnabled().
	

	/**
	 * {@link BeanTable#getColumn(int)}
	 */
	public final BeanTableColumn getColumn(int columnIndex) {
		return getTable().getColumn(columnIndex);
	}//fecha getColumn(int).


	/**
	 * {@link BeanTable#getColumn(Object)}
	 */
	public final TableColumn getColumn(Object identifier) {
		return getTable().getColumn(identifier);
	}//fecha getColumn(Object).

	
	/**
	 * {@link BeanTable#getColumnByName(String)}
	 */
	public final BeanTableColumn getColumnByName(String columnName) {
		return getTable().getColumnByName(columnName);
	}//fecha getColumnByName(String).
	
	
	/**
	 * {@link BeanTable#getColumnClass(int)}
	 */
	public final Class<?> getColumnClass(int column) {
		return getTable().getColumnClass(column);
	}//fecha getColumnClass(int).


	/**
	 * {@link BeanTable#getColumnCount()}
	 */
	public final int getColumnCount() {
		return getTable().getColumnCount();
	}//fecha getColumnCount().


	/**
	 * {@link BeanTable#getColumnIndex(String)}
	 */
	public final int getColumnIndex(String columnName) {
		return getTable().getColumnIndex(columnName);
	}//fecha getColumnIndex(String).


	/**
	 * {@link BeanTable#getColumnMaxWidth(int)}
	 */
	public final int getColumnMaxWidth(int columnIndex) {
		return getTable().getColumnMaxWidth(columnIndex);
	}//fecha getColumnMaxWidth(int).
	
	
	/**
	 * {@link BeanTable#getColumnMinWidth(int)}
	 */
	public final int getColumnMinWidth(int columnIndex) {
		return getTable().getColumnMinWidth(columnIndex);
	}//fecha getColumnMinWidth(int).
	

	/**
	 * {@link BeanTable#getColumnModel()}
	 */
	public final DefaultTableColumnModel getColumnModel() {
		return getTable().getColumnModel();
	}//fecha getColumnModel().


	/**
	 * {@link BeanTable#getColumnName(int)}
	 */
	public final String getColumnName(int column) {
		return getTable().getColumnName(column);
	}//fecha getColumnName(int).


	/**
	 * {@link BeanTable#getColumnPreferredWidth(int)}
	 */
	public final int getColumnPreferredWidth(int columnIndex) {
		return getTable().getColumnPreferredWidth(columnIndex);
	}//fecha getColumnPreferredWidth(int).

	
	/**
	 * {@link BeanTable#getColumns()}
	 */
	public final ListSet<BeanTableColumn> getColumns() {
		return getTable().getColumns();
	}//fecha getColumns().
	

	/**
	 * {@link BeanTable#getColumnsClasses()}
	 */
	public final List<Class<?>> getColumnsClasses() {
		return getTable().getColumnsClasses();
	}//fecha getColumnsClasses().
	

	/**
	 * {@link BeanTable#getColumnSelectionAllowed()}
	 */
	public final boolean getColumnSelectionAllowed() {
		return getTable().getColumnSelectionAllowed();
	}//fecha getColumnSelectionAllowed().


	/**
	 * {@link BeanTable#getColumnValues(int)}
	 */
	public final List<Object> getColumnValues(int columnIndex) {
		return getTable().getColumnValues(columnIndex);
	}//fecha getColumnValues(int).


	/**
	 * {@link BeanTable#getColumnValuesByName(String)}
	 */
	public final List<Object> getColumnValuesByName(String columnName) {
		return getTable().getColumnValuesByName(columnName);
	}//fecha getColumnValuesByName(String).
	

	/**
	 * {@link BeanTable#getColumnWidth(BeanTableColumn)}
	 */
	public int getColumnWidth(BeanTableColumn column) {
		return getTable().getColumnWidth(column);
	}//fecha getColumnWidth(BeanTableColumn).
	
	
	/**
	 * {@link BeanTable#getColumnWidth(int)}
	 */
	public final int getColumnWidth(int columnIndex) {
		return getTable().getColumnWidth(columnIndex);
	}//fecha getColumnWidth(int).
	
	
	/**
	 * {@link BeanTable#getDefaultEditor(Class)}
	 */
	public final TableCellEditor getDefaultEditor(Class<?> columnClass) {
		return getTable().getDefaultEditor(columnClass);
	}//fecha getDefaultEditor(Class).

	
	/**
	 * {@link BeanTable#getDefaultRenderer(Class)}
	 */
	public final TableCellRenderer getDefaultRenderer(Class<?> columnClass) {
		return getTable().getDefaultRenderer(columnClass);
	}//fecha getDefaultRenderer(Class).
	
	
	/**
	 * {@link BeanTable#getDragEnabled()}
	 */
	public final boolean getDragEnabled() {
		return getTable().getDragEnabled();
	}//fecha getDragEnabled().


	/**
	 * {@link BeanTable#getEditingColumn()}
	 */
	public final int getEditingColumn() {
		return getTable().getEditingColumn();
	}//fecha getEditingColumn().


	/**
	 * {@link BeanTable#getEditingRow()}
	 */
	public final int getEditingRow() {
		return getTable().getEditingRow();
	}//fecha getEditingRow().


	/**
	 * {@link BeanTable#getEditorComponent()}
	 */
	public final Component getEditorComponent() {
		return getTable().getEditorComponent();
	}//fecha getEditorComponent().


	/**
	 * {@link BeanTable#getFillsViewportHeight()}
	 */
	public final boolean getFillsViewportHeight() {
		return getTable().getFillsViewportHeight();
	}//fecha getFillsViewportHeight().
	

	/**
	 * {@link BeanTable#getFirstBean()}
	 */
	public final Bean getFirstBean() {
		return getTable().getFirstBean();
	}//fecha getFirstBean().
	

	/**
	 * {@link BeanTable#getFirstRow()}
	 */
	public final Bean getFirstRow() {
		return getTable().getFirstRow();
	}//fecha getFirstRow().
	

	/**
	 * Retorna a barra de rodapé.
	 */
	public final FooterTableBar getFooterBar() {
		// Created on first use, because initGUI() and other methods may reach it in any order. It
		// is bound to the table, not to this panel.
		if (footerBar == null) {
			footerBar = new FooterTableBar(getTable());
		}//fecha if.
		return footerBar;
	}//fecha getFooterBar().
	
	
	/**
	 * {@link BeanTable#getGridColor()}
	 */
	public final Color getGridColor() {
		return getTable().getGridColor();
	}//fecha getGridColor().
	

	/**
	 * Retorna o menu de ferramentas do componente.
	 */
	public final HeaderTableBar<Bean> getHeaderBar() {
		// Created on first use and given this panel, not the table, so header actions can call the
		// panel's wrappers, including the ones that refresh buttons and clear filters.
		if (headerBar == null) {
			headerBar = new HeaderTableBar<Bean>(this);
		}//fecha if.
		return headerBar;
	}//fecha getHeaderBar().
	
	
	/**
	 * {@link BeanTable#getIndex()}
	 */
	public final int getIndex() {
		return getTable().getIndex();
	}//fecha getIndex().

	
	/**
	 * {@link BeanTable#getIntercellSpacing()}
	 */
	public final Dimension getIntercellSpacing() {
		return getTable().getIntercellSpacing();
	}//fecha getIntercellSpacing().
	
	
	/**
	 * {@link BeanTable#getKeyListeners()}
	 */
	public synchronized KeyListener[] getKeyListeners() {
		// Returns the table's key listeners, which initGUI() relies on when it clears them.
		return getTable().getKeyListeners();
	}//fecha getKeyListeners().
	
	
	/**
	 * {@link BeanTable#getLastBean()}
	 */
	public final Bean getLastBean() {
		return getTable().getLastBean();
	}//fecha getLastBean().
	

	/**
	 * {@link BeanTable#getLastRow()}
	 */
	public final Bean getLastRow() {
		return getTable().getLastRow();
	}//fecha getLastRow().


	/**
	 * {@link BeanTable#getLastRowIndex()}
	 */
	public final int getLastRowIndex() {
		return getTable().getLastRowIndex();
	}//fecha getLastRowIndex().
	

	/**
	 * {@link BeanTable#getLastSelectedRow()}
	 */
	public final int getLastSelectedRow() {
		return getTable().getLastSelectedRow();
	}//fecha getLastSelectedRow().


	/**
	 * {@link BeanTable#getModel()}
	 */
	public final BeanTableModel<Bean> getModel() {
		return getTable().getModel();
	}//fecha getModel().
	
	
	/**
	 * {@link BeanTable#getMouseListeners()}
	 */
	public synchronized MouseListener[] getMouseListeners() {
		return getTable().getMouseListeners();
	}//fecha getMouseListeners().


	/**
	 * {@link BeanTable#getMouseMotionListeners()}
	 */
	public synchronized MouseMotionListener[] getMouseMotionListeners() {
		return getTable().getMouseMotionListeners();
	}//fecha getMouseMotionListeners().
	

	/**
	 * {@link BeanTable#getMouseWheelListeners()}
	 */
	public synchronized MouseWheelListener[] getMouseWheelListeners() {
		return getTable().getMouseWheelListeners();
	}//fecha getMouseWheelListeners().
	
	
	/**
	 * {@link BeanTable#getOwnerWindow()}
	 */
	public final Window getOwnerWindow() {
		return getTable().getOwnerWindow();
	}//fecha getOwnerWindow().


	/**
	 * {@link BeanTable#getOwnerWindowIcon()}
	 */
	public final Image getOwnerWindowIcon() {
		return getTable().getOwnerWindowIcon();
	}//fecha getOwnerWindowIcon().


	/**
	 * {@link BeanTable#getPreferredScrollableViewportSize()}
	 */
	public final Dimension getPreferredScrollableViewportSize() {
		return getTable().getPreferredScrollableViewportSize();
	}//fecha getPreferredScrollableViewportSize().
	

	/**
	 * {@link BeanTable#getPrintable(javax.swing.JTable.PrintMode, MessageFormat, MessageFormat)}
	 */
	public final Printable getPrintable(JTable.PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat) {
		return getTable().getPrintable(printMode, headerFormat, footerFormat);
	}//fecha getPrintable(PrintMode, MessageFormat, MessageFormat).

	
	/**
	 * {@link BeanTable#getRow(int)}
	 */
	public final Bean getRow(int rowIndex) {
		return getTable().getRow(rowIndex);
	}//fecha getRow(int).


	/**
	 * {@link BeanTable#getRowCount()}
	 */
	public final int getRowCount() {
		return getTable().getRowCount();
	}//fecha getRowCount().


	/**
	 * {@link BeanTable#getRowHeight()}
	 */
	public final int getRowHeight() {
		return getTable().getRowHeight();
	}//fecha getRowHeight().


	/**
	 * {@link BeanTable#getRowHeight(int)}
	 */
	public final int getRowHeight(int row) {
		return getTable().getRowHeight(row);
	}//fecha getRowHeight(int).


	/**
	 * {@link BeanTable#getRowMargin()}
	 */
	public final int getRowMargin() {
		return getTable().getRowMargin();
	}//fecha getRowMargin().
	
	
	/**
	 * {@link BeanTable#getRows()}
	 */
	public final List<Bean> getRows() {
		return getTable().getRows();
	}//fecha getRows().


	/**
	 * {@link BeanTable#getRowSelectionAllowed()}
	 */
	public final boolean getRowSelectionAllowed() {
		return getTable().getRowSelectionAllowed();
	}//fecha getRowSelectionAllowed().


	/**
	 * {@link BeanTable#getRowSorter()}
	 */
	public final TableRowSorter<? extends TableModel> getRowSorter() {
		return getTable().getRowSorter();
	}//fecha getRowSorter().


	/**
	 * {@link BeanTable#getScrollableBlockIncrement(Rectangle, int, int)}
	 */
	public final int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		return getTable().getScrollableBlockIncrement(visibleRect, orientation, direction);
	}//fecha getScrollableBlockIncrement(Rectangle, int, int).


	/**
	 * {@link BeanTable#getScrollableTracksViewportHeight()}
	 */
	public final boolean getScrollableTracksViewportHeight() {
		return getTable().getScrollableTracksViewportHeight();
	}//fecha getScrollableTracksViewportHeight().


	/**
	 * {@link BeanTable#getScrollableTracksViewportWidth()}
	 */
	public final boolean getScrollableTracksViewportWidth() {
		return getTable().getScrollableTracksViewportWidth();
	}//fecha getScrollableTracksViewportWidth().


	/**
	 * {@link BeanTable#getScrollableUnitIncrement(Rectangle, int, int)}
	 */
	public final int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		return getTable().getScrollableUnitIncrement(visibleRect, orientation, direction);
	}//fecha getScrollableUnitIncrement(Rectangle, int, int).


	/**
	 * Retorna o painel de rolagem. 
	 */
	public final JScrollPane getScrollPane() {
		if (scrollPane == null) {
			// Created only once. setShowLineNumber() later swaps the row header on this same
			// scroll pane.
			scrollPane = new JScrollPane(getTable());
			// The line number column is installed at creation time, whatever showLineNumber()
			// reports at that moment. setShowLineNumber(false) removes it.
			scrollPane.setRowHeaderView(new LineNumberTable(this));
		}//fecha if.
		return scrollPane;
	}//fecha getScrollPane().
	
	
	/**
	 * {@link BeanTable#getSelectedBean()}
	 */
	public final Bean getSelectedBean() {
		return getTable().getSelectedBean();
	}//fecha getSelectedBean().
	

	/**
	 * {@link BeanTable#getSelectedBeans()}
	 */
	public final List<Bean> getSelectedBeans() {
		return getTable().getSelectedBeans();
	}//fecha getSelectedBeans().
	
	
	/**
	 * {@link BeanTable#getSelectedColumn()}
	 */
	public final int getSelectedColumn() {
		return getTable().getSelectedColumn();
	}//fecha getSelectedColumn().


	/**
	 * {@link BeanTable#getSelectedColumnCount()}
	 */
	public final int getSelectedColumnCount() {
		return getTable().getSelectedColumnCount();
	}//fecha getSelectedColumnCount().


	/**
	 * {@link BeanTable#getSelectedColumns()}
	 */
	public final int[] getSelectedColumns() {
		return getTable().getSelectedColumns();
	}//fecha getSelectedColumns().


	/**
	 * {@link BeanTable#getSelectedRow()}
	 */
	public final int getSelectedRow() {
		return getTable().getSelectedRow();
	}//fecha int getSelectedRow().


	/**
	 * {@link BeanTable#getSelectedRowCount()}
	 */
	public final int getSelectedRowCount() {
		return getTable().getSelectedRowCount();
	}//fecha getSelectedRowCount().
	
	
	/**
	 * {@link BeanTable#getSelectedRows()}
	 */
	public final int[] getSelectedRows() {
		return getTable().getSelectedRows();
	}//fecha getSelectedRows().


	/**
	 * {@link BeanTable#getSelectionBackground()}
	 */
	public final Color getSelectionBackground() {
		return getTable().getSelectionBackground();
	}//fecha getSelectionBackground().
	
	
	/**
	 * {@link BeanTable#getSelectionForeground()}
	 */
	public final Color getSelectionForeground() {
		return getTable().getSelectionForeground();
	}//fecha getSelectionForeground().


	/**
	 * {@link BeanTable#getSelectionModel()}
	 */
	public final ListSelectionModel getSelectionModel() {
		return getTable().getSelectionModel();
	}//fecha getSelectionModel().


	/**
	 * {@link BeanTable#getShowHorizontalLines()}
	 */
	public final boolean getShowHorizontalLines() {
		return getTable().getShowHorizontalLines();
	}//fecha getShowHorizontalLines().

	
	/**
	 * {@link BeanTable#getShowVerticalLines()}
	 */
	public final boolean getShowVerticalLines() {
		return getTable().getShowVerticalLines();
	}//fecha getShowVerticalLines().
	

	/**
	 * {@link BeanTable#getSurrendersFocusOnKeystroke()}
	 */
	public final boolean getSurrendersFocusOnKeystroke() {
		return getTable().getSurrendersFocusOnKeystroke();
	}//fecha getSurrendersFocusOnKeystroke().

	
	/**
	 * Retorna a tabela de beans.
	 */
	public final BeanTable<Bean> getTable() {
		return table;
	}//fecha getTable().
	
	
	/**
	 * {@link BeanTable#getTableHeader()}
	 */
	public final JTableHeader getTableHeader() {
		return getTable().getTableHeader();
	}//fecha getTableHeader().
	
	
	/**
	 * {@link HeaderTableBar#getTitle()}
	 */
	public final String getTitle() {
		return getHeaderBar().getTitle();
	}//fecha getTitle().
	

	/**
	 * {@link BeanTable#getToolTipText(MouseEvent)}
	 */
	public final String getToolTipText(MouseEvent event) {
		return getTable().getToolTipText(event);
	}//fecha getToolTipText(MouseEvent).

	
	/**
	 * {@link BeanTable#getUI()}
	 */
	public final TableUI getUIBeanTable() {
		return getTable().getUI();
	}//fecha getUIBeanTable().


	/**
	 * {@link BeanTable#getUpdateSelectionOnSort()}
	 */
	public final boolean getUpdateSelectionOnSort() {
		return getTable().getUpdateSelectionOnSort();
	}//fecha getUpdateSelectionOnSort().


	/**
	 * {@link BeanTable#getValueAt(int, int)}
	 */
	public final Object getValueAt(int row, int column) {
		return getTable().getValueAt(row, column);
	}//fecha getValueAt(int,int).


	/**
	 * {@link BeanTable#getValueAt(int, String)}
	 */
	public final Object getValueAt(int rowIndex, String columnName) {
		return getTable().getValueAt(rowIndex, columnName);
	}//fecha getValueAt(int, String).
	

	/**
	 * {@link BeanTable#getVisibleColumnCount()}
	 */
	public final int getVisibleColumnCount() {
		return getTable().getVisibleColumnCount();
	}//fecha getVisibleColumnCount().
	

	/**
	 * {@link BeanTable#getVisibleColumns()}
	 */
	public final ListSet<BeanTableColumn> getVisibleColumns() {
		return getTable().getVisibleColumns();
	}//fecha getVisibleColumns().


	/**
	 * {@link BeanTableModel#isAcceptDuplicateRows()}
	 */
	public final boolean isAcceptDuplicateRows() {
		// Duplicate-row acceptance lives in the model, so replacing the model through setModel()
		// drops this setting unless the new model carries it.
		return getModel().isAcceptDuplicateRows();
	}//fecha isAcceptDuplicateRows().


	/**
	 * {@link BeanTable#isAtributte()}
	 */
	public boolean isAtributte() {
		return getTable().isAtributte();
	}//fecha isAtributte().


	/**
	 * {@link BeanTable#isCellEditable(int, int)}
	 */
	public final boolean isCellEditable(int row, int column) {
		return getTable().isCellEditable(row, column);
	}//fecha isCellEditable(int,int).


	/**
	 * {@link BeanTable#isCellSelected(int, int)}
	 */
	public final boolean isCellSelected(int row, int column) {
		return getTable().isCellSelected(row, column);
	}//fecha isCellSelected(int,int).


	/**
	 * {@link BeanTable#isColumnEditable(int)}
	 */
	public final boolean isColumnEditable(int columnIndex) {
		return getTable().isColumnEditable(columnIndex);
	}//fecha isColumnEditable(int).


	/**
	 * {@link BeanTable#isColumnSelected(int)}
	 */
	public final boolean isColumnSelected(int column) {
		return getTable().isColumnSelected(column);
	}//fecha isColumnSelected(int).


	/**
	 * {@link BeanTable#isEditing()}
	 */
	public final boolean isEditing() {
		return getTable().isEditing();
	}//fecha isEditing().
	

	/**
	 * {@link BeanTable#isEmpty()}
	 */
	public final boolean isEmpty() {
		return getTable().isEmpty();
	}//fecha isEmpty().
	
	
	/**
	 * {@link HeaderTableBar#isEnabledAdd()}
	 */
	public final boolean isEnabledAdd() {
		return getHeaderBar().isEnabledAdd();
	}//fecha isEnabledAdd().


	/**
	 * {@link HeaderTableBar#isEnabledAutoResizeColumns()}
	 */
	public final boolean isEnabledAutoResizeColumns() {
		return getHeaderBar().isEnabledAutoResizeColumns();
	}//fecha isEnabledAutoResizeColumns().


	/**
	 * {@link HeaderTableBar#isEnabledCrudButtons()}
	 */
	public final boolean isEnabledCrudButtons() {
		return getHeaderBar().isEnabledCrudButtons();
	}//fecha isEnabledCrudButtons().

	
	/**
	 * {@link HeaderTableBar#isEnabledExport()}
	 */
	public final boolean isEnabledExport() {
		return getHeaderBar().isEnabledExport();
	}//fecha isEnabledExport().
	

	/**
	 * {@link HeaderTableBar#isEnabledFilter()}
	 */
	public final boolean isEnabledFilter() {
		return getHeaderBar().isEnabledFilter();
	}//fecha isEnabledFilter().

	
	/**
	 * {@link HeaderTableBar#isEnabledPrint()}
	 */
	public final boolean isEnabledPrint() {
		return getHeaderBar().isEnabledPrint();
	}//fecha isEnabledPrint().


	/**
	 * {@link BeanTable#isLocked()}
	 */
	public final boolean isLocked() {
		return getTable().isLocked();
	}//fecha isLocked().


	/**
	 * {@link BeanTable#isRequired()}
	 */
	public final boolean isRequired() {
		return getTable().isRequired();
	}//fecha isRequired().


	/**
	 * Retorna se a borda de obrigatoriedade está habilitada.
	 */
	public boolean isRequiredBorderEnabled() {
		// This flag is read only by setRequired(). Changing it has no effect on a border that is
		// already shown until setRequired() runs again.
		return requiredBorderEnabled;
	}//fecha isRequiredBorderEnabled().


	/**
	 * {@link BeanTableModel#isRowEditable(int)}
	 */
	public final boolean isRowEditable(int rowIndex) {
		return getModel().isRowEditable(rowIndex);
	}//fecha isRowEditable(int).


	/**
	 * {@link BeanTable#isRowSelected(int)}
	 */
	public final boolean isRowSelected(int row) {
		return getTable().isRowSelected(row);
	}//fecha isRowSelected(int).

	
	/**
	 * {@link HeaderTableBar#isVisibleAdd()}
	 */
	public final boolean isVisibleAdd() {
		return getHeaderBar().isVisibleAdd();
	}//fecha isVisibleAdd().


	/**
	 * {@link HeaderTableBar#isVisibleAutoResizeColumns()}
	 */
	public final boolean isVisibleAutoResizeColumns() {
		return getHeaderBar().isVisibleAutoResizeColumns();
	}//fecha isVisibleAutoResizeColumns().


	/**
	 * {@link HeaderTableBar#isVisibleEdit()}
	 */
	public final boolean isVisibleEdit() {
		return getHeaderBar().isVisibleEdit();
	}//fecha isVisibleEdit().

	
	/**
	 * {@link HeaderTableBar#isVisibleExport()}
	 */
	public final boolean isVisibleExport() {
		return getHeaderBar().isVisibleExport();
	}//fecha isVisibleExport().
	

	/**
	 * {@link HeaderTableBar#isVisibleFilter()}
	 */
	public final boolean isVisibleFilter() {
		return getHeaderBar().isVisibleFilter();
	}//fecha isVisibleFilter().


	/**
	 * {@link HeaderTableBar#isVisiblePrint()}
	 */
	public final boolean isVisiblePrint() {
		return getHeaderBar().isVisiblePrint();
	}//fecha isVisiblePrint().

	
	/**
	 * {@link HeaderTableBar#isVisibleRemove()}
	 */
	public final boolean isVisibleRemove() {
		return getHeaderBar().isVisibleRemove();
	}//fecha isVisibleRemove().

	
	/**
	 * {@link BeanTable#justifyColumnsSize()}
	 */
	public final synchronized void justifyColumnsSize() {
		getTable().justifyColumnsSize();
	}//fecha justifyColumnsSize().


	/**
	 * {@link BeanTable#locked()}
	 */
	public final void locked() {
		getTable().locked();
		// Locking changes what the rows allow, so the header buttons are re-evaluated at once.
		getHeaderBar().applyRowSelectedAction();
	}//fecha locked().


	/**
	 * {@link BeanTable#moveColumn(int, int)}
	 */
	public final void moveColumn(int column, int targetColumn) {
		getTable().moveColumn(column, targetColumn);
	}//fecha moveColumn(int,int).
	
	
	/**
	 * {@link BeanTable#newDataAvailable(TableModelEvent)}
	 */
	public final void newDataAvailable(TableModelEvent event) {
		getTable().newDataAvailable(event);
	}//newDataAvailable(TableModelEvent).
	

	/**
	 * {@link BeanTable#newRowsAdded(TableModelEvent)}
	 */
	public final void newRowsAdded(TableModelEvent e) {
		getTable().newRowsAdded(e);
	}//fecha newRowsAdded(TableModelEvent).


	/**
	 * {@link BeanTable#prepareEditor(TableCellEditor, int, int)}
	 */
	public final Component prepareEditor(TableCellEditor editor, int row, int column) {
		return getTable().prepareEditor(editor, row, column);
	}//fecha prepareEditor(TableCellEditor,int,int).


	/**
	 * {@link BeanTable#prepareRenderer(TableCellRenderer, int, int)}
	 */
	public final Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		return getTable().prepareRenderer(renderer, row, column);
	}//fecha prepareRenderer(TableCellRenderer,int,int).
	
	
	/**
	 * {@link BeanTable#print()}
	 */
	public final boolean print() throws PrinterException {
		return getTable().print();
	}//fecha print().
	

	/**
	 * {@link BeanTable#print(javax.swing.JTable.PrintMode)}
	 */
	public final boolean print(JTable.PrintMode printMode) throws PrinterException {
		return getTable().print(printMode);
	}//fecha print(PrintMode).
	

	/**
	 * {@link BeanTable#print(javax.swing.JTable.PrintMode, MessageFormat, MessageFormat)}
	 */
	public final void print(JTable.PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat) throws PrinterException {
		getTable().print(printMode, headerFormat, footerFormat);
	}//fecha print(PrintMode, MessageFormat, MessageFormat).
	

	/**
	 * {@link BeanTable#print(javax.swing.JTable.PrintMode, MessageFormat, MessageFormat, boolean, PrintRequestAttributeSet, boolean)}
	 */
	public final boolean print(JTable.PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat, 
			boolean showPrintDialog, PrintRequestAttributeSet attributes, boolean interactive) throws PrinterException, HeadlessException {
		return getTable().print(printMode, headerFormat, footerFormat, showPrintDialog, attributes, interactive);
	}//fecha print(PrintMode, MessageFormat, MessageFormat, boolean, PrintRequestAttributeSet, boolean).


	/**
	 * {@link BeanTable#print(javax.swing.JTable.PrintMode, MessageFormat, MessageFormat, boolean, PrintRequestAttributeSet, boolean, PrintService)}
	 */
	public final boolean print(JTable.PrintMode printMode, MessageFormat headerFormat, MessageFormat footerFormat, 
			boolean showPrintDialog, PrintRequestAttributeSet attributes, boolean interactive, PrintService service) throws PrinterException, HeadlessException {
		return getTable().print(printMode, headerFormat, footerFormat, showPrintDialog, attributes, interactive, service);
	}//fecha print(PrintMode, MessageFormat, MessageFormat, boolean, PrintRequestAttributeSet, boolean, PrintService).
	
	
	/**
	 * {@link BeanTable#refreshSelectedRow(int)}
	 */
	public final void refreshSelectedRow(int columnIndex) {
		getTable().refreshSelectedRow(columnIndex);
	}//fecha refreshSelectedRow(int).

	
	/**
	 * {@link BeanTable#removeColumn(TableColumn)}
	 */
	public final void removeColumn(TableColumn aColumn) {
		getTable().removeColumn(aColumn);
	}//fecha removeColumn(TableColumn).


	/**
	 * {@link BeanTable#removeColumnSelectionInterval(int, int)}
	 */
	public final void removeColumnSelectionInterval(int index0, int index1) {
		getTable().removeColumnSelectionInterval(index0, index1);
	}//fecha removeColumnSelectionInterval(int,int).
	
	
	/**
	 * {@link BeanTable#removeEditor()}
	 */
	public final void removeEditor() {
		getTable().removeEditor();
	}//removeEditor().
	
	
	/**
	 * {@link BeanTable#removeKeyListener(KeyListener)}
	 */
	public synchronized void removeKeyListener(KeyListener l) {
		getTable().removeKeyListener(l);
	}//fecha removeKeyListener(KeyListener).
	
	
	/**
	 * {@link BeanTable#removeMouseListener(MouseListener)}
	 */
	public synchronized void removeMouseListener(MouseListener l) {
		getTable().removeMouseListener(l);
	}//fecha removeMouseListener(MouseListener).


	/**
	 * {@link BeanTable#removeMouseMotionListener(MouseMotionListener)}
	 */
	public synchronized void removeMouseMotionListener(MouseMotionListener l) {
		getTable().removeMouseMotionListener(l);
	}//fecha removeMouseMotionListener(MouseMotionListener).
	
	
	/**
	 * {@link BeanTable#removeMouseWheelListener(MouseWheelListener)}
	 */
	public synchronized void removeMouseWheelListener(MouseWheelListener l) {
		getTable().removeMouseWheelListener(l);
	}//fecha removeMouseWheelListener(MouseWheelListener).
	
	
	/**
	 * {@link BeanTable#removeNotify()}
	 */
	public final void removeNotifyBeanTable() {
		getTable().removeNotify();
	}//fecha removeNotifyBeanTable().


	/**
	 * {@link BeanTable#removeRows(Object...)}
	 */
	@SafeVarargs
	public final void removeRows(Bean... rowValues) {
		getTable().removeRows(rowValues);
		// Every removal path runs configureNewRow(), which also clears any active filter.
		configureNewRow();
	}//fecha removeRows(Object...).


	/**
	 * {@link BeanTable#removeRows(Collection)}
	 */
	public final void removeRows(Collection<Bean> rowValues) {
		getTable().removeRows(rowValues);
		configureNewRow();
	}//fecha removeRows(Collection).


	/**
	 * {@link BeanTable#removeRows(int...)}
	 */
	public final void removeRows(int... rowIndexes) {
		getTable().removeRows(rowIndexes);
		configureNewRow();
	}//fecha removeRows(int...).

	
	/**
	 * {@link BeanTable#removeRowSelectionInterval(int, int)}
	 */
	public final void removeRowSelectionInterval(int index0, int index1) {
		getTable().removeRowSelectionInterval(index0, index1);
		// This only narrows the selection, but it still runs configureNewRow(), which clears the
		// filter like a row change does.
		configureNewRow();
	}//fecha removeRowSelectionInterval(int,int).

	
	/**
	 * {@link BeanTable#removeSelectedRows()}
	 * <ul><b>Ações a serem tomadas após a remoção:</b>
	 * <li>Desabilita os botões excluir e editar ({@link HeaderTableBar}).
	 * </ul>
	 */
	public final boolean removeSelectedRows() {
		boolean removerFinalizado = false;
		// When a custom remove action is set, it replaces the table's own removal. The action may
		// show its own dialog or do nothing.
		if (getHeaderBar().getActionRemove() != null) {
			// The selection count is taken before the action runs, because the action reports no
			// result.
			int selectedRowCount = getSelectedRowCount();
			// The action receives a null event, so a custom remove action must not read its
			// ActionEvent.
			getHeaderBar().getActionRemove().actionPerformed(null);
			// Success is inferred: rows were selected before and none are selected after. For
			// example, 2 then 0 counts as removed, 0 then 0 does not, and 2 then 2 (cancelled)
			// does not.
			removerFinalizado = selectedRowCount > 0 && getSelectedRowCount() == 0;
		} else {
			// Without a custom action, the table removes the rows and reports whether it did.
			removerFinalizado = getTable().removeSelectedRows();
		}//fecha else.
		if (removerFinalizado) {
			configureNewRow();
			// After a removal nothing is selected, so edit and remove are disabled to match.
			getHeaderBar().getBtnEdit().setEnabled(false);
			getHeaderBar().getBtnRemove().setEnabled(false);
		}//fecha if.
		return removerFinalizado;
	}//fecha removeSelectedRows().


	/**
	 * {@link BeanTable#rowAtPoint(Point)}
	 */
	public final int rowAtPoint(Point point) {
		return getTable().rowAtPoint(point);
	}//fecha rowAtPoint(Point).


	/**
	 * {@link BeanTable#rowsRemoved(TableModelEvent)}
	 */
	public final void rowsRemoved(TableModelEvent e) {
		getTable().rowsRemoved(e);
	}//fecha rowsRemoved(TableModelEvent).


	/**
	 * {@link BeanTable#scrollToVisible(int, int)}
	 */
	public final void scrollToVisible(int rowIndex, int columnIndex) {
		getTable().scrollToVisible(rowIndex, columnIndex);
	}//fecha scrollToVisible(int,int).


	/**
	 * {@link BeanTable#selectAll()}
	 */	
	public final void selectAll() {
		getTable().selectAll();
		// Selecting rows changes which header buttons apply, so they are refreshed here.
		getHeaderBar().applyRowSelectedAction();
	}//fecha selectAll().
	

	/**
	 * {@link BeanTableModel#setAcceptDuplicateRows(boolean)}
	 */
	public final void setAcceptDuplicateRows(boolean acceptDuplicateRows) {
		getModel().setAcceptDuplicateRows(acceptDuplicateRows);
	}//fecha setAcceptDuplicateRows(boolean).


	/**
	 * {@link HeaderTableBar#setActionAdd(ActionListener)}
	 */
	public final void setActionAdd(ActionListener actionAdicionar) {
		getHeaderBar().setActionAdd(actionAdicionar);
	}//fecha setActionAdd(ActionListener).
	

	/**
	 * {@link HeaderTableBar#setActionEdit(ActionListener)}
	 */
	public final void setActionEdit(ActionListener actionEditar) {
		getHeaderBar().setActionEdit(actionEditar);
	}//fecha setActionEdit(ActionListener).
	
	
	/**
	 * {@link HeaderTableBar#setActionExport(ActionListener)}
	 */
	public final void setActionExport(ActionListener actionExportar) {
		getHeaderBar().setActionExport(actionExportar);
	}//fecha setActionExport(ActionListener).


	/**
	 * {@link HeaderTableBar#setActionFind(ActionListener)}
	 */
	public final void setActionFind(ActionListener actionPesquisar) {
		getHeaderBar().setActionFind(actionPesquisar);
	}//fecha setActionFind(ActionListener).


	/**
	 * {@link HeaderTableBar#setActionPrint(ActionListener)}
	 */
	public final void setActionPrint(ActionListener actionPrint) {
		getHeaderBar().setActionPrint(actionPrint);
	}//fecha setActionPrint(ActionListener).

	
	/**
	 * {@link HeaderTableBar#setActionRemove(ActionListener)}
	 */
	public final void setActionRemove(ActionListener actionRemover) {
		getHeaderBar().setActionRemove(actionRemover);
	}//fecha setActionRemove(ActionListener).


	/**
	 * {@link BeanTable#setAtributte(boolean)}
	 */
	public final void setAtributte(boolean atributte) {
		getTable().setAtributte(atributte);
	}//fecha setAtributte(boolean).


	/**
	 * {@link BeanTable#setAutoCreateColumnsFromModel(boolean)}
	 */
	public final void setAutoCreateColumnsFromModel(boolean autoCreateColumnsFromModel) {
		getTable().setAutoCreateColumnsFromModel(autoCreateColumnsFromModel);
	}//fecha setAutoCreateColumnsFromModel(boolean).
	
	
	/**
	 * {@link BeanTable#setAutoCreateRowSorter(boolean)}
	 */
	public final void setAutoCreateRowSorter(boolean autoCreateRowSorter) {
		getTable().setAutoCreateRowSorter(autoCreateRowSorter);
	}//fecha setAutoCreateRowSorter(boolean).


	/**
	 * {@link HeaderTableBar#setAutoResizeColumns(boolean)}
	 */
	public final void setAutoResizeColumns(boolean value) {
		getHeaderBar().setAutoResizeColumns(value);
	}//fecha setAutoResizeColumns(boolean).


	/**
	 * {@link BeanTable#setAutoResizeMode(int)}
	 */
	public final void setAutoResizeMode(int mode) {
		getTable().setAutoResizeMode(mode);
	}//fecha setAutoResizeMode(int).

	
	/**
	 * {@link BeanTable#setCellEditor(int, TableCellEditor)}
	 */
	public final void setCellEditor(int columnIndex, TableCellEditor cellEditor) {
		getTable().setCellEditor(columnIndex, cellEditor);
	}//fecha setCellEditor(int,TableCellEditor).

	
	/**
	 * {@link BeanTable#setCellEditor(String, TableCellEditor)}
	 */
	public final void setCellEditor(String columnName, TableCellEditor cellEditor) {
		getTable().setCellEditor(columnName, cellEditor);
	}//fecha setCellEditor(String,TableCellEditor).
	
	
	/**
	 * {@link BeanTable#setCellEditor(TableCellEditor)}
	 */
	public final void setCellEditor(TableCellEditor cellEditor) {
		getTable().setCellEditor(cellEditor);
	}


	/**
	 * {@link BeanTable#setCellRenderer(int, TableCellRenderer)}
	 */
	public final void setCellRenderer(int columnIndex, TableCellRenderer cellRenderer) {
		getTable().setCellRenderer(columnIndex, cellRenderer);
	}//fecha setCellRenderer(int,TableCellRenderer).

	
	/**
	 * {@link BeanTable#setCellRenderer(int, TableCellRenderer)}
	 */
	public final void setCellRenderer(String columnName, TableCellRenderer cellRenderer) {
		// The table turns the name into the column's view index, which follows moved columns.
		getTable().setCellRenderer(columnName, cellRenderer);
	}//fecha setCellRenderer(String,TableCellRenderer).
	
	
	/**
	 * {@link BeanTable#setCellSelectionEnabled(boolean)}
	 */
	public final void setCellSelectionEnabled(boolean cellSelectionEnabled) {
		getTable().setCellSelectionEnabled(cellSelectionEnabled);
	}//fecha setCellSelectionEnabled(boolean).

	
	/**
	 * {@link BeanTable#setColumnEditable(int, boolean)}
	 */
	public final void setColumnEditable(int columnIndex, boolean editable) {
		getTable().setColumnEditable(columnIndex, editable);
	}


	/**
	 * {@link BeanTable#setColumnEditable(String, boolean)}
	 */
	public final void setColumnEditable(String columnName, boolean editable) {
		getTable().setColumnEditable(columnName, editable);
	}


	/**
	 * {@link BeanTable#setColumnMaxWidth(int, int)}
	 */
	public final void setColumnMaxWidth(int columnIndex, int maxWidth) {
		getTable().setColumnMaxWidth(columnIndex, maxWidth);
	}//fecha setColumnMaxWidth(int,int).
	
	
	/**
	 * {@link BeanTable#setColumnMinWidth(int, int)}
	 */
	public final void setColumnMinWidth(int columnIndex, int minWidth) {
		getTable().setColumnMinWidth(columnIndex, minWidth);
	}//fecha setColumnMinWidth(int,int).
	
	
	/**
	 * {@link BeanTable#setColumnModel(TableColumnModel)}
	 */
	public final void setColumnModel(TableColumnModel columnModel) {
		getTable().setColumnModel(columnModel);
	}


	/**
	 * {@link BeanTable#setColumnName(String, String)}
	 */
	public final void setColumnName(int columnIndex, String alias) {
		// The index is turned into the current column name first, because the table renames
		// columns by name.
		getTable().setColumnName(getColumnName(columnIndex), alias);
	}//fecha setColumnName(int,String).


	/**
	 * {@link BeanTable#setColumnName(String, String)}
	 */
	public final void setColumnName(String column, String alias) {
		getTable().setColumnName(column, alias);
	}//fecha setColumnName(String,String).


	/**
	 * {@link BeanTable#setColumnPreferredWidth(int, int)}
	 */
	public final void setColumnPreferredWidth(int columnIndex, int preferredWidth) {
		getTable().setColumnPreferredWidth(columnIndex, preferredWidth);
	}//fecha setColumnPreferredWidth(int,int).
	

	/**
	 * {@link BeanTable#setColumnSelectionAllowed(boolean)}
	 */
	public final void setColumnSelectionAllowed(boolean columnSelectionAllowed) {
		getTable().setColumnSelectionAllowed(columnSelectionAllowed);
	}


	/**
	 * {@link BeanTable#setColumnSelectionInterval(int, int)}
	 */
	public final void setColumnSelectionInterval(int index0, int index1) {
		getTable().setColumnSelectionInterval(index0, index1);
	}


	/**
	 * {@link BeanTable#setColumnVisible(boolean, int...)}
	 */
	public final void setColumnVisible(boolean visible, int... columnIndexes) {
		getTable().setColumnVisible(visible, columnIndexes);
	}


	/**
	 * {@link BeanTable#setColumnVisible(boolean, String...)}
	 */
	public final void setColumnVisible(boolean visible, String... columnNames) {
		getTable().setColumnVisible(visible, columnNames);
	}


	/**
	 * {@link BeanTable#setColumnVisible(int, boolean)}
	 */
	public final void setColumnVisible(int column, boolean visible) {
		getTable().setColumnVisible(column, visible);
	}


	/**
	 * {@link BeanTable#setColumnVisible(String, boolean)}
	 */
	public final void setColumnVisible(String column, boolean visible) {
		getTable().setColumnVisible(column, visible);
	}


	/**
	 * {@link BeanTable#setColumnWidth(int, int)}
	 */
	public final void setColumnWidth(int columnIndex, int width) {
		getTable().setColumnWidth(columnIndex, width);
	}//fecha setColumnWidth(int,int).


	/**
	 * {@link BeanTable#setDefaultEditor(Class, TableCellEditor)}
	 */
	public final void setDefaultEditor(Class<?> columnClass, TableCellEditor editor) {
		getTable().setDefaultEditor(columnClass, editor);
	}//fecha setDefaultEditor(Class,TableCellEditor).
	
	
	/**
	 * {@link BeanTable#setDefaultRenderer(Class, TableCellRenderer)}
	 */
	public final void setDefaultRenderer(Class<?> columnClass, TableCellRenderer renderer) {
		getTable().setDefaultRenderer(columnClass, renderer);
	}//fecha setDefaultRenderer(Class,TableCellRenderer).
	
	
	/**
	 * {@link BeanTable#setDragEnabled(boolean)}
	 */
	public final void setDragEnabled(boolean dragEnabled) {
		getTable().setDragEnabled(dragEnabled);
	}//fecha setDragEnabled(boolean).


	/**
	 * {@link BeanTable#setEditingColumn(int)}
	 */
	public final void setEditingColumn(int columnIndex) {
		getTable().setEditingColumn(columnIndex);	
	}//fecha setEditingColumn(int).


	/**
	 * {@link BeanTable#setEditingRow(int)}
	 */
	public final void setEditingRow(int rowIndex) {
		getTable().setEditingRow(rowIndex);
	}//fecha setEditingRow(int).
	

	/**
	 * {@link HeaderTableBar#setEnabledAutoResizeColumns(boolean)}
	 */
	public final void setEnabledAutoResizeColumns(boolean enabledAutoResizeColumns) {
		getHeaderBar().setEnabledAutoResizeColumns(enabledAutoResizeColumns);
	}//fecha setEnabledAutoResizeColumns(boolean).
	

	/**
	 * {@link HeaderTableBar#setEnabledClearFilter(boolean)}
	 */
	public final void setEnabledClearFilter(boolean enabledClearFilter) {
		getHeaderBar().setEnabledClearFilter(enabledClearFilter);
	}//fecha setEnabledClearFilter(boolean).


	/**
	 * {@link HeaderTableBar#setEnabledCrudButtons(boolean)}
	 */
	public final void setEnabledCrudButtons(boolean enabledCrudButtons) {
		getHeaderBar().setEnabledCrudButtons(enabledCrudButtons);
	}//fecha setEnabledCrudButtons(boolean).


	/**
	 * {@link HeaderTableBar#setEnabledExport(boolean)}
	 */
	public final void setEnabledExport(boolean enabledExport) {
		getHeaderBar().setEnabledExport(enabledExport);
	}//fecha setEnabledExport(boolean).


	/**
	 * {@link HeaderTableBar#setEnabledFilter(boolean)}
	 */
	public final void setEnabledFilter(boolean enabledFilter) {
		getHeaderBar().setEnabledFilter(enabledFilter);
	}//fecha setEnabledFilter(boolean).

	
	/**
	 * {@link HeaderTableBar#setEnabledPrint(boolean)}
	 */
	public final void setEnabledPrint(boolean enabledPrint) {
		getHeaderBar().setEnabledPrint(enabledPrint);
	}//fecha setEnabledPrint(boolean).


	/**
	 * {@link HeaderTableBar#setEnabledTools(boolean)}
	 */
	public final void setEnabledTools(boolean enabledTools) {
		getHeaderBar().setEnabledTools(enabledTools);
	}//fecha setEnabledTools(boolean).


	/**
	 * {@link BeanTable#setFillsViewportHeight(boolean)}
	 */
	public final void setFillsViewportHeight(boolean fillsViewportHeight) {
		getTable().setFillsViewportHeight(fillsViewportHeight);
	}//fecha setFillsViewportHeight(boolean).


	/**
	 * {@link BeanTable#setGridColor(Color)}
	 */
	public final void setGridColor(Color gridColor) {
		getTable().setGridColor(gridColor);
	}//fecha setGridColor(Color).
	

	/**
	 * {@link BeanTable#setIndex(int)}.
	 */
	public final void setIndex(int index) {
		getTable().setIndex(index);
	}//fecha setIndex(int).
	

	/**
	 * {@link BeanTable#setIntercellSpacing(Dimension)}
	 */
	public final void setIntercellSpacing(Dimension intercellSpacing) {
		getTable().setIntercellSpacing(intercellSpacing);
	}//fecha setIntercellSpacing(Dimension).
	

	/**
	 * {@link BeanTable#setModel(TableModel)}
	 * <p><b>Ação complementar:</b>Limpa o filtro.</p>
	 */
	public final void setModel(BeanTableModel<Bean> tableModel) {
		// A new model brings new rows, so the filter is cleared and the footer counts are reset.
		getTable().setModel(tableModel);
		clearFilter();
	}//fecha setModel(BeanTableModel).
	

	/**
	 * {@link BeanTable#setName(String)}
	 */
	@Override
	public final void setName(String name) {
		// The name is set on both the panel and the table so that lookups by either one find it.
		super.setName(name);
		getTable().setName(name);
		// Re-applies the current required state so the tooltip picks up the new name.
		setRequired(isRequired());
	}//fecha setName().
	
	
	/**
	 * {@link BeanTable#setPreferredScrollableViewportSize(Dimension)}
	 */
	public final void setPreferredScrollableViewportSize(Dimension size) {
		getTable().setPreferredScrollableViewportSize(size);
	}//fecha setPreferredScrollableViewportSize(Dimension).


	/**
	 * {@link BeanTable#setRequired(boolean)}
	 */
	public final void setRequired(boolean required) {
		// The required flag itself lives in the table. This panel only draws the border and sets
		// the tooltip.
		getTable().setRequired(required);
		
		if (required) {
			// When the border is disabled, a required table gets only the tooltip.
			if (isRequiredBorderEnabled()) {
				setBorder(new LineBorder(Color.RED));
			}//fecha if.
			// Without a usable name, the generic required message is used. Otherwise the message
			// includes the name.
			if (Check.isNullOrAbsoluteEmpty(getName())) {
				setToolTipText(I18NComponent.requiredThis());
			} else {
				setToolTipText(I18NComponent.requiredField(getName()));
			}//fecha else.
		} else {
			// When the table is not required, the look-and-feel's default panel border is restored
			// and the tooltip is removed. This happens even if the required border was never
			// drawn.
			setBorder(UIManager.getBorder("Panel.border"));
			setToolTipText(null);
		}//fecha else.
	}//fecha setRequired(boolean).
	
	
	/**
	 * Habilita ou desabilita a borda de obrigatoriedade.
	 */
	public final void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}//fecha setRequiredBorderEnabled(boolean).


	/**
	 * {@link BeanTable#setRowEditable(int, boolean, boolean)}
	 */
	public final void setRowEditable(int rowIndex, boolean editable, boolean unLockColumns) {
		getTable().setRowEditable(rowIndex, editable, unLockColumns);
	}//fecha setRowEditable(int,boolean,boolean).
	
	
	/**
	 * {@link BeanTable#setRowEditable(int, boolean)}
	 */
	public final void setRowEditable(int rowIndex, boolean editable) {
		getTable().setRowEditable(rowIndex, editable);
	}//fecha setRowEditable(int,boolean).
	
	
	/**
	 * {@link BeanTable#setRowHeight(int)}
	 */
	public final void setRowHeight(int rowHeight) {
		getTable().setRowHeight(rowHeight);
	}//fecha setRowHeight(int).


	/**
	 * {@link BeanTable#setRowHeight(int, int)}
	 */
	public final void setRowHeight(int row, int rowHeight) {
		getTable().setRowHeight(row, rowHeight);
	}//fecha setRowHeight(int,int).
	
	
	/**
	 * {@link BeanTable#setRowMargin(int)}
	 */
	public final void setRowMargin(int rowMargin) {
		getTable().setRowMargin(rowMargin);
	}//fecha setRowMargin(int).
	

	/**
	 * {@link BeanTable#setRows(Collection)}
	 */
	public final void setRows(Bean[] rowValues) {
		// Wraps the array in a fixed-size list view, not a copy. A null array throws here, before
		// the table is reached.
		setRows(Arrays.asList(rowValues));
	}//fecha setRows(Object[]).
	
	
	/**
	 * {@link BeanTable#setRows(Collection)}
	 */
	public final void setRows(Collection<Bean> rowValues) {
		getTable().setRows(rowValues);
		// Replacing the rows clears the filter and refreshes the buttons, as the add methods do.
		configureNewRow();
	}//fecha setRows(Collection).


	/**
	 * {@link BeanTable#setRowSelectionAllowed(boolean)}
	 */
	public final void setRowSelectionAllowed(boolean rowSelectionAllowed) {
		getTable().setRowSelectionAllowed(rowSelectionAllowed);
		getHeaderBar().applyRowSelectedAction();
	}//fecha setRowSelectionAllowed(boolean).


	/**
	 * {@link BeanTable#setRowSelectionInterval(int, int)}
	 */
	public final void setRowSelectionInterval(int index0, int index1) {
		getTable().setRowSelectionInterval(index0, index1);
		getHeaderBar().applyRowSelectedAction();
	}//fecha setRowSelectionInterval(int,int).


	/**
	 * {@link BeanTable#setRowSorter(RowSorter)}
	 */
	public final void setRowSorter(RowSorter<? extends BeanTableModel<Bean>> sorter) {
		getTable().setRowSorter(sorter);
		// A new sorter carries no filter state from this panel, so the filter is cleared and the
		// footer counts are reset.
		clearFilter();
	}//fecha setRowSorter(RowSorter).


	/**
	 * {@link BeanTable#setSelectedColumn(int)}
	 */
	public final void setSelectedColumn(int columnIndex) {
		getTable().setSelectedColumn(columnIndex);
	}//fecha setSelectedColumn(int).

	
	/**
	 * {@link BeanTable#setSelectedColumns(int...)}
	 */
	public final void setSelectedColumns(int... columnIndexes) {
		getTable().setSelectedColumns(columnIndexes);
	}//fecha setSelectedColumns(int...).


	/**
	 * {@link #setSelectedRows(int...)}.<p>
	 * <b>Ação complementar:</b>Ajusta as ferramentas da tabela de linhas
	 * em relação a seleção de uma linha.</p>
	 * 
	 * @param rowIndex Indice da linha a ser selecionada.
	 */
	public final void setSelectedRow(int rowIndex) {
		// Goes through setSelectedRows() so the header buttons are refreshed as well.
		setSelectedRows(rowIndex);
	}//fecha setSelectedRow(int).
	
	
	/**
	 * {@link BeanTable#setSelectedRows(int...)}.<p>
	 * <b>Ação complementar:</b>Ajusta as ferramentas da tabela de linhas
	 * em relação a seleção de uma linha.</p>
	 */
	public final void setSelectedRows(int... rowIndexes) {
		getTable().setSelectedRows(rowIndexes);
		// The header buttons follow the new selection, for example edit and remove become usable
		// when a row is selected.
		getHeaderBar().applyRowSelectedAction();
	}//fecha setSelectedRows(int...).


	/**
	 * {@link BeanTable#setSelectionBackground(Color)}
	 */
	public final void setSelectionBackground(Color selectionBackground) {
		getTable().setSelectionBackground(selectionBackground);
	}//fecha setSelectionBackground(Color).


	/**
	 * {@link BeanTable#setSelectionForeground(Color)}
	 */
	public final void setSelectionForeground(Color selectionForeground) {
		getTable().setSelectionForeground(selectionForeground);
	}//fecha setSelectionForeground(Color).


	/**
	 * {@link BeanTable#setSelectionMode(int)}
	 */
	public final void setSelectionMode(int selectionMode) {
		getTable().setSelectionMode(selectionMode);
	}//fecha setSelectionMode(int).

	
	/**
	 * {@link BeanTable#setSelectionModel(ListSelectionModel)}
	 */
	public final void setSelectionModel(ListSelectionModel newModel) {
		getTable().setSelectionModel(newModel);
	}//fecha setSelectionModel(ListSelectionModel).


	/**
	 * {@link BeanTable#setShowGrid(boolean)}
	 */
	public final void setShowGrid(boolean showGrid) {
		getTable().setShowGrid(showGrid);
	}//fecha setShowGrid(boolean).


	/**
	 * {@link BeanTable#setShowHorizontalLines(boolean)}
	 */
	public final void setShowHorizontalLines(boolean showHorizontalLines) {
		getTable().setShowHorizontalLines(showHorizontalLines);
	}//fecha setShowHorizontalLines(boolean).


	/**
	 * {@link BeanTable#setShowLineNumber(boolean)}
	 */
	public final void setShowLineNumber(boolean showLineNumber) {
		getTable().setShowLineNumber(showLineNumber);
		if (showLineNumber) {
			// A new line number table is created on every call and replaces the earlier row
			// header.
			getScrollPane().setRowHeaderView(new LineNumberTable(this));
		} else {
			// A null row header removes the line number column from the scroll pane.
			getScrollPane().setRowHeaderView(null);
		}//fecha else.
	}//fecha setShowLineNumber(boolean).


	/**
	 * {@link BeanTable#setShowVerticalLines(boolean)}
	 */
	public final void setShowVerticalLines(boolean showVerticalLines) {
		getTable().setShowVerticalLines(showVerticalLines);
	}//fecha setShowVerticalLines(boolean).


	/**
	 * {@link BeanTable#setSizeToDialogInBeanEditor(Dimension)}
	 */
	public final void setSizeToDialogInBeanEditor(Dimension sizeToDialog) {
		getTable().setSizeToDialogInBeanEditor(sizeToDialog);
	}//fecha setSizeToDialogInBeanEditor(Dimension).
	
	
	/**
	 * {@link BeanTable#setSurrendersFocusOnKeystroke(boolean)}
	 */
	public final void setSurrendersFocusOnKeystroke(boolean surrendersFocusOnKeystroke) {
		getTable().setSurrendersFocusOnKeystroke(surrendersFocusOnKeystroke);
	}//fecha setSurrendersFocusOnKeystroke(boolean).

	
	/**
	 * {@link BeanTable#setTableHeader(JTableHeader)}
	 */
	public final void setTableHeader(JTableHeader tableHeader) {
		getTable().setTableHeader(tableHeader);
	}//fecha setTableHeader(JTableHeader).
	
	
	/**
	 * {@link HeaderTableBar#setTitle(String)}
	 */
	public final void setTitle(String title) {
		getHeaderBar().setTitle(title);
	}//fecha setTitle(String).
	
	
	/**
	 * {@link BeanTable#setUI(TableUI)}
	 */
	public final void setUIBeanTable(TableUI ui) {
		getTable().setUI(ui);
	}//fecha setUIBeanTable(TableUI).

	
	/**
	 * {@link BeanTable#setUpdateSelectionOnSort(boolean)}
	 */
	public final void setUpdateSelectionOnSort(boolean update) {
		getTable().setUpdateSelectionOnSort(update);
	}


	/**
	 * {@link BeanTable#setValueAt(Object, int, int)}
	 */
	public final void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		getTable().setValueAt(aValue, rowIndex, columnIndex);
	}//fecha setValueAt(Object,int,int).


	/**
	 * {@link HeaderTableBar#setVisibleAutoResizeColumns(boolean)}
	 */
	public final void setVisibleAutoResizeColumns(boolean visible) {
		getHeaderBar().setVisibleAutoResizeColumns(visible);
	}//fecha setVisibleAutoResizeColumns(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleClearFilter(boolean)}
	 */
	public final void setVisibleClearFilter(boolean visible) {
		getHeaderBar().setVisibleClearFilter(visible);
	}//fecha setVisibleClearFilter(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleCrudButtons(boolean)}
	 */
	public final void setVisibleCrudButtons(boolean visible) {
		getHeaderBar().setVisibleCrudButtons(visible);
	}//fecha setVisibleCrudButtons(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleCrudButtons(boolean, boolean, boolean)}
	 */
	public final void setVisibleCrudButtons(boolean addVisible, boolean editVisible, boolean removeVisible) {
		getHeaderBar().setVisibleCrudButtons(addVisible, editVisible, removeVisible);
	}//fecha setVisibleCrudButtons(boolean, boolean, boolean).


	/**
	 * {@link HeaderTableBar#getBtnEdit()}
	 */
	public final void setVisibleEditButton(boolean visible) {
		getHeaderBar().getBtnEdit().setVisible(visible);
	}//fecha setVisibleEditButton(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleExport(boolean)}
	 */
	public final void setVisibleExport(boolean visible) {
		getHeaderBar().setVisibleExport(visible);
	}//fecha setVisibleExport(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleFilter(boolean)}
	 */
	public final void setVisibleFilter(boolean visible) {
		getHeaderBar().setVisibleFilter(visible);
	}//fecha setVisibleFilter(boolean).


	/**
	 * {@link FooterTableBar#setVisible(boolean)}
	 */
	public final void setVisibleFooterBar(boolean value) {
		getFooterBar().setVisible(value);
	}//fecha setVisibleFooterBar(boolean).


	/**
	 * {@link HeaderTableBar#setVisible(boolean)}
	 */
	public final void setVisibleHeaderBar(boolean value) {
		getHeaderBar().setVisible(value);
	}//fecha setVisibleHeaderBar(boolean).


	/**
	 * {@link HeaderTableBar#setVisiblePrint(boolean)}
	 */
	public final void setVisiblePrint(boolean visible) {
		getHeaderBar().setVisiblePrint(visible);
	}//fecha setVisiblePrint(boolean).


	/**
	 * {@link HeaderTableBar#setVisibleTools(boolean)}
	 */
	public final void setVisibleTools(boolean visible) {
		getHeaderBar().setVisibleTools(visible);
	}//fecha setVisibleTools(boolean).


	/**
	 * {@link #showHeaderBarInBeanEditor(boolean)}
	 */
	public final boolean showHeaderBarInBeanEditor() {
		// Only stored here. The bean editor window decides whether to read it.
		return showHeaderBarInBeanEditor;
	}//fecha showHeaderBarInBeanEditor().


	/**
	 * <p>Visualizar menu de ferramentas da tabela na janela de edição do bean.</p>
	 * 
	 * @param showHeaderBarInBeanEditor Se <code>true</code> para exibir, caso contrário <code>false</code>.
	 * 
	 * @see #showHeaderBarInBeanEditor()
	 */
	public final void showHeaderBarInBeanEditor(boolean showHeaderBarInBeanEditor) {
		this.showHeaderBarInBeanEditor = showHeaderBarInBeanEditor;
	}//fecha showHeaderBarInBeanEditor(boolean).


	/**
	 * {@link BeanTable#showLineNumber()}
	 */
	public final boolean showLineNumber() {
		return getTable().showLineNumber();
	}//fecha showLineNumber().


	/**
	 * {@link BeanTable#showOnlyHorizontalGridLines()}
	 */
	public final void showOnlyHorizontalGridLines() {
		getTable().showOnlyHorizontalGridLines();
	}//fecha showOnlyHorizontalGridLines().


	/**
	 * {@link BeanTable#showOnlyVerticalGridLines()}
	 */
	public final void showOnlyVerticalGridLines() {
		getTable().showOnlyVerticalGridLines();
	}//fecha showOnlyVerticalGridLines().


	/**
	 * {@link BeanTable#sizeColumnsToFit(int)}
	 */
	public final void sizeColumnsToFit(int resizingColumn) {
		getTable().sizeColumnsToFit(resizingColumn);
	}//fecha sizeColumnsToFit(int).
	
	
	/**
	 * {@link BeanTable#sorter(int)}
	 */
	public final void sorter(int columnIndex) {
		getTable().sorter(columnIndex);
	}


	/**
	 * {@link BeanTable#sorter(String)}
	 */
	public final void sorter(String columnName) {
		getTable().sorter(columnName);
	}



	/**
	 * {@link BeanTable#sorterChanged(RowSorterEvent)}
	 */
	public final void sorterChanged(RowSorterEvent event) {
		getTable().sorterChanged(event);
	}//fecha sorterChanged(RowSorterEvent).


	/**
	 * {@link BeanTable#tableChanged(TableModelEvent)}
	 */
	public final void tableChanged(TableModelEvent e) {
		getTable().tableChanged(e);
	}//fecha tableChanged(TableModelEvent).
	

	/**
	 * {@link BeanTable#toCSV()}
	 */
	public final String toCSV() throws IOException {
		return getTable().toCSV();
	}//fecha toCSV().
	
	
	/**
	 * {@link BeanTable#toCSV(boolean)}
	 */
	public final String toCSV(boolean exportInvisibleColumns) throws IOException {
		return getTable().toCSV(exportInvisibleColumns);
	}//fecha toCSV(boolean).
	

	/**
	 * {@link BeanTable#toCSV(CSVSeparator)}
	 */
	public final String toCSV(CSVSeparator separatorType) throws IOException {
		return getTable().toCSV(separatorType);
	}//fecha toCSV(CSVSeparator).
	

	/**
	 * {@link BeanTable#toCSV(CSVSeparator, boolean)}
	 */
	public final String toCSV(CSVSeparator separatorType, boolean exportInvisibleColumns) throws IOException {
		return getTable().toCSV(separatorType, exportInvisibleColumns);
	}//fecha toCSV(CSVSeparator, boolean).
	
	
	/**
	 * {@link BeanTable#toCSV(File, CSVSeparator)}
	 */
	public final void toCSV(File csvFile, CSVSeparator separatorType) throws IOException {
		getTable().toCSV(csvFile, separatorType);
	}//fecha toCSV(File, CSVSeparator).
	

	/**
	 * {@link BeanTable#toCSV(File, CSVSeparator, boolean)}
	 */
	public final void toCSV(File csvFile, CSVSeparator separatorType, boolean exportInvisibleColumns) throws IOException {
		getTable().toCSV(csvFile, separatorType, exportInvisibleColumns);
	}//fecha toCSV(File, CSVSeparator, boolean).
	
	
	/**
	 * {@link BeanTable#toGIF(File)}
	 */
	public final void toGIF(File gifFile) throws IOException {
		getTable().toGIF(gifFile);
	}//fecha toGIF(File).


	/**
	 * {@link BeanTable#toHTML(File)}
	 */
	public final void toHTML(File htmlFile) throws IOException, ImageFormatException {
		getTable().toHTML(htmlFile);
	}//fecha toHTML(File).


	/**
	 * {@link BeanTable#toHTML(File, boolean)}
	 */
	public final void toHTML(File htmlFile, boolean exportInvisibleColumns) throws IOException, ImageFormatException {
		getTable().toHTML(htmlFile, exportInvisibleColumns);
	}//fecha toHTML(File, boolean).


	/**
	 * {@link BeanTable#toImage()}
	 */
	public final BufferedImage toImage() throws IOException {
		return getTable().toImage();
	}//fecha toImage().


	/**
	 * {@link BeanTable#toJPG(File)}
	 */
	public final void toJPG(File jpgFile) throws IOException {
		getTable().toJPG(jpgFile);
	}//fecha toJPG(File).


	/**
	 * {@link BeanTable#toJSON()}
	 */
	public final String toJSON() {
		return getTable().toJSON();
	}//fecha toJSON().


	/**
	 * {@link BeanTable#toJSON(File)}
	 */
	public final void toJSON(File jsonFile) throws IOException {
		getTable().toJSON(jsonFile);
	}//fecha toJSON(File).


	/**
	 * {@link BeanTable#toPNG(File)}
	 */
	public final void toPNG(File pngFile) throws IOException {
		getTable().toPNG(pngFile);
	}//fecha toPNG(File).


	/**
	 * {@link BeanTable#toXLS(String, File)}
	 */
	public final void toXLS(File xlsFile) throws Throwable {
		// The header bar title is passed to the table's XLS export together with the file.
		getTable().toXLS(getTitle(), xlsFile);
	}//fecha toXLS(File).


	/**
	 * {@link BeanTable#toXLS(String, File, boolean)}
	 */
	public final void toXLS(File xlsFile, boolean exportInvisibleColumns) throws Throwable {
		getTable().toXLS(getTitle(), xlsFile, exportInvisibleColumns);
	}//fecha toXLS(File, boolean).


	/**
	 * {@link BeanTable#toXML()}
	 */
	public final String toXML() {
		return getTable().toXML();
	}//fecha toXML().


	/**
	 * {@link BeanTable#toXML(File)}
	 */
	public final void toXML(File xmlFile) throws IOException {
		getTable().toXML(xmlFile);
	}//fecha toXML(File).


	/**
	 * {@link BeanTable#unLocked(boolean)}
	 */
	public final void unLocked(boolean unLockedColumns) {
		getTable().unLocked(unLockedColumns);
		// Unlocking changes what the rows allow, so the header buttons are re-evaluated.
		getHeaderBar().applyRowSelectedAction();
	}//fecha unLocked(boolean).


	/**
	 * {@link BeanTable#unLocked()}
	 */
	public final void unLocked() {
		getTable().unLocked();
		// Same refresh as unLocked(boolean), for the same reason.
		getHeaderBar().applyRowSelectedAction();
	}//fecha unLocked().


	/**
	 * {@link BeanTable#valueChanged(ListSelectionEvent)}
	 */
	public final void valueChanged(ListSelectionEvent e) {
		getTable().valueChanged(e);
	}//fecha valueChanged(ListSelectionEvent).


	/**
	 * {@link BeanTable#showConfirmedMessageOnDeleteAction(boolean)}
	 */
	public final void showConfirmedMessageOnDeleteAction(boolean showConfirmedMessage) {
		getTable().showConfirmedMessageOnDeleteAction(showConfirmedMessage);
	}//fecha showConfirmedMessageOnDeleteAction(boolean).


	/**
	 * {@link BeanTable#showConfirmedMessageOnDeleteAction()}
	 */
	public final boolean showConfirmedMessageOnDeleteAction() {
		return getTable().showConfirmedMessageOnDeleteAction();
	}//fecha showConfirmedMessageOnDeleteAction().


}//fecha Classe.
