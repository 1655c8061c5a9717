// Stand-in for the app's REST backend: health data (steps, sleep, active and mindful minutes, weight, blood pressure and glucose) and the smart scale's measurements.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Readings are records of "healthData" with a "type" (the API's name: steps, sleep-analysis,
 * active-minutes, mindfulness-minutes, weight, blood-pressure, blood-glucose) and the fields of
 * the app's MyDataBase / HealthValue / VitalReading. Scale measurements are records of
 * "measurements" (ScaleSyncData), paired scales of "scales" (UserScale).
 */
final class HealthRoutes {

    /** MyDataResponse's key for each type. */
    private static final Map<String, String> MY_DATA_KEYS = new LinkedHashMap<>();

    static {
        MY_DATA_KEYS.put("steps", "steps");
        MY_DATA_KEYS.put("sleep-analysis", "sleepAnalysis");
        MY_DATA_KEYS.put("active-minutes", "activeMinutes");
        MY_DATA_KEYS.put("mindfulness-minutes", "mindfulnessMinutes");
        MY_DATA_KEYS.put("weight", "weight");
        MY_DATA_KEYS.put("blood-pressure", "bloodPressure");
        MY_DATA_KEYS.put("blood-glucose", "bloodGlucose");
    }

    /** The value field of each summable type. */
    private static final Map<String, String> VALUE_KEYS = Map.of("steps", "stepCount", "sleep-analysis", "sleepTime",
            "active-minutes", "activeMinute", "mindfulness-minutes", "mindfulnessTime");

    private HealthRoutes() {
    }

