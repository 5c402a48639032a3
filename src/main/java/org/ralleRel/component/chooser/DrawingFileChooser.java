/*
 * Opens a file chooser bound to the drawing filter from FileFilterFactory. Each constructor
 * forwards to the matching FileChooser constructor, which locks files-only selection and
 * optionally adds a FilePreview accessory; init runs afterwards and replaces the accept-all filter
 * with the drawing one.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class DrawingFileChooser extends FileChooser {

	private static final long serialVersionUID = -1535287498124549322L;

	/**
	 * The implicit super() runs FileChooser(), which forwards to FileChooser(false), so no preview
	 * accessory is added.
	 */
	public DrawingFileChooser() {
		init();
	}	

	public DrawingFileChooser(boolean useFilePreview) {
		super(useFilePreview);
		init();
	}	

	public DrawingFileChooser(File currentDirectory) {
		super(currentDirectory);
		init();	
	}

	public DrawingFileChooser(File currentDirectory, boolean useFilePreview) {
		super(currentDirectory, useFilePreview);
		init();	
	}

	public DrawingFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
		init();	
	}

	public DrawingFileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv, useFilePreview);
		init();	
	}

	public DrawingFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public DrawingFileChooser(FileSystemView fsv, boolean useFilePreview) {
		super(fsv, useFilePreview);
		init();
	}

	public DrawingFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
		init();
	}

	public DrawingFileChooser(String currentDirectoryPath, boolean useFilePreview) {
		super(currentDirectoryPath, useFilePreview);
		init();
	}

	public DrawingFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
		init();
	}

	public DrawingFileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv, useFilePreview);
		init();
	}
	
	/**
	 * Runs after the superclass setup; removing the accept-all entry means the user cannot switch
	 * away from the drawing filter to all files.
	 */
	private void init() {
		// Only use the file filter
		setAcceptAllFileFilterUsed(false);
		setFileFilter(FileFilterFactory.getDrawingFileFilter());
	}

}
