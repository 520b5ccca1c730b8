/*
 * Stand-in for the app's content server (www.configsite.example), which can't be had here; stubs/,
 * named in the README. Run it with
 *     java stubs/server/contentserver/ContentServer.java [port [data folder [config file]]]
 * and point the app's JVM at it as an HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=port):
 * it takes absolute-form request lines and answers by path, whatever the host.
 *
 *   /csdnurlthree.html  the config page: the config file's text between the app's two markers
 *   /stats              the stats address: counts each hit
 *   /covers/NAME        an image of the data folder's covers/
 *   /api/categories     sub-categories of ?category= (categories.tsv: parent, title)
 *   /api/articles       articles whose title or grade holds ?keyword=, of ?category= when given
 *                       (articles.tsv: title, category, words, grade, text)
 *   /api/audio          audio items whose title holds ?q=, of ?category=, or with ?store=1 those
 *                       in the store (audio.tsv: title, category, in store 1/0, cover, address)
 * Lists are {"list":[...]} pages of 10 items from ?offset=.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ContentServer {
    public static final int PAGE = 10;

    private final Path dataDir;
    private final Path configFile;
    public final AtomicInteger statsHits = new AtomicInteger();
    private HttpServer server;
    public int port;

    public ContentServer(Path dataDir, Path configFile) {
        this.dataDir = dataDir;
        this.configFile = configFile;
    }

    /** Serves on the loopback port given (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/csdnurlthree.html")) {
                String config = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8).trim();
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><p>电台21软件开始" + config + "电台21软件结束</p></body></html>");
            } else if (path.equals("/stats")) {
                send(exchange, 200, "text/plain; charset=utf-8", "hits " + statsHits.incrementAndGet());
            } else if (path.startsWith("/covers/") && !path.contains("..")) {
                send(exchange, 200, "image/png", Files.readAllBytes(dataDir.resolve(path.substring(1))));
            } else if (path.equals("/api/categories")) {
                List<String[]> rows = new ArrayList<>();
                for (String[] row : rows("categories.tsv")) {
                    if (row[0].equals(query.getOrDefault("category", ""))) rows.add(row);
                }
                sendList(exchange, rows, query, new String[]{null, "biaoti"});
            } else if (path.equals("/api/articles")) {
                String keyword = query.getOrDefault("keyword", "");
                String category = query.getOrDefault("category", "");
                List<String[]> rows = new ArrayList<>();
                for (String[] row : rows("articles.tsv")) {
                    if ((row[0].contains(keyword) || row[3].contains(keyword))
                            && (category.isEmpty() || row[1].equals(category))) rows.add(row);
                }
                sendList(exchange, rows, query, new String[]{"biaoti", "fenlei", "zishu", "nianji", "zuowen"});
            } else if (path.equals("/api/audio")) {
                String q = query.getOrDefault("q", "");
                String category = query.getOrDefault("category", "");
                boolean store = "1".equals(query.get("store"));
                List<String[]> rows = new ArrayList<>();
                for (String[] row : rows("audio.tsv")) {
                    if (row[0].contains(q) && (category.isEmpty() || row[1].equals(category))
                            && (!store || row[2].equals("1"))) rows.add(row);
                }
                sendList(exchange, rows, query, new String[]{"content", null, null, "tupian", "url"});
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) rows.add(line.split("\t", -1));
        }
        return rows;
    }

    /** The page of rows from ?offset= as {"list":[...]}, each row's columns under the names given (null: left out). */
    private void sendList(HttpExchange exchange, List<String[]> rows, Map<String, String> query, String[] names) throws IOException {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        StringBuilder json = new StringBuilder("{\"list\":[");
        for (int i = offset; i < Math.min(rows.size(), offset + PAGE); i++) {
            json.append(i > offset ? ",{" : "{");
            String separator = "";
            for (int c = 0; c < names.length; c++) {
                if (names[c] == null) continue;
                json.append(separator).append('"').append(names[c]).append("\":\"").append(escape(rows.get(i)[c])).append('"');
                separator = ",";
            }
            json.append('}');
        }
        send(exchange, 200, "application/json; charset=utf-8", json.append("]}").toString());
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        Path config = args.length > 2 ? Paths.get(args[2]) : data.resolve("config.txt");
        port = new ContentServer(data, config).start(port);
        System.out.println("Content server on 127.0.0.1:" + port + ", data " + data.toAbsolutePath() + ", config " + config);
    }
}
