/*
 * Opens a file chooser narrowed to the executable filter from FileFilterFactory. Each constructor
 * calls the FileChooser constructor with the same arguments, which keeps selection to files only
 * and attaches a FilePreview accessory when useFilePreview is true; init comes last and trades the
 * accept-all filter for the executable one.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class ExecutableFileChooser extends FileChooser {

	private static final long serialVersionUID = -3653267495484956004L;

	/**
	 * No super call is written, so FileChooser() runs and chains to FileChooser(false), giving a
	 * chooser without preview.
	 */
	public ExecutableFileChooser() {
		init();
	}

	public ExecutableFileChooser(boolean useFilePreview) {
		super(useFilePreview);
		init();
	}

	public ExecutableFileChooser(File currentDirectory) {
		super(currentDirectory);
		init();	
	}

	public ExecutableFileChooser(File currentDirectory, boolean useFilePreview) {
		super(currentDirectory, useFilePreview);
		init();	
	}

	public ExecutableFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
		init();	
	}

	public ExecutableFileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv, useFilePreview);
		init();	
	}

	public ExecutableFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public ExecutableFileChooser(FileSystemView fsv, boolean useFilePreview) {
		super(fsv, useFilePreview);
		init();
	}

	public ExecutableFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
		init();
	}

	public ExecutableFileChooser(String currentDirectoryPath, boolean useFilePreview) {
		super(currentDirectoryPath, useFilePreview);
		init();
	}

	public ExecutableFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
		init();
	}

	public ExecutableFileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv, useFilePreview);
		init();
	}
	
	/**
	 * Runs once the superclass constructor has finished; without the accept-all entry, the
	 * executable filter stays the one in effect and the user cannot list all files.
	 */
	private void init() {
		// Only use the file filter
		setAcceptAllFileFilterUsed(false);
		setFileFilter(FileFilterFactory.getExecutableFileFilter());
	}

}
