/*
 * Builds a fixed-size login window with user and password fields in an absolutely positioned panel
 * above a right-aligned row of login and cancel buttons. Each component is built on the first call
 * to its getter and cached in its field, and getters call one another, so the order in which they
 * run does not matter. No listeners are attached to the buttons here; callers reach the fields and
 * buttons through the public getters.
 */
package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ralleRel.component.button.CancelButton;
import org.ralleRel.component.button.LoginButton;
import org.ralleRel.component.text.PasswordField;
import org.ralleRel.component.text.TextField;
import org.ralleRel.i18n.I18NComponent;

/**
 * Janela para realizar operações de Login para o sistema
 */
public class LoginDialog extends Dialog {
	private static final long serialVersionUID = 1037404110381210338L;

	private JPanel pnlFields;
	private JLabel lblUser;
	private TextField txtUser;
	private JLabel lblPassword;
	private PasswordField txtPassword;

	private JPanel pnlButtons;
	private LoginButton btnOK;
	private CancelButton btnCancel;

	/**
	 * Instancia uma nova janela.
	 */
	public LoginDialog() {
		initGUI();
	}

	/**
	 * Inicia os componentes da janela.
	 */
	private void initGUI() {
		// The fields panel takes the center and the button row the south edge, which gets only its
		// preferred height of 40.
		getContentPane().setLayout(new BorderLayout(0, 0));
		getContentPane().add(getPnlFields(), BorderLayout.CENTER);
		getContentPane().add(getPnlButtons(), BorderLayout.SOUTH);

		setTitle(I18NComponent.login());
		setSize(350, 200);
		showExitQuestion(false);
		setAutoRequestFocus(true);
		setAlwaysOnTop(true);
		setResizable(false);
		centralize();
	}

	public JPanel getPnlFields() {
		if (pnlFields == null) {
			// With a null layout nothing is placed automatically, so each child's own setBounds
			// sets its spot: rows at y 10, 35, 65 and 90.
			pnlFields = new JPanel(null);
			pnlFields.add(getLblUser());
			pnlFields.add(getTxtUser());
			pnlFields.add(getLblPassword());
			pnlFields.add(getTxtPassword());
		}
		return pnlFields;
	}

	public JLabel getLblUser() {
		if (lblUser == null) {
			lblUser = new JLabel(I18NComponent.user() + ":");
			// Calling getTxtUser here creates the field if needed, so the label and the panel
			// share one field instance.
			lblUser.setLabelFor(getTxtUser());
			lblUser.setBounds(10, 10, 320, 20);
		}
		return lblUser;
	}

	public TextField getTxtUser() {
		if (txtUser == null) {
			txtUser = new TextField();
			txtUser.setBounds(10, 35, 320, 25);
			txtUser.setName(I18NComponent.user());
		}
		return txtUser;
	}

	public JLabel getLblPassword() {
		if (lblPassword == null) {
			lblPassword = new JLabel(I18NComponent.password() + ":");
			lblPassword.setLabelFor(getTxtPassword());
			lblPassword.setBounds(10, 65, 320, 20);
		}
		return lblPassword;
	}

	public PasswordField getTxtPassword() {
		if (txtPassword == null) {
			txtPassword = new PasswordField();
			txtPassword.setBounds(10, 90, 320, 25);
			txtPassword.setName(I18NComponent.password());
		}
		return txtPassword;
	}

	public JPanel getPnlButtons() {
		if (pnlButtons == null) {
			pnlButtons = new JPanel();
			pnlButtons.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 5));
			// A 40-pixel height fits the 30-pixel buttons plus the default vertical gap of 5 above
			// and below: 5 + 30 + 5 = 40.
			pnlButtons.setPreferredSize(new Dimension(350, 40));
			pnlButtons.add(getBtnOK());
			pnlButtons.add(getBtnCancel());
		}
		return pnlButtons;
	}

	public LoginButton getBtnOK() {
		if (btnOK == null) {
			btnOK = new LoginButton();
			// Two 155-wide buttons with 10-pixel gaps take 10 + 155 + 10 + 155 + 10 = 340 pixels,
			// inside the 350 width.
			btnOK.setPreferredSize(new Dimension(155, 30));
			btnOK.setVisibleText(true);
		}
		return btnOK;
	}

	public CancelButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new CancelButton();
			btnCancel.setPreferredSize(new Dimension(155, 30));
			btnCancel.setVisibleText(true);
		}
		return btnCancel;
	}
}
