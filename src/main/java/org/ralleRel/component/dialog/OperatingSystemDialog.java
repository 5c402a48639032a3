package org.ralleRel.component.dialog;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Window;

import org.ralleRel.component.label.OperatingSystemLabel;
import org.jxUtils.i18n.I18N;
import org.jxUtils.validate.Check;

/**
 * Janela para exibir informações do Sistema Operacional.
 */
public final class OperatingSystemDialog extends Dialog {
	/**
	 * Every constructor passes its arguments to the matching superclass constructor before calling
	 * initGUI(). A title given by the caller is therefore already set when initGUI() checks it.
	 */
	private static final long serialVersionUID = -6184031530434426834L;

	/**
	 * Instancia uma nova janela.
	 */
	public OperatingSystemDialog() {
		// No owner and no title, so initGUI() falls back to the localized operating system title.
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 */
	public OperatingSystemDialog(final java.awt.Dialog owner, final boolean modal) {
		super(owner, modal);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 * @param gc
	 *            GraphicsConfiguration.
	 */
	public OperatingSystemDialog(final java.awt.Dialog owner, final String title, final boolean modal, final GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 */
	public OperatingSystemDialog(final java.awt.Dialog owner, final String title, final boolean modal) {
		super(owner, title, modal);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 */
	public OperatingSystemDialog(final java.awt.Dialog owner, final String title) {
		super(owner, title);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 */
	public OperatingSystemDialog(final java.awt.Dialog owner) {
		super(owner);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 */
	public OperatingSystemDialog(final Frame owner, final boolean modal) {
		super(owner, modal);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 * @param gc
	 *            GraphicsConfiguration.
	 */
	public OperatingSystemDialog(final Frame owner, final String title, final boolean modal, final GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 */
	public OperatingSystemDialog(final Frame owner, final String title, final boolean modal) {
		super(owner, title, modal);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 */
	public OperatingSystemDialog(final Frame owner, final String title) {
		super(owner, title);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 */
	public OperatingSystemDialog(final Frame owner) {
		super(owner);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param modalityType
	 *            Enum com as opções de modal.
	 */
	public OperatingSystemDialog(final Window owner, final ModalityType modalityType) {
		super(owner, modalityType);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modalityType
	 *            Enum com as opções de modal.
	 * @param gc
	 *            GraphicsConfiguration.
	 */
	public OperatingSystemDialog(final Window owner, final String title, final ModalityType modalityType, final GraphicsConfiguration gc) {
		super(owner, title, modalityType, gc);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param modalityType
	 *            Enum com as opções de modal.
	 */
	public OperatingSystemDialog(final Window owner, final String title, final ModalityType modalityType) {
		super(owner, title, modalityType);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 */
	public OperatingSystemDialog(final Window owner, final String title) {
		super(owner, title);
		initGUI();
	}

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 */
	public OperatingSystemDialog(final Window owner) {
		super(owner);
		initGUI();
	}

	private void initGUI() {
		// The label is the only content; all constructors build the same body.
		add(new OperatingSystemLabel(true));
		// Keeps a caller's title unless it is null or blank by Check.isNullOrAbsoluteEmpty;
		// otherwise it uses the localized default.
		setTitle(Check.isNullOrAbsoluteEmpty(getTitle()) ? I18N.SYSTEM.operatingSystem() : getTitle());
		// Fixed, non-resizable size, centred after sizing so the position matches the final size.
		setSize(325, 225);
		setResizable(false);
		centralize();
	}
}
