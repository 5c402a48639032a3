/*
 * Wraps the project's List component in a scroll pane inside a BorderLayout panel and forwards
 * almost all list operations to it, so the panel works where a plain list would, with scrolling
 * built in. Every constructor ends in a SimpleListModel and creates the list before initGUI builds
 * the scroll pane around it. Key and mouse listeners, enabled state, name, index, attribute and
 * the required flag go to the inner list. The red required border and its tooltip are drawn on
 * this panel, and only requiredBorderEnabled is stored here.
 */
package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Transient;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DropMode;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.Position;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.list.List;
import org.ralleRel.component.list.SimpleListModel;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public class ListPanel<E> extends JPanel implements JXComponent, Cleanable {

    private static final long serialVersionUID = 3455821591748434422L;

    private JScrollPane scrollPane;

    /**
     * Holds the items, the selection and most state; it is set only in the model constructor.
     */
    private List<E> list;

    /**
     * Governs only this panel's border, because initGUI switches off the inner list's own border
     * flag.
     */
    private boolean requiredBorderEnabled = true;

    public ListPanel(SimpleListModel<E> model) {
        list = new List<>(model);
        initGUI();
    }

    /**
     * Like the other constructors, this wraps its source in a SimpleListModel and chains to the
     * model constructor, so list is always set before initGUI runs.
     */
    public ListPanel(ListModel<E> model) {
        this(new SimpleListModel<E>(model));
    }

    public ListPanel(E[] listData) {
        this(new SimpleListModel<E>(listData));
    }

    public ListPanel(Vector<E> listData) {
        this(new SimpleListModel<E>(listData));
    }

    public ListPanel() {
        this(new SimpleListModel<E>());
    }

    private void initGUI() {
        // Disabled so that a required state shows a single red border on this panel, not a second
        // one on the list.
        getList().setRequiredBorderEnabled(false);

        this.setLayout(new BorderLayout());
        // getScrollPane creates the scroll pane on its first call, so this line builds it around
        // the list the constructor already set.
        this.add(getScrollPane(), BorderLayout.CENTER);
    }

    @Override
    public synchronized void addKeyListener(KeyListener l) {
        getList().addKeyListener(l);
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        getList().addMouseListener(l);
    }

    @Override
    public synchronized void removeKeyListener(KeyListener l) {
        // Removed from the inner list, where addKeyListener put it.
        getList().removeKeyListener(l);
    }

    @Override
    public synchronized void removeMouseListener(MouseListener l) {
        // Removed from the inner list, where addMouseListener put it.
        getList().removeMouseListener(l);
    }

    public SimpleListModel<E> getModel() {
        return getList().getModel();
    }

    public void addElements(Enumeration<E> enumeration) {
        getList().addElements(enumeration);
    }

    public void addElements(Collection<E> c) {
        getList().addElements(c);
    }

    public void addElements(E[] arrayData) {
        getList().addElements(arrayData);
    }

    public void addElement(E obj) {
        getList().addElement(obj);
    }

    public void clearSelection() {
        getList().clearSelection();
    }

    @Override
    public void clear() {
        getList().clear();
    }

    public boolean contains(E obj) {
        return getList().contains(obj);
    }

    public java.util.List<E> elementsList() {
        return getList().elementsList();
    }

    public void ensureIndexIsVisible(int index0) {
        getList().ensureIndexIsVisible(index0);
    }

    public Rectangle getCellBounds(int index0, int index1) {
        return getList().getCellBounds(index0, index1);
    }

    @Transient
    public ListCellRenderer<? super E> getCellRenderer() {
        return getList().getCellRenderer();
    }

    public boolean getDragEnabled() {
        return getList().getDragEnabled();
    }

    public final JList.DropLocation getDropLocation() {
        return getList().getDropLocation();
    }

    public final DropMode getDropMode() {
        return getList().getDropMode();
    }

    public int getFirstVisibleIndex() {
        return getList().getFirstVisibleIndex();
    }

    public int getFixedCellHeight() {
        return getList().getFixedCellHeight();
    }

    public int getFixedCellWidth() {
        return getList().getFixedCellWidth();
    }

    @Override
    public int getIndex() {
        // The index is stored in the list, not in the panel.
        return getList().getIndex();
    }

    public int getLastVisibleIndex() {
        return getList().getLastVisibleIndex();
    }

    public int getLayoutOrientation() {
        return getList().getLayoutOrientation();
    }

    public final List<E> getList() {
        return list;
    }

    public void removeSelected() {
        getList().removeSelected();
    }

    public int getNextMatch(String prefix, int startIndex, Position.Bias bias) {
        return getList().getNextMatch(prefix, startIndex, bias);
    }

    public E getPrototypeCellValue() {
        return getList().getPrototypeCellValue();
    }

    public final JScrollPane getScrollPane() {
        // Created lazily on the first call, which comes from initGUI; later calls return the same
        // instance.
        if (scrollPane == null) {
            scrollPane = new JScrollPane(getList());
        }
        return scrollPane;
    }

    public int getSelectedIndex() {
        return getList().getSelectedIndex();
    }

    public int[] getSelectedIndices() {
        return getList().getSelectedIndices();
    }

    public E getSelectedValue() {
        return getList().getSelectedValue();
    }

    public java.util.List<E> getSelectedValuesList() {
        return getList().getSelectedValuesList();
    }

    public Color getSelectionBackground() {
        return getList().getSelectionBackground();
    }

    public Color getSelectionForeground() {
        return getList().getSelectionForeground();
    }

    public int getSelectionMode() {
        return getList().getSelectionMode();
    }

    public ListSelectionModel getSelectionModel() {
        return getList().getSelectionModel();
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        return getList().getToolTipText();
    }

    public int getVisibleRowCount() {
        return getList().getVisibleRowCount();
    }

    public Point indexToLocation(int index) {
        return getList().indexToLocation(index);
    }

    @Override
    public boolean isAtributte() {
        return getList().isAtributte();
    }

    @Override
    public boolean isEnabled() {
        return getList().isEnabled();
    }

    @Override
    public boolean isRequired() {
        return getList().isRequired();
    }

    @Override
    public boolean isRequiredBorderEnabled() {
        // Read from this panel, unlike isRequired, which reads the list.
        return requiredBorderEnabled;
    }

    public int locationToIndex(Point location) {
        return getList().locationToIndex(location);
    }

    @Override
    public void setAtributte(boolean atributte) {
        getList().setAtributte(atributte);
    }

    public void setCellRenderer(ListCellRenderer<? super E> cellRenderer) {
        getList().setCellRenderer(cellRenderer);
    }

    public void setDragEnabled(boolean b) {
        getList().setDragEnabled(b);
    }

    public final void setDropMode(DropMode dropMode) {
        getList().setDropMode(dropMode);
    }

    @Override
    public void setEnabled(boolean enabled) {
        getList().setEnabled(enabled);
    }

    public void setFixedCellHeight(int height) {
        getList().setFixedCellHeight(height);
    }

    public void setFixedCellWidth(int width) {
        getList().setFixedCellWidth(width);
    }

    @Override
    public void setIndex(int index) {
        getList().setIndex(index);
    }

    public void setLayoutOrientation(int layoutOrientation) {
        getList().setLayoutOrientation(layoutOrientation);
    }

    public void setListData(java.util.List<E> listData) {
        // Copies the java.util.List into a Vector for the list's Vector overload and passes null
        // through unchanged.
        getList().setListData((listData != null) ? new Vector<E>(listData) : null);
    }

    public void setListData(E[] listData) {
        getList().setListData(listData);
    }

    public void setListData(Vector<E> listData) {
        getList().setListData(listData);
    }

    public void setModel(ListModel<E> model) {
        getList().setModel(model);
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        // Both components get the name, and then the required state is re-applied so that the
        // tooltip names the field.
        getList().setName(name);
        setRequired(isRequired());
    }

    public void setPrototypeCellValue(E prototypeCellValue) {
        getList().setPrototypeCellValue(prototypeCellValue);
    }

    @Override
    public void setRequired(boolean required) {
        // The list records the flag first. The panel then shows the border and tooltip by the same
        // rules as ImagePanel.setRequired, so turning required off resets the panel to the
        // look-and-feel border.
        getList().setRequired(required);
        if (required) {

            if (isRequiredBorderEnabled()) {
                setBorder(new LineBorder(Color.RED));
            }

            // Falls back to the generic message when the name fails the
            // Check.isNullOrAbsoluteEmpty test.
            if (Check.isNullOrAbsoluteEmpty(getName())) {
                setToolTipText(I18NComponent.requiredThis());
            } else {
                setToolTipText(I18NComponent.requiredField(getName()));
            }

        } else {
            setBorder(UIManager.getBorder("Panel.border"));
            setToolTipText(null);
        }
    }

    @Override
    public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
        // The value is only stored here; the border changes on the next setRequired call.
        this.requiredBorderEnabled = requiredBorderEnabled;
    }

    public void setSelectedIndex(int index) {
        getList().setSelectedIndex(index);
    }

    public void setSelectionBackground(Color selectionBackground) {
        getList().setSelectionBackground(selectionBackground);
    }

    public void setSelectionForeground(Color selectionForeground) {
        getList().setSelectionForeground(selectionForeground);
    }

    public void setSelectionMode(int selectionMode) {
        getList().setSelectionMode(selectionMode);
    }

    public void setSelectionModel(ListSelectionModel selectionModel) {
        getList().setSelectionModel(selectionModel);
    }

    public void setVisibleRowCount(int visibleRowCount) {
        getList().setVisibleRowCount(visibleRowCount);
    }
}
