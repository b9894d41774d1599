// Stand-in for the app's backend: an HTTP answer of a BackendServer route.
package com.cysalor.stub;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public record Reply(int status, byte[] body, Map<String, String> headers) {

    static final Gson GSON = new Gson();

    /** The value as JSON (Gson). */
    public static Reply json(int status, Object value) {
        return bytes(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, body, new LinkedHashMap<>(Map.of("Content-Type", contentType)));
    }

    public static Reply empty(int status) {
        return new Reply(status, new byte[0], new LinkedHashMap<>());
    }

    /** {"code": status, "message": message}, the error body the app's ApiError reads. */
    public static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status);
        body.put("message", message);
        return json(status, body);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
