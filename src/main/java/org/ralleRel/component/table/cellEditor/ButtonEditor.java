package org.ralleRel.component.table.cellEditor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.TypeUtil;
import org.jxUtils.image.ImageUtil;

/**
 * <code>ButtonEditor</code> is a class which extends {@link DefaultCellEditor}
 * for represents when the {@link JTable} has a image or button and set custom action on listeners.<br>
 * 
 * <pre>
 *           <code>TableColumnModel cm = table.getColumnModel();
 *           TableColumn tc = cm.getColumn(0);
 *
 *           tc.setCellEditor(new ButtonEditor(&quot;See detail&quot;) {
 *               {@literal @}Override
 *               protected void action() {
 *                   // set event
 *               }
 *           });</code>
 * </pre>
 * 
 * @see DefaultCellEditor
 * @see JButton
 * @see JTable
 * @see TableCellEditor
 * @see I18NComponent#thereAreNoDetails()
 */
public abstract class ButtonEditor extends DefaultCellEditor {

    private static final long serialVersionUID = -7637868183118804015L;
    private static final int DEFAULT_HEIGHT = 50, DEFAULT_WIDTH = 80;
    protected JButton button;
    private boolean isPushed;
    private final String label;
    private Object value;

    /**
     * Creates a {@link ButtonEditor}
     * 
     * @param label
     *            the name which will be showed, case the content isn't
     *            an {@link ImageIcon}
     */
    public ButtonEditor(String label) {
        // DefaultCellEditor needs a delegate component, so a check box is passed in; the editor
        // component actually shown in the cell is always the button returned by
        // getTableCellEditorComponent.
        super(new JCheckBox());
        this.label = label;
        button = new JButton();
        button.setOpaque(true);
        // A click ends editing at once, and the JTable then reads getCellEditorValue, which is
        // where action() runs.
        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });
    }

    /**
     * Returns the correct label for button:<br>
     * 
     * <li><code>null</code> value returns
     * {@link I18NComponent#thereAreNoDetails()}.</li><br>
     * 
     * <li>{@link Collection} or {@link Map} with length equal to 0 returns
     * {@link I18NComponent#thereAreNoDetails()}.</li><br>
     * 
     * <li>{@link Collection} or {@link Map} with length greater than 0
     * returns column table name.</li><br>
     * 
     * <li>{@link Object} which has not set
     * {@link Object#toString()} returns default <code>label</code>
     * set on constructor.</li><br>
     * 
     * <li>{@link Object} which has set {@link Object#toString()} returns
     * {@link Object#toString()} value.</li><br>
     * 
     * <code>Note:</code> An {@link Object#toString()} is taken as not set
     * when it contains the full class name, <code>@</code> and the hex hash code.
     * 
     * @param value
     *            the content of cell
     * @param table
     *            the source (parent {@link JTable}) component
     * @param column
     *            the column which represents the cell position
     * @return the label due value
     */
    private String getLabel(Object value, JTable table, int column) {
        // component has no value to show
        if (value == null) {
            return I18NComponent.thereAreNoDetails();
        } else if (value instanceof Collection) {// component has a collection value to show
            Collection<?> collection = (Collection<?>) value;
            if (collection.isEmpty())// component has a empty collection value to show
                return I18NComponent.thereAreNoDetails();
            else // the collection has value
                return table.getColumnName(column);
        } else if (value instanceof Map) { // component has a map value to show
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.isEmpty())// component has a empty map value to show
                return I18NComponent.thereAreNoDetails();
            else// the map has value
                return table.getColumnName(column);
        } else {
            // get value to string
            String valueText = value.toString();
            /*
             * case the object has overridden toString, i.e. the text doesn't
             * contain the default class.name@hash.code
             */
            if (valueText != null && (!valueText.contains(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode()))))
                return valueText;
            // Reached when toString returns null or still contains the default class.name@hexhash
            // text, so the constructor label is shown instead.
            return label; // set default label
        }
    }

    /**
     * Sets event on action when button is pressed
     */
    protected abstract void action();

    /**
     * Widens the inherited protected method for the anonymous listener above; it only delegates.
     */
    @Override
    protected void fireEditingStopped() {
        super.fireEditingStopped();
    }

    /**
     * Returns the cell value
     * 
     * @return the label
     */
    protected final Object getValue() {
        return value;
    }

    /**
     * Sets the cell value
     * 
     * @param value
     *            the label value to set
     */
    protected final void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getCellEditorValue() {
        // action() runs only when the button was set up for this edit and editing was not
        // cancelled through stopCellEditing first.
        if (isPushed)
            action();
        // The flag is reset before returning, so one edit never fires action() twice.
        isPushed = false;
        return getValue();
    }

    @Override
    public JCheckBox getComponent() {
        return (JCheckBox) super.getComponent();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (isSelected) {
            button.setForeground(table.getSelectionForeground());
            button.setBackground(table.getSelectionBackground());
        } else {
            button.setForeground(table.getForeground());
            button.setBackground(table.getBackground());
        }

        // An ImageIcon cell shows a resized icon and no text; every other value shows text from
        // getLabel.
        if (value != null && TypeUtil.isImageIcon(value)) {
            ImageIcon iconValue = (ImageIcon) value;
            // set width and height value
            int newWidth = iconValue.getIconWidth() > iconValue.getIconHeight() ? DEFAULT_WIDTH : DEFAULT_HEIGHT;
            int newHeight = newWidth == DEFAULT_WIDTH ? DEFAULT_HEIGHT : DEFAULT_WIDTH;
            ImageIcon icon = ImageUtil.resizeImage(iconValue, newWidth, newHeight);
            // show icon
            button.setText("");
            button.setIcon(icon);
            button.setToolTipText(iconValue.getDescription());
            // Only the row being edited takes the icon's height, as ButtonRenderer gives it.
            table.setRowHeight(row, newHeight);
        } else {
            button.setText(getLabel(value, table, column));
            button.setIcon(null);
            button.setToolTipText(null);
        }

        // Marks the button as set up, so the next getCellEditorValue call runs action().
        isPushed = true;
        setValue(value);
        return button;
    }

    @Override
    public boolean stopCellEditing() {
        // Clears the flag before the superclass notifies listeners, so a stop through this path
        // never runs action().
        isPushed = false;
        return super.stopCellEditing();
    }
}
