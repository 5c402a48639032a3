// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of executable files.
 */
public class ExecutableType {

    private static final String[] EXTENSIONS = { "exe", "com", "bat", "cmd", "msi", "sh", "bin", "run", "jar", "app" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
