/*
 * Sets up a file chooser that starts out limited to presentation extensions and does not offer the
 * accept-all entry. Each of the twelve constructors hands its arguments straight to the superclass
 * constructor with the same parameters, then calls init. So init always works on a chooser whose
 * directory, file system view and preview setting are already applied. Its filter is a new
 * FileNameExtensionFilter made by FileFilterFactory for this chooser alone.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

// presentation docs
public class PresentationFileChooser extends FileChooser {

  private static final long serialVersionUID = 605788673951477024L;

  public PresentationFileChooser() {
    super();
    init();
  }

  public PresentationFileChooser(final boolean useFilePreview) {
    super(useFilePreview);
    init();
  }

  public PresentationFileChooser(final File currentDirectory) {
    super(currentDirectory);
    init();
  }

  public PresentationFileChooser(final File currentDirectory, final boolean useFilePreview) {
    super(currentDirectory, useFilePreview);
    init();
  }

  public PresentationFileChooser(final File currentDirectory, final FileSystemView fsv) {
    super(currentDirectory, fsv);
    init();
  }

  public PresentationFileChooser(final File currentDirectory, final FileSystemView fsv,
                                 final boolean useFilePreview) {
    super(currentDirectory, fsv, useFilePreview);
    init();
  }

  public PresentationFileChooser(final FileSystemView fsv) {
    super(fsv);
    init();
  }

  public PresentationFileChooser(final FileSystemView fsv, final boolean useFilePreview) {
    super(fsv, useFilePreview);
    init();
  }

  /**
   * The directory is given as a path string and interpreted by the superclass. Only the filter
   * setup afterwards is specific to this class.
   */
  public PresentationFileChooser(final String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  public PresentationFileChooser(final String currentDirectoryPath, final boolean useFilePreview) {
    super(currentDirectoryPath, useFilePreview);
    init();
  }

  public PresentationFileChooser(final String currentDirectoryPath, final FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    init();
  }

  public PresentationFileChooser(final String currentDirectoryPath, final FileSystemView fsv,
                                 final boolean useFilePreview) {
    super(currentDirectoryPath, fsv, useFilePreview);
    init();
  }

  /**
   * Called last in every constructor. It switches off accept-all before the presentation filter
   * becomes the current one, so the user is not offered an all-files choice next to it. The
   * filter's label comes from I18N.FILE_TYPE.presentation().
   */
  private void init() {
    setAcceptAllFileFilterUsed(false);
    setFileFilter(FileFilterFactory.getPresentationFileFilter());
  }

}
