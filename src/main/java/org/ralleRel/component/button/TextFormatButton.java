/*
 * Base for fixed-size buttons whose icon is read from the text-format icon folder by name and
 * size. The constructor loads that icon into a static field before setting it, then pins the size;
 * setVisibleText shows the tooltip as the label or clears it.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

abstract class TextFormatButton extends JButton {

	private static final long serialVersionUID = 6421176188888619721L;

	private static final String ICON_FULL_NAME = "/org/ralleRel/resources/icon/text/format/:NAME-:SIZE.png";
	
	/**
	 * Static and shared by all subclasses: each constructor call replaces it, so getDefaultIcon()
	 * returns the icon of the most recently built button.
	 */
	private static ImageIcon DEFAULT_ICON = null;
	
	public TextFormatButton(final String icon_name, final String icon_size, Dimension buttonSize) {
		DEFAULT_ICON = getImageIcon(icon_name, icon_size);
		setIcon(getDefaultIcon());
		setSize(buttonSize);
	}
	
	/**
	 * Example: ("name", "16x16") gives /org/ralleRel/resources/icon/text/format/name-16x16.png.
	 */
	protected final String   getFullIconName (String icon_name, String icon_size) { return ICON_FULL_NAME.replace(":NAME", icon_name).replace(":SIZE", icon_size); }
	/**
	 * The leading slash makes the path absolute on the classpath; getResource returns null when no
	 * file matches.
	 */
	protected final URL      getIconResource (String icon_name, String icon_size) { return TextFormatButton.class.getResource(getFullIconName(icon_name, icon_size)); }
	protected final ImageIcon getImageIcon   (String icon_name, String icon_size) { return new ImageIcon(getIconResource(icon_name, icon_size)); }
	
	@Override
	public void setSize(int width, int height) {
		Dimension dim = new Dimension(width, height);
		super.setSize(width, height);
		super.setPreferredSize(dim);
		super.setMinimumSize(dim);
		super.setMaximumSize(dim);
	}
	
	public void setVisibleText(boolean isTextVisible) {
		setText(isTextVisible ? getToolTipText() : "");
	}
	
	protected static final ImageIcon getDefaultIcon() {
		return DEFAULT_ICON;
	}
}
