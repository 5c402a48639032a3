/*
 * Sets up a file chooser for plain text files: the accept-all entry is removed and a
 * text-extension filter is made current. The constructors cover every mix of starting directory
 * (File or path String), FileSystemView and preview flag. Each one delegates to the same-shaped
 * superclass constructor and then runs init, so the filter setup follows the superclass's own
 * setup. FileFilterFactory builds the filter afresh for each chooser.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

// simple text files
public class SimpleTextFileChooser extends FileChooser {

  private static final long serialVersionUID = -7706501587390062961L;

  public SimpleTextFileChooser() {
    super();
    init();
  }

  public SimpleTextFileChooser(final boolean useFilePreview) {
    super(useFilePreview);
    init();
  }

  public SimpleTextFileChooser(final File currentDirectory) {
    super(currentDirectory);
    init();
  }

  public SimpleTextFileChooser(final File currentDirectory, final boolean useFilePreview) {
    super(currentDirectory, useFilePreview);
    init();
  }

  public SimpleTextFileChooser(final File currentDirectory, final FileSystemView fsv) {
    super(currentDirectory, fsv);
    init();
  }

  public SimpleTextFileChooser(final File currentDirectory, final FileSystemView fsv,
                               final boolean useFilePreview) {
    super(currentDirectory, fsv, useFilePreview);
    init();
  }

  public SimpleTextFileChooser(final FileSystemView fsv) {
    super(fsv);
    init();
  }

  public SimpleTextFileChooser(final FileSystemView fsv, final boolean useFilePreview) {
    super(fsv, useFilePreview);
    init();
  }

  /**
   * The directory is a path string here, and resolving it is left to the superclass. After that,
   * the filter setup is the same as in the other constructors.
   */
  public SimpleTextFileChooser(final String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  public SimpleTextFileChooser(final String currentDirectoryPath, final boolean useFilePreview) {
    super(currentDirectoryPath, useFilePreview);
    init();
  }

  public SimpleTextFileChooser(final String currentDirectoryPath, final FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    init();
  }

  public SimpleTextFileChooser(final String currentDirectoryPath, final FileSystemView fsv,
                               final boolean useFilePreview) {
    super(currentDirectoryPath, fsv, useFilePreview);
    init();
  }

  /**
   * Runs after the superclass constructor finishes. Accept-all is disabled first, then the text
   * filter from FileFilterFactory.getSimpleTextFileFilter() is set. Its description comes from
   * I18N.FILE_TYPE.plainText().
   */
  private void init() {
    setAcceptAllFileFilterUsed(false);
    setFileFilter(FileFilterFactory.getSimpleTextFileFilter());
  }

}
