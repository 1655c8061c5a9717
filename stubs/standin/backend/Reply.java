// Stand-in for the app's REST backend: a response other than "200 with this JSON".
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A status with a JSON body (or none). Thrown by handlers to end a call with an error; errors
 * carry the AMPError shape the app parses: "message", "errorCode"; and "error", which ErrorApp reads.
 */
final class Reply extends RuntimeException {

    final int status;
    final JsonElement body;
    final String contentType;
    final byte[] raw;
    /** A Location header, for redirects. */
    String location;

    private Reply(int status, JsonElement body, String contentType, byte[] raw) {
        super(null, null, false, false);
        this.status = status;
        this.body = body;
        this.contentType = contentType;
        this.raw = raw;
    }

    static Reply of(int status, JsonElement body) {
        return new Reply(status, body, null, null);
    }

    /** 200 with no body: Retrofit's null-on-empty converter turns it into null. */
    static Reply empty() {
        return new Reply(200, null, null, null);
    }

    static Reply bytes(String contentType, byte[] raw) {
        return new Reply(200, null, contentType, raw);
    }

    static Reply redirect(String location, JsonElement body) {
        Reply reply = new Reply(302, body, null, null);
        reply.location = location;
        return reply;
    }

    static Reply error(int status, String message) {
        return error(status, message, null);
    }

    static Reply error(int status, String message, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("err", message);
        body.addProperty("error", message);
        if (code != null) {
            body.addProperty("errorCode", code);
        }
        return new Reply(status, body, null, null);
    }
}
