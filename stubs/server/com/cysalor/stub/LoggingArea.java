// Stand-in for the logging service (log.service.example, the app's homework core LoggingRemoteDS)
// under the app's LoggingScope (scope cysalor.logging, whose client TokenArea registers).
package com.cysalor.stub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /logging with the app's LoggingRequestData as JSON; each event is kept, in the order
 * received, in table "logging" (key "events"), and answered with an empty 200.
 */
public final class LoggingArea implements Area {

    public static final String HOST = "log.service.example";
    public static final String SCOPE = "cysalor.logging";
    public static final String LOGGING = "logging";

    public record LogEvent(String userId, String sessionId, String clientType, String deviceBrand,
                           String deviceModel, String screenName, String actionName, String os,
                           String osVersion, String appVersion, String metaData, String appName,
                           String portalId) {}

    @Override
    public void register(BackendServer server) {
        server.route(HOST, "POST", "/logging", LoggingArea::log);
    }

    /** For tests: the events received so far, oldest first. */
    public static List<LogEvent> events(DataStore store) {
        return store.<String, List<LogEvent>>table(LOGGING).computeIfAbsent("events", key -> new CopyOnWriteArrayList<>());
    }

    private static Reply log(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        events(exchange.store()).add(exchange.json(LogEvent.class));
        return Reply.empty(200);
    }
}
