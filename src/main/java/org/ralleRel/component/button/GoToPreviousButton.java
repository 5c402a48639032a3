package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

/**
 * A 25×25 "go-previous" action button with no name or tooltip of its own, choosing a 16×16 or
 * 32×32 icon from its current size.
 */
public class GoToPreviousButton extends ActionButton {
	private static final long serialVersionUID = -106164921653794341L;
	/**
	 * Static, so all instances share it; each constructor call reloads it.
	 */
	private static ImageIcon ICON_32x32 = null;

	public GoToPreviousButton() {
		super("go-previous", "16x16", new Dimension(25, 25));
		ICON_32x32 = getImageIcon("go-previous", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Any side under 32 falls back to the default icon, for example 50×20.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
