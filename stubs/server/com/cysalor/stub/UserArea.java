// Stand-in for the user service (users.api.example, the app's UserRemoteDS at UrlsConfig.userApi:
// verify user, portal login, confirm reset password, user info) and the portal service's sign-in
// roles (portals.api.example, UrlsConfig.portalAPI + user/signin), both under the app's
// UserManagementScope (scope cysalor.usermanagement).
package com.cysalor.stub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Users (table "users": user id to User) belong to one portal (table "portals": portal id to
 * Portal). A user without a password needs a new one: verify gives a reset token (table
 * "users.resetTokens": token to user id) that ConfirmResetPassword exchanges for the password.
 * Answers in the app's BaseResponse envelope, except user/signin (no envelope). Errors as the app
 * maps them: 404 unknown user, 400 wrong password (InvalidPassword) or a new password shorter than
 * 6 characters (NotWellFormattedPassword).
 */
public final class UserArea implements Area {

    public static final String USER_HOST = "users.api.example";
    public static final String PORTAL_HOST = "portals.api.example";
    public static final String SCOPE = "cysalor.usermanagement";
    public static final String USERS = "users";
    public static final String PORTALS = "portals";
    public static final String RESET_TOKENS = "users.resetTokens";

    /** The seeded portal and users (seedUsers). */
    public static final String PORTAL_ID = "1201";
    public static final String STUDENT = "sara.student";
    public static final String STUDENT_PASSWORD = "secret12";
    public static final String SECOND_STUDENT = "lina.student";
    public static final String SECOND_STUDENT_PASSWORD = "secret34";
    public static final String NEW_STUDENT = "omar.new";
    public static final String EDUCATOR = "tom.teacher";
    public static final String EDUCATOR_PASSWORD = "teach123";

    /** What the portal service answers as portalInfo (the app's PortalResponse names). */
    public record Portal(String portalId, String clusterId, String portalTitle, String url,
                         String portalCountryCode, String portalLanguage, String portalLocale,
                         String portalLogoURL, String timeZone) {}

    /** password null: the user must set a new one (needPasswordReset). */
    public record User(String userId, String userName, String email, String password, String firstName,
                       String lastName, String language, String country, String portalId,
                       List<String> roles, String gradeTitle) {}

