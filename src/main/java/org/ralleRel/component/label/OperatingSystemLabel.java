package org.ralleRel.component.label;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.jxUtils.image.ImageUtil;
import org.jxUtils.system.OperatingSystem;
import org.jxUtils.system.SystemProperties;

/**
 * This {@code JLabel} component shows the icon of the current OS and,
 * optionally, its description. The icon is loaded with
 * {@code getImageIcon(String iconName, String iconDimension)}.
 */
public final class OperatingSystemLabel extends JLabel {

	private static final long serialVersionUID = -4548992718107864547L;

	/**
	 * The path to search the OS icons. The resources are case sensitive.
	 * <p>
	 * :NAME is the icon name and :SIZE is the icon dimension.
	 * 
	 * @see #getIconResource(java.lang.String, java.lang.String)
	 * @see #getFullIconName(java.lang.String, java.lang.String)
	 */
	private static final String ICON_FULL_NAME = "/org/ralleRel/resources/icon/so/:NAME-:SIZE.png";

	/**
	 * Image with 32x32 dimension.
	 */
	private ImageIcon icon32x32 = null;

	/**
	 * Image with 64x64 dimension.
	 */
	private ImageIcon icon64x64 = null;

	/**
	 * Creates a new {@code OperatingSystemLabel} that displays only the user OS
	 * icon. This calls
	 * {@code OperatingSystemLabel(boolean showText)} setting {@code showText} to
	 * {@code false}.
	 */
	public OperatingSystemLabel() {
		this(false);
	}

	/**
	 * Creates a {@code JLabel} that displays the icon of the current OS.
	 * 
	 * @param showText
	 *            if {@code true}, the label has 150x150 and shows the OS
	 *            description as text; otherwise it has 25x25 and shows the OS
	 *            name and version as tool tip.
	 */
	public OperatingSystemLabel(boolean showText) {
		// The default tooltip is the name plus the version. The Windows and Mac branches replace
		// it with the name alone.
		setToolTipText(OperatingSystem.getName() + " " + OperatingSystem.getVersion());

		if (OperatingSystem.isArchLinux()) {
			icon32x32 = getImageIcon("archlinux", "32x32");
			icon64x64 = getImageIcon("archlinux", "64x64");
		} else if (OperatingSystem.isUbuntuLinux()) {
			icon32x32 = getImageIcon("ubuntu", "32x32");
			icon64x64 = getImageIcon("ubuntu", "64x64");
		} else if (OperatingSystem.isDebianLinux()) {
			icon32x32 = getImageIcon("debian", "32x32");
			icon64x64 = getImageIcon("debian", "64x64");
		} else if (OperatingSystem.isGentooLinux()) {
			icon32x32 = getImageIcon("gentoo", "32x32");
			icon64x64 = getImageIcon("gentoo", "64x64");
		} else if (OperatingSystem.isRedHatLinux()) {
			// The resource name is used as spelled, so the files must be radhat-32x32.png and
			// radhat-64x64.png.
			icon32x32 = getImageIcon("radhat", "32x32");
			icon64x64 = getImageIcon("radhat", "64x64");
		} else if (OperatingSystem.isSlackwareLinux()) {
			icon32x32 = getImageIcon("slackware", "32x32");
			icon64x64 = getImageIcon("slackware", "64x64");
		} else if (OperatingSystem.isSun()) {
			icon32x32 = getImageIcon("solaris", "32x32");
			icon64x64 = getImageIcon("solaris", "64x64");
		} else if (OperatingSystem.isSuSELinux()) {
			icon32x32 = getImageIcon("suse", "32x32");
			icon64x64 = getImageIcon("suse", "64x64");
		} else if (OperatingSystem.isWindows()) {
			setToolTipText(OperatingSystem.getName());
			icon32x32 = getImageIcon("windows", "32x32");
			icon64x64 = getImageIcon("windows", "64x64");
		} else if (OperatingSystem.isMac()) {
			setToolTipText(OperatingSystem.getName());
			icon32x32 = getImageIcon("mac", "32x32");
			icon64x64 = getImageIcon("mac", "64x64");
		}

		if (showText) {
			setSize(150, 150);
			// With text shown, the tooltip is cleared because the description is already visible.
			setToolTipText(null);
			setText("<html>"
					+ OperatingSystem.getString().replace(SystemProperties.getLineSeparator(), "<br>") +
					"</html>");
		} else {
			setSize(25, 25);
		}
		// Runs once the size is set, so the icon fits it. The listener added below reapplies the
		// icon on later resizes.
		setIcon();

		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				setIcon();
			}
		});
	}

	/**
	 * Sets the icon that fits the current size, resizing the 32x32 icon for
	 * small sizes.
	 */
	private void setIcon() {
		// Size thresholds: below 26 the 32x32 icon is scaled to 20x20, 26 to 31 scales it to
		// 25x25, 32 to 63 uses 32x32, and 64 and up uses 64x64. Both width and height must meet a
		// threshold.
		if (icon32x32 != null || icon64x64 != null) {
			if ((getSize().getHeight() >= 26) && (getSize().getWidth() >= 26)) {
				if ((getSize().getHeight() >= 32) && (getSize().getWidth() >= 32)) {
					if ((getSize().getHeight() >= 64) && (getSize().getWidth() >= 64)) {
						setIcon(icon64x64);
					} else {
						setIcon(icon32x32);
					}
				} else {
					// A null 32x32 icon is passed through unchanged instead of being resized.
					setIcon((icon32x32 == null) ? icon32x32 : ImageUtil
							.resizeImage(icon32x32, 25, 25));
				}
			} else {
				setIcon((icon32x32 == null) ? icon32x32 : ImageUtil
						.resizeImage(icon32x32, 20, 20));
			}
		}
	}

	/**
	 * Builds the resource path of an OS icon.
	 * 
	 * @param iconName
	 *            the OS icon name
	 * @param iconDimension
	 *            the icon dimension, i.e. 32x32 or 64x64
	 * @return the resource path of the icon
	 */
	private String getFullIconName(String iconName, String iconDimension) {
		// For example, ("ubuntu", "32x32") gives /org/ralleRel/resources/icon/so/ubuntu-32x32.png.
		return ICON_FULL_NAME.replace(":NAME", iconName).replace(":SIZE", iconDimension);
	}

	private URL getIconResource(String iconName, String iconDimension) {
		// Class.getResource returns null when no resource matches this path.
		return OperatingSystemLabel.class.getResource(getFullIconName(iconName, iconDimension));
	}

	private ImageIcon getImageIcon(String iconName, String iconDimension) {
		return new ImageIcon(getIconResource(iconName, iconDimension));
	}

	@Override
	public void setSize(int width, int height) {
		// The same Dimension is used for preferred, minimum and maximum size, so layout managers
		// keep the label at exactly this size.
		final Dimension dimension = new Dimension(width, height);
		super.setSize(width, height);
		super.setPreferredSize(dimension);
		super.setMinimumSize(dimension);
		super.setMaximumSize(dimension);
	}
}
