/*
 * A lock-screen action button, 25×25 with optional text and a localized tooltip, whose icon is
 * 16×16 until both sides reach 32 and 32×32 after that.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class LockScreenButton extends ActionButton {
	private static final long serialVersionUID = -5852290375576323587L;
	/**
	 * Shared across all instances and reassigned by every constructor.
	 */
	private static ImageIcon ICON_32x32 = null;

	public LockScreenButton() {
		// Null text gives an icon-only button.
		this(null);
	}

	public LockScreenButton(String text) {
		super("lock-screen", "16x16", text, new Dimension(25, 25));
		setName("lockScreen");
		setToolTipText(I18NComponent.lockScreen());
		ICON_32x32 = getImageIcon("lock-screen", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// If either dimension drops under 32, for example 31×40, the small icon comes
				// back; 32×32 or more shows the large one.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else {
					setIcon(ICON_32x32);
				}
			}
		});
	}
}
