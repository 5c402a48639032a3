/*
 * Sets up a file chooser whose selectable files are narrowed to spreadsheet extensions, with the
 * accept-all entry switched off. Each constructor is a thin pass-through: it calls the superclass
 * constructor with the same parameters, then calls init. So filter setup always happens after the
 * directory, file system view and preview flag are handled. The filter object is made new by
 * FileFilterFactory for each chooser, so changing one chooser's filter leaves the others alone.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

// spreadsheet docs
public class SpreadsheetFileChooser extends FileChooser {

  private static final long serialVersionUID = 8983237450973650715L;

  public SpreadsheetFileChooser() {
    super();
    init();
  }

  public SpreadsheetFileChooser(final boolean useFilePreview) {
    super(useFilePreview);
    init();
  }

  public SpreadsheetFileChooser(final File currentDirectory) {
    super(currentDirectory);
    init();
  }

  public SpreadsheetFileChooser(final File currentDirectory, final boolean useFilePreview) {
    super(currentDirectory, useFilePreview);
    init();
  }

  public SpreadsheetFileChooser(final File currentDirectory, final FileSystemView fsv) {
    super(currentDirectory, fsv);
    init();
  }

  public SpreadsheetFileChooser(final File currentDirectory, final FileSystemView fsv,
                                final boolean useFilePreview) {
    super(currentDirectory, fsv, useFilePreview);
    init();
  }

  public SpreadsheetFileChooser(final FileSystemView fsv) {
    super(fsv);
    init();
  }

  public SpreadsheetFileChooser(final FileSystemView fsv, final boolean useFilePreview) {
    super(fsv, useFilePreview);
    init();
  }

  /**
   * Takes the starting directory as a path string, which the superclass resolves.
   */
  public SpreadsheetFileChooser(final String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  public SpreadsheetFileChooser(final String currentDirectoryPath, final boolean useFilePreview) {
    super(currentDirectoryPath, useFilePreview);
    init();
  }

  public SpreadsheetFileChooser(final String currentDirectoryPath, final FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    init();
  }

  public SpreadsheetFileChooser(final String currentDirectoryPath, final FileSystemView fsv,
                                final boolean useFilePreview) {
    super(currentDirectoryPath, fsv, useFilePreview);
    init();
  }

  /**
   * Called as the last step of every constructor. Accept-all is disabled, so only the spreadsheet
   * filter is offered by this class. That filter then becomes current, labelled by
   * I18N.FILE_TYPE.spreadsheet().
   */
  private void init() {
    setAcceptAllFileFilterUsed(false);
    setFileFilter(FileFilterFactory.getSpreadsheetFileFilter());
  }

}
