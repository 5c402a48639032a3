/*
 * Runs a subclass's waitWhileThisIsBeingDone on a SwingWorker background thread while an
 * undecorated, application-modal dialog shows a message over an indeterminate progress bar. Each
 * constructor leads to the Window-and-JLabel one, which builds the dialog and calls execute();
 * doInBackground stores the value, done disposes the dialog, and getResult returns the stored
 * value.
 */
package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public abstract class WaitDialog <T> extends SwingWorker<T, Void> {
    private Dialog dialog;
    private T result;

    public WaitDialog() {
        // The cast selects the Window overload; a bare null would be ambiguous among the
        // one-argument constructors.
        this((Window) null);
    }

    public WaitDialog(JLabel messageLabel) {
        this(null, messageLabel);
    }

    public WaitDialog(String message) {
        this(null, message);
    }

    public WaitDialog(Window owner) {
        this(owner, I18NComponent.pleaseWait());
    }

    public WaitDialog(Window owner, String message) {
        this(owner, makeLabel(message));
    }

    /**
     * The label's size sets the dialog size, with 25 extra pixels of height for the progress bar,
     * so a label passed in needs a size already; makeLabel's 300x50 gives 300x75.
     */
    public WaitDialog(Window owner, JLabel messageLabel) {
        Check.parameterIsNull(messageLabel, "messageLabel");

        dialog = new Dialog(owner, messageLabel.getText(), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        if(owner != null && Check.isNotNullAndNotEmpty(owner.getIconImages())){
            dialog.setIconImage(owner.getIconImages().get(0));
        }
        dialog.setUndecorated(true);
        // Only done() closes the dialog, so getResult() is ready once the constructor returns.
        dialog.getRootPane().getActionMap().remove("esc");
        JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        dialog.add(messageLabel, BorderLayout.CENTER);
        dialog.add(progressBar, BorderLayout.SOUTH);
        dialog.setSize(messageLabel.getWidth(), messageLabel.getHeight() + 25);
        execute();
        dialog.centralize();
    }

    private static JLabel makeLabel(String message) {
        JLabel lblMessage = new JLabel();
        lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
        lblMessage.setText(message);
        lblMessage.setSize(300, 50);
        return lblMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final protected T doInBackground() throws Exception {
        // Stored so getResult can return it; the field stays null until the task returns.
        result = waitWhileThisIsBeingDone();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final public void done() {
        dialog.dispose();
    }

    final public T getResult() {
        return result;
    }

    protected abstract T waitWhileThisIsBeingDone();
}
