package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

import org.ralleRel.component.button.DeleteButton;
import org.ralleRel.i18n.I18NComponent;

/**
 * Janela para exibir informações sobre uma tarefa.
 * <p>
 * A classe que implementa esta classe abstract deverá escrever a tarefa dentro do método {@code execute(ProgressDialog)} e chamar os métodos {@code start()} e {@code stop()} quando esta deverá ser iniciada ou interropida.
 */
public abstract class ProgressDialog extends JWindow {
	private static final long serialVersionUID = 2924629882121336050L;

	private final String message;
	private JLabel lblMessage;

	private JProgressBar progressBar;

	private JPanel pnlProgress;

	private DeleteButton btnCancel;

	private final Thread thread;

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente a qual esta ligada.
	 * @param message
	 *            Menssage que será exibida durante o progresso.
	 * @param enabledCancelButton
	 *            Habilita a opção de cancelar operação.
	 */
	public ProgressDialog(final Frame owner, final String message, final boolean enabledCancelButton) {
		super(owner);
		// The owner is disabled as soon as the window is built, even before start().
		getOwner().setEnabled(false);
		this.message = message;
		initGUI();
		getBtnCancel().setVisible(enabledCancelButton);

		// One thread per instance: calling start() a second time makes Thread.start throw
		// IllegalThreadStateException.
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					execute(ProgressDialog.this);
				} catch (final RuntimeException ex) {
					// A failed task also frees the owner and closes the window.
					getOwner().setEnabled(true);
					dispose();
					// Rethrown after cleanup so the thread's uncaught-exception handling still
					// sees the failure.
					throw ex;
				}
				// After a normal finish, the owner is re-enabled and the window closed from the
				// task thread.
				getOwner().setEnabled(true);
				dispose();
			}
		});
	}

	/**
	 * Inicia os componentes da janela.
	 */
	private void initGUI() {
		// Excluded from toolkit modality, so the cancel button stays usable while modal dialogs
		// are open.
		setModalExclusionType(java.awt.Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
		getContentPane().add(getLblMessage(), BorderLayout.CENTER);
		getContentPane().add(getPnlProgress(), BorderLayout.SOUTH);

		setSize(750, 200);
		// Centred on the screen, not on the owner.
		setLocationRelativeTo(null);
	}

	/**
	 * Método que executa a tarefa deverá ser implementado.
	 * <p>
	 * Pela classe herdeira da janela.
	 * 
	 * @param dialog
	 *            Janela de progresso.
	 */
	public abstract void execute(ProgressDialog dialog);

	/**
	 * Inicia o evento.
	 */
	public void start() {
		// Disabled again in case the owner was enabled between construction and start.
		getOwner().setEnabled(false);
		setVisible(true);
		thread.start();
	}

	/**
	 * Paraliza o evento.
	 */
	public void stop() {
		// Only YES cancels; NO, CANCEL or closing the question leaves the task running.
		if (JOptionPane.showConfirmDialog(null, I18NComponent.reallyWantToCancelThisOperation()) == JOptionPane.YES_OPTION) {
			try {
				thread.stop();
			} catch (final UnsupportedOperationException ex) {
				// Java 20 and later no longer stop a thread: the task is asked to stop instead.
				thread.interrupt();
			}
			// The owner is freed here because the stopped task may never reach its own cleanup.
			getOwner().setEnabled(true);
			dispose();
		}
	}

	public DeleteButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new DeleteButton();
			btnCancel.setToolTipText(I18NComponent.cancel());
			btnCancel.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent actionEvent) {
					stop();
				}
			});
		}
		return btnCancel;
	}

	public JLabel getLblMessage() {
		if (lblMessage == null) {
			lblMessage = new JLabel(message);
			lblMessage.setFont(new Font("Courier New", Font.BOLD, 25));
			lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return lblMessage;
	}

	public JPanel getPnlProgress() {
		if (pnlProgress == null) {
			pnlProgress = new JPanel();
			pnlProgress.setLayout(new BorderLayout(0, 0));
			pnlProgress.add(getProgressBar(), BorderLayout.CENTER);
			pnlProgress.add(getBtnCancel(), BorderLayout.EAST);
		}
		return pnlProgress;
	}

	public JProgressBar getProgressBar() {
		if (progressBar == null) {
			progressBar = new JProgressBar();
			// Indeterminate: the bar shows activity, not a percentage.
			progressBar.setIndeterminate(true);
		}
		return progressBar;
	}

	public void setEnabledCancelButton(final boolean enable) {
		getBtnCancel().setVisible(enable);
	}
}
