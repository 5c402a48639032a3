/*
 * Describes one column of a bean-backed table: its display name, the bean field it reads, its Java
 * type, the reflected getter and setter used to reach cell values, and display options such as
 * mask, money, decimal digits, percentage, visibility, editability and default sort. The
 * six-argument annotation constructor sets defaults first and then overrides them from a Field
 * annotation when one is given. Every other constructor ends up delegating to it, except the
 * index-based one. Columns sort by index and are equal when their field names are equal, so
 * hash-based collections hold one column per field name.
 */
package org.ralleRel.component.table;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.jxUtils.TypeUtil;
import org.jxUtils.annotation.Field;

public final class BeanTableColumn implements Serializable, Comparable<BeanTableColumn> {

	private static final long serialVersionUID = -7927072693311191498L;

	private Method beanMethodGet;

	private Method beanMethodSet;

	private int decimalDigits;

	private boolean editable = true;

	private String fieldName;

	/**
	 * Stays -1 when no annotation supplies a position; compareTo orders columns by this value.
	 */
	private Integer index;

	private boolean indicatesPercentage;

	private String mask;

	private boolean money;

	private String name;

	private final Class<?> type;

	private boolean visible;

	/**
	 * Set only from an annotation or through setSortByDefault; every other path leaves it false.
	 */
	private boolean sortByDefault;

	BeanTableColumn(final String fieldName, final String name) {
		// Goes through the four-argument constructor down to the annotation constructor, giving an
		// editable String column with no getter.
		this(fieldName, name, String.class, null);
	}

	public BeanTableColumn() {
		this("A", "A", true, String.class, null);
	}

	/**
	 * @param annotation
	 * @param fieldName
	 * @param name
	 * @param editable
	 * @param type
	 * @param beanMethodGet
	 */
	public BeanTableColumn(final Field annotation, final String fieldName, final String name, boolean editable, final Class<?> type, final Method beanMethodGet) {
		// Defaults used when no annotation is given: index -1, visible, empty mask, no money and
		// zero decimal digits, while indicatesPercentage and sortByDefault stay false.
		this.fieldName = fieldName;
		this.name = name;
		this.editable = editable;
		this.type = type;
		this.index = -1;
		this.visible = true;
		this.mask = "";
		this.money = false;
		this.decimalDigits = 0;
		this.beanMethodGet = beanMethodGet;
		if (annotation != null) {
			this.index = annotation.index();
			this.visible = annotation.visible();
			this.sortByDefault = annotation.sortByDefault();
			this.mask = annotation.mask();
			this.indicatesPercentage = annotation.indicatesPercentage();
			// Money and decimal digits are taken from the annotation only for types TypeUtil
			// counts as real numbers; for any other type they stay false and 0 whatever the
			// annotation says.
			if (TypeUtil.isRealNumber(type)) {
				this.money = annotation.money();
				this.decimalDigits = annotation.decimalDigits();
			}
		}
	}

	public BeanTableColumn(final Field annotation, final String fieldName, final String name, final Class<?> type, final Method beanMethodGet) {
		this(annotation, fieldName, name, true, type, beanMethodGet);
	}

	public BeanTableColumn(int index, String name, boolean editable, final Class<?> type, boolean visible, String mask, boolean money, int decimalDigits, final Method beanMethodGet) {
		// This path skips the annotation constructor, so fieldName stays null and equals treats
		// all columns built this way as equal to one another.
		this.index = index;
		this.name = name;
		this.editable = editable;
		this.type = type;
		this.visible = visible;
		this.mask = mask;
		this.money = money;
		this.decimalDigits = decimalDigits;
		this.beanMethodGet = beanMethodGet;
	}

	public BeanTableColumn(final String fieldName, final String name, boolean editable, final Class<?> type, final Method beanMethodGet) {
		this(null, fieldName, name, editable, type, beanMethodGet);
	}

	public BeanTableColumn(final String fieldName, final String name, final Class<?> type) {
		this(null, fieldName, name, true, type, null);
	}

	public BeanTableColumn(final String fieldName, final String name, final Class<?> type, final Method beanMethodGet) {
		this(fieldName, name, true, type, beanMethodGet);
	}

	@Override
	public int compareTo(final BeanTableColumn beanTableColumn) {
		// Ascending by index, so columns left at -1 sort before those with an index of 0 or more.
		return getIndex().compareTo(beanTableColumn.getIndex());
	}

	public Method getBeanMethodGet() {
		return beanMethodGet;
	}

	/**
	 * Null until setBeanMethodSet is called, because no constructor sets it.
	 */
	public Method getBeanMethodSet() {
		return beanMethodSet;
	}

	/**
	 * @return the decimalDigits
	 */
	public int getDecimalDigits() {
		return this.decimalDigits;
	}

	public String getFieldName() {
		return this.fieldName;
	}

	/**
	 * @return the index
	 */
	public Integer getIndex() {
		return this.index;
	}

	/**
	 * @return the mask
	 */
	public String getMask() {
		return this.mask;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the type
	 */
	public Class<?> getType() {
		return this.type;
	}

	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return this.editable;
	}

	public boolean isIndicatesPercentage() {
		return indicatesPercentage;
	}

	/**
	 * @return the money
	 */
	public boolean isMoney() {
		return this.money;
	}

	/**
	 * @return the visible
	 */
	public boolean isVisible() {
		return this.visible;
	}

	public boolean isSortByDefault() {
		return sortByDefault;
	}

	public void setBeanMethodGet(Method beanMethodGet) {
		this.beanMethodGet = beanMethodGet;
	}

	public void setBeanMethodSet(Method beanMethodSet) {
		this.beanMethodSet = beanMethodSet;
	}

	/**
	 * @param decimalDigits
	 *            the decimalDigits to set
	 */
	public void setDecimalDigits(final int decimalDigits) {
		this.decimalDigits = decimalDigits;
	}

	/**
	 * @param editable
	 *            the editable to set
	 */
	public void setEditable(final boolean editable) {
		this.editable = editable;
	}

	public void setFieldName(final String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(final Integer index) {
		this.index = index;
	}

	public void setIndicatesPercentage(final boolean indicatesPercentage) {
		this.indicatesPercentage = indicatesPercentage;
	}

	/**
	 * @param mask
	 *            the mask to set
	 */
	public void setMask(final String mask) {
		this.mask = mask;
	}

	/**
	 * @param money
	 *            the money to set
	 */
	public void setMoney(final boolean money) {
		this.money = money;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @param visible
	 *            the visible to set
	 */
	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	public void setSortByDefault(boolean sortByDefault) {
		this.sortByDefault = sortByDefault;
	}

	@Override
	public int hashCode() {
		// Only fieldName feeds the hash, matching equals; setFieldName changes the hash, so change
		// it only while the column is outside any hash-based collection.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BeanTableColumn)) {
			return false;
		}
		final BeanTableColumn other = (BeanTableColumn) obj;
		// Two columns whose field names are both null count as equal.
		if (fieldName == null) {
			if (other.fieldName != null) {
				return false;
			}
		} else if (!fieldName.equals(other.fieldName)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Returns the display name rather than the field name, and null when no name was given.
		return name;
	}

}
