/*
 * A 25×25 toggle button that switches italic on and off for a text component's font while keeping
 * its name, size and any bold style. Its icons follow its size, 16×16 normally and 32×32 once both
 * sides reach 32, with the same choice applied to the selected-state icon. The last style it
 * applied is kept in a field that getStyle exposes.
 */
package org.ralleRel.component.button;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

import org.ralleRel.i18n.I18NFont;

public class ItalicButton extends TextFormatToggleButton {
	private static final long serialVersionUID = 6289851690612558230L;
	/**
	 * Static, so every italic button shares it; each constructor reloads it.
	 */
	private static ImageIcon ICON_32x32 = null;
	private JTextComponent textComponent = null;
	/**
	 * Holds the last style computed, starting from the component's font style at construction.
	 */
	private int style;

	public ItalicButton(JTextComponent textComponent) {
		super("format-italic", "format-italic", "16x16", new Dimension(25, 25));
		ICON_32x32 = getImageIcon("format-italic", "32x32");
		this.textComponent = textComponent;
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent componentEvent) {
				if (getSize().getHeight() < 32 || getSize().getWidth() < 32) {
					setIcon(getDefaultIcon());
					// Both the normal and selected icons are swapped, so the toggled state shows
					// the same size as the normal one.
					setSelectedIcon(getDefaultSelectedIcon());
				} else {
					setIcon(ICON_32x32);
					setSelectedIcon(ICON_32x32);
				}
			}
		});
		setStyle(getTextComponent().getFont().getStyle());
		initGUI();
	}

	private void initGUI() {
		setToolTipText(I18NFont.italic());
		// The initial pressed state mirrors whether the component's font is already italic.
		setSelected(getTextComponent().getFont().isItalic());
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				Font oldFont = getTextComponent().getFont();
				// Keeps only the bold bit: plain gives PLAIN, bold or bold-italic gives BOLD,
				// italic alone gives PLAIN.
				setStyle(oldFont.isPlain() ? Font.PLAIN : oldFont.isBold() ? Font.BOLD
						: Font.PLAIN);
				// ITALIC is added only when the old font lacked it, so bold turns into
				// bold-italic, bold-italic turns into bold, and italic turns into plain.
				if (!oldFont.isItalic())
					setStyle(getStyle() | Font.ITALIC);
				// A new Font is built from the old name and size, so only the style changes.
				getTextComponent().setFont(
						new Font(oldFont.getName(), getStyle(), oldFont
								.getSize()));
			}
		});
	}

	public final int getStyle() {
		return style;
	}

	public final JTextComponent getTextComponent() {
		return textComponent;
	}

	private void setStyle(int style) {
		this.style = style;
	}
}
