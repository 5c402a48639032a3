// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.i18n;

import java.util.Locale;

/**
 * The library's own texts, grouped by subject. Each call reads the bundle
 * {@code org/jxUtils/i18n/I18N.properties} for the default locale of that moment.
 */
public final class I18N {

    public static final FileText FILE = new FileText();

    public static final SystemText SYSTEM = new SystemText();

    public static final FileTypeText FILE_TYPE = new FileTypeText();

    private I18N() {
    }

    static String message(final String key, final Object... args) {
        return new Translator(I18N.class, Locale.getDefault()).getMessage(key, args);
    }

    public static final class FileText {

        public String directoryNotExists(final String path) {
            return message("file.directoryNotExists", path);
        }

        public String pathIsNotDirectory(final String path) {
            return message("file.pathIsNotDirectory", path);
        }
    }

    public static final class SystemText {

        public String operatingSystem() {
            return message("system.operatingSystem");
        }
    }

    public static final class FileTypeText {

        public String audios() {
            return message("fileType.audios");
        }

        public String compress() {
            return message("fileType.compress");
        }

        public String documents() {
            return message("fileType.documents");
        }

        public String drawing() {
            return message("fileType.drawing");
        }

        public String executables() {
            return message("fileType.executables");
        }

        public String images() {
            return message("fileType.images");
        }

        public String presentation() {
            return message("fileType.presentation");
        }

        public String plainText() {
            return message("fileType.plainText");
        }

        public String spreadsheet() {
            return message("fileType.spreadsheet");
        }

        public String videos() {
            return message("fileType.videos");
        }
    }
}
