/*
 * Adapts a list of JavaBeans to a Swing table model, one row per bean and one column per property
 * that has both a getter and a setter. Columns are built once in the constructors by makeColumns,
 * which walks superclasses first, and are then ordered by arrangeColumn. getValueAt and setValueAt
 * reach each bean through the column's getter and setter, and setValueAt first converts the edited
 * value to the setter's parameter type. Every add and remove keeps the rows list and the
 * rowsEditable flags in step and fires the matching table event. Locking sets column and row
 * editability together, while columns locked one at a time are remembered by index so a later lock
 * or unlock can skip them.
 */
package org.ralleRel.component.table;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

import org.ralleRel.Cleanable;
import org.ralleRel.component.dialog.ExceptionDialog;
import org.jxUtils.TypeUtil;
import org.jxUtils.collection.ListSet;
import org.jxUtils.date.DateUtil;
import org.jxUtils.exception.InvalidValueException;
import org.jxUtils.i18n.translatable.Translatable;
import org.jxUtils.lang.StringUtil;
import org.jxUtils.reflect.ReflectUtil;
import org.jxUtils.validate.Check;

public class BeanTableModel<Bean> extends AbstractTableModel implements Cleanable {

    private static final long serialVersionUID = -8446499552699233354L;

    /**
     * Read once, when the class loads, from the default locale. It selects between the day-first
     * 24-hour patterns and the year-first 12-hour patterns in getDateTimePattern.
     */
    private final static boolean LOCALE_IS_BR = Locale.getDefault().getCountry().equals("BR");
    /**
     * Row order is table order. A bean can appear more than once unless acceptDuplicateRows is
     * false, and duplicates are detected with the bean's equals.
     */
    private final List<Bean> rows = new ArrayList<>();
    /**
     * Parallel to rows: it has the same size, and each entry is the editable flag of the row at
     * that index. Every insert and remove on rows is mirrored here, because isRowEditable reads
     * this list by row index.
     */
    private final List<Boolean> rowsEditable = new ArrayList<>();
    /**
     * Holds column positions switched off by setColumnEditable. setLocked and setRowEditable skip
     * these positions unless they are told to unlock columns as well.
     */
    private final Set<Integer> lockedColumnsIndexes = new HashSet<>();

    /**
     * Iteration order is column order. It is rebuilt by arrangeColumn.
     */
    private ListSet<BeanTableColumn> beanTableColumns = new ListSet<>();
    private Class<?> beanClass;

    /**
     * New rows take the opposite of this flag as their editable flag, so rows added while the
     * model is locked start out read-only.
     */
    private boolean locked = false;
    private boolean acceptDuplicateRows = true;

    /**
     * Builds a single column for the class of the first bean, copying the given column's field
     * name and display name. beans must hold at least one element, because the class is taken from
     * its first bean.
     */
    BeanTableModel(BeanTableColumn beanTableColumn, Collection<Bean> beans) {
        beanClass = beans.iterator().next().getClass();
        makeColumns(beanTableColumn, getBeanClass());
        arrangeColumn();
        addRows(new ArrayList<>(beans));
    }

    /**
     * bean must not be null, because the columns come from its runtime class. It becomes the only
     * row.
     */
    public BeanTableModel(Bean bean) {
        this(bean.getClass());
        addRow(bean);
    }

    public BeanTableModel(Class<?> beanClass) {
        this(beanClass, new ArrayList<Bean>());
    }

    /**
     * Columns are built and ordered before any rows are added, because addRow needs nothing from
     * them but getValueAt does. The collection is copied into a new list before it is added.
     */
    public BeanTableModel(Class<?> beanClass, Collection<Bean> beans) {
        this.beanClass = beanClass;
        makeColumns(getBeanClass(), null);
        arrangeColumn();
        addRows(new ArrayList<>(beans));
    }

    /**
     * beans must not be empty: its first bean's runtime class decides the columns.
     */
    public BeanTableModel(Collection<Bean> beans) {
        this(beans.iterator().next().getClass(), beans);
    }

