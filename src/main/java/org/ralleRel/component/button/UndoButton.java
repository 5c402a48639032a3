/*
 * Builds a 25x25 undo button with a localized tooltip, and picks its 16x16 or 32x32 icon each time
 * it is resized.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;

import org.ralleRel.i18n.I18NComponent;

public class UndoButton extends ActionButton {

	private static final long serialVersionUID = 1324622742744297193L;
	
	private static ImageIcon ICON_32x32 = null;

	public UndoButton() {
		this(null);
	}
	
	public UndoButton(String name) {
		super("undo", "16x16", name, new Dimension(25, 25));
		setName("undo");
		setToolTipText(I18NComponent.undo());
		
		ICON_32x32 = getImageIcon("undo", "32x32");
		
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent ce) {
				// A button smaller than 32 in either direction keeps the icon from
				// getDefaultIcon(); for example 32x20 stays small, while 32x32 shows ICON_32x32.
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32)
					setIcon(getDefaultIcon());
				else
					setIcon(ICON_32x32);
			}
		});
	}	
}
