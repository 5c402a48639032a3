package org.ralleRel.component.bar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.ralleRel.component.button.AddButton;
import org.ralleRel.component.button.AutoResizeColumnsButton;
import org.ralleRel.component.button.ClearButton;
import org.ralleRel.component.button.EditButton;
import org.ralleRel.component.button.ExportButton;
import org.ralleRel.component.button.FindButton;
import org.ralleRel.component.button.PrintButton;
import org.ralleRel.component.button.RemoveButton;
import org.ralleRel.component.dialog.Dialog;
import org.ralleRel.component.dialog.ExceptionDialog;
import org.ralleRel.component.dialog.TableExportDialog;
import org.ralleRel.component.dialog.TableFilterDialog;
import org.ralleRel.component.panel.BeanTablePanel;
import org.ralleRel.component.table.BeanTableColumn;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.lang.StringUtil;
import org.jxUtils.validate.Check;

/**
 * Barra de ferramentas para o ciclo de vida e tratamento da entidade de uma tabela.
 * 
 * @param <Bean>
 *            Tipo de Bean na tabela
 * 
 * @category ralleRel - Bar
 */
public final class HeaderTableBar<Bean> extends JToolBar
{
  private static final long serialVersionUID = 893366585671098271L;

  /** Evento executado quando clicarmos no botão 'Incluir Registro' */
  private ActionListener actionAdd = new ActionAdd();

  /** Evento executado quando clicarmos no botão 'Editar Registro' */
  private ActionListener actionEdit = new ActionEdit();

  /** Clique duplo que executa o evento definido em setActionEdit */
  private MouseAdapter editMouseListener;

  /** Evento executado quando clicarmos no botão 'Exportar' */
  private ActionListener actionExport = new ActionExport();

  /** Evento executado quando clicarmos no botão 'Filtrar' */
  private ActionListener actionFind = new ActionFind();

  /** Evento executado quando clicarmos no botão 'Imprimir' */
  private ActionListener actionPrint = new ActionPrint();

  /** Evento executado quando clicarmos no botão 'Excluir Registro' */
  private ActionListener actionRemove = new ActionRemove();

  /** Indica se os botões (crud) de 'Adicionar', 'Editar' e 'Excluir' devem atuar conforme a seleção da tabela */
  private boolean enabledCrudButtons = true;

  /** Indica o índice da linha que está sendo editada na tabela */
  private int editedRow = -1;

  /* Elementos da barra de ferramentas */
  private AddButton btnAdd;
  private EditButton btnEdit;
  private RemoveButton btnRemove;
  private Component hg1;
  private JLabel lblTitulo;

  private ExportButton btnExport;
  private FindButton btnFilter;
  private ClearButton btnClearFilter;
  private PrintButton btnPrint;

  private JButton btnShowHideColumn;

  private Component hs1;
  private AutoResizeColumnsButton btnAutoResizeColumns;

  private Component hg2;
  private final BeanTablePanel<Bean> tablePanel;
  private Component hs2;
  private Component hs3;

  /**
   * 
   * <p>
   * Construtor para inicialização da classe {@link HeaderTableBar}.
   * </p>
   * 
   * @param pnlBeanTable
   *            Painel (Table) que irá associar a barra 'HeaderTableBar'
   */
  public HeaderTableBar(BeanTablePanel<Bean> pnlBeanTable)
  {

    this.tablePanel = pnlBeanTable;

    initGUI();
  }

