/*
 * Opens a file chooser limited to the compress filter from FileFilterFactory. Every constructor
 * forwards its arguments to the FileChooser constructor of the same shape, which fixes files-only
 * mode and attaches a FilePreview when useFilePreview is true; init runs last and swaps the
 * accept-all filter for the compress one.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class CompressFileChooser extends FileChooser {

	private static final long serialVersionUID = -8697002349992903354L;

	/**
	 * The implicit super() reaches FileChooser(), which calls FileChooser(false): files only, no
	 * preview accessory.
	 */
	public CompressFileChooser() {
		init();
	}

	public CompressFileChooser(boolean useFilePreview) {
		super(useFilePreview);
		init();
	}

	public CompressFileChooser(File currentDirectory) {
		super(currentDirectory);
		init();	
	}

	public CompressFileChooser(File currentDirectory, boolean useFilePreview) {
		super(currentDirectory, useFilePreview);
		init();	
	}

	public CompressFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
		init();	
	}

	public CompressFileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv, useFilePreview);
		init();	
	}

	public CompressFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public CompressFileChooser(FileSystemView fsv, boolean useFilePreview) {
		super(fsv, useFilePreview);
		init();
	}

	public CompressFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
		init();
	}

	public CompressFileChooser(String currentDirectoryPath, boolean useFilePreview) {
		super(currentDirectoryPath, useFilePreview);
		init();
	}

	public CompressFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
		init();
	}

	public CompressFileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv, useFilePreview);
		init();
	}
	
	/**
	 * Called after the superclass constructor; with the accept-all entry removed the user cannot
	 * widen the view beyond the compress filter.
	 */
	private void init() {
		// Only use the file filter
		setAcceptAllFileFilterUsed(false);
		setFileFilter(FileFilterFactory.getCompressFileFilter());
	}

}
