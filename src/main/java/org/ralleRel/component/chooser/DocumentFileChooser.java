/*
 * Opens a file chooser that shows only what the document filter from FileFilterFactory accepts.
 * Each constructor passes its arguments to the FileChooser constructor with the same parameters,
 * which fixes files-only mode and adds a FilePreview accessory when asked; init then removes the
 * accept-all filter and installs the document one.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class DocumentFileChooser extends FileChooser {

	private static final long serialVersionUID = -7545192663947716953L;

	/**
	 * Java inserts super(), and FileChooser() delegates to FileChooser(false), so this chooser has
	 * no preview.
	 */
	public DocumentFileChooser() {
		init();
	}

	public DocumentFileChooser(boolean useFilePreview) {
		super(useFilePreview);
		init();
	}

	public DocumentFileChooser(File currentDirectory) {
		super(currentDirectory);
		init();	
	}

	public DocumentFileChooser(File currentDirectory, boolean useFilePreview) {
		super(currentDirectory, useFilePreview);
		init();	
	}

	public DocumentFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
		init();	
	}

	public DocumentFileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv, useFilePreview);
		init();	
	}

	public DocumentFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public DocumentFileChooser(FileSystemView fsv, boolean useFilePreview) {
		super(fsv, useFilePreview);
		init();
	}

	public DocumentFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
		init();
	}

	public DocumentFileChooser(String currentDirectoryPath, boolean useFilePreview) {
		super(currentDirectoryPath, useFilePreview);
		init();
	}

	public DocumentFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
		init();
	}

	public DocumentFileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv, useFilePreview);
		init();
	}
	
	/**
	 * Must follow the superclass constructor; once the accept-all entry is gone, the document
	 * filter is the only filter the user can pick.
	 */
	private void init() {
		// Only use the file filter
		setAcceptAllFileFilterUsed(false);
		setFileFilter(FileFilterFactory.getDocumentFileFilter());
	}

}
