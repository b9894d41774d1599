// Stand-in for the identity service's OAuth2 token endpoint (the app's TokenService):
// POST https://identity.api.example/connect/token with the client-credentials form, and the token
// check of every protected route (requireToken).
package com.cysalor.stub;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Clients (table "oauth.clients": client id to Client) get tokens for their scopes only; a token
 * (table "oauth.tokens": access token to Token) lives LIFETIME_SECONDS. Another area registers its
 * client with registerClient and checks a request with requireToken(exchange, scope).
 */
public final class TokenArea implements Area {

    public static final String HOST = "identity.api.example";
    public static final String CLIENTS = "oauth.clients";
    public static final String TOKENS = "oauth.tokens";
    public static final long LIFETIME_SECONDS = 3600;

    public record Client(String secret, Set<String> scopes) {}

    public record Token(String clientId, Set<String> scopes, long expiresAt) {}

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        // the client of the app's LoggingScope
        registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "cysalor.logging");
        server.route(HOST, "POST", "/connect/token", TokenArea::token);
    }

    /** The app's scopes share one client id: registering it again with its secret adds the scopes. */
    public static void registerClient(DataStore store, String clientId, String secret, String... scopes) {
        store.<String, Client>table(CLIENTS).merge(clientId, new Client(secret, Set.of(scopes)), (old, added) -> {
            if (!old.secret().equals(secret)) return added;
            Set<String> all = new LinkedHashSet<>(old.scopes());
            all.addAll(added.scopes());
            return new Client(secret, Set.copyOf(all));
        });
    }

    /**
     * The request's bearer token must be known, unexpired and hold the scope, otherwise a 401;
     * gives the token's client id.
     */
    public static String requireToken(Exchange exchange, String scope) {
        String authorization = exchange.header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw unauthorized("Missing bearer token");
        }
        String accessToken = authorization.substring(7).trim();
        Map<String, Token> tokens = exchange.store().table(TOKENS);
        Token token = tokens.get(accessToken);
        if (token == null) throw unauthorized("Unknown token");
        if (System.currentTimeMillis() >= token.expiresAt()) {
            tokens.remove(accessToken);
            throw unauthorized("Token expired");
        }
        if (!token.scopes().contains(scope)) throw unauthorized("Token lacks scope " + scope);
        return token.clientId();
    }

    private static Reply token(Exchange exchange) {
        // Client credentials are read from the form body only, and an HTTP Basic Authorization
        // header is ignored; an OAuth2 token endpoint also accepts the client id and secret that
        // way.
        Map<String, String> form = exchange.form();
        if (!"client_credentials".equals(form.get("grant_type"))) {
            return oauthError(400, "unsupported_grant_type");
        }
        Client client = exchange.store().<String, Client>table(CLIENTS).get(String.valueOf(form.get("client_id")));
        if (client == null || !client.secret().equals(form.get("client_secret"))) {
            return oauthError(401, "invalid_client");
        }
        String requested = form.getOrDefault("scope", "").trim();
        Set<String> scopes = requested.isEmpty()
                ? client.scopes()
                : new LinkedHashSet<>(Arrays.asList(requested.split("\\s+")));
        if (!client.scopes().containsAll(scopes)) return oauthError(400, "invalid_scope");

        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String accessToken = HexFormat.of().formatHex(bytes);
        long expiresAt = System.currentTimeMillis() + LIFETIME_SECONDS * 1000;
        exchange.store().<String, Token>table(TOKENS)
                .put(accessToken, new Token(form.get("client_id"), Set.copyOf(scopes), expiresAt));

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", accessToken);
        body.put("token_type", "Bearer");
        body.put("expires_in", LIFETIME_SECONDS);
        body.put("scope", String.join(" ", scopes));
        // This stub sends the token reply without Cache-Control: no-store, which an OAuth2 server
        // puts on every reply that carries a token.
        return Reply.json(200, body);
    }

    private static Reply oauthError(int status, String error) {
        return Reply.json(status, Map.of("error", error));
    }

    private static HttpError unauthorized(String message) {
        return new HttpError(Reply.error(401, message).header("WWW-Authenticate", "Bearer error=\"invalid_token\""));
    }
}
