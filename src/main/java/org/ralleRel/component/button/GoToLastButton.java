package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

/**
 * A 25×25 "go-last" action button with no name or tooltip of its own, whose icon switches from
 * 16×16 to 32×32 as it is resized.
 */
public class GoToLastButton extends ActionButton {
	private static final long serialVersionUID = 1080144008307876125L;
	/**
	 * Static and shared by all instances; every constructor reassigns it.
	 */
	private static ImageIcon ICON_32x32 = null;

	public GoToLastButton() {
		super("go-last", "16x16", new Dimension(25, 25));
		ICON_32x32 = getImageIcon("go-last", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// The large icon shows only when width and height are both at least 32.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
