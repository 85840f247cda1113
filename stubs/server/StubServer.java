/*
 * Stand-in for the app's server, which can't be had: written from this app's calls (GetUrlUtils,
 * NetWorkRequest). Plain JDK, one file. It answers from the files in dataDir and the request's
 * arguments only:
 *   GET /address                                    -> address.json (pact_url + domain_url = API base url)
 *   GET /api/circle/list?page=&size=&type=&userId=  -> envelope, data = one page of circles.jsonl
 *   GET /api/video/list?page=&size=                 -> envelope, data = one page of videos.jsonl
 *   GET /api/config                                 -> envelope, data = config.json
 *   GET /files/<name>                               -> the bytes of files/<name>
 * The envelope is {"code":0,"message":"","isLogin":false,"data":...}; bad paging arguments give code 400.
 * Every "{host}" in the JSON sent becomes "http://" + the request's Host header. Anything else: 404.
 * Run: java stubs/server/StubServer.java [port] [dataDir]   (defaults 8090 and stubs/server/data)
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("StubServer on http://localhost:" + port + "/ serving " + dataDir.toAbsolutePath());
    }

    /** Starts the server on the loopback address; stop it with stop(0). */
    public static HttpServer start(int port, final Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange, dataDir);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, null, null);
        } else if (path.equals("/address")) {
            sendJson(exchange, read(dataDir.resolve("address.json")), host);
        } else if (path.equals("/api/config")) {
            sendJson(exchange, envelope(0, "", read(dataDir.resolve("config.json"))), host);
        } else if (path.equals("/api/circle/list") || path.equals("/api/video/list")) {
            boolean circles = path.equals("/api/circle/list");
            try {
                int page = Integer.parseInt(query.get("page"));
                int size = Integer.parseInt(query.get("size"));
                int type = circles && query.containsKey("type") ? Integer.parseInt(query.get("type")) : 0;
                int userId = circles && query.containsKey("userId") ? Integer.parseInt(query.get("userId")) : -1;
                if (page < 1 || size < 1) {
                    throw new NumberFormatException();
                }
                List<String> kept = new ArrayList<String>();
                for (String line : Files.readAllLines(dataDir.resolve(circles ? "circles.jsonl" : "videos.jsonl"), StandardCharsets.UTF_8)) {
                    // Records are written with these exact key forms (see the data files).
                    if (line.trim().isEmpty()
                            || type > 0 && !line.contains("\"resourceType\":" + type + "}")
                            || userId > 0 && !line.contains("\"userVo\":{\"id\":" + userId + ",")) {
                        continue;
                    }
                    kept.add(line.trim());
                }
                long from = Math.min((long) (page - 1) * size, kept.size());
                long to = Math.min(from + size, kept.size());
                sendJson(exchange, envelope(0, "", "[" + String.join(",", kept.subList((int) from, (int) to)) + "]"), host);
            } catch (NumberFormatException e) {
                sendJson(exchange, envelope(400, "page and size must be positive numbers", "null"), host);
            }
        } else if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            Path file = dataDir.resolve("files").resolve(name);
            if (name.isEmpty() || name.contains("..") || name.contains("/") || !Files.isRegularFile(file)) {
                send(exchange, 404, null, null);
                return;
            }
            String type = name.endsWith(".png") ? "image/png"
                    : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, null, null);
        }
    }

    private static String envelope(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"isLogin\":false,\"data\":" + data.trim() + "}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
    }

    private static void sendJson(HttpExchange exchange, String json, String host) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
    }
}
