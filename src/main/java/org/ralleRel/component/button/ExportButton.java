/*
 * A 25×25 export action button with a localized tooltip that picks its 16×16 or 32×32 icon
 * according to its current size.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class ExportButton extends ActionButton {
	private static final long serialVersionUID = 8035655901981667615L;
	/**
	 * Shared by all export buttons and reassigned by each constructor.
	 */
	private static ImageIcon ICON_32x32 = null;

	public ExportButton() {
		super("export", "16x16", new Dimension(25, 25));
		setName("export");
		setToolTipText(I18NComponent.export());
		ICON_32x32 = getImageIcon("export", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// The small icon wins if either dimension is below 32, so only sizes of 32×32 and
				// up get the large icon.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else
					setIcon(ICON_32x32);
			}
		});
	}
}
