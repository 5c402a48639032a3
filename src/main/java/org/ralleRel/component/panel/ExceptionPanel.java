package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.exception.JXException;
import org.jxUtils.validate.Check;

/**
 * Panel Exception with a message and an exception detail.
 */
public final class ExceptionPanel extends JPanel {
	/**
	 * Serialization version of the panel.
	 */
	private static final long serialVersionUID = -4082667129935478475L;
	private Throwable exception;
	private JSplitPane spltpnException;
	private TextAreaPanel txtMessage;
	private TextAreaPanel txtDetails;

	/**
	 * Generate a panel Exception, with a default size of 500 wide by 300 height,
	 * with a message and an exception detail.
	 *
	 * @param exception
	 */
	public ExceptionPanel(Throwable exception) {
		// The default size is 500 pixels wide by 300 high.
		this(exception, 500, 300);
	}

	/**
	 * Generate a panel Exception with the entered dimension,
	 * with a message and an exception detail.
	 *
	 * @param exception
	 * @param size
	 */
	public ExceptionPanel(Throwable exception, Dimension size) {
		// Fractional dimensions are truncated toward zero; for example, 500.9 becomes 500.
		this(exception, (int) size.getWidth(), (int) size.getHeight());
	}

	/**
	 * Generate a panel Exception with the entered dimension,
	 * with a message and an exception detail.
	 *
	 * @param exception
	 * @param width
	 * @param height
	 */
	public ExceptionPanel(Throwable exception, int width, int height) {
		// The size goes through the overriding setSize, which also fixes the preferred, minimum
		// and maximum sizes.
		setSize(width, height);
		initGUI();
		// This must run after initGUI because it writes into the text areas. A null exception
		// fails here, because getMessage is called on it.
		setException(exception);
	}

	/**
	 * Initialize the panel
	 */
	private void initGUI() {
		setLayout(new BorderLayout());
		add(getSpltpnException(), BorderLayout.CENTER);
	}

	/**
	 * Split panel Exception, with a message on top and exception details below.
	 *
	 * @return JSplitPane
	 */
	public JSplitPane getSpltpnException() {
		if(spltpnException == null) {
			spltpnException = new JSplitPane();
			spltpnException.setOneTouchExpandable(true);
			spltpnException.setOrientation(JSplitPane.VERTICAL_SPLIT);
			spltpnException.setLeftComponent(getTxtMessage());
			spltpnException.setRightComponent(getTxtDetails());
			spltpnException.addComponentListener(new ComponentAdapter() {
				@Override
				public void componentResized(ComponentEvent e) {
					// The divider is put back to 40 percent of the height on every resize, so a
					// position the user dragged to lasts only until the next resize.
					spltpnException.setDividerLocation(0.4);
				}
			});
		}
		return spltpnException;
	}

	/**
	 * Text area to display the message of the exception.
	 *
	 * @return TextAreaPanel
	 */
	public TextAreaPanel getTxtMessage() {
		if(txtMessage == null) {
			txtMessage = new TextAreaPanel();
			// The title comes from the localized error label followed by a colon.
			txtMessage.setBorder(new TitledBorder(null, I18NComponent.error() + ":", TitledBorder.LEADING, TitledBorder.TOP, null, null));
			txtMessage.setEditable(false);
			txtMessage.setLineWrap(true);
			txtMessage.setColumns(40);
			txtMessage.setRows(2);
		}
		return txtMessage;
	}

	/**
	 * Text area to display the details of the exception.
	 *
	 * @return TextAreaPanel
	 */
	public TextAreaPanel getTxtDetails() {
		if(txtDetails == null) {
			txtDetails = new TextAreaPanel();
			txtDetails.setBorder(new TitledBorder(null, I18NComponent.details() + ":", TitledBorder.LEADING, TitledBorder.TOP, null, null));
			txtDetails.setEditable(false);
		}
		return txtDetails;
	}

	/**
	 * Returns the exception trety the panel.
	 *
	 * @return Throwable
	 */
	public final Throwable getException() {
		return exception;
	}

	/**
	 * Exception to be treaty by the interface.
	 *
	 * @param exception
	 */
	public final void setException(Throwable exception) {
		this.exception = exception;
		// An empty or blank message falls back to the localized error label. The loop after this
		// line strips leading newlines until at most one is left; for example, "\n\n\nX" becomes
		// "\nX".
		String message = Check.isNotNullAndNotAbsoluteEmpty(this.exception.getMessage()) ? this.exception.getMessage() : I18NComponent.error();
		while (message.startsWith("\n\n")) message = message.replaceFirst("\n", "");
		getTxtMessage().setText(message);
		// The details area holds the full text produced by JXException for the exception, while
		// the message area holds only the message.
		getTxtDetails().setText(JXException.toString(this.exception));
	}

	/**
	 * Panel dimension
	 *
	 * @param width
	 * @param height
	 */
	@Override
	public void setSize(int width, int height) {
		// One Dimension is used for the preferred, minimum and maximum sizes, so layouts keep the
		// panel at exactly this size.
		Dimension dimension = new Dimension(width, height);
		super.setSize(width, height);
		super.setPreferredSize(dimension);
		super.setMinimumSize(dimension);
		super.setMaximumSize(dimension);
	}

}
