/*
 * Modal dialog that filters the rows of a BeanTablePanel by a search text over the columns the
 * user ticks. A two-column table lists each of the panel's columns with a checkbox, and the
 * select-all box ticks or clears every row. The filter button and the Enter key in the search
 * field both call applyFilter, which turns the ticked rows into column indices, passes them with
 * the text and the case-sensitivity flag to the panel's filter method, and disposes the dialog.
 * The clean button resets the text and flags, reapplies the filter and hides the clear-filter
 * control in the panel's header bar. Components are built lazily by their getters and placed with
 * absolute bounds.
 */
package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.ralleRel.border.TitleBorderFactory;
import org.ralleRel.component.button.ClearButton;
import org.ralleRel.component.button.FindButton;
import org.ralleRel.component.panel.BeanTablePanel;
import org.ralleRel.component.table.BeanTableColumn;
import org.ralleRel.i18n.I18NComponent;

public class TableFilterDialog<Bean> extends Dialog {
    private static final long serialVersionUID = -3446895322552682476L;
    private JLabel lblSearch;
    private JTextField txtSearch;
    private JCheckBox chkCaseSensitive;

    /** Opción que al pulsar selecciona todos las columnas para la búsqueda. */
    private JCheckBox chkSelectAll;
    /** Panel que contiene las columnas pertenecientes a la {@link BeanTablePanel <Bean>}. */
    private JPanel pnlColumns;
    /** Panel de decplazamiento. */
    private JScrollPane scrlpnColumns;
    /** Tabla que alberga las columnas pertenencientes a la {@link BeanTablePanel <Bean>}. */
    private JTable tblColumns;
    private ClearButton btnClean;
    private FindButton btnFilter;
    /** {@link BeanTablePanel <Bean>} que muestra el registro. */
    private final BeanTablePanel<Bean> pnlBeanTable;

    /**
     * Instancia de forma {@code modal} un JDialog.
     *
     * @param owner Ventana padre <b>(Parent)</b>.
     * @param pnlBeanTable el registro.
     * @throws NullPointerException si el parámetro {@code pnlBeanTable} es
     *    {@code null}.
     */
    public TableFilterDialog(Frame owner, BeanTablePanel<Bean> pnlBeanTable) {
        super(owner, true);
        // The panel is stored before initGUI because building the column table reads
        // getPnlBeanTable().getColumns(), and the icon fallback reads the panel too.
        this.pnlBeanTable = pnlBeanTable;
        initGUI();
    }

    /**
     * Row i of tblColumns was added from the i-th entry of the panel's getColumns(), so a ticked
     * row index is the column index passed to filter: with rows 0 and 2 ticked out of three,
     * columns is {0, 2}, and with none ticked it is an empty array.
     */
    private void applyFilter() {
        List<Integer> columnsList = new ArrayList<>();
        for (int index = 0; index < getTblColumns().getRowCount(); index++) {
            // Column 1 holds the Boolean written when the row was added, by the select-all
            // listener or by a checkbox edit.
            if ((Boolean) getTblColumns().getValueAt(index, 1)) {
                columnsList.add(index);
            }
        }

        // Copied into an int array because filter takes the indices as int[].
        int[] columns = new int[columnsList.size()];
        for (int index = 0; index < columnsList.size(); index++) {
            columns[index] = columnsList.get(index);
        }
        getPnlBeanTable().filter(getTxtSearch().getText(), getChkCaseSensitive().isSelected(), columns);
        // Disposing here closes the dialog on every path that applies the filter, the clean button
        // included.
        dispose();
    }

    /**
     * Incializa el subcomponente gráfico.
     */
    private void initGUI() {
        // With a null layout each child sits where its getter's setBounds puts it.
        getContentPane().setLayout(null);
        getContentPane().add(getLblSearch());
        getContentPane().add(getTxtSearch());
        getContentPane().add(getChkCaseSensitive());
        getContentPane().add(getChkSelectAll());
        getContentPane().add(getPnlColumns());
        getContentPane().add(getBtnClean());
        getContentPane().add(getBtnFilter());

        //Icono de la ventana
        if (getOwner() != null && !getOwner().getIconImages().isEmpty()) {
            // Uses the owner's first icon when it has any, otherwise the icon the panel supplies
            // for its owner window.
            setIconImage(getOwner().getIconImages().get(0));
        } else {
            setIconImage(getPnlBeanTable().getOwnerWindowIcon());
        }

        setTitle(I18NComponent.search());
        setBounds(100, 100, 495, 270);
        setResizable(false);
        centralize();
    }

