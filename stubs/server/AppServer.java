/*
 * Stand-in for the app's server: a small HTTP server (the JDK's) over ServerStore, answering the
 * requests of HttpWrapper and SSEController. Each answer is the JSON envelope
 * {"code": 0, "msg": "ok", "data": ...}; a refused request has another code and a message saying
 * why (401: not signed in). The signed-in user is named by the "token" header. Run it with
 *   mvn -o -q compile && java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar server.AppServer [PORT]
 * (default port 8080; sign-in codes appear in its log); tests start it with start(0) on a free
 * port.
 *
 * Paths: POST user/send_code (phone), POST user/login (phone, code), GET user/info,
 * POST user/update (nickname, sex, birthday; each optional), POST user/change_phone (phone, code),
 * POST user/delete, GET app/version (version_name), POST breathe/record (meditation_time),
 * GET trend/statistics, GET trend/active_date (type=month, year, month), GET honor/list,
 * GET honor/image/{id}.png, POST feedback/submit (touch_way, desc), GET vip/goods,
 * POST pay/wx (goods_id, current_price, member_type), GET pay/confirm (order_no),
 * GET events (server-sent events). The medal images are the PNG files in honor/ beside this class.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    private static final Pattern HONOR_IMAGE = Pattern.compile("/honor/image/(\\d+)\\.png");
    /**
     * How often an open event stream gets a comment line, which also finds streams the app has
     * closed.
     */
    private static final long KEEP_ALIVE_MILLIS = 15_000;

    // serializeNulls: fields without a value still appear, as null.
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ServerStore store = new ServerStore();
    private HttpServer httpServer;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer server = new AppServer();
        server.start(port);
        ServerStore.LOG.info("server stand-in listening on port " + server.getPort());
    }

    /**
     * Starts listening on the port (0: a free one).
     *
     * @return the port it listens on
     */
    public synchronized int start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        // Event streams hold their thread while open, so threads are not pooled to a fixed number.
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
        httpServer.createContext("/ai/", new AiHandler(store)::handle);
        httpServer.start();
        return getPort();
    }

    public synchronized int getPort() {
        return httpServer.getAddress().getPort();
    }

    /**
     * Stops listening and ends open event streams.
     */
    public synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            executor.shutdownNow();
            httpServer = null;
        }
    }

    public ServerStore store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(method) && "/events".equals(path)) {
                events(exchange);
                return;
            }
            Matcher image = HONOR_IMAGE.matcher(path);
            if ("GET".equals(method) && image.matches()) {
                honorImage(exchange, Integer.parseInt(image.group(1)));
                return;
            }
            Map<String, String> params = params(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            Object data;
            try {
                data = route(method + " " + path, params, token, exchange);
            } catch (ServerStore.Refused refused) {
                answer(exchange, 200, refused.code, refused.getMessage(), null);
                return;
            }
            if (data == NOT_FOUND) {
                answer(exchange, 404, 404, "not found: " + method + " " + path, null);
            } else {
                answer(exchange, 200, 0, "ok", data);
            }
        } catch (RuntimeException e) {
            ServerStore.LOG.log(Level.WARNING, "request failed", e);
            answer(exchange, 500, 500, String.valueOf(e.getMessage()), null);
        } finally {
            exchange.close();
        }
    }

    private static final Object NOT_FOUND = new Object();

    private Object route(String request, Map<String, String> p, String token, HttpExchange exchange) {
        switch (request) {
            case "POST /user/send_code":
                return store.sendCode(p.get("phone"));
            case "POST /user/login":
                return store.login(p.get("phone"), p.get("code"));
            case "GET /user/info":
                return store.userInfo(token);
            case "POST /user/update":
                return store.updateUser(token, p.get("nickname"), p.get("sex"), p.get("birthday"));
            case "POST /user/change_phone":
                return store.changePhone(token, p.get("phone"), p.get("code"));
            case "POST /user/delete":
                return store.deleteUser(token);
            case "GET /app/version":
                return store.versionCheck(p.get("version_name"));
            case "POST /breathe/record":
                return store.addRecord(token, p.get("meditation_time"));
            case "GET /trend/statistics":
                return store.trend(token);
            case "GET /trend/active_date":
                return store.activeDates(token, p.get("type"), p.get("year"), p.get("month"));
            case "GET /honor/list":
                return store.honors(token, baseOf(exchange));
            case "POST /feedback/submit":
                return store.feedback(token, p.get("touch_way"), p.get("desc"));
            case "GET /vip/goods":
                return store.goods();
            case "POST /pay/wx":
                return store.payWx(token, p.get("goods_id"), p.get("current_price"), p.get("member_type"));
            case "GET /pay/confirm":
                return store.payConfirm(token, p.get("order_no"));
            default:
                return NOT_FOUND;
        }
    }

    /**
     * This server's address as the request reached it (its Host header), for links in answers.
     */
    private static String baseOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "localhost:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host + "/";
    }

    /**
     * The query parameters and, for a form post, the form fields.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Writes the JSON envelope {"code": ..., "msg": ..., "data": ...} with the HTTP status.
     */
    static void answer(HttpExchange exchange, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A medal image: the honour's PNG file, a disc in a colour of its own.
     */
    private static void honorImage(HttpExchange exchange, int id) throws IOException {
        InputStream png = AppServer.class.getResourceAsStream("honor/" + id + ".png");
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body;
        try (png) {
            body = png.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The event stream: an "open" event naming the signed-in user (empty when none), then a
     * comment line now and then until the app closes the stream or the server stops.
     */
    private void events(HttpExchange exchange) throws IOException {
        String userId = store.userIdOf(exchange.getRequestHeaders().getFirst("token"));
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(("event: open\ndata: " + (userId != null ? userId : "") + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                Thread.sleep(KEEP_ALIVE_MILLIS);
                out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // The app closed the stream, or the server is stopping.
        }
    }
}
