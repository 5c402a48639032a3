/*
 * Tests of MapsButton. The first decodes the search path built from the address fields. The second
 * points the button, through a system property, at a local MapServiceStandIn service and checks
 * the dialog a click opens, first for a listed place and then for an unknown one.
 */
package org.ralleRel.component.button;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Window;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.ralleRel.SwingTest;
import org.ralleRel.component.dialog.MapsDialog;
import org.ralleRel.i18n.I18NComponent;
import org.ralleRel.stub.maps.MapServiceStandIn;

class MapsJobsTest {

    /**
     * The click is queued so the test thread stays free to wait for the MapsDialog it opens.
     */
    private static MapsDialog click(MapsButton button) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        return (MapsDialog) SwingTest.awaitWindow(window -> window instanceof MapsDialog);
    }

    /** Reserved and accented characters of the fields reach the search whole. */
    @Test
    void mapsButtonSearchesTheWholeAddress() throws Exception {
        MapsButton button = new MapsButton();
        button.setLogradouro("Rua Ramos & Filhos");
        button.setNumero("#12");
        button.setCidade("São Paulo");
        String path = button.getURL().getPath();
        // Skips "/search/", 8 characters, and decodes the rest as UTF-8; an unescaped '#' would
        // start the fragment and cut the path short.
        assertEquals("Rua Ramos & Filhos,#12,São Paulo", URLDecoder.decode(path.substring(path.indexOf("/search/") + 8), StandardCharsets.UTF_8));
    }

    /** A listed place (no street, so no leading comma) shows its map; an unknown one after it shows the error. */
    @Test
    void mapsButtonShowsTheMapOfAListedPlaceAndTheErrorForAnUnknownOne() throws Exception {
        MapServiceStandIn service = new MapServiceStandIn(0);
        // Set before the first click so the button's requests reach the local service at the port
        // it reports.
        System.setProperty("org.ralleRel.maps.server", "http://127.0.0.1:" + service.getPort());
        try {
            MapsButton button = new MapsButton();
            button.setCidade("São Paulo");
            button.setEstado("SP");
            button.setPais("Brasil");
            MapsDialog dialog = click(button);
            // The listed place yields a 400 by 325 image.
            assertEquals(400, dialog.getMapsPanel().getImagePanel().getImage().getIconWidth());
            assertEquals(325, dialog.getMapsPanel().getImagePanel().getImage().getIconHeight());
            assertArrayEquals(new String[] {"23º33'1.8''S", "46º37'59.88''W"}, dialog.getMapsPanel().getLatitudeLongitudeS());
            SwingTest.onEdt(() -> { dialog.dispose(); return null; });

            // The same button is reused with only the city changed to a place the service does not
            // list.
            button.setCidade("Atlantida");
            MapsDialog empty = click(button);
            // The error dialog is recognised by its title, the translated error label.
            Window error = SwingTest.awaitWindow(window -> window instanceof JDialog
                                                 && I18NComponent.error().equals(((JDialog) window).getTitle()));
            assertEquals("Map NaN, NaN", empty.getTitle());
            assertNull(empty.getMapsPanel().getImagePanel().getImage());
            // No image file named after the missing coordinates is written to the working
            // directory.
            assertFalse(new File("NaN,NaN.jpg").exists());
            SwingTest.onEdt(() -> { error.dispose(); empty.dispose(); return null; });
        } finally {
            // Cleared and stopped in finally so a failed assertion leaves no property or running
            // service for later tests.
            System.clearProperty("org.ralleRel.maps.server");
            service.stop();
        }
    }
}
