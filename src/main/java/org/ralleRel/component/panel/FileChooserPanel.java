package org.ralleRel.component.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.component.button.OpenButton;
import org.ralleRel.component.chooser.DirectoryChooser;
import org.ralleRel.component.chooser.FileChooser;
import org.ralleRel.component.text.TextField;

/**
 * Panel containing a text field to display the selected path and a button to
 * open the FileChooser dialog.
 *
 * @see FileChooser
 * @see DirectoryChooser
 */
public class FileChooserPanel extends JPanel implements JXComponent, Cleanable {
	/**
	 * Serialization version of the panel.
	 */
	private static final long serialVersionUID = -5694894271515343707L;
	private File file;
	/**
	 * Fixed at construction. It decides which chooser the open button builds.
	 */
	private final ChooseMode chooseMode;
	private TextField txtFile;
	private OpenButton btnOpen;

	/**
	 * Selection mode to select directory or file or both.
	 */
	public enum ChooseMode{
		/**
		 * Directory and file.
		 */
		DIRECTORY_AND_FILE,
		/**
		 * Only directory.
		 */
		ONLY_DIRECTORY,
		/**
		 * Only file.
		 */
		ONLY_FILE;
	}

	/**
	 * Generate a panel containing a text field to display the selected path and
	 * a button to open the FileChooser dialog.
	 *
	 * @see FileChooser
	 * @see DirectoryChooser
	 */
	public FileChooserPanel() {
		// With no argument, the panel chooses directories only.
		this(ChooseMode.ONLY_DIRECTORY);
	}

	/**
	 * Generate a panel containing a text field to display the selected path and
	 * a button to open the FileChooser dialog.
	 *
	 * @param chooseMode
	 * @see FileChooser
	 * @see DirectoryChooser
	 */
	public FileChooserPanel(ChooseMode chooseMode) {
		this.chooseMode = chooseMode;
		initGUI();
	}

	/**
	 * Initialize the panel.
	 */
	private void initGUI() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		// The columns are 150 pixels for the text field and 30 for the button. The trailing 0 and
		// the Double.MIN_VALUE weights follow the usual GridBagLayout pattern that closes off the
		// grid.
		gridBagLayout.columnWidths = new int[] {150, 30, 0};
		gridBagLayout.rowHeights = new int[] {25, 0};
		// Only the text field column takes extra width, so the button keeps its size as the panel
		// grows.
		gridBagLayout.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gbc_txtFile = new GridBagConstraints();
		gbc_txtFile.fill = GridBagConstraints.HORIZONTAL;
		// Leaves a 10 pixel gap between the text field and the button.
		gbc_txtFile.insets = new Insets(0, 0, 0, 10);
		gbc_txtFile.gridx = 0;
		gbc_txtFile.gridy = 0;
		add(getTxtFile(), gbc_txtFile);
		GridBagConstraints gbc_btnOpen = new GridBagConstraints();
		gbc_btnOpen.gridx = 1;
		gbc_btnOpen.gridy = 0;
		add(getBtnOpen(), gbc_btnOpen);

