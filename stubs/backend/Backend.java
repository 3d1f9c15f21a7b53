/*
 * Stand-in for the app's backend (Constain.API_URL and UtilsX.API_URL), which is not reachable
 * here: a small HTTP server on a free loopback port that answers every request with 200 and the
 * reply body set on it (empty unless set), and keeps each POST's path and form fields for its
 * caller to read.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Backend {

    /**
     * One POST as it arrived: its path and its form fields.
     */
    public static class Post {
        public final String path;
        public final Map<String, String> fields;

        Post(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    public volatile byte[] reply = new byte[0];
    private final HttpServer server;
    private final BlockingQueue<Post> posts = new LinkedBlockingQueue<Post>();

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream input = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                byte[] answer = reply;
                exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
                OutputStream output = exchange.getResponseBody();
                output.write(answer);
                output.close();
                // Kept once answered, so a caller that reads it and stops the server cuts no reply.
                if ("POST".equals(exchange.getRequestMethod())) {
                    posts.add(new Post(exchange.getRequestURI().getPath(), parseForm(body.toString("UTF-8"))));
                }
            }
        });
        server.start();
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return fields;
    }

    /**
     * The base URL to put into Constain.API_URL and UtilsX.API_URL.
     */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /**
     * The next POST that arrived, waiting up to the given seconds; null if none came.
     */
    public Post nextPost(long seconds) throws InterruptedException {
        return posts.poll(seconds, TimeUnit.SECONDS);
    }

    public void stop() {
        server.stop(0);
    }
}
