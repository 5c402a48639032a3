/*
 * Cell editor for BeanTable cells holding nested values: collections, maps, images or other
 * objects. When editing starts, getTableCellEditorComponent styles a BeanEditorPanel with a text
 * label or a thumbnail, stores the cell value and calls action at once. action opens a modal image
 * viewer for ImageIcon values, and otherwise opens a nested BeanTablePanel that copies lock,
 * line-number and header-bar settings from an enclosing BeanTablePanel if it finds one. A click on
 * the panel's button or label ends editing, and getCellEditorValue returns the stored value, which
 * action may have replaced with the nested panel's rows.
 */
package org.ralleRel.component.table.cellEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.ralleRel.component.dialog.Dialog;
import org.ralleRel.component.dialog.ImageDialog;
import org.ralleRel.component.panel.BeanTablePanel;
import org.ralleRel.component.table.BeanTable;
import org.ralleRel.component.table.BeanTableColumn;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.image.ImageUtil;

/**
 * 
 * @project ralleRel
 *
 */
public class BeanEditor extends DefaultCellEditor {

	private static final long serialVersionUID = -4623232339022803480L;

	/** Tamanho padrão do elemento */
	private static final int DEFAULT_HEIGHT = 25;

	/** Tamanho padrão do elemento */
	private static final int DEFAULT_WIDTH = 50;

	/** Container de edição das células */
	protected BeanEditorPanel beanEditorPanel;

	/** Texto */
	private final String text;

	/**
	 * Icon of the owner window, read on the first edit and applied to every dialog this editor
	 * opens; it stays null when the window has no icons.
	 */
	private Image frameIcon;

	/**
	 * Makes the owner icon lookup happen only once, so a table later moved to another window keeps
	 * the first icon.
	 */
	private boolean firstRun = true;

	/**
	 * Set at the start of each edit; for collections and single objects, action replaces it with
	 * the nested panel's rows.
	 */
	private Object value;

	/**
	 * Size of the nested-table dialog; the image dialog does not use it.
	 */
	private Dimension sizeToDialog;

