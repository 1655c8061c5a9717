// Stand-in for the app's nutrition service: food logs by text or photo, edits, ratings, favourites, feedback and food settings.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The analysis engine stands in as a lookup in the seed's "foodCatalog" (name, "keywords", a
 * reference "photo" beside the seed, quantity, units and grams of carbohydrates, fiber, protein,
 * fat): a text meal is made of the foods named in it; a photo shows the food whose reference photo
 * is nearest to it in average colour, within {@link #LIKENESS} (the app uploads its own re-encoded
 * crop under a name of its own, so the pixels are what tells); nothing found is FOOD_NOT_DETECTED.
 * Entries are records of "foodLogs"; settings are kept on the user, over the seed's
 * "foodSettingsDefaults".
 */
final class FoodRoutes {

    private static final String[] MACROS = {"carbohydrates", "fiber", "protein", "fat"};

    private FoodRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/v1/my-food", c -> {
            String date = c.query("date");
            List<JsonObject> entries = new ArrayList<>();
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject entry : c.store.owned("foodLogs", c.user)) {
                days.add(Store.day(Store.str(entry, "dateTime")));
                if (date == null || date.equals(Store.day(Store.str(entry, "dateTime")))) {
                    entries.add(entry(entry));
                }
            }
            entries.sort((a, b) -> Store.str(a, "dateTime").compareTo(Store.str(b, "dateTime")));
            JsonObject out = new JsonObject();
            out.add("entries", Store.array(entries));
            JsonArray logged = new JsonArray();
            days.forEach(logged::add);
            out.add("loggedDates", logged);
            out.add("summarySpecs", summarySpecs(c));
            return out;
        });
        s.route("GET", "api/v1/my-food/favorite_search", c -> {
            String keyword = c.query("keyword");
            List<JsonObject> favorites = new ArrayList<>();
            for (JsonObject entry : c.store.owned("foodLogs", c.user)) {
                if (Store.bool(entry, "isFavorite") && (keyword == null || keyword.isBlank()
                        || String.valueOf(Store.lower(Store.str(entry, "title"))).contains(Store.lower(keyword.trim())))) {
                    favorites.add(entry(entry));
                }
            }
            boolean ascending = "asc".equalsIgnoreCase(c.query("direction"));
            favorites.sort((a, b) -> ascending ? Store.str(a, "dateTime").compareTo(Store.str(b, "dateTime"))
                    : Store.str(b, "dateTime").compareTo(Store.str(a, "dateTime")));
            int size = c.intQuery("size", favorites.size());
            // Pages count from 1, as the app asks for them.
            int from = Math.min(favorites.size(), Math.max(c.intQuery("page", 1) - 1, 0) * Math.max(size, 1));
            JsonObject out = new JsonObject();
            out.add("entries", Store.array(favorites.subList(from, Math.min(favorites.size(), from + Math.max(size, 0)))));
            out.add("loggedDates", new JsonArray());
            return out;
        });
        s.route("POST", "api/v1/my-food", c -> {
            Map<String, Part> parts = multipart(c);
            Part details = parts.get("details");
            Part image = parts.get("photo");
            if (details == null || image == null) {
                throw error(c, 400, "UNSUPPORTED_IMAGE_FORMAT");
            }
            JsonObject body = JsonParser.parseString(new String(details.data, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray components = pictured(c, image.data);
            if (components.size() == 0) {
                throw error(c, 422, "FOOD_NOT_DETECTED");
            }
            String photo = UUID.randomUUID() + ".jpg";
            c.store.files.put(photo, image.data);
            JsonObject entry = create(c, body, components, "PHOTO");
            entry.addProperty("imageType", "PHOTO");
            entry.addProperty("imageUrl", c.origin + "/uploads/" + photo);
            return entry(entry);
        });
        s.route("POST", "api/v1/my-food/analyze-by-text", c -> {
            JsonObject body = c.object();
            JsonArray components = detect(c, Store.str(body, "description"));
            if (components.size() == 0) {
                throw error(c, 422, "FOOD_NOT_DETECTED");
            }
            JsonObject entry = create(c, body, components, "TEXT");
            entry.add("mealDescription", body.get("description"));
            return entry(entry);
        });
        s.route("PUT", "api/v1/my-food/{foodId}", c -> {
            JsonObject entry = food(c);
            JsonObject body = c.object();
            for (String key : new String[]{"dateTime", "timeZone", "mealType", "title"}) {
                if (Store.hasValue(body, key)) {
                    entry.add(key, body.get(key));
                }
            }
            if (body.has("components") && body.get("components").isJsonArray()) {
                JsonArray details = new JsonArray();
                for (JsonElement e : body.getAsJsonArray("components")) {
                    if (!Store.hasValue(e.getAsJsonObject(), "name")) {
                        throw error(c, 400, "INVALID_COMPONENT_INPUT");
                    }
                    details.add(portion(c, e.getAsJsonObject()));
                }
                entry.add("componentDetails", details);
                entry.add("components", names(details));
            }
            entry.add("feedback", feedback(c, entry));
            return entry(entry);
        });
        s.route("POST", "api/v1/my-food/{foodId}/update-photo", c -> {
            JsonObject entry = food(c);
            Part image = multipart(c).get("photo");
            if (image == null) {
                throw error(c, 400, "UNSUPPORTED_IMAGE_FORMAT");
            }
            String photo = UUID.randomUUID() + ".jpg";
            c.store.files.put(photo, image.data);
            entry.addProperty("imageUrl", c.origin + "/uploads/" + photo);
            return entry(entry);
        });
        s.route("DELETE", "api/v1/my-food/{foodId}", c -> {
            c.store.remove("foodLogs", food(c));
            throw Reply.of(204, null);
        });
        s.route("PUT", "api/v1/my-food/{foodId}/rate", c -> {
            JsonObject entry = food(c);
            if (Store.hasValue(entry, "rating")) {
                throw error(c, 409, "ALREADY_RATED");
            }
            JsonObject body = c.object();
            JsonObject rating = new JsonObject();
            rating.add("score", body.get("score"));
            rating.add("comment", body.get("comment"));
            entry.add("rating", rating);
            return entry(entry);
        });
        s.route("PUT", "api/v1/my-food/{foodId}/favorite", c -> {
            JsonObject entry = food(c);
            entry.addProperty("isFavorite", Store.bool(c.object(), "isFavorite"));
            return entry(entry);
        });
        s.route("POST", "api/v1/my-food/{foodId}/feedback", c -> {
            JsonObject entry = food(c);
            entry.add("feedback", feedback(c, entry));
            return entry(entry);
        });
        s.route("POST", "api/v1/my-food/{foodId}/clone-meal", c -> {
            JsonObject source = food(c);
            JsonObject body = c.object();
            JsonObject copy = source.deepCopy();
            copy.remove("id");
            copy.remove("rating");
            copy.addProperty("isFavorite", false);
            for (String key : new String[]{"dateTime", "timeZone", "mealType"}) {
                if (Store.hasValue(body, key)) {
                    copy.add(key, body.get(key));
                }
            }
            copy.addProperty("id", UUID.randomUUID().toString());
            copy.addProperty("mealSource", "FAVORITE");
            c.store.list("foodLogs").add(copy);
            copy.add("feedback", feedback(c, copy));
            return entry(copy);
        });
        s.route("GET", "api/v1/my-food/components/suggest", c -> {
            String q = Store.lower(c.query("q"));
            JsonArray out = new JsonArray();
            for (JsonObject food : c.store.all("foodCatalog")) {
                if (q == null || String.valueOf(Store.lower(Store.str(food, "name"))).contains(q)) {
                    out.add(Store.str(food, "name"));
                }
            }
            return out;
        });
        s.route("GET", "api/v1/my-food-settings/{drarirelId}", c -> {
            own(c);
            JsonElement settings = c.user.get("food_settings");
            if (settings == null) {
                // A member who has saved no settings yet: the app then shows its first-time setup.
                throw Reply.of(204, null);
            }
            return settings(c, settings.getAsJsonObject());
        });
        s.route("POST", "api/v1/my-food-settings/{drarirelId}", c -> {
            own(c);
            JsonObject settings = Store.child(c.user, "food_settings");
            for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                settings.add(e.getKey(), e.getValue());
            }
            if (!settings.has("createdAt")) {
                settings.addProperty("createdAt", Store.now());
            }
            settings.addProperty("updatedAt", Store.now());
            return settings(c, settings);
        });
    }

    // region entries

    private static JsonObject food(Call c) {
        JsonObject entry = c.store.ownedById("foodLogs", c.user, c.var("foodId"));
        if (entry == null) {
            throw error(c, 404, "INVALID_ID");
        }
        return entry;
    }

    private static JsonObject create(Call c, JsonObject request, JsonArray components, String source) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", UUID.randomUUID().toString());
        entry.addProperty("owner", c.email());
        entry.add("dateTime", Store.hasValue(request, "dateTime") ? request.get("dateTime") : new com.google.gson.JsonPrimitive(Store.now()));
        entry.add("timeZone", request.get("timeZone"));
        entry.add("mealType", request.get("mealType"));
        entry.addProperty("mealSource", Store.hasValue(request, "mealSource") ? Store.str(request, "mealSource") : source);
        entry.addProperty("title", String.join(", ", names(components).asList().stream().map(JsonElement::getAsString).toList()));
        entry.add("componentDetails", components);
        entry.add("components", names(components));
        entry.addProperty("isFavorite", false);
        entry.add("feedback", feedback(c, entry));
        c.store.list("foodLogs").add(entry);
        return entry;
    }

    private static JsonObject entry(JsonObject entry) {
        return MemberRoutes.withoutOwner(entry);
    }

    private static JsonArray names(JsonArray components) {
        JsonArray out = new JsonArray();
        for (JsonElement e : components) {
            out.add(Store.str(e.getAsJsonObject(), "name"));
        }
        return out;
    }

    /** The catalog foods whose name or keywords occur in the text, as component details. */
    private static JsonArray detect(Call c, String text) {
        JsonArray out = new JsonArray();
        String lower = Store.lower(text == null ? "" : text);
        for (JsonObject food : c.store.all("foodCatalog")) {
            boolean found = lower.contains(String.valueOf(Store.lower(Store.str(food, "name"))));
            for (JsonElement k : Points.array(food.deepCopy(), "keywords")) {
                found |= lower.contains(Store.lower(k.getAsString()));
            }
            if (found) {
                out.add(component(food));
            }
        }
        return out;
    }

    /** How far apart (in RGB) a photo's average colour may be from a reference photo's and still show its food. */
    private static final double LIKENESS = 40;

    /**
     * The catalog food whose reference photo is nearest in average colour to the image, as
     * component details; none where the data is no image or no reference photo is near enough.
     */
    private static JsonArray pictured(Call c, byte[] image) throws IOException {
        JsonArray out = new JsonArray();
        float[] shown = averageColour(ImageIO.read(new ByteArrayInputStream(image)));
        if (shown == null) {
            return out;
        }
        double nearest = LIKENESS;
        for (JsonObject food : c.store.all("foodCatalog")) {
            if (!Store.hasValue(food, "photo")) {
                continue;
            }
            float[] reference = averageColour(ImageIO.read(c.store.folder.resolve(Store.str(food, "photo")).toFile()));
            double distance = Math.sqrt(Math.pow(shown[0] - reference[0], 2) + Math.pow(shown[1] - reference[1], 2)
                    + Math.pow(shown[2] - reference[2], 2));
            if (distance <= nearest) {
                nearest = distance;
                out = new JsonArray();
                out.add(component(food));
            }
        }
        return out;
    }

    /** The image's mean red, green and blue; null for no image. */
    private static float[] averageColour(BufferedImage image) {
        if (image == null) {
            return null;
        }
        long[] sum = new long[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += rgb >> 16 & 0xff;
                sum[1] += rgb >> 8 & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        float pixels = image.getWidth() * image.getHeight();
        return new float[]{sum[0] / pixels, sum[1] / pixels, sum[2] / pixels};
    }

    /** A catalog food as a component's details. */
    private static JsonObject component(JsonObject food) {
        JsonObject component = food.deepCopy();
        component.remove("keywords");
        component.remove("photo");
        if (!component.has("mode")) {
            component.addProperty("mode", "PORTION_SIZE");
        }
        return component;
    }

    /** The app's volume units in teaspoons; other units convert only to themselves. */
    private static final Map<String, Float> VOLUME = Map.of("tsp", 1f, "tbsp", 3f, "cups", 48f);

    /**
     * A component sized by portion that names a catalog food, with the food's macronutrients for
     * its quantity and units (the food's own portion where it gives none); any other as sent.
     */
    private static JsonObject portion(Call c, JsonObject component) {
        if (!"PORTION_SIZE".equals(Store.str(component, "mode"))) {
            return component;
        }
        for (JsonObject food : c.store.all("foodCatalog")) {
            if (!Store.str(food, "name").equalsIgnoreCase(Store.str(component, "name"))) {
                continue;
            }
            String units = Store.hasValue(component, "units") ? Store.str(component, "units") : Store.str(food, "units");
            float quantity = (Store.hasValue(component, "quantity") ? component : food).get("quantity").getAsFloat();
            Float from = VOLUME.get(Store.lower(units));
            Float to = VOLUME.get(Store.lower(Store.str(food, "units")));
            float ratio = units.equalsIgnoreCase(Store.str(food, "units")) ? 1 : from != null && to != null ? from / to : 0;
            if (ratio == 0) {
                return component;
            }
            JsonObject out = component.deepCopy();
            out.addProperty("quantity", quantity);
            out.addProperty("units", units);
            float factor = quantity * ratio / food.get("quantity").getAsFloat();
            for (String macro : MACROS) {
                out.addProperty(macro, Math.round(Store.integer(food, macro, 0) * factor));
            }
            return out;
        }
        return component;
    }

    /** Totals of the meal's macronutrients against the user's daily targets. */
    private static JsonObject feedback(Call c, JsonObject entry) {
        JsonObject targets = targets(c);
        JsonObject out = new JsonObject();
        int[] totals = new int[MACROS.length];
        for (JsonElement e : Points.array(entry, "componentDetails")) {
            for (int i = 0; i < MACROS.length; i++) {
                totals[i] += Store.integer(e.getAsJsonObject(), MACROS[i], 0);
            }
        }
        for (int i = 0; i < MACROS.length; i++) {
            JsonObject macro = new JsonObject();
            int target = Store.integer(targets, MACROS[i], 0);
            macro.addProperty("totalGrams", totals[i]);
            macro.addProperty("dailyTargetGrams", target);
            macro.addProperty("defaultTargetGrams", target);
            macro.addProperty("dailyPercentage", target > 0 ? Math.round(totals[i] * 100f / target) : 0);
            out.add(MACROS[i], macro);
        }
        out.addProperty("carbohydratesToFiberRatio", totals[1] > 0 ? Math.round((float) totals[0] / totals[1]) : 0);
        return out;
    }

    /**
     * The daily summary's specs from the user's targets: each macronutrient's zones by share of its
     * target (fiber is short below it, the others run over above it), fat's target for a low-carb
     * day (the highest fat allowed, below the lowest carbohydrates allowed) and a mixed one.
     */
    private static JsonObject summarySpecs(Call c) {
        JsonObject targets = targets(c);
        JsonObject defaults = c.store.object("foodSettingsDefaults");
        JsonObject ranges = defaults != null && defaults.has("macroDefaults") ? defaults.getAsJsonObject("macroDefaults") : new JsonObject();
        JsonObject settings = c.user.getAsJsonObject("food_settings");
        boolean custom = "CUSTOM".equals(Store.str(settings, "macronutrientTargetMode"));
        Object[] over = {0, "LOW", 0.8, "OPTIMAL", 1.2, "HIGH", 1.5, "EXCESS"};
        JsonObject out = new JsonObject();
        out.add("carbohydrates", spec(Store.integer(targets, "carbohydrates", 0), ranges, "carbohydrates", custom, over));
        out.add("fiber", spec(Store.integer(targets, "fiber", 0), ranges, "fiber", custom, 0, "INSUFFICIENT", 0.5, "LOW", 1, "OPTIMAL"));
        out.add("protein", spec(Store.integer(targets, "protein", 0), ranges, "protein", custom, over));
        out.add("fatMixed", spec(Store.integer(targets, "fat", 0), ranges, "fat", custom, over));
        out.add("fatPrimary", spec(Store.integer(ranges.getAsJsonObject("fat"), "maxGrams", 0), ranges, "fat", custom, over));
        out.addProperty("carbToFiberRatioTarget", Store.integer(targets, "carbToFiber", 0));
        out.addProperty("fuelModeCarbsThresholdGrams", Store.integer(ranges.getAsJsonObject("carbohydrates"), "minGrams", 0));
        return out;
    }

    private static JsonObject spec(int target, JsonObject ranges, String macro, boolean custom, Object... zones) {
        JsonObject spec = new JsonObject();
        spec.addProperty("dailyTargetGrams", target);
        spec.addProperty("defaultTargetGrams", Store.integer(ranges.getAsJsonObject(macro), "defaultGrams", target));
        spec.addProperty("maxDisplayRatio", 2);
        JsonArray healthy = new JsonArray();
        for (int i = 0; i < zones.length; i += 2) {
            JsonObject range = new JsonObject();
            range.addProperty("startRatio", ((Number) zones[i]).floatValue());
            range.addProperty("zone", (String) zones[i + 1]);
            healthy.add(range);
        }
        spec.add("healthyRanges", healthy);
        spec.addProperty("customMode", custom);
        return spec;
    }

    private static JsonObject targets(Call c) {
        JsonObject settings = c.user.getAsJsonObject("food_settings");
        if (settings != null && settings.has("macronutrientTargets") && settings.get("macronutrientTargets").isJsonObject()) {
            return settings.getAsJsonObject("macronutrientTargets");
        }
        JsonObject defaults = c.store.object("foodSettingsDefaults");
        return defaults != null && defaults.has("macronutrientTargets") ? defaults.getAsJsonObject("macronutrientTargets") : new JsonObject();
    }

    // endregion

    private static void own(Call c) {
        if (!c.var("drarirelId").equalsIgnoreCase(Store.str(c.user, "drarirel_id"))) {
            throw error(c, 403, "INVALID_ID");
        }
    }

    private static JsonObject settings(Call c, JsonObject settings) {
        JsonObject defaults = c.store.object("foodSettingsDefaults");
        JsonObject out = defaults == null ? new JsonObject() : defaults.deepCopy();
        for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        out.addProperty("id", Store.str(c.user, "drarirel_id"));
        out.add("drarirelId", c.user.get("drarirel_id"));
        return out;
    }

    /** The nutrition service's error shape: timestamp, status, error, path, errorCode. */
    private static Reply error(Call c, int status, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("timestamp", Store.now());
        body.addProperty("status", status);
        body.addProperty("error", code);
        body.addProperty("path", "/" + c.path);
        body.addProperty("errorCode", code);
        return Reply.of(status, body);
    }

    // region multipart

    private static final class Part {
        String filename;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> multipart(Call c) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String type = c.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundaryText = type.substring(at + 9).replace("\"", "");
        byte[] boundary = ("--" + boundaryText.split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.raw;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            Part part = new Part();
            part.filename = attribute(headers, "filename");
            int dataEnd = next - 2;
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            if (name != null) {
                parts.put(name, part);
            }
            start = next;
        }
        return parts;
    }

    /** The data of the first part that carries a file name. */
    static byte[] firstFile(Call c) {
        for (Part part : multipart(c).values()) {
            if (part.filename != null) {
                return part.data;
            }
        }
        return null;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // endregion
}
