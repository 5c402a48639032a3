// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes how a bean field is shown as a table column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Field {

    /**
     * Column title; blank means the name made from the property.
     */
    String name() default "";

    /**
     * Column position; negative means no fixed position.
     */
    int index() default -1;

    boolean visible() default true;

    boolean sortByDefault() default false;

    /**
     * Edit mask; empty means the default one for the type.
     */
    String mask() default "";

    /**
     * For integer columns: the value is a percentage.
     */
    boolean indicatesPercentage() default false;

    /**
     * For real-number columns: the value is money.
     */
    boolean money() default false;

    /**
     * For real-number columns: digits after the decimal separator.
     */
    int decimalDigits() default 0;
}
