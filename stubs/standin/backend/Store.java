// Stand-in for the app's REST backend: the in-memory JSON state, loaded from the seed file.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The whole state is one JSON object, the seed as read. Top-level arrays are collections of
 * records; a record with an "owner" (a user's email) belongs to that user, one without is shared
 * by all. What a user does to a shared record (enrolling in a path, joining an activity) is kept
 * in the user's record under "progress" / kind / id and laid over the shared record on reads.
 * The user record's own keys "password", "points", "progress", "documents", "program_status",
 * "mfa_code" and "login_failures" are the server's and never sent out.
 */
final class Store {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC);

    private static final String[] PRIVATE_USER_KEYS = {"password", "points", "progress", "documents",
            "program_status", "mfa_code", "mfa_session", "mfa_pending_phone", "login_failures", "locked_until",
            "devices", "signatures", "unread_chat", "food_settings", "bgm_target_range", "deletion_requested_at",
            "feature_usage", "limeade_state", "limeade_code", "limeade_token", "topics", "categories", "forms", "confirm_token"};

    final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    /** Uploaded files (photos) by name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The seed's folder: files the seed names (the foods' reference photos) are found from it. */
    Path folder;

    Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        daysBack(data);
        Store store = new Store(data);
        store.folder = seed.toAbsolutePath().getParent();
        return store;
    }

    /** A seed value "today-N" is the day N days before the server starts, for records that must be recent. */
    private static void daysBack(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("today-\\d+")) {
                    field.setValue(new JsonPrimitive(
                            LocalDate.now().minusDays(Long.parseLong(v.getAsString().substring(6))).toString()));
                } else {
                    daysBack(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                daysBack(item);
            }
        }
    }

    // region collections

    JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            data.add(name, created);
            return created;
        }
        return e.getAsJsonArray();
    }

    JsonObject object(String name) {
        JsonElement e = data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : all(name)) {
            if (value != null && value.equalsIgnoreCase(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject byId(String name, long id) {
        return find(name, "id", String.valueOf(id));
    }

    /** One more than the highest numeric "id" in the collection. */
    int nextId(String name) {
        int max = 0;
        for (JsonObject o : all(name)) {
            JsonElement id = o.get("id");
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    JsonObject insert(String name, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId(name));
        }
        list(name).add(record);
        return record;
    }

    boolean remove(String name, JsonObject record) {
        return list(name).remove(record);
    }

    // endregion

    // region users and tokens

    JsonObject userByLogin(String login) {
        if (login == null) {
            return null;
        }
        JsonObject user = find("users", "email", login.trim());
        if (user == null) user = find("users", "username", login.trim());
        // Settings check the password of the signed-in member under the member's user id.
        return user != null || login.trim().isEmpty() ? user : find("users", "user_id", login.trim());
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "email"));
        return token;
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    JsonObject userForToken(String token) {
        String email = token == null ? null : tokens.get(token);
        return email == null ? null : find("users", "email", email);
    }

    /** The user as the app sees it: the record less the server's own keys. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            copy.remove(key);
        }
        if (bool(user, "mfa_enabled")) {
            // how the member's MFA is set up, as the server answers it
            JsonObject mfa = new JsonObject();
            mfa.addProperty("phoneNumber", str(user, "phone"));
            mfa.addProperty("type", "SMS");
            copy.add("mfa_settings", mfa);
        }
        return copy;
    }

    static JsonObject child(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject created = new JsonObject();
            parent.add(key, created);
            return created;
        }
        return e.getAsJsonObject();
    }

    int points(JsonObject user) {
        return integer(user, "points", 0);
    }

    void addPoints(JsonObject user, int delta) {
        user.addProperty("points", Math.max(0, points(user) + delta));
    }

    // endregion

    // region what a user did to shared records

    /** The user's own fields for the shared record kind/id, created empty when asked for. */
    JsonObject progress(JsonObject user, String kind, long id) {
        return child(child(child(user, "progress"), kind), String.valueOf(id));
    }

    boolean hasProgress(JsonObject user, String kind, long id) {
        JsonObject kinds = user.getAsJsonObject("progress");
        JsonObject ofKind = kinds == null ? null : kinds.getAsJsonObject(kind);
        return ofKind != null && ofKind.has(String.valueOf(id));
    }

    /** A copy of the shared record with the user's own fields laid over it. */
    JsonObject view(JsonObject user, String kind, JsonObject record) {
        JsonObject copy = record.deepCopy();
        long id = integer(record, "id", 0);
        if (user != null && hasProgress(user, kind, id)) {
            for (Map.Entry<String, JsonElement> e : progress(user, kind, id).entrySet()) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    List<JsonObject> views(JsonObject user, String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : all(kind)) {
            if (isShared(record)) {
                JsonObject v = view(user, kind, record);
                if (test == null || test.test(v)) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    static boolean isShared(JsonObject record) {
        return !record.has("owner");
    }

    /** The records of the collection that belong to the user. */
    List<JsonObject> owned(String name, JsonObject user) {
        String email = str(user, "email");
        return where(name, o -> email != null && email.equalsIgnoreCase(str(o, "owner")));
    }

    JsonObject ownedById(String name, JsonObject user, String id) {
        for (JsonObject o : owned(name, user)) {
            if (id != null && id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    JsonObject own(String name, JsonObject user, JsonObject record) {
        record.addProperty("owner", str(user, "email"));
        return insert(name, record);
    }

    // endregion

    // region documents: whole responses kept by path

    /**
     * A document the user saved at this path, else the shared one of the seed's "documents".
     */
    JsonElement document(JsonObject user, String path) {
        if (user != null) {
            JsonObject mine = user.getAsJsonObject("documents");
            if (mine != null && mine.has(path)) {
                return mine.get(path);
            }
        }
        JsonObject shared = object("documents");
        return shared == null ? null : shared.get(path);
    }

    void saveDocument(JsonObject user, String path, JsonElement value) {
        child(user, "documents").add(path, value);
    }

    // endregion

    // region values

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return (int) Math.round(Double.parseDouble(e.getAsString()));
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()));
    }

    static boolean hasValue(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull();
    }

    static String now() {
        return STAMP.format(Instant.now());
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The yyyy-MM-dd part of a date or timestamp, null for none. */
    static String day(String stamp) {
        return stamp == null || stamp.length() < 10 ? stamp : stamp.substring(0, 10);
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.US);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(o);
        }
        return out;
    }

    // endregion
}