    static void register(BackendServer s) {
        String base = "v1/health-data/";
        s.route("GET", base + "my-data", c -> {
            String date = c.query("date") == null ? Store.today() : Store.day(c.query("date"));
            String types = c.query("types");
            JsonObject out = new JsonObject();
            for (Map.Entry<String, String> type : MY_DATA_KEYS.entrySet()) {
                if (types != null && !types.isEmpty() && !List.of(types.split(",")).contains(type.getKey())) {
                    continue;
                }
                JsonObject latest = null;
                for (JsonObject r : readings(c, type.getKey())) {
                    String day = Store.day(Store.str(r, "startedAt"));
                    if (day != null && day.compareTo(date) <= 0
                            && (latest == null || Store.str(r, "startedAt").compareTo(Store.str(latest, "startedAt")) > 0)) {
                        latest = r;
                    }
                }
                // every requested type has its entry, an empty one when there are no readings
                out.add(type.getValue(), latest == null ? new JsonObject() : VALUE_KEYS.containsKey(type.getKey())
                        ? daySum(c, type.getKey(), Store.day(Store.str(latest, "startedAt"))) : reading(latest));
            }
            return out;
        });
        s.route("GET", base + "{type}/daily", c -> {
            String date = c.query("date") == null ? Store.today() : Store.day(c.query("date"));
            JsonArray data = new JsonArray();
            // newest first: the day's detail takes the first reading as the latest
            List<JsonObject> day = readings(c, c.var("type"));
            Collections.reverse(day);
            for (JsonObject r : day) {
                if (date.equals(Store.day(Store.str(r, "startedAt")))) {
                    data.add(reading(r));
                }
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        s.route("GET", base + "{type}", c -> {
            TreeSet<String> days = new TreeSet<>();
            // grouped by day, every day of the range has its entry (a day without readings sums to 0)
            if ("DAY".equalsIgnoreCase(c.query("groupBy")) && c.query("startDate") != null && c.query("endDate") != null) {
                for (LocalDate d = LocalDate.parse(Store.day(c.query("startDate")));
                     !d.isAfter(LocalDate.parse(Store.day(c.query("endDate")))); d = d.plusDays(1)) {
                    days.add(d.toString());
                }
            }
            for (JsonObject r : readings(c, c.var("type"))) {
                String day = Store.day(Store.str(r, "startedAt"));
                if (ActivityRoutes.inRange(day, c.query("startDate"), c.query("endDate"))) {
                    days.add(day);
                }
            }
            JsonArray out = new JsonArray();
            for (String day : days) {
                JsonObject health = new JsonObject();
                health.addProperty("key", day);
                health.add("data", daySum(c, c.var("type"), day));
                out.add(health);
            }
            return out;
        });
        s.route("GET", base + "{type}/available-dates", c -> availableDates(c, c.var("type")));
        s.route("GET", base + "bgm-available-dates", c -> availableDates(c, "blood-glucose"));
        s.route("GET", base + "bgm-data", c -> {
            String date = c.query("date") == null ? Store.today() : Store.day(c.query("date"));
            JsonObject range = targetRange(c);
            int min = Store.integer(range, "bgMin", 70);
            int max = Store.integer(range, "bgMax", 180);
            JsonArray data = new JsonArray();
            float sum = 0;
            float high = Float.NEGATIVE_INFINITY;
            float low = Float.POSITIVE_INFINITY;
            int above = 0;
            int below = 0;
            int in = 0;
            for (JsonObject r : readings(c, "blood-glucose")) {
                if (!date.equals(Store.day(Store.str(r, "startedAt")))) {
                    continue;
                }
                data.add(reading(r));
                float value = r.has("bloodGlucose") ? r.get("bloodGlucose").getAsFloat() : 0;
                sum += value;
                high = Math.max(high, value);
                low = Math.min(low, value);
                if (value > max) {
                    above++;
                } else if (value < min) {
                    below++;
                } else {
                    in++;
                }
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            if (data.size() > 0) {
                JsonObject aggregated = new JsonObject();
                aggregated.addProperty("avg", sum / data.size());
                aggregated.addProperty("high", high);
                aggregated.addProperty("low", low);
                out.add("aggregated", aggregated);
                JsonObject result = new JsonObject();
                int goal = Store.integer(range, "rangeGoal", 70);
                int inPercent = Math.round(in * 100f / data.size());
                result.addProperty("aboveRange", Math.round(above * 100f / data.size()));
                result.addProperty("belowRange", Math.round(below * 100f / data.size()));
                result.addProperty("inRange", inPercent);
                result.addProperty("goal", goal);
                result.addProperty("goalAchieved", inPercent >= goal);
                out.add("targetResult", result);
            }
            return out;
        });
        s.route("GET", base + "bgm-target-range", c -> targetRange(c));
        s.route("POST", base + "bgm-target-range", c -> {
            JsonObject range = c.object();
            range.addProperty("updatedAt", Store.now());
            c.user.add("bgm_target_range", range);
            return range;
        });
        s.route("POST", base + "{type}", c -> {
            JsonObject body = c.object();
            for (JsonElement e : Points.array(body, "data")) {
                JsonObject value = e.getAsJsonObject().deepCopy();
                if (!value.has("dataSourceIdentifier") && body.has("dataSourceIdentifier")) {
                    value.add("dataSourceIdentifier", body.get("dataSourceIdentifier"));
                }
                save(c, c.var("type"), value, false);
            }
            return new JsonObject();
        });
        s.route("POST", base + "{type}/manual", c -> {
            JsonObject data = c.object().getAsJsonObject("data");
            if (data == null) {
                throw Reply.error(400, "data is required");
            }
            return reading(save(c, c.var("type"), data.deepCopy(), true));
        });
        s.route("PUT", base + "{type}/{id}", c -> {
            JsonObject reading = c.store.ownedById("healthData", c.user, c.var("id"));
            if (reading == null || !c.var("type").equals(Store.str(reading, "type"))) {
                throw Reply.error(404, "Reading not found");
            }
            JsonObject data = c.object().getAsJsonObject("data");
            if (data != null) {
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    if (!e.getKey().equals("id")) {
                        reading.add(e.getKey(), e.getValue());
                    }
                }
            }
            return reading(reading);
        });

        // the smart scale
        String user = "client/v2/user/";
        s.route("GET", user + "scales", c -> Store.array(copies(c.store.owned("scales", c.user))));
        s.route("GET", user + "scales/pairing-history", c -> {
            JsonObject last = null;
            for (JsonObject scale : c.store.owned("scales", c.user)) {
                last = scale;
            }
            if (last == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.add("scaleId", last.get("scaleId"));
            out.add("lastPairedDate", last.get("updatedAt"));
            out.addProperty("type", "REVIVE");
            return out;
        });
        s.route("GET", user + "scales/{manufacturer}", c -> {
            for (JsonObject scale : c.store.owned("scales", c.user)) {
                if (c.var("manufacturer").equalsIgnoreCase(Store.str(scale, "scaleName"))
                        || c.var("manufacturer").equalsIgnoreCase(Store.str(scale, "manufacturer"))) {
                    return MemberRoutes.withoutOwner(scale);
                }
            }
            return null;
        });
        s.route("POST", user + "scales", c -> {
            JsonObject body = c.object();
            String scaleId = Store.str(body, "scaleId");
            JsonObject out = new JsonObject();
            if (scaleId == null || scaleId.isBlank()) {
                out.addProperty("invalidScaleId", true);
                out.addProperty("message", "The scale id is not valid");
                return out;
            }
            for (JsonObject scale : c.store.all("scales")) {
                if (scaleId.equals(Store.str(scale, "scaleId")) && !c.email().equalsIgnoreCase(Store.str(scale, "owner"))) {
                    out.addProperty("scaleIsUsedByOtherUser", true);
                    out.addProperty("message", "This scale is paired with another account");
                    return out;
                }
            }
            JsonObject scale = null;
            for (JsonObject mine : c.store.owned("scales", c.user)) {
                if (scaleId.equals(Store.str(mine, "scaleId"))) {
                    scale = mine;
                }
            }
            if (scale == null) {
                scale = new JsonObject();
                scale.addProperty("scaleId", scaleId);
                c.store.own("scales", c.user, scale);
            }
            scale.add("scaleName", body.get("scaleName"));
            scale.addProperty("updatedAt", Store.now());
            out.add("userScale", MemberRoutes.withoutOwner(scale));
            return out;
        });
        s.route("DELETE", user + "scales/{id}", c -> {
            for (JsonObject scale : c.store.owned("scales", c.user)) {
                if (c.var("id").equals(Store.str(scale, "id")) || c.var("id").equals(Store.str(scale, "scaleId"))) {
                    c.store.remove("scales", scale);
                    return null;
                }
            }
            throw Reply.error(404, "Scale not found");
        });
        s.route("GET", user + "measurements/latest", c -> {
            List<JsonObject> all = measurements(c);
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        s.route("POST", user + "measurements", c -> {
            JsonObject m = c.object();
            m.remove("id");
            m.add("userId", c.user.get("id"));
            if (!Store.hasValue(m, "createdAt")) {
                m.addProperty("createdAt", Store.now());
            }
            if (!Store.hasValue(m, "syncDate")) {
                m.add("syncDate", m.get("createdAt"));
            }
            c.store.own("measurements", c.user, m);
            return MemberRoutes.withoutOwner(m);
        });
        s.route("PUT", user + "measurements", c -> {
            JsonObject body = c.object();
            JsonObject m = c.store.ownedById("measurements", c.user, Store.str(body, "id"));
            if (m == null) {
                throw Reply.error(404, "Measurement not found");
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                m.add(e.getKey(), e.getValue());
            }
            return MemberRoutes.withoutOwner(m);
        });
        s.route("DELETE", user + "measurements", c -> {
            JsonObject m = c.store.ownedById("measurements", c.user, Store.str(c.object(), "id"));
            if (m == null) {
                throw Reply.error(404, "Measurement not found");
            }
            c.store.remove("measurements", m);
            return null;
        });
        s.route("POST", user + "measurements/check", c -> {
            String day = Store.day(Store.str(c.object(), "syncDate"));
            JsonObject out = new JsonObject();
            for (JsonObject m : measurements(c)) {
                if (day != null && day.equals(Store.day(Store.str(m, "createdAt")))) {
                    out.add("lastWeightMeasurement", m);
                }
            }
            return out;
        });
        s.route("GET", user + "measurements/history", c -> {
            List<JsonObject> all = measurements(c);
            java.util.Collections.reverse(all);
            Map<String, JsonObject> weeks = new LinkedHashMap<>();
            for (JsonObject m : all) {
                LocalDate date = LocalDate.parse(Store.day(Store.str(m, "createdAt")));
                LocalDate first = date.minusDays(date.getDayOfWeek().getValue() - 1);
                JsonObject week = weeks.computeIfAbsent(first.toString(), k -> {
                    JsonObject w = new JsonObject();
                    w.addProperty("firstDayOfWeek", first.toString());
                    w.addProperty("lastDayOfWeek", first.plusDays(6).toString());
                    w.addProperty("week", date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
                    w.add("items", new JsonArray());
                    return w;
                });
                week.getAsJsonArray("items").add(m);
            }
            List<JsonObject> list = new ArrayList<>(weeks.values());
            int size = Math.max(1, c.intQuery("size", 10));
            int page = Math.max(0, c.intQuery("page", 0));
            // the app asks for "size" weeks after the first "skip" ones
            int skip = Math.max(0, c.intQuery("skip", page * size));
            List<JsonObject> slice = list.subList(Math.min(list.size(), skip), Math.min(list.size(), skip + size));
            JsonObject out = new JsonObject();
            out.add("syncHistories", Store.array(slice));
            out.addProperty("measurement", MemberRoutes.measurementSetting(c));
            out.addProperty("totalCurrentPage", slice.size());
            JsonObject paging = new JsonObject();
            paging.addProperty("page", page);
            paging.addProperty("size", size);
            paging.addProperty("total", list.size());
            out.add("paging", paging);
            return out;
        });
        s.route("GET", user + "measurements/graph", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : measurements(c)) {
                if (ActivityRoutes.inRange(Store.str(m, "createdAt"), c.query("fromDate"), null)) {
                    out.add(m);
                }
            }
            JsonObject response = new JsonObject();
            response.add("measurements", out);
            return response;
        });
    }

    // region readings

    private static List<JsonObject> readings(Call c, String type) {
        String source = c.query("dataSourceIdentifier");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.owned("healthData", c.user)) {
            boolean sourceMatches = source == null || source.isEmpty() || Store.bool(r, "isManual")
                    || !r.has("dataSourceIdentifier") || source.equalsIgnoreCase(Store.str(r, "dataSourceIdentifier"));
            if (type.equals(Store.str(r, "type")) && sourceMatches) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing(r -> String.valueOf(Store.str(r, "startedAt"))));
        return out;
    }

    private static JsonObject reading(JsonObject r) {
        JsonObject out = MemberRoutes.withoutOwner(r);
        out.remove("type");
        return out;
    }

    /** Stores a reading; a synced one replaces the one of the same type, source and start. */
    private static JsonObject save(Call c, String type, JsonObject value, boolean manual) {
        value.remove("id");
        value.addProperty("type", type);
        value.addProperty("isManual", manual);
        if (!Store.hasValue(value, "startedAt")) {
            value.addProperty("startedAt", Store.now());
        }
        if (!manual) {
            for (JsonObject r : c.store.owned("healthData", c.user)) {
                if (type.equals(Store.str(r, "type")) && !Store.bool(r, "isManual")
                        && String.valueOf(Store.str(value, "startedAt")).equals(Store.str(r, "startedAt"))
                        && String.valueOf(Store.str(value, "dataSourceIdentifier")).equals(String.valueOf(Store.str(r, "dataSourceIdentifier")))) {
                    c.store.remove("healthData", r);
                }
            }
        }
        return c.store.own("healthData", c.user, value);
    }

    /** The day's total for summable types; the day's last reading for the others. */
    private static JsonObject daySum(Call c, String type, String day) {
        JsonObject out = null;
        String key = VALUE_KEYS.get(type);
        int total = 0;
        for (JsonObject r : readings(c, type)) {
            if (!day.equals(Store.day(Store.str(r, "startedAt")))) {
                continue;
            }
            if (out == null || key == null) {
                out = reading(r);
            }
            if (key != null) {
                total += Store.integer(r, key, 0);
            }
        }
        if (out == null) {
            out = new JsonObject();
        }
        if (key != null) {
            out.addProperty(key, total);
        }
        return out;
    }

    private static JsonObject availableDates(Call c, String type) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject r : readings(c, type)) {
            String day = Store.day(Store.str(r, "startedAt"));
            if (ActivityRoutes.inRange(day, c.query("startDate"), c.query("endDate"))) {
                days.add(day);
            }
        }
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("availableDates", list);
        return out;
    }

    private static JsonObject targetRange(Call c) {
        JsonElement mine = c.user.get("bgm_target_range");
        if (mine != null && mine.isJsonObject()) {
            return mine.getAsJsonObject();
        }
        JsonObject shared = c.store.object("bgmTargetRange");
        return shared == null ? new JsonObject() : shared;
    }

    // endregion

    private static List<JsonObject> measurements(Call c) {
        List<JsonObject> all = copies(c.store.owned("measurements", c.user));
        all.sort(Comparator.comparing(m -> String.valueOf(Store.str(m, "createdAt"))));
        return all;
    }

    private static List<JsonObject> copies(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            out.add(MemberRoutes.withoutOwner(r));
        }
        return out;
    }
}
