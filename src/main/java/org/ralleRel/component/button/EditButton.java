/*
 * A 25×25 edit action button with a localized tooltip that switches from its 16×16 icon to a 32×32
 * one when resized to at least 32 in both directions.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class EditButton extends ActionButton {
	private static final long serialVersionUID = 715394368910611532L;
	/**
	 * Static and shared; every constructor call loads it again from the "edit" resource.
	 */
	private static ImageIcon ICON_32x32 = null;

	public EditButton() {
		super("edit", "16x16", new Dimension(25, 25));
		setName("edit");
		setToolTipText(I18NComponent.edit());
		ICON_32x32 = getImageIcon("edit", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Worked case: 32×31 keeps the small icon because the height is under 32; 32×32
				// shows the large one.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
