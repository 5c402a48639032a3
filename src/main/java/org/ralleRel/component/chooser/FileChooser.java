package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.filePreview.FilePreview;

/**
 * <b>FileChooser</b> allows a user to select a file.
 */
public class FileChooser extends JFileChooser {
	
	private static final long serialVersionUID = -8340637669454874647L;

	/**
	 * Creates a FileChooser pointing to the user's default directory.
	 */
	public FileChooser() {
		// Defaults to no preview accessory; subclasses' no-argument constructors reach this
		// through an implicit super().
		this(false);
	}
	
	/**
	 * Creates a FileChooser pointing to the user's default directory
	 * with or without the file preview accessory.
	 * 
	 * @param useFilePreview	Use the file preview or not
	 */
	public FileChooser(boolean useFilePreview) {
		// initGUI requests FILES_ONLY, and the setFileSelectionMode override forces FILES_ONLY for
		// any mode passed later, so directories can never be chosen, in subclasses too.
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a FileChooser using the given File as the path.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 */
	public FileChooser(File currentDirectory) {
		// Every constructor without the flag leaves the preview off.
		this(currentDirectory, false);
	}
	
	/**
	 * Creates a FileChooser using the given File as the path
	 * with or without the file preview accessory.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param useFilePreview	Use the file preview or not
	 */
	public FileChooser(File currentDirectory, boolean useFilePreview) {
		// A null File makes JFileChooser open the user's default directory.
		super(currentDirectory);
		// initGUI follows the JFileChooser constructor, so the FilePreview accessory is built
		// against a chooser that has finished its own setup.
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a FileChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param fsv           	A FileSystemView doing the work to view and edit the file system
	 */
	public FileChooser(File currentDirectory, FileSystemView fsv) {
		this(currentDirectory, fsv, false);
	}
	
	/**
	 * Creates a FileChooser using the given current directory and FileSystemView
	 * with or without the file preview accessory.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param fsv           	A FileSystemView doing the work to view and edit the file system
	 * @param useFilePreview	Use the file preview or not
	 */
	public FileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a FileChooser using the given FileSystemView.
	 * 
	 * @param fsv 	A FileSystemView object
	 */
	public FileChooser(FileSystemView fsv) {
		this(fsv, false);
	}
	
	/**
	 * Creates a FileChooser using the given FileSystemView
	 * with or without the file preview accessory.
	 * 
	 * @param fsv 				A FileSystemView object
	 * @param useFilePreview	Use the file preview or not
	 */
	public FileChooser(FileSystemView fsv, boolean useFilePreview) {
		// With no path given, JFileChooser starts in the user's default directory.
		super(fsv);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a FileChooser using the given path.
	 * 
	 * @param currentDirectoryPath 	A String specifying a file path
	 */
	public FileChooser(String currentDirectoryPath) {
		this(currentDirectoryPath, false);
	}
	
	/**
	 * Creates a FileChooser using the given path
	 * with or without the file preview accessory.
	 * 
	 * @param currentDirectoryPath 	A String specifying a file path
	 * @param useFilePreview		Use the file preview or not
	 */
	public FileChooser(String currentDirectoryPath, boolean useFilePreview) {
		// A null path likewise opens the user's default directory.
		super(currentDirectoryPath);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a FileChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectoryPath 	A String giving the path to a file or directory
	 * @param fsv               	A FileSystemView doing the work to view and edit the file system
	 */
	public FileChooser(String currentDirectoryPath, FileSystemView fsv) {
		this(currentDirectoryPath, fsv, false);
	}
	
	/**
	 * Creates a FileChooser using the given current directory and FileSystemView
	 * with or without the file preview accessory.
	 * 
	 * @param currentDirectoryPath 	A String giving the path to a file or directory
	 * @param fsv               	A FileSystemView doing the work to view and edit the file system
	 * @param useFilePreview		Use the file preview or not
	 */
	public FileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv);
		// Subclasses run their own init only after this returns, so their filters are applied on
		// top of FILES_ONLY and the preview.
		initGUI(useFilePreview);
	}
	
	// GUI creation

	private void initGUI(boolean useFilePreview) {
		// File selection mode
		setFileSelectionMode(FILES_ONLY);
		// File preview handle
		if (useFilePreview)
			setAccessory(new FilePreview(this));
	}
	
	// Functions redefinitions

	@Override
	public void setFileSelectionMode(int mode) {
		// Only use the file selection mode
		super.setFileSelectionMode(FILES_ONLY);
	}
}
