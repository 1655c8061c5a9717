// Stand-in for the app's REST backend: the daily check-ins (mood, wins, gratitude, vision) and personal values.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's entries are records of "moods", "wins", "gratitudes" and "visions". The first mood,
 * win or gratitude of a day, and each new vision, earns the points the seed's "checkInPoints"
 * gives for its kind ("mood", "win", "gratitude", "vision").
 */
final class CheckInRoutes {

    private CheckInRoutes() {
    }

    private static final class Kind {
        final String collection;
        final String name;
        final String dateKey;
        final String pointKey;
        final String totalKey;

        Kind(String collection, String name, String dateKey, String pointKey, String totalKey) {
            this.collection = collection;
            this.name = name;
            this.dateKey = dateKey;
            this.pointKey = pointKey;
            this.totalKey = totalKey;
        }
    }

    private static final Kind MOOD = new Kind("moods", "mood", "trackingDate", "point", "totalPoint");
    private static final Kind WIN = new Kind("wins", "win", "trackingDate", "point", "totalPoint");
    private static final Kind GRATITUDE = new Kind("gratitudes", "gratitude", "tracking_date", "point", null);
    private static final Kind VISION = new Kind("visions", "vision", "created_at", "points", "total_point");

    static void register(BackendServer s) {
        String base = "client/v2/daily-check-in/";
        for (Kind kind : new Kind[]{MOOD, WIN, GRATITUDE}) {
            s.route("GET", base + kind.name, c -> ProgramRoutes.page(c, Store.array(entries(c, kind))));
            s.route("GET", base + kind.name + "/date/{date}", c -> byDate(c, kind, c.var("date")));
            s.route("POST", base + kind.name, c -> save(c, kind, null));
            s.route("PUT", base + kind.name + "/{id}", c -> save(c, kind, entry(c, kind)));
            s.route("DELETE", base + kind.name + "/{id}", c -> {
                JsonObject entry = entry(c, kind);
                c.store.remove(kind.collection, entry);
                return entry;
            });
        }
        s.route("GET", base + "mood/from/{fromDate}/to/{toDate}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject mood : entries(c, MOOD)) {
                if (ActivityRoutes.inRange(Store.str(mood, "trackingDate"), c.var("fromDate"), c.var("toDate"))) {
                    out.add(mood);
                }
            }
            return Store.array(out);
        });
        s.route("GET", base + "mood/groupBy/{groupBy}/from/{fromDate}/to/{toDate}", CheckInRoutes::moodGroups);
        s.route("GET", base + "mood/data-range", c -> {
            List<JsonObject> moods = entries(c, MOOD);
            if (moods.isEmpty()) {
                return new JsonObject();
            }
            JsonObject out = new JsonObject();
            out.add("latestTrackingDate", moods.get(0).get("trackingDate"));
            out.add("oldestTrackingDate", moods.get(moods.size() - 1).get("trackingDate"));
            return out;
        });

        s.route("GET", base + "vision", c -> ProgramRoutes.page(c, Store.array(entries(c, VISION))));
        s.route("GET", base + "vision/{id}", c -> entry(c, VISION).deepCopy());
        s.route("POST", base + "vision", c -> save(c, VISION, null));
        s.route("PUT", base + "vision/{id}", c -> save(c, VISION, entry(c, VISION)));

        s.route("GET", "client/v2/user-values", c -> Store.array(copies(c.store.owned("userValues", c.user))));
        s.route("POST", "client/v2/user-values", c -> {
            for (JsonObject old : c.store.owned("userValues", c.user)) {
                c.store.remove("userValues", old);
            }
            for (JsonElement e : c.array()) {
                JsonObject value = e.getAsJsonObject().deepCopy();
                value.remove("id");
                c.store.own("userValues", c.user, value);
            }
            return Store.array(copies(c.store.owned("userValues", c.user)));
        });
    }

    /** The user's entries, newest first. */
    private static List<JsonObject> entries(Call c, Kind kind) {
        List<JsonObject> out = copies(c.store.owned(kind.collection, c.user));
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, kind.dateKey))).reversed());
        return out;
    }

    private static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            JsonObject copy = r.deepCopy();
            copy.remove("owner");
            out.add(copy);
        }
        return out;
    }

    private static JsonObject entry(Call c, Kind kind) {
        JsonObject entry = c.store.ownedById(kind.collection, c.user, c.var("id"));
        if (entry == null) {
            throw Reply.error(404, "Not found");
        }
        return entry;
    }

    private static JsonObject byDate(Call c, Kind kind, String date) {
        for (JsonObject entry : entries(c, kind)) {
            if (date.equals(Store.day(Store.str(entry, kind.dateKey)))) {
                if (kind == WIN) {
                    addVision(c, entry);
                }
                return entry;
            }
        }
        // nothing tracked that day: an entry without id, with the points a check-in would earn
        JsonObject none = new JsonObject();
        none.addProperty(kind.pointKey, Store.integer(c.store.object("checkInPoints"), kind.name, 0));
        if (kind == WIN) {
            addVision(c, none);
        }
        return none;
    }

    /** A win is written against a vision (the one whose id it names, else the latest), whose goal and reason are its name and description. */
    private static void addVision(Call c, JsonObject win) {
        JsonObject named = win.has("vision") && win.get("vision").isJsonObject() ? win.getAsJsonObject("vision") : null;
        JsonObject vision = named == null ? null : c.store.ownedById(VISION.collection, c.user, Store.str(named, "id"));
        List<JsonObject> visions = entries(c, VISION);
        if (vision == null && visions.isEmpty()) {
            return;
        }
        vision = vision == null ? visions.get(0) : copies(List.of(vision)).get(0);
        win.add("vision", vision);
        JsonObject content = vision.has("content") && vision.get("content").isJsonObject()
                ? vision.getAsJsonObject("content") : new JsonObject();
        JsonObject detail = new JsonObject();
        detail.add("name", content.get("goal"));
        detail.add("description", content.get("reason"));
        vision.add("vision_detail", detail);
    }

    /** Creates (or, given an entry, updates) from the body; the first of a day earns the points. */
    private static Object save(Call c, Kind kind, JsonObject existing) {
        JsonObject body = c.object();
        if (kind == GRATITUDE && body.has("trackingDate")) {
            body.add("tracking_date", body.remove("trackingDate"));
        }
        JsonObject entry = existing;
        if (entry == null && kind != VISION) {
            String date = Store.hasValue(body, kind.dateKey) ? Store.day(Store.str(body, kind.dateKey)) : Store.today();
            for (JsonObject e : c.store.owned(kind.collection, c.user)) {
                if (date.equals(Store.day(Store.str(e, kind.dateKey)))) {
                    entry = e;
                }
            }
        }
        boolean created = entry == null;
        if (created) {
            entry = new JsonObject();
            entry.add("userId", c.user.get("id"));
            if (kind == VISION) {
                entry.addProperty("created_at", Store.now());
            } else if (!Store.hasValue(body, kind.dateKey)) {
                entry.addProperty(kind.dateKey, Store.today());
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id")) {
                entry.add(e.getKey(), e.getValue());
            }
        }
        if (kind == VISION) { // a saved vision is a committed one, against which wins are kept
            entry.addProperty("completed", true);
        }
        if (kind == GRATITUDE) {
            entry.addProperty("date", Store.str(entry, "tracking_date"));
            entry.addProperty("count", Points.array(entry, "items").size());
            entry.addProperty("total_items", Points.array(entry, "items").size());
            List<String> texts = new ArrayList<>(); // the day's gratitude as text: its items' texts, a line each
            for (JsonElement item : Points.array(entry, "items")) {
                texts.add(Store.str(item.getAsJsonObject(), "text"));
            }
            entry.addProperty("content", String.join("\n", texts));
        }
        int points = 0;
        if (created) {
            points = Store.integer(c.store.object("checkInPoints"), kind.name, 0);
            c.store.own(kind.collection, c.user, entry);
            Points.award(c.store, c.user, points, "HPINTERACTIONS", kind == WIN ? "WINS" : kind.name.toUpperCase(),
                    Store.str(entry, "id"), kind.name, null);
        }
        JsonObject out = entry.deepCopy();
        out.remove("owner");
        if (kind == WIN) {
            addVision(c, out);
        }
        out.addProperty(kind.pointKey, points);
        if (kind.totalKey != null) {
            out.addProperty(kind.totalKey, c.store.points(c.user));
        }
        if (kind == GRATITUDE) { // a saved gratitude tells its points as the incentive
            out.addProperty("incentive_points", points);
            out.addProperty("incentive_goal", c.store.points(c.user));
            out.add("incentive_text", entry.get("tracking_date"));
        }
        JsonObject status = Points.status(c.store, c.user);
        out.addProperty("currentLevel", Store.integer(status, "currentLevel", 0));
        out.addProperty("totalLevel", Points.array(status, "userlevels").size());
        return out;
    }

    /** Mood counts per week or month ("week"/"month"), per mood value, in the date range. */
    private static Object moodGroups(Call c) {
        boolean byMonth = Store.lower(c.var("groupBy")).startsWith("month");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject mood : entries(c, MOOD)) {
            String day = Store.day(Store.str(mood, "trackingDate"));
            if (day == null || !ActivityRoutes.inRange(day, c.var("fromDate"), c.var("toDate"))) {
                continue;
            }
            LocalDate date = LocalDate.parse(day);
            LocalDate start = byMonth ? date.withDayOfMonth(1) : date.minusDays(date.getDayOfWeek().getValue() - 1);
            String key = start + "/" + Store.str(mood, "moodValue");
            JsonObject group = groups.computeIfAbsent(key, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("year", start.getYear());
                g.addProperty("month", start.getMonthValue());
                g.addProperty("week", date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
                g.add("moodValue", mood.get("moodValue"));
                g.addProperty("countNumber", 0);
                g.addProperty("startDate", start.toString());
                return g;
            });
            group.addProperty("countNumber", Store.integer(group, "countNumber", 0) + 1);
        }
        return Store.array(new ArrayList<>(groups.values()));
    }
}