    /**
     * A null bean yields a blank cell. A bean that TypeUtil treats as primitive, or that is an
     * ImageIcon, is itself the value of every column. Any other bean is read through the column's
     * getter, and a column without a getter shows null.
     */
    private Object getColumnValue(int rowIndex, int columnIndex) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Bean bean = getRows().get(rowIndex);
        if (bean != null) {
            if (TypeUtil.isPrimitive(bean.getClass()) || TypeUtil.isImageIcon(bean)) {
                return bean;
            }
            Method method = getColumn(columnIndex).getBeanMethodGet();
            return ((method != null) ? method.invoke(bean) : null);
        }
        return null;
    }

    /**
     * Subclasses are tested before their supertypes: Time and Timestamp extend java.sql.Date's
     * parent java.util.Date, and java.sql.Date is tested before java.util.Date, so each class gets
     * its own pattern. For example, a Timestamp in a BR locale gets "HH:mm:ss.SSS". If no type
     * matches, the result is null when returnNull is true, and otherwise the full date-time
     * pattern.
     */
    private String getDateTimePattern(Class<?> valueClass, boolean returnNull) {
        String pattern = null;
        if (Time.class.equals(valueClass)) {
            pattern = (LOCALE_IS_BR ? "HH:mm:ss" : "hh:mm:ss a");
        } else if (Timestamp.class.equals(valueClass)) {
            pattern = (LOCALE_IS_BR ? "HH:mm:ss.SSS" : "hh:mm:ss.SSS a");
        } else if (Date.class.isAssignableFrom(valueClass)) {
            pattern = (LOCALE_IS_BR ? "dd/MM/yyyy" : "yyyy-MM-dd");
        } else if (java.util.Date.class.isAssignableFrom(valueClass)) {
            pattern = (LOCALE_IS_BR ? "dd/MM/yyyy HH:mm:ss" : "yyyy-MM-dd hh:mm:ss a");
        } else if (Calendar.class.isAssignableFrom(valueClass)) {
            pattern = (LOCALE_IS_BR ? "dd/MM/yyyy HH:mm:ss.SSS" : "yyyy-MM-dd hh:mm:ss.SSS a");
        }
        if ((pattern == null) && (!returnNull)) {
            pattern = (LOCALE_IS_BR ? "dd/MM/yyyy HH:mm:ss.SSS" : "yyyy-MM-dd hh:mm:ss.SSS a");
        }
        return pattern;
    }

    /**
     * A null row is kept in its place as an empty row: getColumnValue shows it blank.
     */
    private void justifyRows(int from, int to) {
        for (int index = from; index < to; index++) {
            if (getRows().get(index) == null) {
                getRows().set(index, null);
            }
        }
    }

    /**
     * Makes exactly one column from the given column's field name and display name, typed by
     * beanClass. No property introspection takes place.
     */
    private void makeColumns(BeanTableColumn beanTableColumn, Class<?> beanClass) {
        BeanTableColumn newColumn = new BeanTableColumn(beanTableColumn.getFieldName(), beanTableColumn.getName(), beanClass);
        getColumns().add(newColumn);
    }

    /**
     * parameters holds the class arrays that ReflectUtil.getParameters gives for the subclass.
     * They are matched by position against beanClass's own type variables, so that generic
     * property types can be resolved. The superclass is handled first, so inherited columns come
     * before the class's own columns.
     */
    private void makeColumns(Class<?> beanClass, List<Class<?>> parameters) {
        if (TypeUtil.isBean(beanClass.getSuperclass())) {
            makeColumns(beanClass.getSuperclass(), ReflectUtil.getParameters(beanClass));
        }
        try {
            TypeVariable[] beanParameters = beanClass.getTypeParameters();
            PropertyDescriptor[] descriptors = Introspector.getBeanInfo(beanClass).getPropertyDescriptors();
            // Only declared fields that match a property descriptor by name, ignoring case, become
            // columns. Fields are visited in declaration order, and that order is the column order
            // before arrangeColumn runs.
            for (Field field : beanClass.getDeclaredFields()) {
                for (PropertyDescriptor property : descriptors) {
                    if (property.getName().equalsIgnoreCase(field.getName())) {
                        Method methodGet = property.getReadMethod();
                        Method methodSet = property.getWriteMethod();
                        // A property needs both a getter and a setter to become a column. A
                        // read-only or write-only property is skipped, but the inner loop still
                        // stops at its descriptor.
                        if ((methodGet != null) && (methodSet != null)) {
                            String fieldName = property.getName().toUpperCase();
                            String propertyFormatName = StringUtil.formatByCamelCase(property.getName());
                            String columnName = propertyFormatName;

                            org.jxUtils.annotation.Field fieldAnnot = null;
                            // The first org.jxUtils Field annotation on the field wins. A name
                            // that is blank after trimming keeps the camel-case name, yet still
                            // counts as an annotation for the translation check below.
                            for (Annotation annotation : field.getDeclaredAnnotations()) {
                                if (annotation instanceof org.jxUtils.annotation.Field) {
                                    fieldAnnot = (org.jxUtils.annotation.Field) annotation;
                                    if (!fieldAnnot.name().trim().isEmpty()) {
                                        columnName = fieldAnnot.name().trim();
                                    }
                                    break;
                                }
                            }
                            
                            // Translation applies when there is no annotation, or when the
                            // annotated name equals the formatted property name. A fresh instance
                            // of the model's bean class, made with its no-arg constructor,
                            // supplies a map keyed by property name. A missing or blank entry
                            // falls back to the formatted name. If instantiation fails, the stack
                            // trace is printed and the name is left as it was.
                            if ((fieldAnnot == null) || (columnName.equals(propertyFormatName))) {
                                if (Translatable.class.isAssignableFrom(beanClass)) {
                                    try {
                                        Translatable beanTranslatable = (Translatable) getBeanClass().newInstance();
                                        Map<String, String> translation = beanTranslatable.getTranslation();
                                        if (translation != null) {
                                            columnName = translation.get(property.getName());
                                            if (Check.isNullOrAbsoluteEmpty(columnName)) {
                                                columnName = propertyFormatName;
                                            }
                                        }
                                    } catch (InstantiationException | IllegalAccessException exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            }

                            // Primitive property types are replaced by their wrappers, so column
                            // classes are object types such as Integer.
                            Class<?> type = TypeUtil.getWrapper(property.getPropertyType());
                            // resolve a generic property type from the subclass's type arguments
                            if ((!methodGet.getGenericReturnType().equals(property.getPropertyType())) && Check.isNotNullAndNotEmpty(parameters)) {
                                // Example: Base<T> has getValue() returning T, and Foo extends
                                // Base<String>. When Base is processed with parameters [String],
                                // the generic return type "T" matches type variable 0, so the
                                // column type becomes String instead of the erased Object.
                                for (int index = 0; index < beanParameters.length; index++) {
                                    TypeVariable<?> typeVariable = beanParameters[index];
                                    String propertyType = methodGet.getGenericReturnType().toString();
                                    if (typeVariable.getName().equals(propertyType)) {
                                        type = parameters.get(index);
                                        break;
                                    }
                                }
                            }
                            // Map-typed properties are given List.class as their column type. The
                            // setter is attached separately after construction.
                            BeanTableColumn beanTableColumn = new BeanTableColumn(fieldAnnot, fieldName, columnName, (TypeUtil.isMap(type) ? List.class : type), methodGet);
                            beanTableColumn.setBeanMethodSet(methodSet);
                            getColumns().add(beanTableColumn);
                        }
                        break;
                    }
                }
            }
        } catch (SecurityException | IntrospectionException exception) {
            // Introspection failures are rethrown unchecked, so the constructors throw them
            // directly.
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    private void setColumns(ListSet<BeanTableColumn> beanTableColumns) {
        this.beanTableColumns = beanTableColumns;
    }

    /**
     * Columns of primitive, image or enum type follow the lock. Columns of any other type are made
     * editable regardless of the lock. Every row flag is set to the opposite of locked, and the
     * locked field makes later rows follow the same setting.
     */
    private final void setLocked(boolean locked, boolean unLockedColumns) {
        for (int columnIndex = 0; columnIndex < getColumns().size(); columnIndex++) {
            if ((unLockedColumns) || (!lockedColumnsIndexes.contains(columnIndex))) {
                BeanTableColumn beanTableColumn = getColumns().get(columnIndex);
                if ((TypeUtil.isPrimitive(beanTableColumn.getType())) || (TypeUtil.isImageType(beanTableColumn.getType())) || (beanTableColumn.getType().isEnum())) {
                    beanTableColumn.setEditable(!locked);
                } else {
                    beanTableColumn.setEditable(true);
                }
            }
        }
        for (int rowIndex = 0; rowIndex < rowsEditable.size(); rowIndex++) {
            rowsEditable.set(rowIndex, !locked);
        }
        this.locked = locked;
    }

    private final void setLocked(boolean locked) {
        setLocked(locked, false);
    }

    /**
     * The new bean is made with the bean class's no-arg constructor. If that fails, an error
     * dialog is shown and -1 is returned without adding a row.
     */
    public final synchronized int addRow() {
        try {
            return addRow((Bean) getBeanClass().newInstance());
        } catch (InstantiationException | IllegalAccessException exception) {
            ExceptionDialog.showMessage(exception);
        }
        return (-1);
    }

    /**
     * Row equality uses the bean's equals, so when duplicates are refused an equal bean is
     * skipped and no insert is reported. The return value is always the last row index, which is
     * 0 for an empty model.
     */
    public final synchronized int addRow(Bean bean) {
        int rowCount = getRowCount();
        if ((isAcceptDuplicateRows()) || (!getRows().contains(bean))) {
            getRows().add(bean);
            rowsEditable.add(!isLocked());
        }
        // justifyRows runs only up to, not including, the new last index.
        int rowIndex = getLastRowIndex();
        justifyRows(0, rowIndex);
        // An event fires only when the row count grew, so a refused duplicate stays silent.
        if (getRowCount() > rowCount) {
            fireTableRowsInserted(rowIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * With no rows, the bean is appended and rowIndex is taken as 0. A refused duplicate reports
     * no insert.
     */
    public final synchronized int addRow(int rowIndex, Bean bean) {
        int rowCount = getRowCount();
        // When the model is empty, any requested index is replaced by 0, because List.add at a
        // nonzero index of an empty list would throw.
        rowIndex = ((rowCount == 0) ? 0 : rowIndex);
        if ((isAcceptDuplicateRows()) || (!getRows().contains(bean))) {
            if (getRowCount() == 0) {
                getRows().add(bean);
                rowsEditable.add(!isLocked());
            } else {
                // Inserting at rowIndex shifts the old row there, and every row after it, down by
                // one. rowsEditable is shifted the same way so the flags stay aligned.
                getRows().add(rowIndex, bean);
                rowsEditable.add(rowIndex, !isLocked());
            }
        }
        if (getRowCount() > rowCount) {
            fireTableRowsInserted(rowIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * With no rows, the beans are appended in order from row 0. Otherwise each accepted bean is
     * inserted after the previous one starting at rowIndex. Returns the index of the last inserted
     * row; with every bean refused as a duplicate, no insert is reported.
     */
    public final synchronized int addRow(int rowIndex, Collection<Bean> beans) {
        // Throws through Check when beans is null.
        Check.parameterIsNull(beans, "beans");

        rowIndex = ((getRowCount() == 0) ? 0 : rowIndex);
        int index = rowIndex;
        if (getRowCount() == 0) {
            for (Bean bean : beans) {
                // The contains check runs against rows that already include the beans accepted
                // earlier in this loop, so with duplicates refused, repeats inside the collection
                // itself are dropped too.
                if (!((!isAcceptDuplicateRows()) && (getRows().contains(bean)))) {
                    getRows().add(bean);
                    rowsEditable.add(!isLocked());
                    index++;
                }
            }
        } else {
            for (Bean bean : beans) {
                if (!((!isAcceptDuplicateRows()) && (getRows().contains(bean)))) {
                    getRows().add(index, bean);
                    // index is advanced after each insert, so the next bean lands right after the
                    // one just added and the collection's order is kept.
                    rowsEditable.add(index++, !isLocked());
                }
            }
        }
        // Example: 3 rows, rowIndex 1 and two accepted beans. The beans go to 1 and 2, index ends
        // at 3 and is turned into 2, rows 1..2 are reported, and 2 is returned. If nothing is
        // inserted, rowIndex minus one (or 0) is returned.
        boolean inserted = (index > rowIndex);
        index = (index > 0 ? index - 1 : 0);
        justifyRows(0, index);
        if (inserted) {
            fireTableRowsInserted(rowIndex, index);
        }
        return index;
    }

    /**
     * Makes a new bean with the no-arg constructor. If that fails, an error dialog is shown and -1
     * is returned.
     */
    public final synchronized int addRowAfter(int rowIndex) {
        try {
            return addRowAfter(rowIndex, (Bean) getBeanClass().newInstance());
        } catch (InstantiationException | IllegalAccessException exception) {
            ExceptionDialog.showMessage(exception);
        }
        return (-1);
    }

    /**
     * The target is clamped into 0..row count. With 3 rows and rowIndex 2, the new row is
     * appended at 3. With no rows, the target is 0.
     */
    public final synchronized int addRowAfter(int rowIndex, Bean bean) {
        int index = (rowIndex + 1);
        index = ((index > getRowCount()) ? getRowCount() : index);
        index = ((index < 0) ? 0 : index);
        index = ((getRowCount() == 0) ? 0 : index);
        return addRow(index, bean);
    }

    /**
     * Makes a new bean with the no-arg constructor. If that fails, an error dialog is shown and -1
     * is returned.
     */
    public final synchronized int addRowBefore(int rowIndex) {
        try {
            return addRowBefore(rowIndex, (Bean) getBeanClass().newInstance());
        } catch (InstantiationException | IllegalAccessException exception) {
            ExceptionDialog.showMessage(exception);
        }
        return (-1);
    }

    /**
     * The bean takes rowIndex's place, so the row that was there follows it. With no rows, the
     * target is 0.
     */
    public final synchronized int addRowBefore(int rowIndex, Bean bean) {
        int index = rowIndex;
        index = ((index < 0) ? 0 : index);
        // Capping at the last row index means an out-of-range index inserts before the current
        // last row. Example: with 3 rows, rowIndex 5 becomes 2.
        index = ((index > getLastRowIndex()) ? getLastRowIndex() : index);
        index = ((getRowCount() == 0) ? 0 : index);
        return addRow(index, bean);
    }

    /**
     * A null array is refused through Check. The array is viewed as a list and appended in order.
     */
    public final synchronized int addRows(Bean[] beans) {
        Check.parameterIsNull(beans, "beans");
        return addRows(Arrays.asList(beans));
    }

    /**
     * Each bean goes through addRow, so the duplicate rule is applied and an insert event fires
     * per bean. The result is the last index addRow returned, or -1 for an empty collection.
     */
    public final synchronized int addRows(Collection<Bean> beans) {
        Check.parameterIsNull(beans, "beans");
        int lastRowIndexAdded = (-1);
        for (Bean bean : beans) {
            lastRowIndexAdded = addRow(bean);
        }
        return lastRowIndexAdded;
    }

    /**
     * The array is viewed as a list in order.
     */
    public final synchronized int addRowsAfter(int rowIndex, Bean[] beans) {
        return addRowsAfter(rowIndex, Arrays.asList(beans));
    }

    /**
     * The first bean goes at rowIndex + 1, and the rest follow it in order.
     */
    public final synchronized int addRowsAfter(int rowIndex, Collection<Bean> beans) {
        return addRow((rowIndex + 1), beans);
    }

    /**
     * The array is viewed as a list in order.
     */
    public final synchronized int addRowsBefore(int rowIndex, Bean[] beans) {
        return addRowsBefore(rowIndex, Arrays.asList(beans));
    }

    public final synchronized int addRowsBefore(int rowIndex, Collection<Bean> beans) {
        // Delegates with rowIndex as the first insert position, so the row there follows the beans.
        return addRow(rowIndex, beans);
    }

    /**
     * Columns with an explicit index, zero or more, are placed at that slot. The rest fill the
     * empty slots from left to right in their current order. Example: columns A(-1), B(0), C(-1)
     * become B, A, C. Two columns with the same explicit index throw InvalidValueException, and an
     * index at or beyond the column count makes List.set throw.
     */
    public final void arrangeColumn() {
        List<BeanTableColumn> arrangeColumns = new ArrayList<>(getColumns().size());
        List<Integer> indexAlreadyOrganized = new ArrayList<>();
        for (int index = 0; index < getColumns().size(); index++) {
            arrangeColumns.add(null);
        }
        for (BeanTableColumn beanTableColumn : getColumns()) {
            if (beanTableColumn.getIndex() >= 0) {
                if (indexAlreadyOrganized.contains(beanTableColumn.getIndex())) {
                    throw new InvalidValueException();
                }
                arrangeColumns.set(beanTableColumn.getIndex(), beanTableColumn);
                indexAlreadyOrganized.add(beanTableColumn.getIndex());
            }
        }
        for (BeanTableColumn beanTableColumn : getColumns()) {
            if (beanTableColumn.getIndex() < 0) {
                for (int index = 0; index < arrangeColumns.size(); index++) {
                    if (arrangeColumns.get(index) == null) {
                        arrangeColumns.set(index, beanTableColumn);
                        break;
                    }
                }
            }
        }
        // The list is replaced by a new ListSet, so a reference taken earlier from getColumns
        // keeps the old order.
        setColumns(new ListSet<>(arrangeColumns));
    }

    @Override
    public final void clear() {
        // Both parallel lists are emptied together so that isRowEditable never reads a stale flag.
        getRows().clear();
        rowsEditable.clear();
        fireTableDataChanged();
    }

    public final Bean getBean(int rowIndex) {
        return getRow(rowIndex);
    }

    public final Class<?> getBeanClass() {
        return beanClass;
    }

    /**
     * A linear walk over the columns in order. An index outside 0..column count − 1 yields null.
     */
    public final BeanTableColumn getColumn(int columnIndex) {
        Iterator<BeanTableColumn> iterator = getColumns().iterator();
        BeanTableColumn beanTableColumn = null;
        int count = 0;
        while (iterator.hasNext()) {
            beanTableColumn = iterator.next();
            if (count == columnIndex) {
                return beanTableColumn;
            }
            count++;
        }
        return null;
    }

    /**
     * Matches display names ignoring case and returns the first match, or null.
     */
    public final BeanTableColumn getColumnByName(String columnName) {
        Iterator<BeanTableColumn> iterator = getColumns().iterator();
        BeanTableColumn beanTableColumn = null;
        while (iterator.hasNext()) {
            beanTableColumn = iterator.next();
            if (beanTableColumn.getName().equalsIgnoreCase(columnName)) {
                return beanTableColumn;
            }
        }
        return null;
    }

    @Override
    public final Class<?> getColumnClass(int columnIndex) {
        // Returns null for an index with no column. Otherwise the type may be a wrapper, a generic
        // argument resolved in makeColumns, or List for maps.
        BeanTableColumn beanTableColumn = getColumn(columnIndex);
        return ((beanTableColumn != null) ? beanTableColumn.getType() : null);
    }

    @Override
    public final int getColumnCount() {
        return getColumns().size();
    }

    /**
     * Returns the position of the first column whose display name matches, ignoring case, or -1 if
     * none matches.
     */
    public final int getColumnIndex(String columnName) {
        Iterator<BeanTableColumn> iterator = getColumns().iterator();
        BeanTableColumn beanTableColumn = null;
        int index = 0;
        while (iterator.hasNext()) {
            beanTableColumn = iterator.next();
            if (beanTableColumn.getName().equalsIgnoreCase(columnName)) {
                return index;
            }
            index++;
        }
        return (-1);
    }

    @Override
    public final String getColumnName(int columnIndex) {
        return getColumn(columnIndex).getName();
    }

    /**
     * Returns the live set itself, so changes made by a caller also change the model's columns.
     */
    public final ListSet<BeanTableColumn> getColumns() {
        return beanTableColumns;
    }

    public final List<Class<?>> getColumnsClasses() {
        List<Class<?>> columnsClasses = new ArrayList<>();
        for (BeanTableColumn column : getColumns()) {
            columnsClasses.add(column.getType());
        }
        return columnsClasses;
    }

    /**
     * Reads through getValueAt, so a failing getter surfaces as a RuntimeException.
     */
    public final List<Object> getColumnValues(int columnIndex) {
        List<Object> values = new ArrayList<>();
        for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++) {
            values.add(getValueAt(rowIndex, columnIndex));
        }
        return values;
    }

    public final List<Object> getColumnValuesByName(String columnName) {
        return getColumnValues(getColumnIndex(columnName));
    }

    public final Bean getFirstBean() {
        return getFirstRow();
    }

    /**
     * The model must not be empty, otherwise List.get throws.
     */
    public final Bean getFirstRow() {
        return getRows().get(0);
    }

    public final Bean getLastBean() {
        return getLastRow();
    }

    /**
     * The model must not be empty. getLastRowIndex gives 0 even when there are no rows, so
     * List.get would throw.
     */
    public final Bean getLastRow() {
        return getRows().get(getLastRowIndex());
    }

    /**
     * Returns 0 both for an empty model and for a model with one row, so callers that need to tell
     * them apart use getRowCount.
     */
    public final int getLastRowIndex() {
        return ((getRowCount() <= 0) ? 0 : (getRowCount() - 1));
    }

    public final Bean getRow(int rowIndex) {
        return getRows().get(rowIndex);
    }

    @Override
    public final int getRowCount() {
        return getRows().size();
    }

    /**
     * Returns the live list. Adding or removing through it bypasses rowsEditable and fires no
     * events.
     */
    public final List<Bean> getRows() {
        return rows;
    }

    @Override
    public final Object getValueAt(int rowIndex, int columnIndex) {
        try {
            return getColumnValue(rowIndex, columnIndex);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
            throw new RuntimeException(exception);
        }
    }

    public final boolean isAcceptDuplicateRows() {
        return acceptDuplicateRows;
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        if ((isRowEditable(rowIndex)) && (isColumnEditable(columnIndex))) {
            return true;
        }
        return false;
    }

    public final boolean isColumnEditable(int columnIndex) {
        return getColumn(columnIndex).isEditable();
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isRowEditable(int rowIndex) {
        // rowIndex must be below the row count, because the flag list has exactly one entry per
        // row.
        return rowsEditable.get(rowIndex);
    }

    /**
     * Locking keeps columns that were locked one at a time locked.
     */
    public final void locked() {
        setLocked(true);
    }

    public final void newDataAvailable(TableModelEvent tableModelEvent) {
        fireTableChanged(tableModelEvent);
    }

    public final void newRowsAdded(TableModelEvent tableModelEvent) {
        // The event's last row is inclusive, while justifyRows takes an exclusive end, so one is
        // added.
        justifyRows(tableModelEvent.getFirstRow(), (tableModelEvent.getLastRow() + 1));
        fireTableChanged(tableModelEvent);
    }

    @SafeVarargs
    public final void removeRows(Bean... beans) {
        // A null array is passed on as null, which clears the model.
        removeRows(((beans != null) ? Arrays.asList(beans) : null));
    }

    /**
     * A null or empty collection clears every row. Otherwise each bean is removed at its first
     * index found by equals; a bean not in the model is passed over.
     */
    public final void removeRows(Collection<Bean> beans) {
        if (!Check.isNullOrEmpty(beans)) {
            for (Bean bean : beans) {
                // When duplicates exist, only the first equal row is removed for each listed bean.
                // Each removal goes through the index overload, so it fires its own deletion
                // event.
                if (getRows().contains(bean)) {
                    removeRows(new int[]{
                        getRows().indexOf(bean)
                    });
                }
            }
        } else {
            clear();
        }
    }

    /**
     * Indexes are removed from the highest down, so each one still names the row it named before.
     * Example: removing {1, 2} from 4 rows removes the original rows 1 and 2. No indexes clears
     * the model.
     */
    public final void removeRows(int... rowIndexes) {
        if (!Check.isNullOrEmpty(rowIndexes)) {
            // The caller's array is copied before sorting so that its order is left as it was.
            // Sorting is what allows the removal to run from the highest index down.
            int[] indexes = rowIndexes.clone();
            Arrays.sort(indexes);
            for (int position = (indexes.length - 1); position >= 0; position--) {
                int rowIndex = indexes[position];
                getRows().remove(rowIndex);
                rowsEditable.remove(rowIndex);
                // One deletion event per row, sent right after that row leaves both lists, so a
                // listener always sees indexes that match the current state.
                fireTableRowsDeleted(rowIndex, rowIndex);
            }
        } else {
            // clear fires the data change; a deletion event after it would name rows that are
            // gone, which a row sorter refuses.
            clear();
        }
    }

    public final void rowsRemoved(TableModelEvent tableModelEvent) {
        fireTableChanged(tableModelEvent);
    }

    public final void setAcceptDuplicateRows(boolean acceptDuplicateRows) {
        this.acceptDuplicateRows = acceptDuplicateRows;
    }

    /**
     * The index is remembered so that later lock, unlock and setRowEditable calls leave this
     * column unchanged unless they unlock columns explicitly. Re-enabling the column removes it
     * from that set.
     */
    public final void setColumnEditable(int columnIndex, boolean editable) {
        getColumn(columnIndex).setEditable(editable);
        if (!editable) {
            lockedColumnsIndexes.add(columnIndex);
        } else {
            lockedColumnsIndexes.remove(columnIndex);
        }
    }

    public final void setColumnEditable(String columnName, boolean editable) {
        setColumnEditable(getColumnIndex(columnName), editable);
    }

    /**
     * The column is found again by its current name, so if two columns share that name, ignoring
     * case, the first one is renamed.
     */
    public final void setColumnName(int columnIndex, String columnName) {
        setColumnName(getColumnName(columnIndex), columnName);
    }

    public final void setColumnName(String currentColumnName, String newColumnName) {
        getColumnByName(currentColumnName).setName(newColumnName);
        // A structure change makes listening views rebuild their columns, which picks up the new
        // header text.
        fireTableStructureChanged();
    }

    /**
     * Column flags belong to the whole model, so this also changes the primitive, image and enum
     * columns for every row, while other column types become editable. Only the given row's own
     * flag changes. rowIndex must be below the row count.
     */
    public final void setRowEditable(int rowIndex, boolean editable, boolean unLockedColumns) {
        for (int columnIndex = 0; columnIndex < getColumns().size(); columnIndex++) {
            if ((unLockedColumns) || (!lockedColumnsIndexes.contains(columnIndex))) {
                BeanTableColumn beanTableColumn = getColumns().get(columnIndex);
                if ((TypeUtil.isPrimitive(beanTableColumn.getType())) || (TypeUtil.isImageType(beanTableColumn.getType())) || (beanTableColumn.getType().isEnum())) {
                    beanTableColumn.setEditable(editable);
                } else {
                    beanTableColumn.setEditable(true);
                }
            }
        }
        rowsEditable.set(rowIndex, editable);
    }

    public final void setRowEditable(int rowIndex, boolean editable) {
        setRowEditable(rowIndex, editable, false);
    }

    public final void setRows(Bean[] beans) {
        Check.parameterIsNull(beans, "beans");
        setRows(Arrays.asList(beans));
    }

    public final void setRows(Collection<Bean> beans) {
        Check.parameterIsNull(beans, "beans");
        // List.equals is true only for a List with equal elements in the same order, so passing
        // any other kind of collection always reloads. When the lists are equal, nothing changes
        // and no event fires.
        if (!getRows().equals(beans)) {
            clear();
            // The reload clears and re-appends through addRows, so the duplicate rule and the
            // current lock apply to every bean.
            addRows(beans);
        }
    }

    @Override
    public final void setValueAt(Object value, int rowIndex, int columnIndex) {
        try {
            final BeanTableColumn beanTableColumn = getColumn(columnIndex);
            final Bean bean = getRows().get(rowIndex);

            // A bean that is itself the cell value is replaced outright in the rows list, with no
            // conversion.
            if ((TypeUtil.isPrimitive(bean.getClass())) || (TypeUtil.isImageIcon(bean))) {
                getRows().set(rowIndex, (Bean) value);
            } else {
                if (beanTableColumn.getBeanMethodSet() != null) {
                    // Conversion is tried only when the value is not null and the setter's single
                    // parameter cannot take the value's class as it is.
                    final Class<?> setParameterType = beanTableColumn.getBeanMethodSet().getParameterTypes()[0];
                    Object valueSet = value;
                    if (valueSet != null) {
                        if (!setParameterType.isAssignableFrom(valueSet.getClass())) {
                            if (TypeUtil.isDateOrTime(valueSet)) {
                                // A Calendar or Date source is reduced to epoch milliseconds and
                                // rebuilt as the setter's date type. A Calendar target uses
                                // Calendar.getInstance, which means the default time zone and
                                // locale.
                                final long time = ((Calendar.class.isAssignableFrom(valueSet.getClass())) ? ((Calendar) valueSet).getTimeInMillis() : ((java.util.Date) valueSet).getTime());
                                if (Time.class.equals(setParameterType)) {
                                    valueSet = new Time(time);
                                } else if (Timestamp.class.equals(setParameterType)) {
                                    valueSet = new Timestamp(time);
                                } else if (Date.class.isAssignableFrom(setParameterType)) {
                                    valueSet = new Date(time);
                                } else if (java.util.Date.class.isAssignableFrom(setParameterType)) {
                                    valueSet = new java.util.Date(time);
                                } else if (Calendar.class.isAssignableFrom(setParameterType)) {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(time);
                                    valueSet = calendar;
                                } else if (CharSequence.class.isAssignableFrom(setParameterType)) {
                                    // For a text target, the pattern is chosen from the source
                                    // value's own class, with null allowed. A class with no
                                    // pattern is passed on as its toString.
                                    String pattern = getDateTimePattern(valueSet.getClass(), true);
                                    if (pattern != null) {
                                        valueSet = ((Calendar.class.isAssignableFrom(valueSet.getClass())) ? ((Calendar) valueSet).getTime() : (java.util.Date) valueSet);
                                        valueSet = DateUtil.parse((java.util.Date) valueSet, pattern);
                                    } else {
                                        valueSet = valueSet.toString();
                                    }
                                }
                            } else if (TypeUtil.isNumber(valueSet)) {
                                final Number number = (Number) valueSet;
                                // Each branch converts only when the value is not already of the
                                // target numeric kind. Example: Integer 5 into a long setter
                                // becomes 5L. BigInteger goes through BigDecimal of the text, so
                                // 12.7 becomes 12, and BigDecimal is built from doubleValue.
                                if ((TypeUtil.isByte(setParameterType)) && (!TypeUtil.isByte(number.getClass()))) {
                                    valueSet = number.byteValue();
                                } else if ((TypeUtil.isShort(setParameterType)) && (!TypeUtil.isShort(number.getClass()))) {
                                    valueSet = number.shortValue();
                                } else if ((TypeUtil.isInt(setParameterType)) && (!TypeUtil.isInt(number.getClass()))) {
                                    valueSet = number.intValue();
                                } else if ((TypeUtil.isLong(setParameterType)) && (!TypeUtil.isLong(number.getClass()))) {
                                    valueSet = number.longValue();
                                } else if ((BigInteger.class.equals(setParameterType)) && (!BigInteger.class.equals(number.getClass()))) {
                                    valueSet = new BigDecimal(number.toString()).toBigInteger();
                                } else if ((TypeUtil.isFloat(setParameterType)) && (!TypeUtil.isFloat(number.getClass()))) {
                                    valueSet = number.floatValue();
                                } else if ((TypeUtil.isDouble(setParameterType)) && (!TypeUtil.isDouble(number.getClass()))) {
                                    valueSet = number.doubleValue();
                                } else if ((BigDecimal.class.equals(setParameterType)) && (!BigDecimal.class.equals(number.getClass()))) {
                                    valueSet = new BigDecimal(number.doubleValue());
                                }
                            } else if (TypeUtil.isCollection(valueSet)) {
                                // A non-empty collection offered to a setter that takes no
                                // collection passes its first element, if that element fits. An
                                // empty collection clears a bean-typed property to null.
                                final Collection<?> collection = (Collection<?>) valueSet;
                                if (!collection.isEmpty()) {
                                    if (!TypeUtil.isCollection(setParameterType)) {
                                        final Object firstValue = collection.iterator().next();
                                        if (setParameterType.isAssignableFrom(firstValue.getClass())) {
                                            valueSet = firstValue;
                                        } else {
                                            System.err.println("1: " + firstValue.getClass() + " isn't " + setParameterType);
                                        }
                                    }
                                } else if (TypeUtil.isBean(setParameterType)) {
                                    valueSet = null;
                                } else {
                                    System.err.println("2: " + setParameterType + " isn't Bean Type");
                                }
                            } else if (TypeUtil.isMap(valueSet)) {
                                System.err.println("3: " + valueSet + " isn't Map");
                            } else if (TypeUtil.isChar(valueSet)) {
                                System.err.println("4: " + valueSet + " isn't Char");
                            } else if (TypeUtil.isBoolean(valueSet)) {
                                // A Boolean going to a setter that is not Boolean is passed on as
                                // its trimmed text, for example "true".
                                if (!TypeUtil.isBoolean(setParameterType)) {
                                    valueSet = valueSet.toString().trim();
                                }
                            } else if (TypeUtil.isEnum(valueSet)) {
                                if (!TypeUtil.isEnum(setParameterType)) {
                                    System.err.println("5: " + setParameterType + " isn't Enum");
                                }
                            } else if (TypeUtil.isImageIcon(valueSet)) {
                                System.err.println("6: " + valueSet + " isn't ImageIcon");
                            } else if (CharSequence.class.isAssignableFrom(valueSet.getClass())) {
                                if (!CharSequence.class.isAssignableFrom(setParameterType)) {
                                    if (!TypeUtil.isDateOrTime(setParameterType)) {
                                        System.err.println("7: " + setParameterType + " isn't Date or Time");
                                    } else {
                                        // Text is parsed into the setter's date type. Time,
                                        // Timestamp and java.sql.Date have DateUtil parsers of
                                        // their own. Other date targets use the full fallback
                                        // pattern and are then wrapped in a Calendar when the
                                        // setter wants one.
                                        if (Time.class.equals(setParameterType)) {
                                            valueSet = DateUtil.parseToTime(valueSet.toString());
                                        } else if (Timestamp.class.equals(setParameterType)) {
                                            valueSet = DateUtil.parseToTimestamp(valueSet.toString());
                                        } else if (Date.class.isAssignableFrom(setParameterType)) {
                                            valueSet = DateUtil.parseToSQLDate(valueSet.toString());
                                        } else {
                                            final String pattern = getDateTimePattern(setParameterType, false);
                                            valueSet = DateUtil.parseToDate(valueSet.toString(), pattern);
                                            if (Calendar.class.isAssignableFrom(setParameterType)) {
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTimeInMillis(((java.util.Date) valueSet).getTime());
                                                valueSet = calendar;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Only cases with no conversion print a numbered message. The
                                // value is then passed unchanged, so the setter call below may
                                // still fail, and that failure is rethrown.
                                System.err.println("8: " + valueSet.getClass() + " isn't Char Sequence");
                            }
                        }
                    } else {
                        // A null going to a boolean setter becomes false, because Method.invoke
                        // cannot unbox null into a primitive parameter.
                        if (TypeUtil.isBoolean(setParameterType)) {
                            valueSet = false;
                        }
                    }
                    beanTableColumn.getBeanMethodSet().invoke(bean, valueSet);
                }
            }
            // The update event also fires when the column has no setter and nothing was written.
            fireTableCellUpdated(rowIndex, columnIndex);
        } catch (Throwable throwable) {
            // Any failure, including one thrown inside the setter, is rethrown unchecked, since
            // TableModel.setValueAt declares no exceptions.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * With unLockedColumns true, columns locked one at a time are also reset by the unlock. Their
     * indexes stay recorded.
     */
    public final void unLocked(boolean unLockedColumns) {
        setLocked(false, unLockedColumns);
    }

    public final void unLocked() {
        unLocked(false);
    }

}
