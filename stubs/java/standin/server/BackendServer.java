// Stand-in for the app's backend server, for development and tests; not the real server.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend on 127.0.0.1: every path, with any method, goes to the handler
 * registered for it, and its result comes back as HTTP 200 with {resultCode, resultMessage, data}.
 * A path with no handler serves an uploaded file if there is one at that path.
 */
public final class BackendServer {
    private static final String JSON = "application/json;charset=utf-8";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private record Route(Handler handler, boolean needsLogin) {
    }

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        AccountEndpoints.register(this);
        FileEndpoints.register(this);
        WorkbenchEndpoints.register(this);
        PatientEndpoints.register(this);
        ConsultationEndpoints.register(this);
        DiagnosisEndpoints.register(this);
        FeedEndpoints.register(this);
        CourseEndpoints.register(this);
        MoneyEndpoints.register(this);
        GoodsEndpoints.register(this);
    }

    /** Starts on the port (0 = any free one) with the seed of {@link Store#defaultSeed()}. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Store.defaultSeed());
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        BackendServer server = new BackendServer(port, Store.load(seed));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("backend.port", 18080));
        System.out.println("Backend stand-in at " + server.baseUrl() + " (seed " + Store.defaultSeed() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers an endpoint that needs a logged-in doctor (else 401). Path without leading '/'. */
    public void on(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    /** Registers an endpoint that needs no login. */
    public void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Handler.Raw reply = answer(exchange);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(200, reply.bytes().length == 0 ? -1 : reply.bytes().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.bytes());
            }
        }
    }

    private Handler.Raw answer(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        try {
            Request req = new Request(exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes(), store);
            Route route = routes.get(req.path());
            if (route == null) {
                Handler.Raw file = store.file(req.path());
                if (file != null) {
                    return file;
                }
                throw ApiError.failed("没有这个接口: " + req.path());
            }
            if (route.needsLogin()) {
                req.doctor();
            }
            Object data = route.handler().handle(req);
            System.out.println("[backend] " + call + " -> 0");
            return data instanceof Handler.Raw raw ? raw : envelope(0, "OK", data);
        } catch (ApiError e) {
            System.out.println("[backend] " + call + " -> " + e.code() + " " + e.getMessage());
            return envelope(e.code(), e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(ApiError.FAILED, "服务器错误: " + e, null);
        }
    }

    private Handler.Raw envelope(int code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", code);
        envelope.addProperty("resultMessage", message);
        envelope.add("data", data instanceof JsonElement element ? element : gson.toJsonTree(data));
        return new Handler.Raw(JSON, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }
}
