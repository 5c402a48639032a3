/*
 * Fixed-size toggle button with a normal icon and a selected icon, both read from the text-format
 * icon folder by name and one shared size; setVisibleText swaps the label between the tooltip text
 * and an empty string.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

abstract class TextFormatToggleButton extends JToggleButton {

	private static final long serialVersionUID = 3479130395960881195L;

	private static final String ICON_FULL_NAME = "/org/ralleRel/resources/icon/text/format/:NAME-:SIZE.png";
	
	private static ImageIcon DEFAULT_ICON = null;
	private static ImageIcon DEFAULT_SELECTED_ICON = null;
	
	public TextFormatToggleButton(final String icon_name, final String selectedIcon_name, final String icon_size, final Dimension buttonSize) {
		// Both statics are filled before the setters read them through the getters; since every
		// subclass shares them, the last button built decides what the getters return.
		DEFAULT_SELECTED_ICON = getImageIcon(selectedIcon_name, icon_size);
		DEFAULT_ICON          = getImageIcon(icon_name,         icon_size);
		setSelectedIcon(getDefaultSelectedIcon());
		setIcon(getDefaultIcon());
		setSize(buttonSize);
	}
	
	protected final String   getFullIconName (String icon_name, String icon_size) { return ICON_FULL_NAME.replace(":NAME", icon_name).replace(":SIZE", icon_size); }
	/**
	 * For ("x", "16x16") this looks up /org/ralleRel/resources/icon/text/format/x-16x16.png from
	 * the classpath root, giving null if it is absent.
	 */
	protected final URL      getIconResource (String icon_name, String icon_size) { return TextFormatToggleButton.class.getResource(getFullIconName(icon_name, icon_size)); }
	protected final ImageIcon getImageIcon   (String icon_name, String icon_size) { return new ImageIcon(getIconResource(icon_name, icon_size)); }
	
	@Override
	public void setSize(int width, int height) {
		Dimension dim = new Dimension(width, height);
		super.setSize(width, height);
		// Equal preferred, minimum and maximum sizes stop layouts that honor them from resizing
		// the button.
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
	
	protected static final ImageIcon getDefaultSelectedIcon() {
		return DEFAULT_SELECTED_ICON;
	}
}
