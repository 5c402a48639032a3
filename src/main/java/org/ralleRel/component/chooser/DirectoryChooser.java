package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * <b>DirectoryChooser</b> allows a user to select a directory.
 */
public class DirectoryChooser extends JFileChooser {
	
	private static final long serialVersionUID = 6558425634674053021L;

	/**
	 * Creates a DirectoryChooser pointing to the user's default directory.
	 */
	public DirectoryChooser() {
		// The flag has no effect here; false just selects the shared constructor.
		this(false);
	}
	
	/**
	 * Creates a DirectoryChooser pointing to the user's default directory.
	 * 
	 * @param useFilePreview	Ignored, no file preview is shown
	 */
	public DirectoryChooser(boolean useFilePreview) {
		// useFilePreview keeps the signatures in line with FileChooser but is never read. This
		// class extends JFileChooser directly, so it gets neither FileChooser's FILES_ONLY lock
		// nor its preview accessory.
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a DirectoryChooser using the given File as the path.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 */
	public DirectoryChooser(File currentDirectory) {
		this(currentDirectory, false);
	}
	
	/**
	 * Creates a DirectoryChooser using the given File as the path.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param useFilePreview	Ignored, no file preview is shown
	 */
	public DirectoryChooser(File currentDirectory, boolean useFilePreview) {
		// A null File makes JFileChooser open the user's default directory.
		super(currentDirectory);
		// initGUI runs after JFileChooser is set up; the setFileSelectionMode override then keeps
		// DIRECTORIES_ONLY whatever mode a caller later passes.
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a DirectoryChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param fsv           	A FileSystemView doing the work to view and edit the file system
	 */
	public DirectoryChooser(File currentDirectory, FileSystemView fsv) {
		this(currentDirectory, fsv, false);
	}
	
	/**
	 * Creates a DirectoryChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectory 	A File object specifying the path to a file or directory
	 * @param fsv           	A FileSystemView doing the work to view and edit the file system
	 * @param useFilePreview	Ignored, no file preview is shown
	 */
	public DirectoryChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a DirectoryChooser using the given FileSystemView.
	 * 
	 * @param fsv 	A FileSystemView object
	 */
	public DirectoryChooser(FileSystemView fsv) {
		this(fsv, false);
	}
	
	/**
	 * Creates a DirectoryChooser using the given FileSystemView.
	 * 
	 * @param fsv 				A FileSystemView object
	 * @param useFilePreview	Ignored, no file preview is shown
	 */
	public DirectoryChooser(FileSystemView fsv, boolean useFilePreview) {
		// With no path given, JFileChooser starts in the user's default directory.
		super(fsv);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a DirectoryChooser using the given path.
	 * 
	 * @param currentDirectoryPath 	A String specifying a file path
	 */
	public DirectoryChooser(String currentDirectoryPath) {
		this(currentDirectoryPath, false);
	}
	
	/**
	 * Creates a DirectoryChooser using the given path.
	 * 
	 * @param currentDirectoryPath 	A String specifying a file path
	 * @param useFilePreview		Ignored, no file preview is shown
	 */
	public DirectoryChooser(String currentDirectoryPath, boolean useFilePreview) {
		// A null path likewise opens the user's default directory.
		super(currentDirectoryPath);
		initGUI(useFilePreview);
	}
	
	/**
	 * Creates a DirectoryChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectoryPath 	A String giving the path to a file or directory
	 * @param fsv               	A FileSystemView doing the work to view and edit the file system
	 */
	public DirectoryChooser(String currentDirectoryPath, FileSystemView fsv) {
		this(currentDirectoryPath, fsv, false);
	}
	
	/**
	 * Creates a DirectoryChooser using the given current directory and FileSystemView.
	 * 
	 * @param currentDirectoryPath 	A String giving the path to a file or directory
	 * @param fsv               	A FileSystemView doing the work to view and edit the file system
	 * @param useFilePreview		Ignored, no file preview is shown
	 */
	public DirectoryChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv);
		// Same order as the other constructors: JFileChooser first, then the directory-only mode.
		initGUI(useFilePreview);
	}
	
	// GUI creation

	private void initGUI(boolean useFilePreview) {
		// Directory selection mode
		setFileSelectionMode(DIRECTORIES_ONLY);
	}
	
	// Functions redefinitions

	@Override
	public void setFileSelectionMode(int mode) {
		// Only use the directory selection mode
		super.setFileSelectionMode(DIRECTORIES_ONLY);
	}
}
