// Stand-in for the push service's token registry (the app's CMTokenRegistration at
// CloudMessageUrlsConfig.NOTIFICATION_API, release and debug hosts) under the app's
// NotificationScope (scope cysalor.notifications).
package com.cysalor.stub;

import java.util.List;
import java.util.Map;

/**
 * POST /PushNotification/RegisterToken and /PushNotification/DeleteToken with the JSON body
 * {"token", "userId", "appName", "extraData"}; tokens are kept in table "push.tokens" (token to
 * Registration). Registering a token its user already holds answers 400 (the app takes 400 as
 * registered); delete removes the user's token and answers 200 whether it was held or not.
 */
public final class PushArea implements Area {

    public static final String[] HOSTS = {"notifications.api.push-service.example", "beta-notifications.push-service.example"};
    public static final String SCOPE = "cysalor.notifications";
    public static final String TOKENS = "push.tokens";

    public record Registration(String token, Long userId, String appName, Map<String, String> extraData) {}

    @Override
    public void register(BackendServer server) {
        // the client of the app's NotificationScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        for (String host : HOSTS) {
            server.route(host, "POST", "/PushNotification/RegisterToken", PushArea::registerToken);
            server.route(host, "POST", "/PushNotification/DeleteToken", PushArea::deleteToken);
        }
    }

    /** For tests: the tokens registered for the user. */
    public static List<String> tokens(DataStore store, long userId) {
        return store.<String, Registration>table(TOKENS).values().stream()
                .filter(registration -> registration.userId() == userId)
                .map(Registration::token)
                .toList();
    }

    private static Reply registerToken(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Registration registration = read(exchange);
        Registration held = exchange.store().<String, Registration>table(TOKENS).put(registration.token(), registration);
        if (held != null && held.userId().equals(registration.userId())) {
            throw new HttpError(400, "Token already registered");
        }
        return Reply.empty(200);
    }

    private static Reply deleteToken(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Registration registration = read(exchange);
        exchange.store().<String, Registration>table(TOKENS)
                .computeIfPresent(registration.token(), (token, held) -> held.userId().equals(registration.userId()) ? null : held);
        return Reply.empty(200);
    }

    private static Registration read(Exchange exchange) {
        Registration registration = exchange.json(Registration.class);
        if (registration.token() == null || registration.token().isEmpty() || registration.userId() == null) {
            throw new HttpError(400, "token and userId are required");
        }
        return registration;
    }
}