		// Sets an initial size of 300 by 30. This is the inherited setSize, which does not set a
		// preferred size.
		setSize(300, 30);

	}

	/**
	 * Open button to open the selection window.
	 *
	 * @return OpenButton
	 */
	public OpenButton getBtnOpen() {
		if (btnOpen == null) {
			btnOpen = new OpenButton();
			btnOpen.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = null;
					// The starting directory depends on the mode. The directory chooser gets the
					// current file itself, the file chooser gets its parent, and the mixed mode
					// gets the parent for a regular file and the path itself otherwise. With no
					// current file, null is passed in every mode.
					if(chooseMode == ChooseMode.ONLY_DIRECTORY) {
						chooser = new DirectoryChooser(getFile());
					} else if(chooseMode == ChooseMode.ONLY_FILE) {
						chooser = new FileChooser(getFile() == null ? null : getFile().getParentFile());
					} else {
						chooser = new JFileChooser(getFile() == null ? null : getFile().isFile() ? getFile().getParentFile() : getFile());
						chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
					}
					// Only one file or directory can be picked, which matches the single File
					// field.
					chooser.setMultiSelectionEnabled(false);
					// A null parent means the dialog has no owner component. Cancel or close
					// leaves the current file unchanged.
					if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
						setFile(chooser.getSelectedFile());
					}
				}
			});
		}
		return btnOpen;
	}

	/**
	 * Returns the selected file.
	 *
	 * @return File
	 */
	public final File getFile() {
		return file;
	}

	/**
	 * Sets the selected file.
	 *
	 * @param file
	 */
	public final void setFile(File file) {
		this.file = file;
		// A null file empties the field, so setFile(null) is how clear() resets the panel.
		if (this.file != null) getTxtFile().setText(this.file.getAbsolutePath());
		else getTxtFile().clear();
		// Keeps the field read-only, so the path changes only through the chooser or setFile.
		getTxtFile().setEditable(false);
		// Called on every setFile, including clear(), so subclasses must accept a null file.
		doAfterSelectFile(file);
	}

	/**
	 * Text field to display the path of the selected file.
	 *
	 * @return TextField
	 */
	public TextField getTxtFile() {
		if(txtFile == null) {
			txtFile = new TextField();
			txtFile.setEditable(false);
		}
		return txtFile;
	}

	/**
	 * {@inheritDoc}
	 * @see javax.swing.JComponent#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		// The enabled state is read from the text field, not from the panel itself.
		return getTxtFile().isEnabled();
	}

	/**
	 * {@inheritDoc}
	 * @see javax.swing.JComponent#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getTxtFile().setEnabled(enabled);
		// The field stays read-only even after it is enabled.
		getTxtFile().setEditable(false);
		// The button follows the enabled state, so a disabled panel cannot open the chooser.
		getBtnOpen().setEnabled(enabled);
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.Cleanable#clear()
	 */
	@Override
	public void clear() {
		// Goes through setFile, so doAfterSelectFile also runs with null.
		setFile(null);
	}

	/**
	 * Action executed after the selection of the file.
	 *
	 * @param file
	 */
	public void doAfterSelectFile(File file) {
		
	}


	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#getIndex()
	 */
	@Override
	public int getIndex() {
		// Index, attribute, required and border settings are all held by the text field. The panel
		// keeps no copies of them.
		return getTxtFile().getIndex();
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isAtributte()
	 */
	@Override
	public boolean isAtributte() {
		return getTxtFile().isAtributte();
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isRequired()
	 */
	@Override
	public boolean isRequired() {
		return getTxtFile().isRequired();
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#isRequiredBorderEnabled()
	 */
	@Override
	public boolean isRequiredBorderEnabled() {
		return getTxtFile().isRequiredBorderEnabled();
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setAtributte(boolean)
	 */
	@Override
	public void setAtributte(boolean atributte) {
		getTxtFile().setAtributte(atributte);
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setIndex(int)
	 */
	@Override
	public void setIndex(int index) {
		getTxtFile().setIndex(index);
	}

	/**
	 * {@inheritDoc}
	 * @see javax.swing.JComponent#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		super.setName(name);
		// The required state is applied again after the name changes, so the text field can
		// refresh anything it derives from the name.
		setRequired(isRequired());
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setRequired(boolean)
	 */
	@Override
	public void setRequired(boolean required) {
		// Only the text field is marked required. The panel border itself is not changed.
		getTxtFile().setRequired(required);
	}

	/**
	 * {@inheritDoc}
	 * @see org.ralleRel.component.JXComponent#setRequiredBorderEnabled(boolean)
	 */
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		getTxtFile().setRequiredBorderEnabled(requiredBorderEnabled);
	}

}
