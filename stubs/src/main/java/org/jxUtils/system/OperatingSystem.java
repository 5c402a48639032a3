// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.system;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The operating system this program runs on: the system properties os.name and os.version and,
 * on Linux, the distribution named by ID and ID_LIKE in /etc/os-release.
 */
public final class OperatingSystem {

    private static Map<String, String> release;

    private OperatingSystem() {
    }

    /**
     * @return the system name, e.g. "Linux" or "Windows 10"
     */
    public static String getName() {
        return System.getProperty("os.name", "");
    }

    /**
     * @return the system version, e.g. the kernel version on Linux
     */
    public static String getVersion() {
        return System.getProperty("os.version", "");
    }

    /**
     * @return name, version, architecture and, on Linux, distribution, one a line
     */
    public static String getString() {
        String newLine = SystemProperties.getLineSeparator();
        StringBuilder text = new StringBuilder();
        text.append("Name: ").append(getName()).append(newLine);
        text.append("Version: ").append(getVersion()).append(newLine);
        text.append("Architecture: ").append(System.getProperty("os.arch", ""));
        String distribution = getRelease().getOrDefault("PRETTY_NAME", getRelease().get("NAME"));
        if (isLinux() && distribution != null) {
            text.append(newLine).append("Distribution: ").append(distribution);
        }
        return text.toString();
    }

    public static boolean isWindows() {
        return nameStartsWith("windows");
    }

    public static boolean isMac() {
        return nameStartsWith("mac");
    }

    /**
     * @return true on Sun Solaris (SunOS)
     */
    public static boolean isSun() {
        return nameStartsWith("sunos") || nameStartsWith("solaris");
    }

    public static boolean isArchLinux() {
        return isDistribution("arch");
    }

    public static boolean isUbuntuLinux() {
        return isDistribution("ubuntu");
    }

    public static boolean isDebianLinux() {
        return isDistribution("debian");
    }

    public static boolean isGentooLinux() {
        return isDistribution("gentoo");
    }

    /**
     * @return true on Red Hat and its kin (Fedora, CentOS)
     */
    public static boolean isRedHatLinux() {
        return isDistribution("rhel", "fedora", "centos");
    }

    public static boolean isSlackwareLinux() {
        return isDistribution("slackware");
    }

    public static boolean isSuSELinux() {
        return isDistribution("suse", "opensuse", "sles")
            || (isLinux() && getRelease().getOrDefault("ID", "").contains("suse"));
    }

    private static boolean nameStartsWith(String prefix) {
        return getName().toLowerCase(Locale.ROOT).startsWith(prefix);
    }

    private static boolean isLinux() {
        return nameStartsWith("linux");
    }

    /**
     * True on Linux when ID, or a word of ID_LIKE, is one of the ids.
     */
    private static boolean isDistribution(String... ids) {
        if (!isLinux()) {
            return false;
        }
        List<String> names = Arrays.asList(ids);
        if (names.contains(getRelease().getOrDefault("ID", ""))) {
            return true;
        }
        for (String like : getRelease().getOrDefault("ID_LIKE", "").split("\\s+")) {
            if (names.contains(like)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The KEY=value lines of os-release, read once; empty if there is no such file.
     */
    private static synchronized Map<String, String> getRelease() {
        if (release == null) {
            release = new HashMap<>();
            for (String file : new String[] { "/etc/os-release", "/usr/lib/os-release" }) {
                try {
                    for (String line : Files.readAllLines(Path.of(file), StandardCharsets.UTF_8)) {
                        int equal = line.indexOf('=');
                        if (equal > 0 && !line.startsWith("#")) {
                            String value = line.substring(equal + 1).trim();
                            if (value.length() >= 2 && (value.startsWith("\"") || value.startsWith("'"))) {
                                value = value.substring(1, value.length() - 1);
                            }
                            String key = line.substring(0, equal).trim();
                            release.put(key, key.startsWith("ID") ? value.toLowerCase(Locale.ROOT) : value);
                        }
                    }
                    break;
                } catch (IOException e) {
                    // try the next file
                }
            }
        }
        return release;
    }
}
