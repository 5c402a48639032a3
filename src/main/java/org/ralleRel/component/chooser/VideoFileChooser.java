/*
 * Sets up a file chooser that starts with a video-extension filter selected and no accept-all
 * entry. Each constructor forwards its arguments to the superclass constructor of the same shape
 * and then calls init. The superclass has therefore finished setting the directory, file system
 * view and preview flag before the filter is applied. Each chooser gets its own filter instance
 * from FileFilterFactory.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

// videos
public class VideoFileChooser extends FileChooser {

  private static final long serialVersionUID = -1562844434111633362L;

  public VideoFileChooser() {
    super();
    init();
  }

  public VideoFileChooser(final boolean useFilePreview) {
    super(useFilePreview);
    init();
  }

  public VideoFileChooser(final File currentDirectory) {
    super(currentDirectory);
    init();
  }

  public VideoFileChooser(final File currentDirectory, final boolean useFilePreview) {
    super(currentDirectory, useFilePreview);
    init();
  }

  public VideoFileChooser(final File currentDirectory, final FileSystemView fsv) {
    super(currentDirectory, fsv);
    init();
  }

  public VideoFileChooser(final File currentDirectory, final FileSystemView fsv,
                          final boolean useFilePreview) {
    super(currentDirectory, fsv, useFilePreview);
    init();
  }

  public VideoFileChooser(final FileSystemView fsv) {
    super(fsv);
    init();
  }

  public VideoFileChooser(final FileSystemView fsv, final boolean useFilePreview) {
    super(fsv, useFilePreview);
    init();
  }

  /**
   * Takes the starting directory as a path string. The superclass resolves it before init runs.
   */
  public VideoFileChooser(final String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  public VideoFileChooser(final String currentDirectoryPath, final boolean useFilePreview) {
    super(currentDirectoryPath, useFilePreview);
    init();
  }

  public VideoFileChooser(final String currentDirectoryPath, final FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    init();
  }

  public VideoFileChooser(final String currentDirectoryPath, final FileSystemView fsv,
                          final boolean useFilePreview) {
    super(currentDirectoryPath, fsv, useFilePreview);
    init();
  }

  /**
   * Runs last in every constructor. Accept-all is turned off, then a new video filter becomes
   * current. Its label is I18N.FILE_TYPE.videos().
   */
  private void init() {
    setAcceptAllFileFilterUsed(false);
    setFileFilter(FileFilterFactory.getVideoFileFilter());
  }

}
