// Stand-in for the app's backend: the services behind the code's *.example hosts, served on
// loopback. The app reaches it through the system property cysalor.backend (RedirectInterceptor),
// which keeps each request's own host in the X-Original-Host header; routes are chosen by that
// host, the method and the path.
package com.cysalor.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * start() serves every area listed in AREAS from one shared DataStore; an area adds its routes
 * with route(host, method, path, handler). A path segment "{name}" matches one segment, a last
 * segment "{name...}" the rest of the path; both are read with Exchange.pathParam(name).
 */
public final class BackendServer {

    /** The areas start() registers: add yours here. */
    private static final List<Supplier<Area>> AREAS = List.of(TokenArea::new, FileStoreArea::new,
            UserArea::new, PaymentArea::new, PushArea::new, LoggingArea::new,
            HomeworkArea::new, QuestionArea::new, ReportArea::new, VideoArea::new);

    /** What an area answers a request with; throw HttpError for an error reply. */
    public interface Handler {
        Reply handle(Exchange exchange) throws Exception;
    }

    private record Route(String host, String method, String[] segments, Handler handler) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final DataStore store = new DataStore();
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts on a free loopback port with every area registered. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        for (Supplier<Area> area : AREAS) area.get().register(backend);
        backend.server.start();
        return backend;
    }

    /** For example http://127.0.0.1:40123: the value for cysalor.backend. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public DataStore store() {
        return store;
    }

    public void route(String host, String method, String path, Handler handler) {
        routes.add(new Route(host, method, split(path), handler));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Prints the base URL and serves until killed; an optional argument fixes the port. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange http) throws IOException {
        Reply reply;
        try {
            reply = dispatch(http);
        } catch (HttpError e) {
            reply = e.reply();
        } catch (Exception e) {
            reply = Reply.error(500, e.toString());
        }
        try (OutputStream out = http.getResponseBody()) {
            reply.headers().forEach((name, value) -> http.getResponseHeaders().set(name, value));
            http.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            out.write(reply.body());
        }
    }

    private Reply dispatch(HttpExchange http) throws Exception {
        String host = http.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) host = String.valueOf(http.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String method = http.getRequestMethod();
        String path = http.getRequestURI().getRawPath();
        String[] segments = split(path);
        for (Route route : routes) {
            if (!route.host.equalsIgnoreCase(host) || !route.method.equals(method)) continue;
            Map<String, String> pathParams = match(route.segments, segments);
            if (pathParams != null) {
                return route.handler.handle(new Exchange(http, host, path, pathParams, store));
            }
        }
        throw new HttpError(404, "No route for " + method + " " + host + path);
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        Map<String, String> params = new java.util.HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("...}")) {
                if (i >= segments.length) return null;
                params.put(p.substring(1, p.length() - 4), String.join("/", List.of(segments).subList(i, segments.length)));
                return params;
            }
            if (i >= segments.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segments[i]);
            else if (!p.equals(segments[i])) return null;
        }
        return pattern.length == segments.length ? params : null;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }
}
