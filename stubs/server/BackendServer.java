// Small working replacement for the app's backend, which can't be had here; JDK only.
// Run: java stubs/server/BackendServer.java <port> <data folder>
// From the data folder it serves: at the base URL, the settings stored for the asked packageName
// (settings/<packageName>.json), or {"STATUS":false} for an unknown package; the match list at /matches
// (matches.json); each match's detail at /match/<id> (match/<id>.json); the image files at /images/<name>.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class BackendServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/")) {
                Path settings = data.resolve("settings").resolve(fileName(query(exchange, "packageName")) + ".json");
                if (Files.isRegularFile(settings)) {
                    send(exchange, 200, "application/json", Files.readAllBytes(settings));
                } else {
                    send(exchange, 200, "application/json", "{\"STATUS\":false}".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/matches")) {
                sendFile(exchange, data.resolve("matches.json"));
            } else if (path.startsWith("/match/")) {
                sendFile(exchange, data.resolve("match").resolve(fileName(path) + ".json"));
            } else if (path.startsWith("/images/")) {
                sendFile(exchange, data.resolve("images").resolve(fileName(path)));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("Backend replacement on http://localhost:" + port + "/ serving " + data.toAbsolutePath());
    }

    static String fileName(String value) {
        Path name = Paths.get(value).getFileName();
        return name == null ? "" : name.toString();
    }

    static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && parts[0].equals(key)) {
                    return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    static void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.toString().endsWith(".json") ? "application/json" : "image/png", Files.readAllBytes(file));
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
