// Stand-in for the HR REST API that the app calls (ApiServices): the HTTP side. Binds 127.0.0.1, reads the multipart text parts, hands each /hr-services/ route to HrBackend and writes its JSON reply.
package hrapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A small working HR API on 127.0.0.1. Every reply is HTTP 200 with a JSON body whose "status"
 * carries the outcome; an unknown route is HTTP 404.
 */
public final class HrApiServer {
    static final String ROOT = "/hr-services/";
    private static final Pattern PART_NAME =
            Pattern.compile("(?i)content-disposition:[^\\r\\n]*?\\bname=(?:\"([^\"]*)\"|([^;\\s]+))");

    private final HttpServer http;
    private final ExecutorService pool;
    private final HrBackend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private HrApiServer(HttpServer http, ExecutorService pool, HrBackend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads a fresh copy of the seed and starts serving. */
    public static HrApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "hrapi-worker");
                t.setDaemon(true);
                return t;
            });
            HrApiServer server = new HrApiServer(http, pool, new HrBackend(loadSeed()));
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("HR API stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    /** Reloads the seed, dropping every token, punch, leave, notification, timesheet entry and changed password. */
    public void reset() {
        backend.load(loadSeed());
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    static HrBackend.Seed loadSeed() {
        try (InputStream in = HrApiServer.class.getResourceAsStream("/hrapi/seed.json")) {
            if (in == null) throw new IllegalStateException("hrapi/seed.json is not on the class path");
            return new Gson().fromJson(new String(in.readAllBytes(), UTF_8), HrBackend.Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject reply = null;
            int code = 200;
            try {
                if (path.startsWith(ROOT)) {
                    String route = path.substring(ROOT.length()).replaceAll("/+$", "");
                    reply = backend.handle(route, readParts(ex));
                }
                if (reply == null) {
                    code = 404;
                    reply = HrBackend.fail(404, "No such route: " + path);
                }
            } catch (RuntimeException e) {
                code = 500;
                reply = HrBackend.fail(500, "Server error: " + e);
                e.printStackTrace();
            }
            byte[] out = gson.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** Text parts by name, from the multipart/form-data body that the app sends. */
    static Map<String, String> readParts(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) parseMultipart(body, boundaryOf(type), parts);
        return parts;
    }

    static String boundaryOf(String contentType) {
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = param.substring("boundary=".length());
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        return null;
    }

    /** Splits the body on "--boundary"; each part is headers, a blank line, then the value and CRLF. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> out) {
        if (boundary == null || boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, blankLine, start);
            if (headEnd >= 0 && headEnd < next) {
                String headers = new String(body, start, headEnd - start, UTF_8);
                int valueStart = headEnd + blankLine.length;
                int valueEnd = next;
                if (valueEnd - 2 >= valueStart && body[valueEnd - 2] == '\r' && body[valueEnd - 1] == '\n') valueEnd -= 2;
                Matcher m = PART_NAME.matcher(headers);
                if (m.find()) {
                    String name = m.group(1) != null ? m.group(1) : m.group(2);
                    out.put(name, new String(body, valueStart, Math.max(0, valueEnd - valueStart), UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
