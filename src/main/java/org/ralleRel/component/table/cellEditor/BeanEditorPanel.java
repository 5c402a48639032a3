/*
 * Panel drawn in a cell being edited: an opaque centered label fills the cell and a 15x15 icon
 * button sits at the right in a right-aligned flow panel. BeanEditor sets the label's text, icon
 * and colours, shows or hides the button panel, and listens for clicks on both the button and the
 * label.
 */
package org.ralleRel.component.table.cellEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 
 * @project ralleRel
 *
 */
public class BeanEditorPanel extends JPanel {

	private static final long serialVersionUID = -166466059528434464L;

	/*
	 * * Painel que contém o botão.
	 * 
	 * @uml.property name="pnlButton"
	 */
	private JPanel pnlButton = null;

	/**
	 * Botão que apresenta um ícone.
	 * 
	 * @uml.property name="button"
	 */
	private JButton button = null;

	/**
	 * Label do componente;
	 * */
	private JLabel label = null;

	/**
	 * Contstrutor Padrão
	 */
	public BeanEditorPanel(final String text) {
		super(new BorderLayout());
		// The icon is loaded from the classpath, so the resource has to be packaged with the
		// classes.
		final ImageIcon iconImage = new ImageIcon(BeanEditorPanel.class.getResource("/org/ralleRel/resources/icon/text/format/format-justify-fill-16x16.png"));

		Dimension dimension = new Dimension(15, 15);
		pnlButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		button = new JButton(iconImage);
		label = new JLabel(text);
		// The same 15x15 size is set in every size hint so layouts neither stretch nor shrink the
		// button.
		button.setSize(15, 15);
		button.setPreferredSize(dimension);
		button.setMinimumSize(dimension);
		button.setMaximumSize(dimension);
		// The label must be opaque for the background colours that BeanEditor sets to be painted.
		label.setOpaque(true);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		pnlButton.add(button);
		this.add(pnlButton, BorderLayout.EAST);
		this.add(label, BorderLayout.CENTER);
	}

	public JButton getButton() {
		return button;
	}

	public JLabel getLabel() {
		return label;
	}

	/**
	 * @return Painel que contém o botão.
	 */
	public JPanel getPnlButton() {
		return pnlButton;
	}

	public String getText() {
		// Returns the label's current text, which BeanEditor replaces on each edit, so it can
		// differ from the text given to the constructor.
		return getLabel().getText();
	}
}
