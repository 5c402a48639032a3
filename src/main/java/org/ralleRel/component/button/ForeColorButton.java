/*
 * A 25×25 "F" button that shows the foreground color of a text component as a colored strip under
 * the letter and lets the user change that color. The strip image doubles as the stored selection:
 * setSelectedColor repaints it and getSelectedColor reads a pixel back. A confirmed choice is
 * applied both to the strip and to the text component's foreground.
 */
package org.ralleRel.component.button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.ralleRel.i18n.I18NFont;
import org.jxUtils.image.ImageUtil;

public class ForeColorButton extends JButton {
	private static final long serialVersionUID = 2407332002615877081L;
	private final JTextComponent textComponent;
	/**
	 * A 20×5 strip drawn as the icon; setSelectedColor replaces it, so it always holds the last
	 * chosen color.
	 */
	private BufferedImage image = ImageUtil.newBufferedImage(20, 5);

	public ForeColorButton(JTextComponent textComponent) {
		this.textComponent = textComponent;
		initGUI();
	}

	private void initGUI() {
		setText("F");
		setToolTipText(I18NFont.foreground());
		setSize(new Dimension(25, 25));
		setPreferredSize(new Dimension(25, 25));
		setMinimumSize(new Dimension(25, 25));
		setMaximumSize(new Dimension(25, 25));
		setFont(new Font("Dialog", Font.BOLD, 12));
		// Starts the strip at the text component's current foreground, so the component must be
		// non-null when the button is built.
		setSelectedColor(getTextComponent().getForeground());
		// The letter is centered above the strip, and a zero gap keeps the two touching within the
		// small button.
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.TOP);
		setIconTextGap(0);
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				Color selectedColor = JColorChooser.showDialog(
						getTextComponent(), getToolTipText(), getForeground());
				if (selectedColor != null) {
					setSelectedColor(selectedColor);
					// For empty text a single space is inserted, the foreground is set, and the
					// text is cleared again, so listeners see an insert and a remove while the
					// component still ends up empty.
					if (getTextComponent().getText().isEmpty()) {
						getTextComponent().setText(" ");
						getTextComponent().setForeground(selectedColor);
						getTextComponent().setText("");
					} else
						getTextComponent().setForeground(selectedColor);
				}
			}
		});
	}

	public Color getSelectedColor() {
		// Reads the top-left pixel with its alpha kept, giving back the color last passed to
		// setSelectedColor.
		return new Color(image.getRGB(0, 0), true);
	}

	public JTextComponent getTextComponent() {
		return textComponent;
	}

	public void setSelectedColor(Color color) {
		image = ImageUtil.newBufferedImage(20, 5, color);
		setIcon(new ImageIcon(image));
	}
}
