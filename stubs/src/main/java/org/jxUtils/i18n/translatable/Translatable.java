// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.i18n.translatable;

import java.util.Map;

/**
 * A bean that names its own properties for display.
 */
public interface Translatable {

    /**
     * @return property name to translated title (a table's column title, for example)
     */
    Map<String, String> getTranslation();
}
