// Stand-in for the app's backend: one request as a BackendServer route sees it.
package com.cysalor.stub;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Exchange {

    private final HttpExchange http;
    private final String host;
    private final String path;
    private final Map<String, String> pathParams;
    private final DataStore store;
    private final byte[] body;

    Exchange(HttpExchange http, String host, String path, Map<String, String> pathParams, DataStore store) throws IOException {
        this.http = http;
        this.host = host;
        this.path = path;
        this.pathParams = pathParams;
        this.store = store;
        this.body = http.getRequestBody().readAllBytes();
    }

    /** The request's own host (X-Original-Host). */
    public String host() { return host; }

    public String method() { return http.getRequestMethod(); }

    public String path() { return path; }

    public String pathParam(String name) { return URLDecoder.decode(pathParams.get(name).replace("+", "%2B"), StandardCharsets.UTF_8); }

    public DataStore store() { return store; }

    public String header(String name) { return http.getRequestHeaders().getFirst(name); }

    /** The decoded query parameters. */
    public Map<String, String> query() { return decode(http.getRequestURI().getRawQuery()); }

    public String query(String name) { return query().get(name); }

    /** The fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() { return decode(bodyText()); }

    public byte[] body() { return body; }

    public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

    /** The JSON body as the given type; unreadable JSON is a 400. */
    public <T> T json(Type type) {
        try {
            T value = Reply.GSON.fromJson(bodyText(), type);
            if (value == null) throw new HttpError(400, "Empty body");
            return value;
        } catch (JsonParseException e) {
            throw new HttpError(400, "Bad JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
