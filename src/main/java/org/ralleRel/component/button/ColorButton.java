/*
 * A fixed 25×25 button whose background is the chosen color; clicking it opens a Swing color
 * chooser and a confirmed choice becomes the new background. getSelectedColor reads that
 * background back, so nothing else stores the selection. Every constructor funnels into the
 * three-argument one, which stores the dialog parent, title and starting color before initGUI uses
 * them.
 */
package org.ralleRel.component.button;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

public class ColorButton extends JButton {
	private static final long serialVersionUID = 1157848656638498796L;
	private final Component component;
	private final String title;
	private final Color initialColor;

	public ColorButton() {
		// Chains to ("", WHITE) and then to a null parent, so the button starts white and its
		// dialog has an empty title.
		this("");
	}

	public ColorButton(Color initialColor) {
		// With two arguments only the (String, Color) constructor matches, so the dialog title
		// here is null.
		this(null, initialColor);
	}

	public ColorButton(Component component, String title, Color initialColor) {
		this.component = component;
		this.title = title;
		this.initialColor = initialColor;
		initGUI();
	}

	public ColorButton(String title) {
		this(title, Color.WHITE);
	}

	public ColorButton(String title, Color initialColor) {
		this(null, title, initialColor);
	}

	private void initGUI() {
		setBackground(initialColor);
		setSize(new Dimension(25, 25));
		setPreferredSize(new Dimension(25, 25));
		setMinimumSize(new Dimension(25, 25));
		setMaximumSize(new Dimension(25, 25));
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// The chooser always opens at the constructor's color, not at the current
				// background; a cancelled dialog returns null and the background is left as it
				// was.
				Color selectedColor = JColorChooser.showDialog(
						component, title, initialColor);
				if (selectedColor != null)
					setBackground(selectedColor);
			}
		});
	}

	public Color getSelectedColor() {
		return getBackground();
	}
}
