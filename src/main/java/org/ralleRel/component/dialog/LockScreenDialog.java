package org.ralleRel.component.dialog;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.InvocationTargetException;
import java.security.NoSuchAlgorithmException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.ralleRel.component.text.PasswordField;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.system.ScreenUtil;
import org.jxUtils.validate.Check;

/**
 * Runs the password wait on a SwingWorker thread, so the event thread stays free to take typing
 * while the screen is locked.
 */
public class LockScreenDialog extends SwingWorker<Boolean, Void> {
	// Código da última tecla pressionada no campo de senha.
	private static volatile int keyCode = KeyEvent.VK_AGAIN;
	private final PasswordField txtPassword = new PasswordField(true);
	private final String passwordOK;
	private final boolean isMD5;
	private final Dialog dialog;
	private boolean result;

	/**
	 * Cria uma instância de {@link LockScreenDialog}.
	 * 
	 * @param passwordOK
	 *            Senha válida para o desbloquieo.
	 * @param isMD5
	 *            {@code true} se quando digitar a senha deve converter para MD5.
	 */
	public LockScreenDialog(final String passwordOK, final boolean isMD5) {
		this(null, passwordOK, isMD5);
	}

	/**
	 * Cria uma instância de {@link LockScreenDialog}.
	 * 
	 * @param owner
	 *            Window que será bloqueada.
	 * @param passwordOK
	 *            Senha válida para o desbloquieo.
	 * @param isMD5
	 *            {@code true} se quando digitar a senha deve converter para MD5.
	 */
	public LockScreenDialog(final Window owner, final String passwordOK, final boolean isMD5) {
		this.passwordOK = passwordOK;
		this.isMD5 = isMD5;
		dialog = new Dialog(owner, java.awt.Dialog.ModalityType.APPLICATION_MODAL);

		if (owner != null && Check.isNotNullAndNotEmpty(owner.getIconImages())) {
			dialog.setIconImage(owner.getIconImages().get(0));
		}

		// With no owner, the dialog covers the whole screen rather than one window.
		final Dimension screenSize = owner != null ? owner.getSize() : ScreenUtil.getScreenSize();

		// A lock screen closes only on the right password (done): Escape and the window's close
		// button, which Dialog turns into a close question, do nothing here.
		dialog.getRootPane().getActionMap().remove("esc");
		for (final WindowListener listener : dialog.getWindowListeners()) {
			dialog.removeWindowListener(listener);
		}
		dialog.setLayout(null);
		dialog.setUndecorated(true);
		dialog.setSize(screenSize);
		dialog.add(makePanel(screenSize));
		// Starts the worker before the dialog is placed; done() disposes the dialog on the event
		// thread once a correct password has been entered.
		execute();
		dialog.centralize();
	}

	private JPanel makePanel(final Dimension screenSize) {
		final JPanel panel = new JPanel();
		final JLabel label = new JLabel(I18NComponent.password() + ":");

		panel.setLayout(null);
		// Centres the 170x75 box: on 1920x1080, x = 960 - 85 = 875 and y = 540 - 37.5, cast to
		// 502.
		panel.setBounds((int) ((screenSize.getWidth() / 2) - 85), (int) ((screenSize.getHeight() / 2) - (75 / 2.0)), 170, 75);
		label.setBounds(10, 10, 150, 25);
		txtPassword.setBounds(10, 40, 150, 25);

		panel.add(label);
		panel.add(txtPassword);

		txtPassword.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				keyCode = e.getKeyCode();
			}
		});

		return panel;
	}

	@Override
	protected final Boolean doInBackground() throws Exception {
		// Kept in a field so getResult() can read it; it reads false until the worker finishes.
		result = waitWhileThisIsBeingDone();
		return result;
	}

	protected boolean waitWhileThisIsBeingDone() {
		while (true) {
			if (passwordIsOK()) {
				break;
			} else {
				try {
					// The warning and the clearing of the field run on the event thread; the worker waits.
					SwingUtilities.invokeAndWait(new Runnable() {
						@Override
						public void run() {
							// Enter on an empty field clears it without a warning.
							if (txtPassword.getPassword().length > 0) {
								JOptionPane.showMessageDialog(dialog,
										I18NComponent.invalidPassword(),
										I18NComponent.warning(),
										JOptionPane.ERROR_MESSAGE);
							}
							txtPassword.clear();
						}
					});
					Thread.sleep(100); // Evita uso excessivo de CPU.
				} catch (InterruptedException ex) {
					continue;
				} catch (InvocationTargetException ex) {
					// An exception from the event-thread task ends the worker, so the lock never
					// reports success.
					throw new IllegalStateException(ex.getCause());
				}
			}
		}
		return true;
	}

	private boolean passwordIsOK() {
		while (keyCode != KeyEvent.VK_ENTER) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				// Nothing to do!
			}
		}
		try {
			if (isMD5) {
				// With isMD5, passwordOK must already be in the form getPasswordInMD5() returns.
				return txtPassword.getPasswordInMD5().equals(passwordOK);
			} else {
				return new String(txtPassword.getPassword()).equals(passwordOK);
			}
		} catch (NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the attempt counts as a wrong password.
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public final void done() {
		dialog.dispose(); // Close
	}

	/**
	 * Método para indicar se a senha digitada é a mesma senha válida.
	 * 
	 * @return {@code true} se a senha digitada é a mesma senha válida.
	 */
	public final boolean getResult() {
		return result;
	}
}
