/*
 * A find action button, 25×25 with optional text and a localized tooltip, that uses its 16×16 icon
 * until both sides reach 32 and then a 32×32 icon.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class FindButton extends ActionButton {
	private static final long serialVersionUID = -6067845707756413438L;
	/**
	 * Static, so every find button shares it; each constructor reloads it.
	 */
	private static ImageIcon ICON_32x32 = null;

	public FindButton() {
		// Passes null text, giving an icon-only button.
		this(null);
	}

	public FindButton(String text) {
		super("find", "16x16", text, new Dimension(25, 25));
		setName("find");
		setToolTipText(I18NComponent.find());
		ICON_32x32 = getImageIcon("find", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Resizing to 40×31 keeps the small icon; 40×40 switches to the large one.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
