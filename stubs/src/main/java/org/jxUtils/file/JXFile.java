// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;

/**
 * A file that text can be written to.
 */
public class JXFile {

    private final File file;

    public JXFile(File file) {
        this.file = file;
    }

    /**
     * Writes the text in UTF-8. Without options the file is created or replaced.
     *
     * @throws IOException if the file can't be written
     */
    public void writeString(String text, OpenOption... options) throws IOException {
        Files.writeString(file.toPath(), text, StandardCharsets.UTF_8, options);
    }
}