    public ClearButton getBtnClean() {
        if (btnClean == null) {
            btnClean = new ClearButton(I18NComponent.clean());
            btnClean.setBounds(210, 205, 130, 30);
            btnClean.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    // Clears the text and both flags, then applies the now-empty search;
                    // setSelected does not fire the select-all action listener, so the column
                    // checkboxes keep their current values.
                    getTxtSearch().setText("");
                    getChkCaseSensitive().setSelected(false);
                    getChkSelectAll().setSelected(false);
                    applyFilter();
                    // Runs after applyFilter has disposed the dialog; the header bar belongs to
                    // the panel, so it is still updated.
                    getPnlBeanTable().getHeaderBar().setVisibleClearFilter(false);
                }
            });
        }
        return btnClean;
    }

    public FindButton getBtnFilter() {
        if (btnFilter == null) {
            btnFilter = new FindButton(I18NComponent.filter());
            btnFilter.setToolTipText(I18NComponent.filter());
            btnFilter.setBounds(350, 205, 130, 30);
            btnFilter.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    applyFilter();
                }
            });
        }
        return btnFilter;
    }

    public JCheckBox getChkCaseSensitive() {
        if (chkCaseSensitive == null) {
            chkCaseSensitive = new JCheckBox(I18NComponent.caseSensitive());
            chkCaseSensitive.setHorizontalAlignment(SwingConstants.TRAILING);
            chkCaseSensitive.setBounds(10, 40, 310, 25);
        }
        return chkCaseSensitive;
    }

    public JCheckBox getChkSelectAll() {
        if (chkSelectAll == null) {
            chkSelectAll = new JCheckBox(I18NComponent.selectAll1());
            chkSelectAll.setHorizontalAlignment(SwingConstants.TRAILING);
            chkSelectAll.setBounds(330, 40, 150, 25);
            chkSelectAll.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent actionEvent) {
                    // Writes the select-all state into every row's checkbox, overriding any
                    // individual ticks.
                    for (int index = 0; index < getTblColumns().getRowCount(); index++) {
                        getTblColumns().setValueAt(chkSelectAll.isSelected(), index, 1);
                    }
                }
            });
        }
        return chkSelectAll;
    }

    public JLabel getLblSearch() {
        if (lblSearch == null) {
            lblSearch = new JLabel(I18NComponent.search() + ":");
            lblSearch.setBounds(10, 10, 100, 25);
        }
        return lblSearch;
    }

    /**
     * Obtiene el {@link BeanTablePanel <Bean>} que muestra el registro.
     *
     * @return El {@link BeanTablePanel <Bean>} que muestra el registro.
     */
    public BeanTablePanel<Bean> getPnlBeanTable() {
        return pnlBeanTable;
    }

    public JPanel getPnlColumns() {
        if (pnlColumns == null) {
            pnlColumns = new JPanel();
            pnlColumns.setBounds(10, 70, 470, 130);
            pnlColumns.setBorder(TitleBorderFactory.createBorder(I18NComponent.column() + ":"));
            pnlColumns.setLayout(new BorderLayout(0, 0));
            pnlColumns.add(getScrlpnColumns(), BorderLayout.CENTER);
        }
        return pnlColumns;
    }

    public JScrollPane getScrlpnColumns() {
        if (scrlpnColumns == null) {
            scrlpnColumns = new JScrollPane();
            scrlpnColumns.setViewportView(getTblColumns());
        }
        return scrlpnColumns;
    }

    public JTable getTblColumns() {
        if (tblColumns == null) {
            // Column 0 shows the column name read-only and column 1 is an editable Boolean;
            // reporting Boolean.class from getColumnClass makes JTable render and edit that column
            // as a checkbox.
            DefaultTableModel model = new DefaultTableModel(null, new String[]{I18NComponent.column(), I18NComponent.search()}) {
                private static final long serialVersionUID = 5702593870936373139L;
                boolean[] columnEditables = new boolean[]{false, true};
                Class<?>[] columnTypes = new Class[]{String.class, Boolean.class};

                @Override
                public Class<?> getColumnClass(int columnIndex) {
                    return columnTypes[columnIndex];
                }

                @Override
                public boolean isCellEditable(int row, int column) {
                    return columnEditables[column];
                }
            };
            // One unticked row per panel column, in the panel's order; applyFilter relies on this
            // order to map rows back to column indices.
            for (BeanTableColumn column : getPnlBeanTable().getColumns()) {
                model.addRow(new Object[]{column.getName(), false});
            }

            tblColumns = new JTable(model);
            // Column 0 takes most of the width for names, while the minimum widths keep both
            // columns readable inside the 470-pixel panel.
            tblColumns.getColumnModel().getColumn(0).setPreferredWidth(350);
            tblColumns.getColumnModel().getColumn(0).setMinWidth(150);
            tblColumns.getColumnModel().getColumn(1).setMinWidth(75);
        }
        return tblColumns;
    }

    public JTextField getTxtSearch() {
        if (txtSearch == null) {
            txtSearch = new JTextField();
            txtSearch.setMaximumSize(new Dimension(300, 25));
            txtSearch.setBounds(115, 10, 365, 25);
            txtSearch.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent keyEvent) {
                    // Enter applies the filter at once, just as the filter button does.
                    if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
                        applyFilter();
                    }
                }
            });
        }
        return txtSearch;
    }
}
