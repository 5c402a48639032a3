/*
 * Opens a file chooser restricted to the audio filter from FileFilterFactory. Each constructor
 * hands its arguments to the matching FileChooser constructor, which locks files-only mode and, if
 * asked, adds a FilePreview accessory; init then runs and replaces the accept-all filter with the
 * audio one.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

public class AudioFileChooser extends FileChooser {

	private static final long serialVersionUID = 5329984823128492528L;

	/**
	 * With no explicit super call, FileChooser() runs and chains to FileChooser(false), so no
	 * preview is attached.
	 */
	public AudioFileChooser() {
		init();
	}

	public AudioFileChooser(boolean useFilePreview) {
		super(useFilePreview);
		init();
	}

	public AudioFileChooser(File currentDirectory) {
		super(currentDirectory);
		init();	
	}

	public AudioFileChooser(File currentDirectory, boolean useFilePreview) {
		super(currentDirectory, useFilePreview);
		init();	
	}

	public AudioFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
		init();	
	}

	public AudioFileChooser(File currentDirectory, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectory, fsv, useFilePreview);
		init();	
	}

	public AudioFileChooser(FileSystemView fsv) {
		super(fsv);
		init();
	}

	public AudioFileChooser(FileSystemView fsv, boolean useFilePreview) {
		super(fsv, useFilePreview);
		init();
	}

	public AudioFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
		init();
	}

	public AudioFileChooser(String currentDirectoryPath, boolean useFilePreview) {
		super(currentDirectoryPath, useFilePreview);
		init();
	}

	public AudioFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
		init();
	}

	public AudioFileChooser(String currentDirectoryPath, FileSystemView fsv, boolean useFilePreview) {
		super(currentDirectoryPath, fsv, useFilePreview);
		init();
	}
	
	/**
	 * Runs only after the superclass setup; dropping the accept-all entry first leaves the audio
	 * filter as the one in effect, with no way to switch to all files.
	 */
	private void init() {
		// Only use the file filter
		setAcceptAllFileFilterUsed(false);
		setFileFilter(FileFilterFactory.getAudioFileFilter());
	}

}
