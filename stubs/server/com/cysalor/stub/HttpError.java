// Stand-in for the app's backend: thrown by a route to answer with an error.
package com.cysalor.stub;

public final class HttpError extends RuntimeException {

    private final Reply reply;

    public HttpError(int status, String message) {
        this(Reply.error(status, message));
    }

    public HttpError(Reply reply) {
        super("HTTP " + reply.status());
        this.reply = reply;
    }

    public Reply reply() {
        return reply;
    }
}