	/**
	 * Construtor padrão
	 * 
	 * @param text
	 *            Texto
	 */
	public BeanEditor(final String text) {
		/*
		 * Exigência de contrutor do JTable. E nem será usado, mas precisa ser
		 * instanciado.
		 */
		super(new JTextField());
		sizeToDialog = new Dimension(500, 350);
		this.text = text;
		beanEditorPanel = new BeanEditorPanel(text);
		// Mapeamento do evento
		beanEditorPanel.getButton().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent mouseEvent) {
				// Ending editing here makes the table take getCellEditorValue as the new cell
				// value.
				fireEditingStopped();
			}

		});
		// The label gets the same listener so a click anywhere on the cell ends editing.
		beanEditorPanel.getLabel().addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(final MouseEvent mouseEvent) {
				fireEditingStopped();
			}

		});
	}

	/**
	 * Encontra strings que não sejam inutilizaveis ao usuário final.
	 * 
	 * @param obj
	 * @return
	 */
	private String getLabel(final Object obj, final JTable table, final int column) {
		// Gives null for a null value, an empty collection or an empty map, and the column name
		// for a non-empty collection or map. For any other value it uses toString, but falls back
		// to the editor text when that string is missing or still contains Object's default form:
		// an object of a class named Person with hashCode 31 shows Person@1f, which triggers the
		// fallback.
		String label = null;
		if (obj != null) {
			if (obj instanceof Collection) {
				Collection<?> collection = (Collection<?>) obj;
				if (!collection.isEmpty()) {
					label = table.getColumnName(column);
				}
			} else if (obj instanceof Map) {
				Map<?, ?> map = (Map<?, ?>) obj;
				if (!map.isEmpty()) {
					label = table.getColumnName(column);
				}
			} else {
				label = obj.toString();
				if (label == null || label.contains(obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode()))) {
					label = this.text;
				}
			}
		}
		return label;
	}

	/**
	 * Recupera a janela pai, na árvore de componentes, do elemento informado.
	 * 
	 * @param comp
	 * @return
	 */
	private Window getOwnerWindow(final Container comp) {
		// Walks up getParent recursively and returns the first Window found.
		Window window = null;
		if (comp instanceof Window) {
			window = (Window) comp;
		} else {
			window = getOwnerWindow(comp.getParent());
		}
		return window;
	}

	/**
	 * Recupera o ícone da janela pai, na árvore de componentes, do elemento
	 * informado.
	 * 
	 * @param comp
	 * @return
	 */
	private Image getOwnerWindowIcon(final Container comp) {
		Image frameIcon = null;
		if (comp instanceof Window) {
			Window window = (Window) comp;
			// Takes the first of the window's icon images, or null when it has none.
			frameIcon = window.getIconImages().size() > 0 ? window.getIconImages().get(0) : null;
		} else {
			frameIcon = getOwnerWindowIcon(comp.getParent());
		}
		return frameIcon;
	}

	private Image getOwnerWindowIcon(final JTable table) {
		return getOwnerWindowIcon(table.getParent());
	}

	/**
	 * Faz a edição da célula de acordo com o valor apresentado e apresenta os
	 * detalhes que compõem este dado.
	 * 
	 * @param owner
	 */
	protected void action(final Window owner, final BeanTable<?> beanTable, final int column) {
		// The column supplies the dialog titles and the declared type checked when configuring the
		// Add button.
		BeanTableColumn beanTableColumn = beanTable.getColumn(column);

		// A null value only shows an information message and opens no dialog.
		if (getValue() == null) {
			JOptionPane.showMessageDialog(null, I18NComponent.thereAreNoDetails(), beanTableColumn.getName(), JOptionPane.INFORMATION_MESSAGE);
		} else {
			Collection<?> collection = null;

			BeanTablePanel<?> btp = null;

			if (getValue() instanceof Collection) {
				collection = (Collection<?>) getValue();
				if (collection.isEmpty()) {
					JOptionPane.showMessageDialog(null, I18NComponent.thereAreNoDetails(), beanTableColumn.getName(), JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				// The first element decides the panel form: primitive or ImageIcon elements get a
				// panel built around the column, and anything else is shown as beans.
				final Object firstElement = collection.iterator().next();
				if (TypeUtil.isPrimitive(firstElement.getClass()) || TypeUtil.isImageIcon(firstElement)) {
					btp = new BeanTablePanel<>(beanTableColumn, collection);
				} else {
					btp = new BeanTablePanel<>(collection);
				}
				setValue(btp.getRows());

			} else if (getValue() instanceof Map) {
				// The map's values are copied into a list and the keys are not shown; the stored
				// value is left as the map.
				collection = new ArrayList<>(((Map<?, ?>) getValue()).values());
				btp = new BeanTablePanel<>(collection);
			} else {
				if (TypeUtil.isImageIcon(getValue())) {
					ImageIcon image = (ImageIcon) getValue();
					String titleImage;
					// A null or blank image description falls back to the column name as the
					// title.
					if (image.getDescription() == null || image.getDescription().trim().isEmpty()) {
						titleImage = beanTableColumn.getName();
					} else {
						titleImage = image.getDescription();
					}

					ImageDialog imageDialog = new ImageDialog(owner, titleImage, image, true);
					if (frameIcon != null) {
						imageDialog.setIconImage(frameIcon);
					}
					imageDialog.showExitQuestion(false);
					imageDialog.setModal(true);
					imageDialog.centralize();
					// Returns before the lock and header-bar setup below, leaving the stored value
					// unchanged.
					return;
				} else {
					btp = new BeanTablePanel<Object>(getValue());
					setValue(btp.getRows());
				}

			}

			// The nested panel follows the lock state of the outer table.
			if (beanTable.isLocked()) {
				btp.locked();
			} else {
				btp.unLocked();
			}
			btp.setShowLineNumber(beanTable.showLineNumber());

			Container parent = beanTable.getParent();
			// Walks up the component tree to the first BeanTablePanel ancestor; the result is
			// copied into a final local so the close listener can use it.
			final BeanTablePanel<?>[] foundParentPanel = new BeanTablePanel<?>[1];

			while (parent != null) {
				if (BeanTablePanel.class.isAssignableFrom(parent.getClass())) {
					foundParentPanel[0] = (BeanTablePanel<?>) parent;
					break;
				}
				parent = parent.getParent();
			}

			final BeanTablePanel<?> beanTablePanelParent = foundParentPanel[0];

			// Settings are copied only when an enclosing panel exists and allows the header bar;
			// Edit is always disabled in the nested panel.
			if (beanTablePanelParent != null && beanTablePanelParent.showHeaderBarInBeanEditor()) {
				btp.setVisibleCrudButtons(beanTablePanelParent.isVisibleAdd(), beanTablePanelParent.isVisibleEdit(), beanTablePanelParent.isVisibleRemove());
				btp.setVisibleExport(beanTablePanelParent.isVisibleExport());
				btp.setVisibleFilter(beanTablePanelParent.isVisibleFilter());
				btp.setVisiblePrint(beanTablePanelParent.isVisiblePrint());
				btp.setVisibleAutoResizeColumns(beanTablePanelParent.isVisibleAutoResizeColumns());
				btp.setEnabledCrudButtons(beanTablePanelParent.isEnabledCrudButtons());
				btp.getHeaderBar().getBtnEdit().setEnabled(false);
				btp.getHeaderBar().getBtnExport().setEnabled(beanTablePanelParent.isEnabledExport());
				btp.getHeaderBar().getBtnFilter().setEnabled(beanTablePanelParent.isEnabledFilter());
				btp.getHeaderBar().getBtnPrint().setEnabled(beanTablePanelParent.isEnabledPrint());
				btp.getHeaderBar().getBtnAutoResizeColumns().setEnabled(beanTablePanelParent.isEnabledAutoResizeColumns());
				btp.setAutoResizeColumns(beanTablePanelParent.getHeaderBar().getBtnAutoResizeColumns().isSelected());
				// When the column's declared type is neither a Collection nor a Map, Add is
				// enabled only while the nested panel is empty, so a single-value cell can gain a
				// value only when it has none.
				if (!Collection.class.isAssignableFrom(beanTableColumn.getType()) && !Map.class.isAssignableFrom(beanTableColumn.getType())) {
					btp.getHeaderBar().getBtnAdd().setEnabled(btp.isEmpty());
				}
			} else {
				// Without an enclosing panel, only the auto-resize button stays visible and
				// enabled.
				btp.setVisibleCrudButtons(false);
				btp.setVisibleExport(false);
				btp.setVisibleFilter(false);
				btp.setVisiblePrint(false);
				btp.setVisibleAutoResizeColumns(true);
				btp.setEnabledCrudButtons(false);
				btp.setEnabledExport(false);
				btp.setEnabledFilter(false);
				btp.setEnabledPrint(false);
				btp.setEnabledAutoResizeColumns(true);
			}

			Dialog dialog = new Dialog(owner, beanTableColumn.getName());
			// When the dialog closes, the enclosing panel refreshes this column of its selected
			// row so changes made in the nested table appear.
			dialog.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(final WindowEvent e) {
					if (beanTablePanelParent != null) {
						beanTablePanelParent.refreshSelectedRow(column);
					}
				}
			});

			if (frameIcon != null) {
				dialog.setIconImage(frameIcon);
			}

			dialog.getContentPane().add(btp, BorderLayout.CENTER);
			dialog.showExitQuestion(false);
			dialog.setSize(sizeToDialog);
			dialog.setModal(true);
			dialog.centralize();
		}
	}

	/**
	 * Dispara um evento de fim de edição.
	 */
	@Override
	protected void fireEditingStopped() {
		super.fireEditingStopped();
	}

	protected final Object getValue() {
		return this.value;
	}

	protected final void setValue(final Object value) {
		this.value = value;
	}

	@Override
	public Object getCellEditorValue() {
		return getValue();
	}

	@Override
	public JTextField getComponent() {
		return (JTextField) super.getComponent();
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {

		// The icon is looked up from the table's parent on the first call only.
		if (firstRun) {
			frameIcon = getOwnerWindowIcon(table);
			firstRun = false;
		}

		beanEditorPanel.getPnlButton().setVisible(true);
		beanEditorPanel.getLabel().setFont(table.getFont());

		if (isSelected) {
			beanEditorPanel.getPnlButton().setBackground(table.getSelectionBackground());
			beanEditorPanel.getLabel().setForeground(table.getSelectionForeground());
			beanEditorPanel.getLabel().setBackground(table.getSelectionBackground());

		} else {
			beanEditorPanel.getPnlButton().setBackground(table.getBackground());
			beanEditorPanel.getLabel().setForeground(table.getForeground());
			beanEditorPanel.getLabel().setBackground(table.getBackground());
			beanEditorPanel.getLabel().setBackground(Color.WHITE);
		}

		if (value != null && TypeUtil.isImageIcon(value)) {
			ImageIcon icon = (ImageIcon) value;
			// The longer side gets 50 and the shorter 25: a 200x100 icon becomes 50x25, a 100x200
			// icon 25x50, and a square icon 25x25.
			int width = icon.getIconWidth() > icon.getIconHeight() ? DEFAULT_WIDTH : DEFAULT_HEIGHT;
			int height = icon.getIconHeight() > icon.getIconWidth() ? DEFAULT_WIDTH : DEFAULT_HEIGHT;
			ImageIcon resizeImage = ImageUtil.resizeImage(icon, width, height);
			beanEditorPanel.getLabel().setText("");
			beanEditorPanel.getLabel().setIcon(resizeImage);
			beanEditorPanel.getLabel().setToolTipText(icon.getDescription());
		} else {
			String label = getLabel(value, table, column);
			beanEditorPanel.getLabel().setText(label);
			beanEditorPanel.getLabel().setIcon(null);
			// With no label, the cell shows a "no details" tooltip and hides the button panel.
			beanEditorPanel.getLabel().setToolTipText(label != null ? null : I18NComponent.thereAreNoDetails());
			beanEditorPanel.getPnlButton().setVisible(label != null);
		}

		// Stored before action runs, because action reads the value through getValue.
		setValue(value);

		// Resets the height of every row in the table, not only the edited one, to 25.
		table.setRowHeight(DEFAULT_HEIGHT);

		// The cast needs the table to be a BeanTable; the dialog opens while the editor component
		// is still being prepared.
		action(getOwnerWindow(table), (BeanTable<?>) table, column);

		return beanEditorPanel;
	}

	public void setSizeToDialogInBeanEditor(final Dimension sizeToDialog) {
		this.sizeToDialog = sizeToDialog;
	}

	@Override
	public boolean stopCellEditing() {
		return super.stopCellEditing();
	}

}
