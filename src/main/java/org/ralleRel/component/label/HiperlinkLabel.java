package org.ralleRel.component.label;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JLabel;

import org.ralleRel.component.dialog.ExceptionDialog;

/**
 * A {@code JLabel} to show a hiperlink in HTML format.
 */
public class HiperlinkLabel extends JLabel {

	private static final long serialVersionUID = 7183403183884211693L;

	/**
	 * The HiperLink.
	 */
	private final String link;

	/**
	 * Create new instance of {@code HiperLinkLabel} with {@code link} as its
	 * HiperLink.
	 * 
	 * @param link
	 *            - The HiperLink of this component
	 */
	public HiperlinkLabel(String link) {
		this(link, null);
	}

	/**
	 * Create new instance of {@code HiperLinkLabel} with {@code link} as its
	 * HiperLink and {@code title} as your visible name.
	 * 
	 * @param link
	 *            - The HiperLink of this component
	 * @param title
	 *            - The visible name of the HiperLink
	 */
	public HiperlinkLabel(String link, String title) {
		// makeVisibleLink is static because it runs inside the super call, before this.link is
		// assigned.
		super(makeVisibleLink(link, title));
		this.link = link;
		// The title is stored as the component name, and getTitle() reads it back, so a later
		// setName() also changes the title.
		setName(title);
		setSize(100, 25);
		setHorizontalAlignment(CENTER);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				try {
					// The URI is built only on click, so a malformed link fails here and is shown
					// through ExceptionDialog, not in the constructor.
					Desktop.getDesktop().browse(getURI());
				} catch (IOException | URISyntaxException ex) {
					ExceptionDialog.showMessage(ex);
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				// A new Cursor is made on every enter and exit. Only the hand shape matters to the
				// user.
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		});
	}

	/**
	 * @return the HiperLink.
	 */
	public String getLink() {
		return link;
	}

	/**
	 * @return {@code JLabel} name
	 */
	public String getTitle() {
		return getName();
	}

	/**
	 * Return a URI object from the {@code link} of this {@code JLabel}.
	 * 
	 * @return a {@code URI} object
	 * @throws URISyntaxException
	 */
	public URI getURI() throws URISyntaxException {
		return new URI(getLink());
	}

	/**
	 * Render the visible HiperLink.
	 * 
	 * @param link
	 *            - The HiperLink of this component
	 * @param title
	 *            - The visible name of the HiperLink
	 * @return a {@code String} with HTML in which it is rendered the HiperLink.
	 */
	private static String makeVisibleLink(String link, String title) {
		return "<html>" + "<a href=\"" + link + "\">"
				+ ((title == null || title.trim().isEmpty()) ? link : title) + "</a></html>";
	}
}