    // the key and IV of the app's String.encrypt() (usermanagement core.extension), AES/CBC, PKCS#7
    private static final byte[] KEY = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "@1B2c3D4e5F6g7H8".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        // the client of the app's UserManagementScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        seedUsers(server.store());
        server.route(USER_HOST, "POST", "/api/User/VerifyUsernameOrEmail", UserArea::verify);
        server.route(USER_HOST, "POST", "/api/User/PortalsLogin", UserArea::login);
        server.route(USER_HOST, "POST", "/api/User/ConfirmResetPassword", UserArea::confirmResetPassword);
        server.route(USER_HOST, "GET", "/api/User/Info/{userName}", UserArea::info);
        server.route(PORTAL_HOST, "GET", "/user/signin", UserArea::signInRoles);
    }

    /**
     * One portal and four users: two students with passwords, a student who must set a new
     * password and an educator (not a student). Calling it again restores them.
     */
    public static void seedUsers(DataStore store) {
        addPortal(store, new Portal(PORTAL_ID, "1", "Example School", "https://school.portal.example",
                "US", "en", "en-US", "https://files.storage.example/portal/logo.png", "UTC"));
        addUser(store, new User("1001", STUDENT, "sara@school.portal.example", STUDENT_PASSWORD,
                "Sara", "Adams", "en", "US", PORTAL_ID, List.of("Student"), "Grade 5"));
        addUser(store, new User("1002", SECOND_STUDENT, "lina@school.portal.example", SECOND_STUDENT_PASSWORD,
                "Lina", "Hart", "en", "US", PORTAL_ID, List.of("Student"), "Grade 5"));
        addUser(store, new User("1003", NEW_STUDENT, "omar@school.portal.example", null,
                "Omar", "Nabil", "en", "US", PORTAL_ID, List.of("Student"), "Grade 6"));
        addUser(store, new User("1004", EDUCATOR, "tom@school.portal.example", EDUCATOR_PASSWORD,
                "Tom", "Reed", "en", "US", PORTAL_ID, List.of("Educator"), null));
    }

    public static void addPortal(DataStore store, Portal portal) {
        store.<String, Portal>table(PORTALS).put(portal.portalId(), portal);
    }

    public static void addUser(DataStore store, User user) {
        store.<String, User>table(USERS).put(user.userId(), user);
    }

    /** The user with this user name or email (either case), or null. */
    public static User findByLoginName(DataStore store, String loginName) {
        if (loginName == null) return null;
        for (User user : store.<String, User>table(USERS).values()) {
            if (loginName.equalsIgnoreCase(user.userName()) || loginName.equalsIgnoreCase(user.email())) return user;
        }
        return null;
    }

    /** The header LoginNameEncrypted, decrypted as the app encrypts it, names the user. */
    private static Reply verify(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        String loginName = decrypt(exchange.header("LoginNameEncrypted"));
        String queried = exchange.query("loginName");
        if (queried != null && !queried.equals(loginName)) {
            throw new HttpError(400, "loginName does not match LoginNameEncrypted");
        }
        User user = findByLoginName(exchange.store(), loginName);
        if (user == null) throw new HttpError(404, "User not found");

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("portalID", user.portalId());
        result.put("userID", user.userId());
        result.put("accountStatus", "Active");
        result.put("needPasswordReset", user.password() == null);
        if (user.password() == null) {
            String resetToken = HexFormat.of().formatHex(randomBytes());
            exchange.store().<String, String>table(RESET_TOKENS).put(resetToken, user.userId());
            result.put("resetToken", resetToken);
        }
        return ok(result);
    }

    private static Reply login(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        User user = findByLoginName(exchange.store(), exchange.query("loginName"));
        if (user == null) throw new HttpError(404, "User not found");
        String password = exchange.query("password");
        if (user.password() == null || !user.password().equals(password)
                || !user.portalId().equals(exchange.query("portalID"))) {
            throw new HttpError(400, "Invalid login information");
        }
        return ok(userInfo(user));
    }

    /** token and newPassword as query parameters (as the app sends them) or url-encoded form fields. */
    private static Reply confirmResetPassword(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        Map<String, String> fields = new LinkedHashMap<>();
        if (String.valueOf(exchange.header("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(exchange.form());
        }
        fields.putAll(exchange.query());
        String newPassword = fields.get("newPassword");
        if (newPassword == null || newPassword.length() < 6) {
            throw new HttpError(400, "The new password must have at least 6 characters");
        }
        Map<String, String> resetTokens = exchange.store().table(RESET_TOKENS);
        String userId = resetTokens.get(String.valueOf(fields.get("token")));
        if (userId == null) throw new HttpError(404, "Unknown reset token");
        resetTokens.values().removeIf(userId::equals);
        Map<String, User> users = exchange.store().table(USERS);
        users.computeIfPresent(userId, (id, u) -> new User(u.userId(), u.userName(), u.email(), newPassword,
                u.firstName(), u.lastName(), u.language(), u.country(), u.portalId(), u.roles(), u.gradeTitle()));
        return ok("Password changed");
    }

    private static Reply info(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        User user = null;
        for (User candidate : exchange.store().<String, User>table(USERS).values()) {
            if (exchange.pathParam("userName").equalsIgnoreCase(candidate.userName())) user = candidate;
        }
        if (user == null) throw new HttpError(404, "User not found");
        return ok(userInfo(user));
    }

    /** The user's roles in the portal, with the portal's data: UserSignInResponse, no envelope. */
    private static Reply signInRoles(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        User user = exchange.store().<String, User>table(USERS).get(String.valueOf(exchange.query("userId")));
        if (user == null || !user.portalId().equals(exchange.query("portalId"))) {
            throw new HttpError(404, "User not found in portal");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("portalInfo", exchange.store().<String, Portal>table(PORTALS).get(user.portalId()));
        body.put("userRoles", user.roles());
        body.put("gradeTitle", user.gradeTitle());
        body.put("userFirstName", user.firstName());
        return Reply.json(200, body);
    }

    /** The app's UserInfoResponse (PascalCase keys; Code is the numeric user id). */
    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("PortalID", user.portalId());
        info.put("Code", user.userId());
        info.put("UserName", user.userName());
        info.put("FirstName", user.firstName());
        info.put("LastName", user.lastName());
        info.put("Email", user.email());
        info.put("Language", user.language());
        info.put("Country", user.country());
        return info;
    }

    /** The app's BaseResponse envelope. */
    private static Reply ok(Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("resultCode", 200);
        body.put("result", result);
        body.put("errors", List.of());
        return Reply.json(200, body);
    }

    private static String decrypt(String encrypted) {
        if (encrypted == null) throw new HttpError(400, "Missing LoginNameEncrypted");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new HttpError(400, "LoginNameEncrypted is not readable");
        }
    }

    private static byte[] randomBytes() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
