// Stand-in for the payment service (payments.api.example, the app's PaymentRemoteDS at
// UrlsConfig.paymentAPI + status) under the app's PaymentScope (scope cysalor.payment).
package com.cysalor.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /api/payment/status?userId=&portalId= answers the app's PaymentResponse
 * {"status", "overdueInvoicesCount", "pendingInvoicesCount"} for a user of UserArea (404 for an
 * unknown user or another portal). Every user is unpaid ("overdue", which the app blocks) unless a
 * test's own call to setStatus (table "payment.status": user id to status) says otherwise.
 */
public final class PaymentArea implements Area {

    public static final String HOST = "payments.api.example";
    public static final String SCOPE = "cysalor.payment";
    public static final String STATUS = "payment.status";

    /** The statuses the app tells apart: clear and pending pass, deactivated, any other blocks. */
    public static final String CLEAR = "clear";
    public static final String PENDING = "pending";
    public static final String DEACTIVATED = "deactivated";
    public static final String OVERDUE = "overdue";

    @Override
    public void register(BackendServer server) {
        // the client of the app's PaymentScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        server.route(HOST, "GET", "/api/payment/status", PaymentArea::status);
    }

    /** For tests only: the user's payment status from now on (CLEAR to let the user pass). */
    public static void setStatus(DataStore store, String userId, String status) {
        store.<String, String>table(STATUS).put(userId, status);
    }

    private static Reply status(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        String userId = String.valueOf(exchange.query("userId"));
        UserArea.User user = exchange.store().<String, UserArea.User>table(UserArea.USERS).get(userId);
        if (user == null || !user.portalId().equals(exchange.query("portalId"))) {
            throw new HttpError(404, "No such user in the portal");
        }
        String status = exchange.store().<String, String>table(STATUS).getOrDefault(userId, OVERDUE);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("overdueInvoicesCount", OVERDUE.equals(status) ? 1 : 0);
        body.put("pendingInvoicesCount", PENDING.equals(status) ? 1 : 0);
        return Reply.json(200, body);
    }
}
