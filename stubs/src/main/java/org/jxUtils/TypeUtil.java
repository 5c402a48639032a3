// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils;

import java.awt.Image;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Static tests on types. The Object forms test the value's class and are false for null.
 */
public final class TypeUtil {

    private TypeUtil() {
    }

    /**
     * @return the wrapper class of a primitive type, or the type itself
     */
    public static Class<?> getWrapper(Class<?> type) {
        if (type == null || !type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == char.class) {
            return Character.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == short.class) {
            return Short.class;
        }
        return Void.class;
    }

    /**
     * @return true for simple values: primitives and their wrappers, String, BigDecimal,
     *         BigInteger, Date and Calendar (with subclasses) and URL
     */
    public static boolean isPrimitive(Class<?> type) {
        if (type == null) {
            return false;
        }
        final Class<?> wrapper = getWrapper(type);
        return type.isPrimitive() || wrapper == Boolean.class || wrapper == Character.class
                || wrapper == Byte.class || wrapper == Short.class || wrapper == Integer.class
                || wrapper == Long.class || wrapper == Float.class || wrapper == Double.class
                || type == String.class || type == BigDecimal.class || type == BigInteger.class
                || type == URL.class || isDateOrTime(type);
    }

    /**
     * @return true for a class whose properties can be shown as columns: not null, not Object,
     *         not a simple value, array, enum, interface, annotation, collection, map or image
     */
    public static boolean isBean(Class<?> type) {
        return type != null && type != Object.class && !isPrimitive(type) && !type.isArray()
                && !isEnum(type) && !type.isInterface() && !type.isAnnotation()
                && !isCollection(type) && !isMap(type) && !isImageType(type);
    }

    public static boolean isEnum(Class<?> type) {
        return type != null && Enum.class.isAssignableFrom(type);
    }

    public static boolean isEnum(Object value) {
        return value != null && isEnum(value.getClass());
    }

    public static boolean isCollection(Class<?> type) {
        return type != null && Collection.class.isAssignableFrom(type);
    }

    public static boolean isCollection(Object value) {
        return value instanceof Collection;
    }

    public static boolean isMap(Class<?> type) {
        return type != null && Map.class.isAssignableFrom(type);
    }

    public static boolean isMap(Object value) {
        return value instanceof Map;
    }

    /**
     * @return true for the numeric primitives and every Number class
     */
    public static boolean isNumber(Class<?> type) {
        return type != null && Number.class.isAssignableFrom(getWrapper(type));
    }

    public static boolean isNumber(Object value) {
        return value instanceof Number;
    }

    /**
     * @return true for float, double (primitive or wrapper) and BigDecimal
     */
    public static boolean isRealNumber(Class<?> type) {
        return isFloat(type) || isDouble(type) || type == BigDecimal.class;
    }

    /**
     * @return true for byte, short, int, long (primitive or wrapper) and BigInteger
     */
    public static boolean isInteger(Class<?> type) {
        return isByte(type) || isShort(type) || isInt(type) || isLong(type) || type == BigInteger.class;
    }

    public static boolean isByte(Class<?> type) {
        return type == byte.class || type == Byte.class;
    }

    public static boolean isShort(Class<?> type) {
        return type == short.class || type == Short.class;
    }

    public static boolean isInt(Class<?> type) {
        return type == int.class || type == Integer.class;
    }

    public static boolean isLong(Class<?> type) {
        return type == long.class || type == Long.class;
    }

    public static boolean isFloat(Class<?> type) {
        return type == float.class || type == Float.class;
    }

    public static boolean isDouble(Class<?> type) {
        return type == double.class || type == Double.class;
    }

    public static boolean isBoolean(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }

    public static boolean isBoolean(Object value) {
        return value instanceof Boolean;
    }

    public static boolean isChar(Object value) {
        return value instanceof Character;
    }

    /**
     * @return true for java.util.Date (java.sql types included) and Calendar
     */
    public static boolean isDateOrTime(Class<?> type) {
        return type != null && (Date.class.isAssignableFrom(type) || Calendar.class.isAssignableFrom(type));
    }

    public static boolean isDateOrTime(Object value) {
        return value instanceof Date || value instanceof Calendar;
    }

    public static boolean isImageIcon(Class<?> type) {
        return type != null && ImageIcon.class.isAssignableFrom(type);
    }

    public static boolean isImageIcon(Object value) {
        return value instanceof ImageIcon;
    }

    /**
     * @return true for icons (ImageIcon included) and AWT images
     */
    public static boolean isImageType(Class<?> type) {
        return type != null && (Icon.class.isAssignableFrom(type) || Image.class.isAssignableFrom(type));
    }

    /**
     * @return the class that ResultSet.getObject gives for a java.sql.Types code, Object.class
     *         when the code has no fixed class
     */
    public static Class<?> getFirstJavaType(int sqlType) {
        switch (sqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
                return String.class;
            case Types.NUMERIC:
            case Types.DECIMAL:
                return BigDecimal.class;
            case Types.BIT:
            case Types.BOOLEAN:
                return Boolean.class;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                return Integer.class;
            case Types.BIGINT:
                return Long.class;
            case Types.REAL:
                return Float.class;
            case Types.FLOAT:
            case Types.DOUBLE:
                return Double.class;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return byte[].class;
            case Types.DATE:
                return java.sql.Date.class;
            case Types.TIME:
                return java.sql.Time.class;
            case Types.TIMESTAMP:
                return java.sql.Timestamp.class;
            case Types.TIME_WITH_TIMEZONE:
                return java.time.OffsetTime.class;
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return java.time.OffsetDateTime.class;
            case Types.CLOB:
                return java.sql.Clob.class;
            case Types.NCLOB:
                return java.sql.NClob.class;
            case Types.BLOB:
                return java.sql.Blob.class;
            case Types.ARRAY:
                return java.sql.Array.class;
            case Types.STRUCT:
                return java.sql.Struct.class;
            case Types.REF:
                return java.sql.Ref.class;
            case Types.ROWID:
                return java.sql.RowId.class;
            case Types.SQLXML:
                return java.sql.SQLXML.class;
            case Types.DATALINK:
                return URL.class;
            default:
                return Object.class;
        }
    }
}
