/*
 * Builds a fixed-size login form in an internal frame. User and password fields sit at absolute
 * positions above a right-aligned row of login and cancel buttons. Each component is created on
 * its first getter call and then cached, so the same getters build the layout in initGUI and give
 * callers the fields and buttons. This class attaches no listeners to the buttons; callers can
 * reach them through the getters.
 */
package org.ralleRel.component.frame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ralleRel.component.button.CancelButton;
import org.ralleRel.component.button.LoginButton;
import org.ralleRel.component.text.PasswordField;
import org.ralleRel.component.text.TextField;
import org.ralleRel.i18n.I18NComponent;

public class LoginInternalFrame extends InternalFrame
{
	private static final long serialVersionUID = -7520708731041626537L;

	// Fields
	private JPanel pnlFields;
	private JLabel lblUser;
	private TextField txtUser;
	private JLabel lblPassword;
	private PasswordField txtPassword;

	// Buttons
	private JPanel pnlButtons;
	private LoginButton btnOK;
	private CancelButton btnCancel;

	/**
	 ********************** Constructors ********************
	 */

	public LoginInternalFrame(JDesktopPane owner)
	{
		// The superclass adds the frame to owner, when one is given, before the form is built.
		super(owner);

		initGUI();
	}

	/**
	 ********************* Private Methods ******************
	 */

	/**
	 * Initializes the GUI
	 */

	private void initGUI()
	{
		// Layout

		getContentPane().setLayout(new BorderLayout(0, 0));

		// The field panel fills the centre, and the button row takes the south edge at its
		// 40-pixel preferred height.
		getContentPane().add(getPnlFields(), BorderLayout.CENTER);
		getContentPane().add(getPnlButtons(), BorderLayout.SOUTH);

		setTitle(I18NComponent.login());

		setSize(350, 200);

		// The form closes without asking; with the question off, exitAction just hides it.
		showExitQuestion(false);

		setResizable(false);
		setClosable(true);

		// Centres the frame now using its final 350x200 size. The opened listener centres it again
		// when it is first shown.
		centralize();
	}

	/**
	 ********************** Accessors Methods ***************
	 */

	public JPanel getPnlFields()
	{
		if(pnlFields == null)
		{
			// With a null layout, the children are placed only by their setBounds calls: 10 pixels
			// from the left and 320 wide.
			pnlFields = new JPanel(null);

			pnlFields.add(getLblUser());
			pnlFields.add(getTxtUser());

			pnlFields.add(getLblPassword());
			pnlFields.add(getTxtPassword());
		}

		return pnlFields;
	}

	public JLabel getLblUser()
	{
		if(lblUser == null)
		{
			lblUser = new JLabel(I18NComponent.user() + ":");

			// This call creates the text field early if needed. The cache makes sure getPnlFields
			// then adds that same instance.
			lblUser.setLabelFor(getTxtUser());

			lblUser.setBounds(10, 10, 320, 20);
		}

		return lblUser;
	}

	public TextField getTxtUser()
	{
		if(txtUser == null)
		{
			txtUser = new TextField();

			txtUser.setBounds(10, 35, 320, 25);
			// The field's component name is the localized user text, without the colon used on the
			// label.
			txtUser.setName(I18NComponent.user());
		}

		return txtUser;
	}

	public JLabel getLblPassword()
	{
		if(lblPassword == null)
		{
			lblPassword = new JLabel(I18NComponent.password() + ":");

			lblPassword.setLabelFor(getTxtPassword());

			lblPassword.setBounds(10, 65, 320, 20);
		}

		return lblPassword;
	}

	public PasswordField getTxtPassword()
	{
		if(txtPassword == null)
		{
			txtPassword = new PasswordField();

			// Vertical stacking: label at 10 (height 20), field at 35 (height 25), label at 65,
			// field at 90, with 5-pixel gaps between them.
			txtPassword.setBounds(10, 90, 320, 25);
			txtPassword.setName(I18NComponent.password());
		}

		return txtPassword;
	}

	public JPanel getPnlButtons()
	{
		if(pnlButtons == null)
		{
			pnlButtons = new JPanel();

			// Trailing alignment puts the buttons at the right edge in left-to-right locales, with
			// 10-pixel horizontal and 5-pixel vertical gaps.
			pnlButtons.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 5));

			pnlButtons.setPreferredSize(new Dimension(350, 40));

			pnlButtons.add(getBtnOK());
			pnlButtons.add(getBtnCancel());
		}

		return pnlButtons;
	}

	public LoginButton getBtnOK()
	{
		if(btnOK == null)
		{
			btnOK = new LoginButton();

			// Two 155-pixel buttons plus three 10-pixel gaps take 340 pixels, which fits in the
			// 350-pixel row.
			btnOK.setPreferredSize(new Dimension(155, 30));

			btnOK.setVisibleText(true);
		}

		return btnOK;
	}

	public CancelButton getBtnCancel()
	{
		if(btnCancel == null)
		{
			btnCancel = new CancelButton();

			btnCancel.setPreferredSize(new Dimension(155, 30));

			btnCancel.setVisibleText(true);
		}

		return btnCancel;
	}
}
