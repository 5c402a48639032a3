/*
 * A button that looks like an HTML link and opens its target in the desktop browser when clicked.
 * The link string is kept as given and turned into a URI only at click time, and the optional
 * title is stored as the component name and shown as the link text.
 */
package org.ralleRel.component.button;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.ralleRel.component.dialog.ExceptionDialog;

public class HiperlinkButton extends JButton {
	private static final long serialVersionUID = 1946600874310733076L;
	private final String link;

	public HiperlinkButton(String link) {
		this(link, null);
	}

	public HiperlinkButton(String link, String title) {
		super(makeVisibleLink(link, title));
		this.link = link;
		// The title lives in the component name, so getTitle returns whatever name is set later,
		// not necessarily this value.
		setName(title);
		setHorizontalAlignment(SwingConstants.CENTER);
		setBackground(UIManager.getColor("Label.background"));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					// The link is parsed only here, so a malformed link gives a URISyntaxException
					// on click, and that exception, or an IOException from the browser launch, is
					// shown in an ExceptionDialog.
					Desktop.getDesktop().browse(getURI());
				} catch (IOException | URISyntaxException exception) {
					ExceptionDialog.showMessage(exception);
				}
			}
		});
	}

	public String getLink() {
		return link;
	}

	public String getTitle() {
		return getName();
	}

	public URI getURI() throws URISyntaxException {
		return new URI(getLink());
	}

	/**
	 * Builds a single anchor wrapped in html tags; a null or blank title falls back to the link,
	 * so ("a/b", "  ") shows "a/b" as the link text.
	 */
	private static String makeVisibleLink(String link, String title) {
		return new StringBuilder("<html><a href=\"")
				.append(link)
				.append("\">")
				.append(title != null && !title.trim().isEmpty() ? title : link)
				.append("</a></html>").toString();
	}
}
