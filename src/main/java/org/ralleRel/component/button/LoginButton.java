/*
 * A 25×25 login action button with a localized tooltip that reuses the "go-next" icons, 16×16 when
 * small and 32×32 once both sides reach 32.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class LoginButton extends ActionButton {
	private static final long serialVersionUID = -1915828054117273958L;
	/**
	 * Static and shared by every login button; each constructor reloads it from the "go-next"
	 * resource.
	 */
	private static ImageIcon ICON_32x32 = null;

	public LoginButton() {
		super("go-next", "16x16", new Dimension(25, 25));
		setName("login");
		setToolTipText(I18NComponent.login());
		ICON_32x32 = getImageIcon("go-next", "32x32");
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				// A 25×25 button keeps the default icon, while 32×32 or larger switches to the
				// large one.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
				} else {
					setIcon(ICON_32x32);
				}
			}
		});
	}
}
