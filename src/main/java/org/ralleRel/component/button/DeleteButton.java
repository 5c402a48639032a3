/*
 * A 25×25 delete action button with a localized tooltip whose icon follows its size: 16×16 by
 * default, 32×32 when both sides reach 32.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class DeleteButton extends ActionButton {
	private static final long serialVersionUID = -5433968574179075736L;
	/**
	 * One static icon for every delete button; each new instance reassigns it.
	 */
	private static ImageIcon ICON_32x32 = null;

	public DeleteButton() {
		super("delete", "16x16", new Dimension(25, 25));
		setName("delete");
		setToolTipText(I18NComponent.delete());
		ICON_32x32 = getImageIcon("delete", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Checked on every resize, so shrinking a button back below 32 in either direction
				// returns it to the default icon.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
