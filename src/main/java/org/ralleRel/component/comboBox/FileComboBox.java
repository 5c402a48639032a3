package org.ralleRel.component.comboBox;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;

import org.ralleRel.component.comboBox.cellRenderer.LabelListRenderer;
import org.jxUtils.i18n.I18N;
import org.jxUtils.validate.Check;

/**
 * The <b>FileComboBox</b> displays a list of files, by default the
 * file system roots.
 * 
 * @see ComboBox
 * @see LabelListRenderer
 * @see File
 */
public class FileComboBox extends ComboBox<File> {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = -7382165852818670231L;

	/**
	 * This constructs a FileComboBox with a default data model. The default data
	 * model is the list of file system roots.
	 */
	public FileComboBox() {
		// One entry per file system root, with no leading null entry, unlike the directory
		// constructor.
		this(File.listRoots());
	}

	/**
	 * This constructs a {@code FileComboBox} that use an existing {@code
	 * ComboBoxModel}.
	 * 
	 * <ul>
	 * <li>The {@code model} object is an <b>existing {@code ComboBoxModel}</b>.
	 * This <b>{@code model}</b> object provides the displayed items in the combo
	 * box pop up menu.
	 * </ul>
	 * 
	 * @param model The combo box model.
	 */
	public FileComboBox(ComboBoxModel<File> model) {
		super(model);
		initGUI();
	}

	/**
	 * This constructs a FileComboBox using directory, including or excluding the
	 * hidden files and directories.
	 * 
	 * <br>
	 * <b>Remember:</b> If {@code showHideFiles} is {@code false}, then not contains
	 * hidden files, just a normal directory if {@code showOnlyDirectories} is {@code true}.
	 * 
	 * @param directory          The file object.
	 * @param showHideFiles      {@code true} to include hidden files and directories;
	 *                           {@code false} otherwise.
	 * @param showOnlyDirectories {@code true} retrieve only directories; {@code false}
	 *                           retrieve both.
	 */
	public FileComboBox(final File directory, final boolean showHideFiles, final boolean showOnlyDirectories) {
		// Null is rejected before exists() is called on it.
		Check.parameterIsNull(directory, "directory");

		if (!directory.exists()) {
			throw new IllegalArgumentException(I18N.FILE.directoryNotExists(directory.getAbsolutePath()));
		} else if (!directory.isDirectory()) {
			throw new IllegalArgumentException(I18N.FILE.pathIsNotDirectory(directory.getAbsolutePath()));
		}

		// Hidden entries depend only on showHideFiles, even hidden directories. Visible
		// directories are always kept. Visible files are kept only when showOnlyDirectories is
		// false.
		File[] files = directory.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathName) {
				if (pathName.isHidden()) {
					return showHideFiles;
				} else if (pathName.isDirectory()) {
					return true;
				}
				return !showOnlyDirectories;
			}
		});

		// listFiles returns null on an I/O error; the combo then stays empty.
		if (files != null) {
			// setItems puts a null entry at index 0 before the listed files.
			setItems(files);
		}
		initGUI();
	}

	/**
	 * This constructs a FileComboBox containing the specified {@code array} of elements.
	 * 
	 * <ul>
	 * <li>The {@code items} object is an array of objects to insert into the combo
	 * box model.
	 * </ul>
	 * 
	 * @param items an array of objects to be added to the {@link ComboBoxModel}.
	 */
	public FileComboBox(File[] items) {
		super(items);
		initGUI();
	}

	/**
	 * This constructs a FileComboBox containing the specified list of elements.
	 * 
	 * <ul>
	 * <li>The {@code items} object is a list of objects to be added to the
	 * {@link ComboBoxModel}.
	 * </ul>
	 * 
	 * @param items A list of items to be loaded into the combo box.
	 */
	public FileComboBox(List<File> items) {
		super(items);
		initGUI();
	}

	/**
	 * This constructs a FileComboBox containing the specified vector of elements.
	 * 
	 * <ul>
	 * <li>The {@code items} object is a vector of objects to be added to the
	 * {@link ComboBoxModel}.
	 * </ul>
	 * 
	 * @param items A vector of items to be loaded into the combo box.
	 */
	public FileComboBox(Vector<File> items) {
		super(items);
		initGUI();
	}

	private void initGUI() {
		this.setRenderer(new LabelListRenderer());
	}

	/**
	 * This get the file index by {@code fileName}.
	 * 
	 * <ul>
	 * <li>The {@code fileName} object is the {@code name} of the {@code file} being
	 * searched.
	 * </ul>
	 * 
	 * @param fileName the {@code file's name}.
	 * 
	 * @return The index of the {@code file}.
	 */
	public int getIndexByName(String fileName) {
		for (int index = 0; index < this.getItemCount(); index++) {
			// Skips null entries such as the leading one from setItems. Matches getName exactly
			// and case-sensitively, comparing only the last path segment.
			if (this.getItemAt(index) != null && this.getItemAt(index).getName().equals(fileName)) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * This set the index of the item, being this index the sequential index.
	 * 
	 * <ul>
	 * <li>The {@code fileName} object is the {@code name} of the {@code file} being
	 * searched.
	 * </ul>
	 * 
	 * @param fileName the {@code file's name} to be selected.
	 */
	public void setSelected(String fileName) {
		// An unknown name gives -1, which clears the selection.
		this.setSelectedIndex(getIndexByName(fileName));
	}
}
