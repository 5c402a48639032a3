package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

/**
 * A 25×25 "go-next" action button, with no name or tooltip set here, that swaps between 16×16 and
 * 32×32 icons on resize.
 */
public class GoToNextButton extends ActionButton {
	private static final long serialVersionUID = -1915828054117273958L;
	/**
	 * Shared by every instance and loaded again by each constructor.
	 */
	private static ImageIcon ICON_32x32 = null;

	public GoToNextButton() {
		super("go-next", "16x16", new Dimension(25, 25));
		ICON_32x32 = getImageIcon("go-next", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// A 25×25 size keeps the default icon; 32×32 or larger shows the large one.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
