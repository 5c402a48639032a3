// Stand-in for the map service that MapsButton (address search) and MapsPanel (static map image)
// call and that no machine here reaches. The library is pointed at it with the system property
// org.ralleRel.maps.server=http://127.0.0.1:<port>.
package org.ralleRel.stub.maps;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers on 127.0.0.1 only. {@code /maps/search/<address>} gives a page whose
 * {@code cacheResponse([[[} line holds the view distance, longitude and latitude of the address,
 * looked up in places.txt beside this class; an unknown address gives a page without that line.
 * {@code /maps/api/staticmap?center=<lat>,<lon>&zoom=<z>&size=<w>x<h>} gives a PNG of that size:
 * tile grid, the listed places in view, the centre and a scale bar, in Web Mercator. A centre that
 * isn't two numbers on the map, a zoom outside 0..21 or a side outside 1..640 gets 400.
 */
public final class MapServiceStandIn {

    private static final String SEARCH = "/maps/search/";

    private static final double TILE = 256, VIEW_DISTANCE = 1500.0, EQUATOR = 40075016.686;

    /** Name: the address up to its first comma, as the place list writes it. */
    private record Place(String name, double latitude, double longitude) {
    }

    private final Map<String, Place> places = new LinkedHashMap<>();

    private final HttpServer server;

    /** Loads the place list and starts listening on the port (0: any free port). */
    public MapServiceStandIn(int port) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MapServiceStandIn.class.getResourceAsStream("places.txt"), UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                String[] fields = line.split(";");
                if (!line.startsWith("#") && fields.length == 3) {
                    places.put(normalize(fields[0]), new Place(fields[0].split(",")[0], Double.parseDouble(fields[1]), Double.parseDouble(fields[2])));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(SEARCH, this::search);
        server.createContext("/maps/api/staticmap", this::staticMap);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Case, accents and spaces around the commas don't count. */
    private static String normalize(String address) {
        String plain = Normalizer.normalize(address, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ").replaceAll(" ?, ?", ",");
    }

    private void search(HttpExchange exchange) throws IOException {
        // The request line is read one char a byte; the client sends an accented address as UTF-8.
        String path = new String(exchange.getRequestURI().getRawPath().getBytes(ISO_8859_1), UTF_8);
        String address = URLDecoder.decode(path.substring(SEARCH.length()), UTF_8);
        // Only addresses listed in places.txt are found here. A real map search also locates other
        // addresses.
        Place place = places.get(normalize(address));
        StringBuilder page = new StringBuilder("<html><body>\n");
        if (place != null) {
            page.append("<script>cacheResponse([[[").append(VIEW_DISTANCE).append(',').append(place.longitude()).append(',')
                .append(place.latitude()).append("],[0,0,0],[1024,768],13.1]);</script>\n");
        }
        reply(exchange, 200, "text/html; charset=UTF-8", page.append("</body></html>\n").toString().getBytes(UTF_8));
    }

    private void staticMap(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        // Only center, zoom and size are read. Other parameters, such as maptype, markers or
        // scale, are ignored here, whereas the real static map service applies them to the image.
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
        }
        double latitude, longitude;
        int zoom, width, height;
        try {
            String[] center = query.get("center").split(","), size = query.get("size").split("x");
            latitude = Double.parseDouble(center[0]);
            longitude = Double.parseDouble(center[1]);
            zoom = Integer.parseInt(query.get("zoom"));
            width = Integer.parseInt(size[0]);
            height = Integer.parseInt(size[1]);
            if (!(Math.abs(latitude) <= 85.0511 && Math.abs(longitude) <= 180.0) || zoom < 0 || zoom > 21
                || width < 1 || width > 640 || height < 1 || height > 640) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "text/plain", ("Invalid request: " + exchange.getRequestURI().getQuery()).getBytes(UTF_8));
            return;
        }
        double world = TILE * Math.pow(2, zoom);
        double left = x(longitude, world) - width / 2.0, top = y(latitude, world) - height / 2.0;

        // The image is drawn here: a tile grid, the places from places.txt and a scale bar. The
        // real service returns map imagery.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2EFE9));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(6));
        for (double line = Math.ceil(left / TILE) * TILE; line < left + width; line += TILE) {
            g.drawLine((int) (line - left), 0, (int) (line - left), height);
        }
        for (double line = Math.ceil(top / TILE) * TILE; line < top + height; line += TILE) {
            g.drawLine(0, (int) (line - top), width, (int) (line - top));
        }
        for (Place place : places.values()) {
            int px = (int) (x(place.longitude(), world) - left), py = (int) (y(place.latitude(), world) - top);
            if (px >= 0 && px < width && py >= 0 && py < height) {
                g.setColor(Color.DARK_GRAY);
                g.fillOval(px - 3, py - 3, 6, 6);
                g.drawString(place.name(), px + 5, py - 5);
            }
        }
        g.setColor(Color.RED);
        g.fillOval(width / 2 - 6, height / 2 - 6, 12, 12);
        g.setColor(Color.BLACK);
        g.drawString(latitude + "," + longitude + " zoom " + zoom, 5, 15);
        long metres = Math.round(100 * EQUATOR * Math.cos(Math.toRadians(latitude)) / world);
        g.setStroke(new BasicStroke(2));
        g.drawLine(5, height - 10, 105, height - 10);
        g.drawString(metres + " m", 110, height - 5);
        g.dispose();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        reply(exchange, 200, "image/png", png.toByteArray());
    }

    /** Web Mercator: pixels from the left and top edges of a world map that is world pixels wide. */
    private static double x(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double y(double latitude, double world) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * world;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the stand-in on the port given (default 0: any free port) and prints the setting. */
    public static void main(String[] args) throws IOException {
        MapServiceStandIn standIn = new MapServiceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Map service stand-in: -Dorg.ralleRel.maps.server=http://127.0.0.1:" + standIn.getPort());
    }
}
