/*
 * Sets up a file chooser that opens with an image-extension filter selected and the accept-all
 * choice turned off. Every constructor passes its arguments unchanged to the matching superclass
 * constructor and then calls init. That way the starting directory, file system view and preview
 * flag are in place before the filter is set. The filter comes from FileFilterFactory, which
 * builds a new one on each call, so no two choosers share a filter object.
 */
package org.ralleRel.component.chooser;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

import org.ralleRel.component.chooser.fileFilter.FileFilterFactory;

// images
public class ImageFileChooser extends FileChooser {

  private static final long serialVersionUID = 7891218078495934578L;

  public ImageFileChooser() {
    super();
    init();
  }

  public ImageFileChooser(final boolean useFilePreview) {
    super(useFilePreview);
    init();
  }

  public ImageFileChooser(final File currentDirectory) {
    super(currentDirectory);
    init();
  }

  public ImageFileChooser(final File currentDirectory, final boolean useFilePreview) {
    super(currentDirectory, useFilePreview);
    init();
  }

  public ImageFileChooser(final File currentDirectory, final FileSystemView fsv) {
    super(currentDirectory, fsv);
    init();
  }

  public ImageFileChooser(final File currentDirectory, final FileSystemView fsv,
                          final boolean useFilePreview) {
    super(currentDirectory, fsv, useFilePreview);
    init();
  }

  public ImageFileChooser(final FileSystemView fsv) {
    super(fsv);
    init();
  }

  public ImageFileChooser(final FileSystemView fsv, final boolean useFilePreview) {
    super(fsv, useFilePreview);
    init();
  }

  public ImageFileChooser(final String currentDirectoryPath) {
    super(currentDirectoryPath);
    init();
  }

  public ImageFileChooser(final String currentDirectoryPath, final boolean useFilePreview) {
    super(currentDirectoryPath, useFilePreview);
    init();
  }

  public ImageFileChooser(final String currentDirectoryPath, final FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    init();
  }

  public ImageFileChooser(final String currentDirectoryPath, final FileSystemView fsv,
                          final boolean useFilePreview) {
    super(currentDirectoryPath, fsv, useFilePreview);
    init();
  }

  /**
   * Must run after super(...), because it works on the already built chooser. Turning accept-all
   * off keeps an all-files entry from showing beside the image filter. The description comes from
   * the factory's no-argument getter, so the label follows I18N.FILE_TYPE.images().
   */
  private void init() {
    setAcceptAllFileFilterUsed(false);
    setFileFilter(FileFilterFactory.getImageFileFilter());
  }

}
