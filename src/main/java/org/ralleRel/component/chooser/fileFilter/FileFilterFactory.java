/*
 * Builds Swing FileNameExtensionFilter objects for ten categories of files: audio, compressed,
 * document, drawing, executable, image, presentation, plain text, spreadsheet and video. Each
 * category has two getters. The no-argument getter fetches a label from I18N.FILE_TYPE and hands
 * it to the one-argument getter. The one-argument getter pairs that description with the extension
 * list of a shared type object. The type objects are created once per class load, while a new
 * filter is returned on every call. Callers can therefore change or discard a filter without
 * affecting others.
 */
package org.ralleRel.component.chooser.fileFilter;

import javax.swing.filechooser.FileNameExtensionFilter;

import org.jxUtils.file.type.AudioType;
import org.jxUtils.file.type.CompressType;
import org.jxUtils.file.type.DocumentType;
import org.jxUtils.file.type.DrawingType;
import org.jxUtils.file.type.ExecutableType;
import org.jxUtils.file.type.ImageType;
import org.jxUtils.file.type.PresentationType;
import org.jxUtils.file.type.SimpleTextType;
import org.jxUtils.file.type.SpreadsheetType;
import org.jxUtils.file.type.VideoType;
import org.jxUtils.i18n.I18N;

public final class FileFilterFactory {

  /**
   * One type object per category, shared by all calls. Each getter reads only its extension list,
   * through getExtensionsWithoutPoint().
   */
  private static final AudioType       AUDIO_TYPE        = new AudioType();
  private static final CompressType    COMPRESS_TYPE     = new CompressType();
  private static final DocumentType    DOCUMENT_TYPE     = new DocumentType();
  private static final DrawingType     DRAWING_TYPE      = new DrawingType();
  private static final ExecutableType  EXECUTABLE_TYPE   = new ExecutableType();
  private static final ImageType       IMAGE_TYPE        = new ImageType();
  private static final PresentationType PRESENTATION_TYPE = new PresentationType();
  private static final SimpleTextType  SIMPLE_TEXT_TYPE   = new SimpleTextType();
  private static final SpreadsheetType SPREADSHEET_TYPE   = new SpreadsheetType();
  private static final VideoType       VIDEO_TYPE        = new VideoType();

  /**
   * Delegates so that the default label and a caller-supplied label produce the same extensions.
   */
  public static final FileNameExtensionFilter getAudioFileFilter() {
    return getAudioFileFilter(I18N.FILE_TYPE.audios());
  }

  /**
   * FileNameExtensionFilter compares each extension with the text after a file name's last dot and
   * ignores case. So "mp3" matches "song.MP3", while an entry written with its dot would match
   * nothing. The JDK constructor throws IllegalArgumentException if the extension array is null or
   * empty, or if any entry is null or empty. The description is only used for display.
   */
  public static final FileNameExtensionFilter getAudioFileFilter(final String description) {
    return new FileNameExtensionFilter(description, AUDIO_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getCompressFileFilter() {
    return getCompressFileFilter(I18N.FILE_TYPE.compress());
  }

  public static final FileNameExtensionFilter getCompressFileFilter(final String description) {
    return new FileNameExtensionFilter(description, COMPRESS_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getDocumentFileFilter() {
    return getDocumentFileFilter(I18N.FILE_TYPE.documents());
  }

  public static final FileNameExtensionFilter getDocumentFileFilter(final String description) {
    return new FileNameExtensionFilter(description, DOCUMENT_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getDrawingFileFilter() {
    return getDrawingFileFilter(I18N.FILE_TYPE.drawing());
  }

  public static final FileNameExtensionFilter getDrawingFileFilter(final String description) {
    return new FileNameExtensionFilter(description, DRAWING_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getExecutableFileFilter() {
    return getExecutableFileFilter(I18N.FILE_TYPE.executables());
  }

  public static final FileNameExtensionFilter getExecutableFileFilter(final String description) {
    return new FileNameExtensionFilter(description, EXECUTABLE_TYPE.getExtensionsWithoutPoint());
  }

  /**
   * Default image filter, used by ImageFileChooser; its label comes from I18N.FILE_TYPE.images().
   */
  public static final FileNameExtensionFilter getImageFileFilter() {
    return getImageFileFilter(I18N.FILE_TYPE.images());
  }

  public static final FileNameExtensionFilter getImageFileFilter(final String description) {
    return new FileNameExtensionFilter(description, IMAGE_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getPresentationFileFilter() {
    return getPresentationFileFilter(I18N.FILE_TYPE.presentation());
  }

  public static final FileNameExtensionFilter getPresentationFileFilter(final String description) {
    return new FileNameExtensionFilter(description, PRESENTATION_TYPE.getExtensionsWithoutPoint());
  }

  /**
   * The default label comes from I18N.FILE_TYPE.plainText() rather than from a method named after
   * the type, unlike most other getters here.
   */
  public static final FileNameExtensionFilter getSimpleTextFileFilter() {
    return getSimpleTextFileFilter(I18N.FILE_TYPE.plainText());
  }

  public static final FileNameExtensionFilter getSimpleTextFileFilter(final String description) {
    return new FileNameExtensionFilter(description, SIMPLE_TEXT_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getSpreadsheetFileFilter() {
    return getSpreadsheetFileFilter(I18N.FILE_TYPE.spreadsheet());
  }

  public static final FileNameExtensionFilter getSpreadsheetFileFilter(final String description) {
    return new FileNameExtensionFilter(description, SPREADSHEET_TYPE.getExtensionsWithoutPoint());
  }

  public static final FileNameExtensionFilter getVideoFileFilter() {
    return getVideoFileFilter(I18N.FILE_TYPE.videos());
  }

  /**
   * Same pattern as the other one-argument getters: a new filter over VIDEO_TYPE's extensions on
   * each call. Two calls with the same description give two separate but equivalent filters.
   */
  public static final FileNameExtensionFilter getVideoFileFilter(final String description) {
    return new FileNameExtensionFilter(description, VIDEO_TYPE.getExtensionsWithoutPoint());
  }

}
