/*
 * Plain stand-in for the geocoding server that GeoCoderHelper2 asks: an HTTP server on 127.0.0.1
 * that answers /maps/api/geocode/json?latlng=LAT,LON with one result whose formatted_address is
 * made from the coordinates it was sent. The JVM's http.proxyHost and http.proxyPort point the
 * app's request at it.
 */
package geocoder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class GeocoderServer {
    private GeocoderServer() {
    }

    /** Starts the server on the given port of 127.0.0.1, 0 for any free port. */
    public static HttpServer start(final int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/geocode/json", new HttpHandler() {
            public void handle(final HttpExchange exchange) throws IOException {
                String latlng = "";
                // Only the latlng parameter is read and every other parameter is ignored, whereas
                // Google's geocoding service also honours others such as language and returns more
                // fields per result than formatted_address.
                for (String param : exchange.getRequestURI().getQuery().split("&")) {
                    if (param.startsWith("latlng=")) {
                        latlng = param.substring("latlng=".length());
                    }
                }
                String[] coordinates = latlng.split(",");
                byte[] body = ("{\"results\":[{\"formatted_address\":\"" + address(coordinates[0], coordinates[1])
                        + "\"}],\"status\":\"OK\"}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    /** The address that the server gives for a latitude and longitude. */
    public static String address(final String lat, final String lon) {
        return "Point " + lat + " N " + lon + " E";
    }
}
