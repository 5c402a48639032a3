// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.file.type;

/**
 * Extensions of audio files.
 */
public class AudioType {

    private static final String[] EXTENSIONS = { "mp3", "wav", "ogg", "oga", "flac", "aac", "m4a", "wma", "aif", "aiff", "mid", "midi", "opus" };

    /**
     * @return the extensions in lower case, without the leading point
     */
    public String[] getExtensionsWithoutPoint() {
        return EXTENSIONS.clone();
    }
}
