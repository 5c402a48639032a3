package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

/**
 * A 25×25 "go-first" action button that uses its 16×16 icon until both sides reach 32 and then
 * shows a 32×32 icon; it sets no name or tooltip of its own.
 */
public class GoToFirstButton extends ActionButton {
	private static final long serialVersionUID = -7531741509556443056L;
	/**
	 * One static icon shared by every instance and reloaded by each constructor.
	 */
	private static ImageIcon ICON_32x32 = null;

	public GoToFirstButton() {
		super("go-first", "16x16", new Dimension(25, 25));
		ICON_32x32 = getImageIcon("go-first", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Either side below 32, for example 30×40, restores the small icon.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
