/*
 * A 25×25 copy action button with a localized tooltip that swaps between its 16×16 default icon
 * and a 32×32 icon whenever it is resized.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class CopyButton extends ActionButton {
	private static final long serialVersionUID = 3270842681790119676L;
	/**
	 * Static, so all copy buttons share it; each constructor call loads it again.
	 */
	private static ImageIcon ICON_32x32 = null;

	public CopyButton() {
		super("copy", "16x16", new Dimension(25, 25));
		setName("copy");
		setToolTipText(I18NComponent.copy());
		ICON_32x32 = getImageIcon("copy", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// The large icon needs both sides to be at least 32: a 25×25 or 40×31 button keeps
				// the default icon, while 40×32 switches.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
