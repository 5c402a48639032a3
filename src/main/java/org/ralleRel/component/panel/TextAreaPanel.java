/*
 * Wraps one TextArea in a scroll pane that fills a BorderLayout panel, and forwards a few text
 * settings to it; getTextArea gives direct access for anything else.
 */
package org.ralleRel.component.panel;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.ralleRel.component.text.TextArea;

/**
 * Panel with a {@link TextArea} in a scroll pane; the setters go to that text area.
 */
public class TextAreaPanel extends JPanel {
	private static final long serialVersionUID = 6502833167215947310L;
	private final TextArea textArea = new TextArea();

	public TextAreaPanel() {
		setLayout(new BorderLayout());
		// The scroll pane, not the text area, is the panel's child, so the text scrolls once it
		// outgrows the panel.
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	public final TextArea getTextArea() {
		return textArea;
	}

	public void setColumns(int columns) {
		textArea.setColumns(columns);
	}

	public void setEditable(boolean editable) {
		textArea.setEditable(editable);
	}

	public void setLineWrap(boolean wrap) {
		textArea.setLineWrap(wrap);
	}

	public void setRows(int rows) {
		textArea.setRows(rows);
	}

	public void setText(String text) {
		textArea.setText(text);
	}
}
