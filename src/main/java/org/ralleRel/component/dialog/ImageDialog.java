package org.ralleRel.component.dialog;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.ImageIcon;

import org.ralleRel.component.panel.ImageCustomPanel;

/**
 * Janela para visualizar uma imagem.
 */
public class ImageDialog extends Dialog {
	private static final long serialVersionUID = -3275160896143120458L;

	/**
	 * Instancia uma nova janela.
	 *
	 * @param owner
	 *            Componente.
	 * @param title
	 *            Text do título da janela.
	 * @param image
	 *            Imagem exibida.
	 * @param modal
	 *            Se a janela é do tipo modal.
	 */
	public ImageDialog(final Window owner, final String title, final ImageIcon image, final boolean modal) {
		// Modal maps to the default modality type; otherwise the dialog is modeless. The close
		// question from Dialog still applies.
		super(owner, title, modal ? DEFAULT_MODALITY_TYPE : ModalityType.MODELESS);
		add(new ImageCustomPanel(image), BorderLayout.CENTER);
		// Only sized here; nothing shows until centralize or setVisible.
		setSize(500, 400);
	}
}
