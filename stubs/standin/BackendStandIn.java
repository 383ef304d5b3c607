// Stand-in for the app's backend server, which cannot be had: the API host
// (https://api.service.example/api/, raw one-key login and push login included) and the pay host
// (https://api.payments.example/api/{wx|ali}/integralOrder/pay). An HTTP server on 127.0.0.1 with
// in-memory state; tests reach the parts a real user gets outside the app (SMS codes, one-key
// tokens, payment) through the public methods below.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST http://127.0.0.1:PORT/.../api/PATH with parameters in the query string, a form body or a
 * multipart body; the host and anything before /api/ are ignored. Uploaded files are served back
 * with GET /files/ID.
 */
public final class BackendStandIn {
    private static final Pattern ESCAPE = Pattern.compile("%[0-9A-Fa-f]{2}");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private HttpServer server;
    private volatile Endpoints endpoints;

    /** Starts on a free port. */
    public BackendStandIn start() throws IOException {
        return start(0);
    }

    /** Starts on that port (0 = a free one). */
    public synchronized BackendStandIn start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // A restart (stop, then start) keeps the state.
        if (endpoints == null) {
            endpoints = new Endpoints(fileRoot());
        }
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Runs the stand-in beside the app: argument = port (default a free one); prints the base URL. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(standIn.baseUrl());
    }

    // ---------------------------------------------------------------- for tests

    /** Drops every user, profile, need, order and record; the dictionaries stay. */
    public void reset() {
        endpoints = new Endpoints(fileRoot());
    }

    /** The SMS code last sent to that mobile (common/verifyCode), or null. */
    public String lastCode(String mobile) {
        synchronized (endpoints) {
            return endpoints.smsCodes.get(mobile);
        }
    }

    /** The id of the user with that mobile, or null. */
    public String userId(String mobile) {
        synchronized (endpoints) {
            return endpoints.userByMobile.get(mobile);
        }
    }

    /** The user's point balance. */
    public int points(String userId) {
        synchronized (endpoints) {
            Rec user = endpoints.users.get(userId);
            return user == null ? 0 : user.n("integral");
        }
    }

    /** The companion's saved service types, comma-separated ("" for none). */
    public String companionType(String userId) {
        synchronized (endpoints) {
            Rec companion = endpoints.companions.get(userId);
            return companion == null ? "" : companion.s("companionType");
        }
    }

    /** The platform the user's device registered for push with ("" until the app registers it). */
    public String pushPlatform(String userId) {
        synchronized (endpoints) {
            Rec user = endpoints.users.get(userId);
            return user == null ? "" : user.s("platForm");
        }
    }

    /** The ids of the user's point orders, oldest first, paid or not. */
    public List<String> orderIds(String userId) {
        synchronized (endpoints) {
            List<String> ids = new ArrayList<>();
            for (Rec order : endpoints.orders.values()) {
                if (order.s("userId").equals(userId)) {
                    ids.add(order.s("orderId"));
                }
            }
            return ids;
        }
    }

    /** "UNPAID", "PAID", or null for no such order. */
    public String orderStatus(String orderId) {
        synchronized (endpoints) {
            Rec order = endpoints.orders.get(orderId);
            return order == null ? null : order.s("status");
        }
    }

    /**
     * The payment provider's confirmation: marks the order paid and credits its points. The pay
     * endpoints never do this themselves. False when the order is unknown or already paid.
     */
    public boolean markPaid(String orderId) {
        return endpoints.markPaid(orderId);
    }

    /** Reports received (user/report/save), oldest first. */
    public List<Map<String, Object>> reports() {
        synchronized (endpoints) {
            return copies(endpoints.reports);
        }
    }

    /** Feedback received (user/feedback/save), oldest first. */
    public List<Map<String, Object>> feedback() {
        synchronized (endpoints) {
            return copies(endpoints.feedback);
        }
    }

    /** Publishes a new app version (config/android/version); forceUpdate 1 = the update is required. */
    public void setVersion(int versionCode, int forceUpdate, String updateLog) {
        synchronized (endpoints) {
            endpoints.version.with("versionCode", versionCode).with("forceUpdate", forceUpdate).put("updateLog", updateLog);
        }
    }

    private static List<Map<String, Object>> copies(List<Rec> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Rec row : rows) {
            out.add(row.copy());
        }
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private String fileRoot() {
        return "http://127.0.0.1:" + port() + "/files/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                Endpoints.Upload file;
                synchronized (endpoints) {
                    file = endpoints.files.get(path.substring("/files/".length()));
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType, file.bytes);
                }
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            int api = path.indexOf("/api/");
            String route = api >= 0 ? path.substring(api + "/api/".length()) : path.replaceFirst("^/+", "");
            Map<String, String> params = new LinkedHashMap<>();
            List<Endpoints.Upload> uploads = new ArrayList<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/")) {
                Matcher boundary = BOUNDARY.matcher(type);
                if (boundary.find()) {
                    parseMultipart(body, boundary.group(1), params, uploads);
                }
            }
            // The app URL-encodes some list values itself (",a,b") before the client encodes them
            // again, so an escape left after the first decoding is decoded once more.
            params.replaceAll((key, value) -> decodeAgain(value));
            String json = endpoints.call(route, params, uploads);
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!key.isEmpty()) {
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String decodeAgain(String value) {
        if (value == null || !ESCAPE.matcher(value).find()) {
            return value;
        }
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** Splits a multipart body: parts with a file name become uploads, the others parameters. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
            List<Endpoints.Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int end = indexOf(body, delimiter, partStart);
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (end < 0 || headersEnd < 0 || headersEnd > end) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = end - 2; // the CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + headerEnd.length, Math.max(contentEnd, headersEnd + headerEnd.length));
            String name = header(headers, "name");
            String fileName = header(headers, "filename");
            if (fileName == null) {
                params.put(name == null ? "" : name, new String(content, StandardCharsets.UTF_8));
            } else {
                Endpoints.Upload upload = new Endpoints.Upload();
                upload.field = name == null ? "" : name;
                upload.fileName = fileName;
                upload.bytes = content;
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(headers);
                if (type.find()) {
                    upload.contentType = type.group(1).trim();
                }
                uploads.add(upload);
            }
            start = end;
        }
    }

    private static String header(String headers, String attribute) {
        Matcher m = Pattern.compile("(?i)[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
