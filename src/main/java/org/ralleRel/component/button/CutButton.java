/*
 * A 25×25 cut action button with a localized tooltip that shows its 16×16 icon when small and its
 * 32×32 icon once resized large enough.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class CutButton extends ActionButton {
	private static final long serialVersionUID = 4472321457131894801L;
	/**
	 * Shared across all cut buttons and reloaded by every constructor.
	 */
	private static ImageIcon ICON_32x32 = null;

	public CutButton() {
		super("cut", "16x16", new Dimension(25, 25));
		setName("cut");
		setToolTipText(I18NComponent.cut());
		ICON_32x32 = getImageIcon("cut", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// Either side under 32 restores the 16×16 icon, so 31×50 shows the small one and
				// 32×32 the large.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}

}
