/*
 * Shows a static road map centred on one coordinate, and formats coordinates as
 * degree-minute-second text. The constructor stores the coordinate. initGUI then places an
 * ImageScrollPanel in the centre and fills it with an image that loadImageMap fetches once, at 400
 * by 325 pixels and the fixed zoom. Nothing in the class changes the coordinate or zoom after
 * construction, so the map is never fetched again.
 */
package org.ralleRel.component.panel;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.ralleRel.component.dialog.ExceptionDialog;

public final
class MapsPanel
extends JPanel {
  private static final long serialVersionUID = 322989652807490053L;
  private ImageScrollPanel imagePanel;
  private float latitude = 0.0f;
  private float longitude = 0.0f;
  private int zoom = 16;

  public MapsPanel(float latitude, float longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    initGUI();
  }

  private final void initGUI() {
    this.setLayout(new BorderLayout());
    this.add(this.getImagePanel(), BorderLayout.CENTER);
    this.setSize(400, 325);
    // The requested size matches setSize so the image fills the panel. If the download fails,
    // loadImageMap returns null, and that null is what setImage receives.
    this.getImagePanel().setImage(loadImageMap(this.latitude, this.longitude, this.zoom, 400, 325));
  }

  public ImageScrollPanel getImagePanel() {
    if (imagePanel == null) {
      imagePanel = new ImageScrollPanel();
    }
    return imagePanel;
  }

  public String[] getLatitudeLongitudeS() {
    return getLatitudeLongitudeS(this.latitude, this.longitude);
  }

  public String[] getLatitudeLongitudeS(float[] latitudeLongitude) {
    return getLatitudeLongitudeS(latitudeLongitude[0], latitudeLongitude[1]);
  }

  /**
   * Converts decimal degrees by splitting the float's text at the dot. The integer part, with the
   * sign stripped, gives degrees. The fraction times 60 gives minutes, and that result's fraction
   * times 60 gives seconds. The sign picks S or W. For -23.5: degrees are 23, 0.5*60 = 30.0 gives
   * 30 minutes, and 0.0*60 gives 0.0 seconds, so the result is 23º30'0.0''S.
   */
  public String[] getLatitudeLongitudeS(float latitude, float longitude) {
    // LATITUDE
    String lat      = String.valueOf(latitude);
    String grauLat  = lat.split("\\.")[0].replace("-", "");
    String mLat    = String.valueOf(0.0f + Float.valueOf("0." + lat.split("\\.")[1]) * 60.0f);
    String minLat   = mLat.split("\\.")[0];
    String segLat  = String.valueOf(0.0f + Float.valueOf("0." + mLat.split("\\.")[1]) * 60.0f);

    // LONGITUDE
    String lon      = String.valueOf(longitude);
    String grauLon  = lon.split("\\.")[0].replace("-", "");
    String mLon    = String.valueOf(0.0f + Float.valueOf("0." + lon.split("\\.")[1]) * 60.0f);
    String minLon   = mLon.split("\\.")[0];
    String segLon  = String.valueOf(0.0f + Float.valueOf("0." + mLon.split("\\.")[1]) * 60.0f);

    return new String[] {
      grauLat + "º" + minLat + "\'" + segLat + "\'\'"+ (lat.startsWith("-") ? "S" : "N"),
      grauLon + "º" + minLon + "\'" + segLon + "\'\'"+ (lon.startsWith("-") ? "W" : "E")
    };
  }

  /**
   * The org.ralleRel.maps.server system property can redirect the base URL. Any failure, whether
   * from the connection, the file or the image, is shown in an ExceptionDialog, and the method
   * returns null instead of throwing.
   */
  private static final ImageIcon loadImageMap(float latitude, float longitude, int zoom, int width, int height) {
    try {
      String url =
        System.getProperty("org.ralleRel.maps.server", "https://maps.googleapis.com") + "/maps/api/staticmap?center=" +
          latitude +
          "," +
          longitude +
          "&zoom=" +
          zoom +
          "&size=" +
          width +
          "x" +
          height +
          "&scale=1" +
          "&maptype=roadmap";

      // The download is written to a file in the working directory, named after the coordinates;
      // the file is made only once the service has answered.
      String name = latitude +
                    "," +
                    longitude +
                    ".jpg";

      // Copies the response in 2048-byte chunks until read returns -1. Both streams close when the
      // block exits, so the file is complete before the icon is read.
      try (InputStream is = new URL(url).openStream(); OutputStream out = new FileOutputStream(name);) {
        byte[] bytes = new byte[2048];
        int length = -1;
        while ((length = is.read(bytes)) != -1) {
          out.write(bytes,
                    0,
                    length);
        }
        // ImageIcon loads the picture from the file while it is being constructed, which is why
        // the file can be deleted right after.
        ImageIcon ret = new ImageIcon(name);
        Files.delete(new File(name).toPath());
        return ret;
      } catch (IOException e) {
        // A download cut off after the file was made leaves no partial file behind.
        Files.deleteIfExists(new File(name).toPath());
        // Rethrown so the outer handler shows it and returns null.
        throw e;
      }
    }
    catch (Throwable e) {
      ExceptionDialog.showMessage(e);
      return null;
    }
  }

}
