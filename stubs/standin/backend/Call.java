// Stand-in for the app's REST backend: one request as the route handlers see it.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The request's method and path (less the base path), the values of the route's {names}, the
 * query, the body, and the signed-in user when the request carried a valid token.
 */
final class Call {

    final Store store;
    final String method;
    final String path;
    final Map<String, String> vars;
    final Map<String, String> query;
    final String body;
    final byte[] raw;
    /** The scheme, host and port the request came to, for URLs that point back at this server. */
    final String origin;
    /** The Authorization header's bearer token as sent, whoever issued it. */
    final String bearer;
    final String contentType;
    final JsonObject user;
    final String token;

    Call(Store store, String method, String path, Map<String, String> vars, Map<String, String> query,
         byte[] raw, String contentType, String origin, String bearer, JsonObject user, String token) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = query;
        this.raw = raw;
        this.body = new String(raw, StandardCharsets.UTF_8);
        this.origin = origin;
        this.bearer = bearer;
        this.contentType = contentType;
        this.user = user;
        this.token = token;
    }

    String var(String name) {
        return vars.get(name);
    }

    int intVar(String name) {
        try {
            return Integer.parseInt(vars.get(name));
        } catch (NumberFormatException | NullPointerException e) {
            throw Reply.error(404, "Not found");
        }
    }

    String query(String name) {
        return query.get(name);
    }

    int intQuery(String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    boolean hasJsonBody() {
        if (body == null || body.isBlank()) {
            return false;
        }
        char first = body.trim().charAt(0);
        return first == '{' || first == '[';
    }

    JsonElement json() {
        if (!hasJsonBody()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw Reply.error(400, "Malformed JSON body");
        }
    }

    JsonObject object() {
        JsonElement e = json();
        if (!e.isJsonObject()) {
            throw Reply.error(400, "A JSON object was expected");
        }
        return e.getAsJsonObject();
    }

    JsonArray array() {
        JsonElement e = json();
        if (!e.isJsonArray()) {
            throw Reply.error(400, "A JSON array was expected");
        }
        return e.getAsJsonArray();
    }

    /** Form fields (application/x-www-form-urlencoded), as the Fitbit token calls send them. */
    Map<String, String> form() {
        return BackendServer.parseQuery(body);
    }

    /** The user's email; calls that need no sign-in have none. */
    String email() {
        return Store.str(user, "email");
    }
}
