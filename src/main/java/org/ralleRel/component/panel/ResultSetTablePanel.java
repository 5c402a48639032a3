/*
 * Wraps a ResultSetTable in a scroll pane with a line-number row header, and puts a FooterTableBar
 * below it. Most JXComponent calls pass straight to the table. The exception is the required
 * marking, which is drawn on the panel: setRequired switches off the table's own border flag and
 * sets the red border and tooltip on the panel. Each constructor creates the table before initGUI,
 * because the scroll pane, row header and footer are all built around it.
 */
package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.bar.FooterTableBar;
import org.ralleRel.component.table.LineNumberTable;
import org.ralleRel.component.table.ResultSetTable;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public
class ResultSetTablePanel
extends JPanel
implements JXComponent,
           Cleanable {
  private static final long  serialVersionUID = -8411583832041209389L;
  private JScrollPane        scrollPane;
  private final ResultSetTable    table;
  private FooterTableBar     footerBar;
  /**
   * Kept on the panel, because setRequired switches the table's own flag off.
   */
  private boolean            requiredBorderEnabled = true;

  public ResultSetTablePanel() {
    this.table = new ResultSetTable();
    this.initGUI();
  }

  public ResultSetTablePanel(ResultSet resultSet) throws SQLException {
    this.table = new ResultSetTable(resultSet);
    this.initGUI();
  }

  private void initGUI() {
    this.setLayout(new BorderLayout());
    this.add(this.getScrollPane(),
             BorderLayout.CENTER);
    this.add(this.getFooterBar(),
             BorderLayout.SOUTH);
  }

  @Override
  public final void clear() {
    this.getTable().clear();
  }

  public final FooterTableBar getFooterBar() {
    if (this.footerBar == null) {
      this.footerBar = new FooterTableBar(this.getTable());
    }
    return this.footerBar;
  }

  @Override
  public final int getIndex() {
    // Index, atributte, required and enabled state all live on the table.
    return this.getTable().getIndex();
  }

  public final DefaultTableModel getModel() {
    return this.getTable().getModel();
  }

  public final int getRowCount() {
    return this.getTable().getRowCount();
  }

  public final JScrollPane getScrollPane() {
    if (this.scrollPane == null) {
      this.scrollPane = new JScrollPane(this.getTable());
      this.scrollPane.setRowHeaderView(new LineNumberTable(this.scrollPane,
                                                           this.getTable()));
    }
    return this.scrollPane;
  }

  public final ResultSetTable getTable() {
    return this.table;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.getTable().setEnabled(enabled);
  }

  @Override
  public boolean isEnabled() {
    return this.getTable().isEnabled();
  }

  @Override
  public final boolean isAtributte() {
    return this.getTable().isAtributte();
  }

  @Override
  public final boolean isRequired() {
    return this.getTable().isRequired();
  }

  @Override
  public final boolean isRequiredBorderEnabled() {
    return this.requiredBorderEnabled;
  }

  @Override
  public final void setAtributte(boolean atributte) {
    this.getTable().setAtributte(atributte);
  }

  @Override
  public final void setIndex(int index) {
    this.getTable().setIndex(index);
  }

  @Override
  public final void setName(String name) {
    // Re-runs setRequired so that the required tooltip picks up the new name.
    super.setName(name);
    this.setRequired(this.isRequired());
  }

  @Override
  public final void setRequired(boolean required) {
    // Switched off first so only the panel shows the red outline. Without a name, the tooltip
    // falls back to the generic required text. Turning required off restores the look and feel's
    // panel border.
    this.getTable().setRequiredBorderEnabled(false);
    this.getTable().setRequired(required);
    if (required) {
      if (this.isRequiredBorderEnabled()) {
        this.setBorder(new LineBorder(Color.RED));
      }
      if (Check.isNullOrAbsoluteEmpty(this.getName())) {
        this.setToolTipText(I18NComponent.requiredThis());
      } else {
        this.setToolTipText(I18NComponent.requiredField(this.getName()));
      }
    } else {
      this.setBorder(UIManager.getBorder("Panel.border"));
      this.setToolTipText(null);
    }
  }

  @Override
  public final void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
    // Only stored here. The border changes at the next setRequired call, for example through
    // setName.
    this.requiredBorderEnabled = requiredBorderEnabled;
  }

  public final void setResultSet(ResultSet resultSet) throws SQLException {
    // After loading, the footer is given the table's row count as both of its arguments.
    this.getTable().setResultSet(resultSet);
    this.getFooterBar().setRows(this.getRowCount(),
                                this.getRowCount());
  }

  public Vector<String> getColumns() {
    return this.getTable().getColumns();
  }

  public Vector<Class<?>> getColumnsClasses() {
    return this.getTable().getColumnsClasses();
  }

  public Vector<Vector<?>> getRows() {
    return this.getTable().getRows();
  }

}