  /**
   * Inicializa os componentes de controle na Barra de Ferramentas Pré-Definida de uma Tabela.
   */
  private void initGUI()
  {
    // The order of additions sets the layout: glue on both sides of the title centers it, and the
    // buttons follow.
    setFloatable(false);

    this.add(getHg1());
    this.add(getLblTitulo());
    this.add(getHg2());
    this.add(getBtnAdd());
    this.add(getBtnEdit());
    this.add(getBtnRemove());
    this.add(getHs1());
    this.add(getBtnExport());
    this.add(getBtnFilter());
    this.add(getBtnClearFilter());
    this.add(getBtnPrint());
    this.add(getHs2());
    this.add(getBtnAutoResizeColumns());
    this.add(getBtnShowHideColumn());
    this.add(getHs3());

    /* Implementa o evento de pressionar uma tecla sobre a tabela */
    getTablePanel().addKeyListener(new KeyAdapter()
    {
      public void keyPressed(final KeyEvent event)
      {
        // Deletion asks for confirmation when the remove button is hidden, or when it is visible
        // and enabled. A visible but disabled remove button turns the confirmation off.
        boolean hasSecurity = !isVisibleRemove() || (isVisibleRemove() && isEnabledRemove());

        getTablePanel().showConfirmedMessageOnDeleteAction(hasSecurity);
      }
    });

    /* Implementa o evento de clicar com o mouse sobre a tabela */
    getTablePanel().addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent mouseEvent)
      {
        setSelectedRow(mouseEvent);
      }
    });
  }

  /**
   * Aplica a ação da seleção de uma linha na tabela.
   * 
   * @param clickCount
   *            Número de cliques
   */
  private void applySelection(int clickCount)
  {
    if (enabledCrudButtons)
    {
      int lastSelectedRow = getTablePanel().getLastSelectedRow();
      int selectedRow = getTablePanel().getSelectedRow();

      // Locking the previously selected row is skipped when the newly selected row is the one
      // marked as being edited. This keeps a row opened by "add" or "edit" editable while the user
      // moves between cells of that same row.
      if ((lastSelectedRow >= 0) && (lastSelectedRow != selectedRow) && getTablePanel().isLocked()
          && (selectedRow != editedRow))
        getTablePanel().setRowEditable(lastSelectedRow, false);

      if (selectedRow >= 0)
      {
        // Only a single click enables "edit" and "remove". A double click leaves the buttons as
        // they are, because the double click is handled by the listener registered in
        // setActionEdit.
        if (clickCount == 1)
        {
          getBtnEdit().setEnabled(true);
          getBtnRemove().setEnabled(true);
        }
      }
    }
  }

  /**
   * Ação executada quando clicamos no botão 'editar' de um registro.
   */
  private void editAction()
  {
    // The edit marker is cleared first, so with no selection it stays at -1 and no row is treated
    // as being edited.
    editedRow = -1;

    int lastSelectedRow = getTablePanel().getLastSelectedRow();
    int selectedRow = getTablePanel().getSelectedRow();

    // The previously selected row is locked before the current one is unlocked. When both are the
    // same row, the row ends up editable.
    if (lastSelectedRow >= 0)
      getTablePanel().setRowEditable(lastSelectedRow, false);

    if (selectedRow >= 0)
    {
      editedRow = selectedRow;

      getTablePanel().setRowEditable(selectedRow, true);
    }
    else
    {
      getBtnAdd().setEnabled(true);
      getBtnEdit().setEnabled(false);
      getBtnRemove().setEnabled(false);
    }
  }

  /**
   * Referência da instância do botão 'Limpar Filtros'.
   * 
   * @return Retorna o botão {@link ClearButton}
   */
  private ClearButton getBtnClearFilter()
  {
    if (btnClearFilter == null)
    {
      btnClearFilter = new ClearButton();
      // The clear-filter button starts hidden and is shown only through setVisibleClearFilter.
      btnClearFilter.setVisible(false);

      btnClearFilter.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          getTablePanel().clearFilter();
        }
      });
    }

    return btnClearFilter;
  }

  /**
   * Referência da instância do botão 'Excluir Registro'.
   * 
   * @return objeto
   */
  public RemoveButton getBtnRemove()
  {
    if (btnRemove == null)
    {
      btnRemove = new RemoveButton();
      // The remove button starts disabled until a row is selected.
      btnRemove.setEnabled(false);

      btnRemove.addActionListener(actionRemove);
    }

    return btnRemove;
  }

  /**
   * Cria o glue (espaço) 1 na barra de ferramentas.
   * 
   * @return objeto
   */
  private Component getHg1()
  {
    if (hg1 == null)
      hg1 = Box.createHorizontalGlue();

    return hg1;
  }

  /**
   * Cria o glue (espaço) 2 na barra de ferramentas.
   * 
   * @return objeto
   */
  private Component getHg2()
  {
    if (hg2 == null)
      hg2 = Box.createHorizontalGlue();

    return hg2;
  }

  /**
   * Cria o strut (espaço) 1 na barra de ferramentas.
   * 
   * @return objeto
   */
  private Component getHs1()
  {
    if (hs1 == null)
      hs1 = Box.createHorizontalStrut(5);

    return hs1;
  }

  /**
   * Cria o strut (espaço) 2 na barra de ferramentas.
   * 
   * @return objeto
   */
  private Component getHs2()
  {
    if (hs2 == null)
      hs2 = Box.createHorizontalStrut(5);

    return hs2;
  }

  /**
   * Referência da instância do label título.
   * 
   * @return objeto
   */
  private JLabel getLblTitulo()
  {
    if (lblTitulo == null)
    {
      lblTitulo = new JLabel();

      lblTitulo.setFont(new Font(lblTitulo.getFont().getName(), Font.BOLD, lblTitulo
          .getFont()
          .getSize()));

      lblTitulo.setHorizontalAlignment(SwingConstants.CENTER);
      lblTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
    }

    return lblTitulo;
  }

  /**
   * Define a linha selecionada na tabela com a referência do evento do mouse.
   * 
   * @param mouseEvent
   *            Evento do mouse
   */
  private void setSelectedRow(MouseEvent mouseEvent)
  {
    applySelection(mouseEvent.getClickCount());
  }

  /** Aplica a ação da seleção atual de uma linha numa tabela. */
  public void applyRowSelectedAction()
  {
    // This applies the current selection as if it had been made with one click.
    applySelection(1);
  }

  /**
   * Referência de uma instância do evento executado quando clicarmos no botão 'Incluir Registro'.
   * 
   * @return objeto
   */
  public ActionListener getActionAdd()
  {
    return actionAdd;
  }

  /**
   * Referência de uma instância do evento executado quando clicarmos no botão 'Editar Registro'.
   * 
   * @return objeto
   */
  public ActionListener getActionEdit()
  {
    return actionEdit;
  }

  /**
   * Referência da instância do evento executado que clicamos no botão 'Exportar'.
   * 
   * @return objeto
   */
  public ActionListener getActionExport()
  {
    return actionExport;
  }

  /**
   * Referência da instância do evento executado quando clicamos no botão 'Filtrar'.
   * 
   * @return objeto
   */
  public ActionListener getActionFind()
  {
    return actionFind;
  }

  /**
   * Referência da instância do evento executado quando clicarmos no botão 'Imprimir'.
   * 
   * @return objeto
   */
  public ActionListener getActionPrint()
  {
    return actionPrint;
  }

  /**
   * Referência da instância de um evento executado quando clicarmos no botão 'Excluir Registro'.
   * 
   * @return objeto
   */
  public ActionListener getActionRemove()
  {
    return actionRemove;
  }

  /***
   * Mostrar que as colunas da tabela serão redimensionadas automaticamente, caso contrário não.
   * 
   * @return Retorna {@code true} caso as colunas sejam redimensionadas automaticamente na tabela
   */
  public boolean getAutoResizeColumns()
  {
    return (getBtnAutoResizeColumns().isSelected());
  }

  /**
   * Referência do botão de incluir novo registro na barra de ferramentas.
   * 
   * @return objeto
   */
  public AddButton getBtnAdd()
  {
    if (btnAdd == null)
    {
      btnAdd = new AddButton();

      btnAdd.addActionListener(actionAdd);
    }

    return btnAdd;
  }

  /**
   * Referência do botão de formatar (pack) as colunas da tabela.
   * 
   * @return objeto
   */
  public AutoResizeColumnsButton getBtnAutoResizeColumns()
  {
    if (btnAutoResizeColumns == null)
    {
      // The initial toggle state is true when the table's auto-resize mode is off.
      // setAutoResizeColumns likewise passes the inverse of the selected state to the panel.
      boolean autoResizeColumns = getTablePanel().getAutoResizeMode() == JTable.AUTO_RESIZE_OFF;

      btnAutoResizeColumns = new AutoResizeColumnsButton(autoResizeColumns)
      {
        private static final long serialVersionUID = -826518298184562050L;

        public void action(boolean autoResizeColumns)
        {
          getTablePanel().autoResizeColumns(autoResizeColumns);
        }
      };

      btnAutoResizeColumns.setSize(new Dimension(40, 25));
    }

    return btnAutoResizeColumns;
  }

  /**
   * Referência de um botão 'Editar Registro' na barra de ferramentas.
   * 
   * @return objeto
   */
  public EditButton getBtnEdit()
  {
    if (btnEdit == null)
    {
      btnEdit = new EditButton();
      btnEdit.setEnabled(false);

      // The edit button is shown only when the panel is locked, since editing works by unlocking
      // one row at a time.
      btnEdit.setVisible(getTablePanel().isLocked());

      btnEdit.addActionListener(actionEdit);
    }

    return btnEdit;
  }

  /**
   * Referência do botão de exportar registro na barra de ferramentas.
   * 
   * @return objeto
   */
  public ExportButton getBtnExport()
  {
    if (btnExport == null)
    {
      btnExport = new ExportButton();
      btnExport.addActionListener(actionExport);
    }

    return btnExport;
  }

  /**
   * Referência do botão de executar o filtro de registros na barra de ferramentas.
   * 
   * @return objeto
   */
  public FindButton getBtnFilter()
  {
    if (btnFilter == null)
    {
      btnFilter = new FindButton();

      btnFilter.addActionListener(actionFind);
    }

    return btnFilter;
  }

  /**
   * Referência do botão de imprimir registro na barra de ferramentas.
   * 
   * @return objeto
   */
  public PrintButton getBtnPrint()
  {
    if (btnPrint == null)
    {
      btnPrint = new PrintButton();
      btnPrint.addActionListener(actionPrint);
    }

    return btnPrint;
  }

  /**
   * Referência para colunas visíveis/invisiveis na barra de ferramentas.
   * 
   * @return objeto
   */
  public JButton getBtnShowHideColumn()
  {
    if (btnShowHideColumn == null)
    {
      btnShowHideColumn = new JButton();
      btnShowHideColumn.setToolTipText("Mostrar/Ocultar Colunas");
      btnShowHideColumn.setIcon(new ImageIcon(HeaderTableBar.class
          .getResource("/org/ralleRel/resources/icon/action/collapse-16x16.png")));

      btnShowHideColumn.setSize(new Dimension(25, 25));
      btnShowHideColumn.setPreferredSize(new Dimension(25, 25));
      btnShowHideColumn.setMinimumSize(new Dimension(25, 25));
      btnShowHideColumn.setMaximumSize(new Dimension(25, 25));

      btnShowHideColumn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {

          // One row is built per panel column. Its first cell says whether the column is visible,
          // meaning its width is greater than zero, and its second cell holds the column name used
          // to locate the column again.
          final Object[][] values = new Object[getTablePanel().getColumns().size()][2];

          int row = 0;

          for (BeanTableColumn column : getTablePanel().getColumns())
          {
            values[row][0] = getTablePanel().getColumnWidth(column) > 0;
            values[row][1] = column.getName();

            row++;
          }

          final JTable tbl = new JTable();
          final JScrollPane scrlpn = new JScrollPane();
          scrlpn.setViewportView(tbl);
          tbl.setModel(new DefaultTableModel(values, new String[] { "Visible", "Column" })
          {
            private static final long serialVersionUID = -3776317440721385715L;
            // The Boolean class for column 0 makes the table render and edit it as a checkbox. The
            // column name cell is read-only.
            Class<?>[] columnTypes = new Class<?>[] { Boolean.class, String.class };

            boolean[] columnEditables = new boolean[] { true, false };

            public Class<?> getColumnClass(int columnIndex)
            {
              return columnTypes[columnIndex];
            }

            public boolean isCellEditable(int row, int column)
            {
              return columnEditables[column];
            }
          });

          tbl.getColumnModel().getColumn(0).setResizable(false);
          tbl.getColumnModel().getColumn(0).setPreferredWidth(50);
          tbl.getColumnModel().getColumn(0).setMinWidth(50);
          tbl.getColumnModel().getColumn(0).setMaxWidth(50);
          tbl.getColumnModel().getColumn(1).setPreferredWidth(200);
          tbl.getColumnModel().getColumn(1).setMinWidth(200);

          // Any property change on the dialog table, including the end of a checkbox edit,
          // re-applies the visible flag of the selected row to the panel by column name. Nothing
          // is applied when no row is selected.
          tbl.addPropertyChangeListener(new PropertyChangeListener()
          {
            @Override
            public void propertyChange(PropertyChangeEvent event)
            {

              int row = tbl.getSelectedRow();

              if (row >= 0)
              {

                // The unboxing cast relies on column 0 always holding a Boolean, which is set when
                // the values array is filled.
                boolean visible = (boolean) tbl.getValueAt(row, 0);
                String columnName = (String) tbl.getValueAt(row, 1);
                getTablePanel().setColumnVisible(columnName, visible);

              }

            }
          });

          Dialog dialog = new Dialog(getTablePanel().getOwnerWindow());
          dialog.setTitle("Mostrar/Ocultar Colunas");
          // The dialog is modal. The panel's columns are updated live while it is open, not when
          // it closes.
          dialog.setModal(true);
          dialog.showExitQuestion(false);
          dialog.setSize(350, 200);
          dialog.add(scrlpn, BorderLayout.CENTER);
          dialog.centralize();
        }
      });

    }

    return btnShowHideColumn;
  }

  /**
   * Cria o strut (espaço) 3 na barra de ferramentas.
   * 
   * @return objeto
   */
  private Component getHs3()
  {
    if (hs3 == null)
      hs3 = Box.createHorizontalStrut(5);

    return hs3;
  }

  /**
   * Referência do painel de tabela do bean na barra de ferramentas 'HeaderTableBar'.
   * 
   * @return objeto
   */
  public BeanTablePanel<Bean> getTablePanel()
  {
    return tablePanel;
  }

  /**
   * Referência para o título da tabela (usado como argumento de impressão).
   * 
   * @return Título atual
   */
  public String getTitle()
  {
    return getLblTitulo().getText();
  }

  /**
   * Referencia se o botão (incluir) de adição de registro esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledAdd()
  {
    return getBtnAdd().isEnabled();
  }

  /**
   * Referencia se o botão (editar) de edição de registro esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledEdit()
  {
    return getBtnEdit().isEnabled();
  }

  /**
   * Referencia se o botão (excluir) de remoção de registros esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledRemove()
  {
    return getBtnRemove().isEnabled();
  }

  /**
   * Referencia se o botão (Redimensionar) de colunas da tabela esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledAutoResizeColumns()
  {
    return getBtnAutoResizeColumns().isEnabled();
  }

  /**
   * Referência se os botões 'Incluir' , 'Editar' e 'Excluir' estão habilitados.
   * 
   * @return Retorna {@code true} caso os botões estejam habilitados.
   */
  public boolean isEnabledCrudButtons()
  {
    return enabledCrudButtons;
  }

  /**
   * Referencia se o botão (Exportar) de exportação dos registros esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledExport()
  {
    return getBtnExport().isEnabled();
  }

  /**
   * Referencia se o botão (Filtrar) de filtragem de registros esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledFilter()
  {
    return getBtnFilter().isEnabled();
  }

  /**
   * Referencia se o botão (Imprimir) de impressão dos registros esta habilitado.
   * 
   * @return Retorna {@code true} caso o botão esteja habilitado.
   */
  public boolean isEnabledPrint()
  {
    return getBtnPrint().isEnabled();

  }

  /**
   * Referencia se o botão (incluir) de adição de registro esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisibleAdd()
  {
    return getBtnAdd().isVisible();
  }

  /**
   * Referencia se o botão (Redimensionar) de colunas da tabela esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisibleAutoResizeColumns()
  {
    return getBtnAutoResizeColumns().isVisible();
  }

  /**
   * Referencia se o botão (editar) de edição de registro esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisibleEdit()
  {
    return getBtnEdit().isVisible();
  }

  /**
   * Referencia se o botão (Exportar) de exportação dos registros esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisibleExport()
  {
    return getBtnExport().isVisible();
  }

  /**
   * Referencia se o botão (Filtrar) de filtragem de registros esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visivel.
   */
  public boolean isVisibleFilter()
  {
    return getBtnFilter().isVisible();
  }

  /**
   * Referencia se o botão (Imprimir) de impressão dos registros esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisiblePrint()
  {
    return getBtnPrint().isVisible();
  }

  /**
   * Referencia se o botão (excluir) de remoção de registros esta visível.
   * 
   * @return Retorna {@code true} caso o botão esteja visível.
   */
  public boolean isVisibleRemove()
  {
    return getBtnRemove().isVisible();
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Incluir Registro'.
   * 
   * @param actionAdd
   *            Representa o valor referente ao evento.
   */
  public void setActionAdd(ActionListener actionAdd)
  {
    // The current listener is removed before the new one is assigned. Otherwise the button would
    // run both the old and the new action.
    getBtnAdd().removeActionListener(this.actionAdd);

    this.actionAdd = actionAdd;

    getBtnAdd().addActionListener(this.actionAdd);
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Editar Registro'.
   * 
   * @param actionEdit
   *            Representa o valor referente ao evento.
   */
  public void setActionEdit(ActionListener actionEdit)
  {
    getBtnEdit().removeActionListener(this.actionEdit);

    this.actionEdit = actionEdit;

    getBtnEdit().addActionListener(this.actionEdit);

    // This listener calls the action passed to this method, not the field. It fires only on a
    // double click while the panel is locked and enabled, and it passes a null event, so the
    // action must accept a null ActionEvent. The listener of the previous call is removed first.
    getTablePanel().removeMouseListener(this.editMouseListener);
    getTablePanel().addMouseListener(this.editMouseListener = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent event)
      {
        if ((event.getClickCount() == 2) && getTablePanel().isLocked())
          if (getTablePanel().isEnabled())
            actionEdit.actionPerformed(null);
      }
    });
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Exportar'.
   * 
   * @param actionExport
   *            Representa o valor referente ao evento.
   */
  public void setActionExport(ActionListener actionExport)
  {
    getBtnExport().removeActionListener(this.actionExport);

    this.actionExport = actionExport;

    getBtnExport().addActionListener(this.actionExport);
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Filtrar'.
   * 
   * @param actionFind
   *            Representa o valor referente ao evento.
   */
  public void setActionFind(ActionListener actionFind)
  {
    getBtnFilter().removeActionListener(this.actionFind);

    this.actionFind = actionFind;

    getBtnFilter().addActionListener(this.actionFind);
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Imprimir'.
   * 
   * @param actionPrint
   *            Representa o valor referente ao evento.
   */
  public void setActionPrint(ActionListener actionPrint)
  {
    getBtnPrint().removeActionListener(this.actionPrint);

    this.actionPrint = actionPrint;

    getBtnPrint().addActionListener(this.actionPrint);
  }

  /**
   * Define o evento executado quando clicarmos no botão 'Excluir Registro'.
   * 
   * @param actionRemove
   *            Representa o valor referente ao evento.
   */
  public void setActionRemove(ActionListener actionRemove)
  {
    getBtnRemove().removeActionListener(this.actionRemove);

    this.actionRemove = actionRemove;

    getBtnRemove().addActionListener(this.actionRemove);
  }

  /***
   * Define se as colunas da tabela serão redimensionadas automaticamente, caso contrário não.
   * 
   * @param value
   *            Representa o valor referente ao redimensionamento
   */
  public void setAutoResizeColumns(boolean value)
  {
    this.getBtnAutoResizeColumns().setSelected(value);

    // The panel receives the negation of the button state. Selected means auto-resize is turned
    // off on the table, matching the initial state derived in getBtnAutoResizeColumns.
    getTablePanel().autoResizeColumns(!value);
  }

  /**
   * Define se o botão (Redimensionar) de colunas da tabela esta habilitado.
   * 
   * @param enabled
   *            Habilita/Desabilita o botão.
   */
  public void setEnabledAutoResizeColumns(boolean enabled)
  {
    getBtnAutoResizeColumns().setEnabled(enabled);
  }

  /**
   * Define se o botão (Limpar Filtros) de filtragem de registros esta habilitado.
   * 
   * @param enabled
   *            Caso {@code true} habilita o botão de ação.
   */
  public void setEnabledClearFilter(boolean enabled)
  {
    getBtnClearFilter().setEnabled(enabled);
  }

  /**
   * Define se os botões 'Incluir' , 'Editar' e 'Excluir' estão habilitados.
   * 
   * @param enabled
   *            Habilita/Desabilita os botões conforme seleção na tabela.
   */
  public void setEnabledCrudButtons(boolean enabled)
  {
    // Whether crud buttons are enabled or not, "edit" and "remove" always start disabled, because
    // they depend on a row selection made later. When editing is possible, the panel is locked so
    // rows are opened for editing only through the edit action.
    enabledCrudButtons = enabled;

    getBtnAdd().setEnabled(enabled);
    getBtnEdit().setEnabled(false);
    getBtnRemove().setEnabled(false);

    if (enabled && isVisibleEdit())
      getTablePanel().locked();
  }

  /**
   * Define se o botão (Exportar) de exportação dos registros esta habilitado.
   * 
   * @param enabled
   *            Habilita/Desabilita o botão.
   */
  public void setEnabledExport(boolean enabled)
  {
    getBtnExport().setEnabled(enabled);
  }

  /**
   * Define se o botão (Filtrar) de filtragem de registros esta habilitado.
   * 
   * @param enabled
   *            Habilita/Desabilita o botão.
   */
  public void setEnabledFilter(boolean enabled)
  {
    getBtnFilter().setEnabled(enabled);
  }

  /**
   * Define se o botão (Imprimir) de impressão dos registros esta habilitado.
   * 
   * @param enabled
   *            Habilita/Desabilita o botão.
   */
  public void setEnabledPrint(boolean enabled)
  {
    getBtnPrint().setEnabled(enabled);
  }

  /**
   * Define se os botões estarão habilitados.
   * 
   * @param enabled
   *            Habilita/Desabilita os botões.
   */
  public void setEnabledTools(boolean enabled)
  {
    // Crud buttons go through setEnabledCrudButtons, so enabling tools also resets the "edit" and
    // "remove" state.
    setEnabledCrudButtons(enabled);
    setEnabledExport(enabled);
    setEnabledFilter(enabled);
    setEnabledPrint(enabled);
    setEnabledAutoResizeColumns(enabled);
  }

  /**
   * Define o título da tabela (usado como argumento de impressão).
   * 
   * @param tableTitle
   *            Representa a nova informação de título.
   */
  public void setTitle(String tableTitle)
  {
    // A null title is stored as an empty label, and other titles are stored trimmed.
    getLblTitulo().setText(tableTitle != null ? tableTitle.trim() : "");
  }

  /**
   * Define se o botão (redimensionar) deve ser visível ou não na barra de ferramentas.
   * 
   * @param visible
   *            Caso {@code true} mostra o botão de ação.
   */
  public void setVisibleAutoResizeColumns(boolean visible)
  {
    // The first strut is shared by several groups. Any of these visibility setters toggles it, so
    // the last call wins.
    getHs1().setVisible(visible);
    getBtnAutoResizeColumns().setVisible(visible);
  }

  /**
   * Define se o botão (Limpar Filtros) de filtragem de registros deve ficar visível.
   * 
   * @param visibleClearFilter
   *            Caso {@code true} mostra o botão de ação.
   */
  public void setVisibleClearFilter(boolean visibleClearFilter)
  {
    getBtnClearFilter().setVisible(visibleClearFilter);
    getHs1().setVisible(visibleClearFilter);
  }

  /**
   * Define se os botões (crud) de 'Adicionar', 'Editar' e 'Excluir' devem ficar visíveis/ocultos na barra de ferramentas.
   * 
   * @param visible
   *            Caso {@code true} mostra os botões de ação.
   */
  public void setVisibleCrudButtons(boolean visible)
  {
    setVisibleCrudButtons(visible, visible, visible);
  }

  /**
   * Define se os botões (crud) de 'Adicionar', 'Editar' e 'Excluir' devem ficar visíveis/ocultos na barra de
   * ferramentas.
   * 
   * @param visibleAdd
   *            Caso {@code true} mostra o botão 'Adicionar'.
   * @param visibleEdit
   *            Caso {@code true} mostra o botão 'Editar'.
   * @param visibleRemove
   *            Caso {@code true} mostra o botão 'Excluir'.
   */
  public void setVisibleCrudButtons(boolean visibleAdd, boolean visibleEdit, boolean visibleRemove)
  {
    getBtnAdd().setVisible(visibleAdd);
    getBtnEdit().setVisible(visibleEdit);
    getBtnRemove().setVisible(visibleRemove);

    // Showing the edit button locks the panel and enables selection-driven crud behaviour. Hiding
    // it turns that behaviour off, so applySelection then ignores clicks.
    if (visibleEdit)
    {
      getTablePanel().locked();

      enabledCrudButtons = true;

    }
    else
      enabledCrudButtons = false;

  }

  /**
   * Define se o botão (exportar) deve ser visível ou não na barra de ferramentas.
   * 
   * @param visible
   *            Caso {@code true} mostra o botão de ação.
   */
  public void setVisibleExport(boolean visible)
  {
    getBtnExport().setVisible(visible);
    getHs1().setVisible(visible);
  }

  /**
   * Define se o botão (filtrar) deve ser visível ou não na barra de ferramentas.
   * 
   * @param visible
   *            Caso {@code true} mostra o botão de ação.
   */
  public void setVisibleFilter(boolean visible)
  {
    getBtnFilter().setVisible(visible);
    getHs1().setVisible(visible);
  }

  /**
   * Define se o botão (imprimir) deve ser visível ou não na barra de ferramentas.
   * 
   * @param visible
   *            Caso {@code true} mostra o botão de ação.
   */
  public void setVisiblePrint(boolean visible)
  {
    getBtnPrint().setVisible(visible);
    getHs1().setVisible(visible);
  }

  /**
   * Define se os botões estarão visíveis.
   * 
   * @param visible
   *            Caso {@code true} mostra os botões.
   */
  public void setVisibleTools(boolean visible)
  {
    // Adição, edição e remoção
    setVisibleCrudButtons(visible, visible, visible);

    // Demais ítens
    getBtnExport().setVisible(visible);
    getBtnFilter().setVisible(visible);
    getBtnPrint().setVisible(visible);
    getHs1().setVisible(visible);

    getBtnAutoResizeColumns().setVisible(visible);

    // Only setVisibleTools hides or shows the column visibility button.
    getBtnShowHideColumn().setVisible(visible);

  }

  /**
   * Evento executado quando clicarmos no botão 'Incluir Registro'.
   * <p>
   * Observações:
   * <ul>
   * <li>Faz as seguintes adições do Evento
   * <ol>
   * <li>addRow</li>
   * <li>torna a nova linha editável</li>
   * </ol></li>
   * </ul>
   * </p>
   * 
   * @see AddButton
   */
  private class ActionAdd implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      getTablePanel().addRow();
      // addRow is expected to append the new row, so the last row index is the row just added.
      // That row becomes the one tracked by editedRow.
      getTablePanel().setRowEditable(getTablePanel().getLastRowIndex(), true);

      editedRow = getTablePanel().getLastRowIndex();
    }
  }

  /**
   * Evento executado quando clicarmos no botão 'Editar Registro'.
   * <p>
   * Observações:
   * <ul>
   * <li>Faz as seguintes adições ao Evento
   * <ol>
   * <li>Torna não editável o registro anterior da tabela</li>
   * <li>Reseta a variável de controle da linha ativa</li>
   * <li>Torna editável o registro selecionado da tabela</li>
   * <li>desabilita o botão 'Editar' e habilita o botão 'Excluir'</li>
   * </ol>
   * </li>
   * </ul>
   * </p>
   * 
   * @see EditButton
   */
  private class ActionEdit implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      editAction();
      // After editAction, "edit" stays disabled while a row is being edited, and "remove" stays
      // available for that row.
      getBtnEdit().setEnabled(false);
      getBtnRemove().setEnabled(true);
    }
  }

  /**
   * Evento executado quando clicarmos no botão 'Exportar'.
   * 
   * @see ExportButton
   */
  private class ActionExport implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      // A null owner is passed, so the export dialog is not tied to this bar's window.
      new TableExportDialog(null, getTablePanel());
    }
  }

  /**
   * Evento executado quando clicarmos no botão 'Filtrar'.
   * 
   * @see FindButton
   */
  private class ActionFind implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      new TableFilterDialog<Bean>(null, getTablePanel());
    }
  }

  /**
   * Evento executado quando clicarmos no botão 'Imprimir'.
   * 
   * @see PrintButton
   */
  private class ActionPrint implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      try
      {
        String tableTitle = getTablePanel().getTitle();

        // Any answer other than YES, including cancel or closing the dialog, keeps the panel
        // title.
        int option = JOptionPane.showConfirmDialog(getTablePanel().getParent(),
            I18NComponent.wantToEnterTitle());

        if (option == JOptionPane.YES_OPTION)
          tableTitle = JOptionPane.showInputDialog(I18NComponent.tableTitle() + ":");

        // The title is blank or null when the user declines to enter one, cancels the input dialog
        // or types only spaces. In that case the label title from this bar replaces the panel
        // title.
        if (Check.isNullOrAbsoluteEmpty(tableTitle))
          tableTitle = getTitle();

        // The title falls back in three steps: the title typed by the user, then the bar's label,
        // then the localized "records" text. After this line the title is never null or blank, so
        // the trim and upper-case below cannot fail on null.
        tableTitle = Check.isNullOrAbsoluteEmpty(tableTitle) ? I18NComponent.records() : tableTitle;
        tableTitle = tableTitle.trim().toUpperCase();

        MessageFormat header = null;
        // The footer count is read once, when printing starts, so it reflects the row count at
        // that moment.
        MessageFormat footer = new MessageFormat(I18NComponent.records() + ": "
            + getTablePanel().getRowCount());
        PrintRequestAttributeSet attr = null;

        // Apostrophes and opening braces are quoted, so the title prints as the user typed it.
        header = new MessageFormat(tableTitle.replace("'", "''").replace("{", "'{'"));
        attr = new HashPrintRequestAttributeSet();
        // The job name uses the normalized form of the upper-cased title, while the printed header
        // uses the title as it stands.
        attr.add(new JobName(StringUtil.normalize(tableTitle), Locale.getDefault()));

        // Print dialogs are only requested when a display is available. In a headless environment
        // both the print dialog and the status dialog are turned off, so printing runs without
        // user interaction.
        boolean showDialogs = !GraphicsEnvironment.isHeadless();

        getTablePanel().print(JTable.PrintMode.FIT_WIDTH, header, footer, showDialogs, attr,
            showDialogs);
      }
      catch (PrinterException printerException)
      {
        ExceptionDialog.showMessage(printerException);
      }
    }
  }

  /**
   * Evento executado quando clicarmos no botão 'Excluir Registro'.
   * 
   * @see RemoveButton
   */
  private class ActionRemove implements ActionListener
  {
    public void actionPerformed(ActionEvent actionEvent)
    {
      // Only the selected beans are removed (with none selected nothing is: an empty list would
      // clear the table). Afterwards no row is selected, so "edit" and "remove" are disabled again.
      if (getTablePanel().getSelectedRowCount() > 0)
        getTablePanel().removeRows(getTablePanel().getSelectedBeans());
      getBtnEdit().setEnabled(false);
      getBtnRemove().setEnabled(false);
    }
  }
}
