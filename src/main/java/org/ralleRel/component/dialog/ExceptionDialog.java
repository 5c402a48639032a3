package org.ralleRel.component.dialog;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.ralleRel.component.panel.ExceptionPanel;
import org.ralleRel.i18n.I18NComponent;

/**
 * Modal error message that shows an {@link ExceptionPanel} for a throwable.
 */
public final class ExceptionDialog {

	/**
	 * Only static use; no instances.
	 */
	private ExceptionDialog() {
	}

	/**
	 * Shows the error on the event thread. Called from another thread, the message is queued
	 * there and the caller goes on without waiting for it to close.
	 *
	 * @param throwable
	 *            Error to show.
	 */
	public static void showMessage(final Throwable throwable) {
		final Runnable show = new Runnable() {
			@Override
			public void run() {
				// The message is modal, so on the event thread showMessage returns only after it
				// closes. A null parent centres it on the screen.
				JOptionPane.showMessageDialog(null, new ExceptionPanel(throwable), I18NComponent.error(), JOptionPane.ERROR_MESSAGE);
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			SwingUtilities.invokeLater(show);
		}
	}
}
