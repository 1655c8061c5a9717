// Stand-in for the app's REST backend: the current program, its paths ("programs" in the API) and practices, discovery and search.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Seed: "program" (ProgramInfo), "paths" (Path), "practices" (Practice; "primaryTopic": {"id"}
 * names its path, "steps" its steps). A user's enrolment and practice progress live in the user's
 * progress. Records may carry "featured": true for the featured lists.
 */
final class ProgramRoutes {

    private ProgramRoutes() {
    }

    static void register(BackendServer s) {
        Points.register(s);
        s.route("GET", "client/v2/user/current-program", c -> {
            JsonObject program = c.store.object("program");
            if (program == null) {
                throw Reply.error(404, "No current program");
            }
            return program;
        });

        // paths
        s.route("GET", "client/v2/programs", c -> {
            String category = c.query("category_id");
            return page(c, paths(c, p -> category == null || category.equals(categoryId(p))));
        });
        s.route("GET", "client/v2/programs/my_programs", c -> paths(c, ProgramRoutes::enrolled));
        s.route("GET", "client/v2/programs/required-and-enrolled-paths",
                c -> paths(c, p -> Store.bool(p, "required") || enrolled(p)));
        s.route("GET", "client/v2/programs/completed_programs", c -> paths(c, p -> Store.bool(p, "completed")));
        s.route("GET", "client/v2/programs/inprogress_programs",
                c -> paths(c, p -> enrolled(p) && !Store.bool(p, "completed")));
        s.route("GET", "client/v2/programs/timeline", c -> paths(c, p -> enrolled(p) || Store.bool(p, "completed")));
        s.route("GET", "client/v2/programs/recommended_programs",
                c -> paths(c, p -> !enrolled(p) && !Store.bool(p, "completed")));
        s.route("GET", "client/v2/programs/total_enrolled_paths", c -> {
            JsonObject total = new JsonObject();
            total.addProperty("total", paths(c, ProgramRoutes::enrolled).size());
            return total;
        });
        s.route("GET", "client/v2/programs/by_category", c -> byCategory(c, "paths", paths(c, null)));
        s.route("GET", "client/v2/programs/enrolled_programs_statistic", c -> {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonElement e : paths(c, null)) {
                JsonObject path = e.getAsJsonObject();
                JsonObject category = path.getAsJsonObject("category");
                if (category == null) {
                    continue;
                }
                JsonObject out = categories.computeIfAbsent(Store.str(category, "id"), k -> {
                    JsonObject copy = category.deepCopy();
                    copy.addProperty("enrolledProgramCount", 0);
                    return copy;
                });
                if (enrolled(path)) {
                    out.addProperty("enrolledProgramCount", Store.integer(out, "enrolledProgramCount", 0) + 1);
                }
            }
            return Store.array(new ArrayList<>(categories.values()));
        });
        s.route("GET", "client/v2/programs/refsearch", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : paths(c, p -> matches(p, c.query("query")))) {
                JsonObject ref = new JsonObject();
                ref.add("id", e.getAsJsonObject().get("id"));
                ref.addProperty("name", title(e.getAsJsonObject()));
                out.add(ref);
            }
            return out;
        });
        s.route("GET", "client/v2/programs/collection/{id}", c -> {
            JsonObject collection = c.store.byId("programCollections", c.intVar("id"));
            if (collection == null) {
                throw Reply.error(404, "Collection not found");
            }
            return collection;
        });
        s.route("GET", "client/v2/programs/{id}", c -> pathView(c, sharedPath(c)));
        s.route("PUT", "client/v2/programs/{id}", c -> {
            JsonObject path = sharedPath(c);
            c.store.progress(c.user, "paths", Store.integer(path, "id", 0)).addProperty("viewed_at", Store.now());
            return null;
        });
        s.route("POST", "client/v2/programs/{id}/enroll", c -> {
            JsonObject path = sharedPath(c);
            JsonObject mine = c.store.progress(c.user, "paths", Store.integer(path, "id", 0));
            if (!Store.bool(mine, "enrolled")) {
                mine.addProperty("enrolled", true);
                mine.addProperty("joined", true);
                mine.addProperty("enrolled_date", Store.now());
                mine.addProperty("joined_at", Store.now());
            }
            return null;
        });
        s.route("POST", "client/v2/programs/{id}/unenroll", c -> {
            JsonObject path = sharedPath(c);
            JsonObject mine = c.store.progress(c.user, "paths", Store.integer(path, "id", 0));
            mine.addProperty("enrolled", false);
            mine.addProperty("joined", false);
            mine.remove("enrolled_date");
            mine.remove("joined_at");
            return null;
        });
        s.route("GET", "client/v2/programs/{id}/validate", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("isValidToEnroll", !enrolled(pathView(c, sharedPath(c))));
            return out;
        });
        s.route("POST", "client/v2/programs/{id}/agree-terms-and-conditions", c -> {
            c.store.progress(c.user, "paths", Store.integer(sharedPath(c), "id", 0))
                    .addProperty("terms_accepted_at", Store.now());
            return null;
        });
        s.route("GET", "client/v2/programs/{id}/practices", c -> {
            JsonObject path = sharedPath(c);
            JsonArray out = new JsonArray();
            for (JsonObject practice : practicesOf(c.store, Store.integer(path, "id", 0))) {
                out.add(practiceView(c.store, c.user, practice));
            }
            return out;
        });
        s.route("GET", "client/v2/programs/{id}/references", c -> references(sharedPath(c)));
        s.route("GET", "client/v2/programs/{id}/rating", c -> rating(c, "paths", sharedPath(c)));
        s.route("POST", "client/v2/programs/{id}/rating", c -> rate(c, "paths", sharedPath(c)));

        // practices
        s.route("GET", "client/v2/practices", c -> {
            String category = c.query("category_id");
            return page(c, practices(c, p -> category == null || category.equals(categoryId(p))));
        });
        s.route("GET", "client/v2/practices/group-by-categories", c -> byCategory(c, "practices", practices(c, null)));
        s.route("GET", "client/v2/practices/last-five-viewed", c -> {
            List<JsonObject> viewed = new ArrayList<>();
            for (JsonElement e : practices(c, p -> p.has("viewedAt"))) {
                viewed.add(e.getAsJsonObject());
            }
            viewed.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "viewedAt")).reversed());
            return Store.array(viewed.subList(0, Math.min(5, viewed.size())));
        });
        s.route("GET", "client/v2/practices/refsearch", c -> practices(c, p -> matches(p, c.query("query"))));
        s.route("GET", "client/v2/practices/{id}", c -> {
            JsonObject practice = sharedPractice(c, c.intVar("id"));
            c.store.progress(c.user, "practices", c.intVar("id")).addProperty("viewedAt", Store.now());
            return practiceView(c.store, c.user, practice);
        });
        s.route("POST", "client/v2/practices/{id}", ProgramRoutes::startPractice);
        s.route("POST", "client/v2/active/practices/{id}", ProgramRoutes::completePractice);
        s.route("GET", "client/v2/practices/{id}/references", c -> references(sharedPractice(c, c.intVar("id"))));
        s.route("GET", "client/v2/practices/{id}/rating", c -> rating(c, "practices", sharedPractice(c, c.intVar("id"))));
        s.route("POST", "client/v2/practices/{id}/rating", c -> rate(c, "practices", sharedPractice(c, c.intVar("id"))));

        // discovery
        s.route("GET", "client/v2/targeting/paths", ProgramRoutes::discovery);
        s.route("GET", "client/v2/discovery", ProgramRoutes::discovery);
        s.route("GET", "client/v2/discovery/featured", c -> {
            JsonObject out = new JsonObject();
            out.add("paths", paths(c, p -> Store.bool(p, "featured")));
            out.add("practices", practices(c, p -> Store.bool(p, "featured")));
            return out;
        });
        s.route("GET", "client/v2/discovery/search", c -> {
            String query = c.query("query");
            JsonObject out = new JsonObject();
            out.add("paths", paths(c, p -> matches(p, query)));
            out.add("practices", practices(c, p -> matches(p, query)));
            out.add("habits", HabitRoutes.habits(c, h -> matches(h, query)));
            return out;
        });
    }

    // region paths

    static boolean enrolled(JsonObject path) {
        return Store.bool(path, "enrolled") || Store.bool(path, "joined");
    }

    private static JsonObject sharedPath(Call c) {
        JsonObject path = c.store.byId("paths", c.intVar("id"));
        if (path == null) {
            throw Reply.error(404, "Path not found");
        }
        return path;
    }

    static JsonArray paths(Call c, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject path : c.store.all("paths")) {
            JsonObject view = pathView(c, path);
            if (test == null || test.test(view)) {
                out.add(view);
            }
        }
        return out;
    }

    /** The path as the user sees it: enrolment, practice progress and the practice to do next. */
    static JsonObject pathView(Call c, JsonObject path) {
        return pathView(c.store, c.user, path);
    }

    static JsonObject pathView(Store store, JsonObject user, JsonObject path) {
        JsonObject view = store.view(user, "paths", path);
        if (!view.has("resources")) {
            view.add("resources", new JsonArray()); // a path always lists its resources
        }
        List<JsonObject> practices = practicesOf(store, Store.integer(path, "id", 0));
        if (practices.isEmpty()) {
            return view;
        }
        int done = 0;
        JsonObject next = null;
        int nextIndex = 0;
        for (int i = 0; i < practices.size(); i++) {
            if (practiceDone(store, user, practices.get(i))) {
                done++;
            } else if (next == null) {
                next = practices.get(i);
                nextIndex = i;
            }
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("total", practices.size());
        progress.addProperty("completed", done);
        progress.addProperty("total_count", practices.size());
        progress.addProperty("completed_count", done);
        view.add("progress", progress);
        view.add("practice_progress", progress.deepCopy());
        view.addProperty("practice_count", practices.size());
        view.addProperty("num_practices", practices.size());
        view.addProperty("completed_practice_num", done);
        if (next != null && enrolled(view)) {
            JsonObject active = new JsonObject();
            active.add("id", next.get("id"));
            active.add("currentPracticeId", next.get("id"));
            active.addProperty("currentPracticeName", title(next));
            active.add("currentPracticeBackground", next.get("background"));
            active.addProperty("practiceIndex", nextIndex);
            active.addProperty("isUnlocked", true);
            view.add("active_practice", active);
            view.add("enrolled_practice_id", next.get("id"));
            JsonObject nextPractice = new JsonObject();
            nextPractice.add("id", next.get("id"));
            nextPractice.addProperty("name", title(next));
            nextPractice.addProperty("available", true);
            view.add("next_practice", nextPractice);
        }
        return view;
    }

    // endregion

    // region practices

    static List<JsonObject> practicesOf(Store store, int pathId) {
        return store.where("practices", p -> {
            JsonObject topic = p.getAsJsonObject("primaryTopic");
            return topic != null && Store.integer(topic, "id", -1) == pathId;
        });
    }

    private static JsonObject sharedPractice(Call c, int id) {
        JsonObject practice = c.store.byId("practices", id);
        if (practice == null) {
            throw Reply.error(404, "Practice not found");
        }
        return practice;
    }

    private static int steps(JsonObject practice) {
        JsonElement steps = practice.get("steps");
        return steps != null && steps.isJsonArray() ? Math.max(1, steps.getAsJsonArray().size()) : 1;
    }

    private static boolean practiceDone(Store store, JsonObject user, JsonObject practice) {
        int id = Store.integer(practice, "id", 0);
        return store.hasProgress(user, "practices", id) && store.progress(user, "practices", id).has("completedAt");
    }

    /** The practice with its step progress: all steps done once completed. */
    static JsonObject practiceView(Store store, JsonObject user, JsonObject practice) {
        JsonObject view = store.view(user, "practices", practice);
        for (JsonElement step : Points.array(view, "steps")) {
            if (!step.getAsJsonObject().has("resources")) {
                step.getAsJsonObject().add("resources", new JsonArray()); // a step always lists its resources
            }
            if (!step.getAsJsonObject().has("inputs")) {
                step.getAsJsonObject().add("inputs", new JsonArray()); // and its inputs
            }
        }
        JsonObject topic = practice.getAsJsonObject("primaryTopic");
        JsonObject path = topic == null ? null : store.byId("paths", Store.integer(topic, "id", 0));
        if (path != null) { // the primary topic is the practice's path, named
            JsonObject named = topic.deepCopy();
            for (String key : new String[]{"name", "title", "program_name"}) {
                named.add(key, path.get(key));
            }
            view.add("primaryTopic", named);
        }
        int total = steps(practice);
        int id = Store.integer(practice, "id", 0);
        int done = practiceDone(store, user, practice) ? total
                : store.hasProgress(user, "practices", id) ? Store.integer(store.progress(user, "practices", id), "completedSteps", 0) : 0;
        JsonObject progress = new JsonObject();
        progress.addProperty("total_steps", total);
        progress.addProperty("completed_count", done);
        progress.addProperty("total", total);
        progress.addProperty("completed", done);
        view.add("progress", progress);
        view.addProperty("total_steps", total);
        if (!view.has("isAvailable")) {
            view.addProperty("isAvailable", true);
        }
        if (!view.has("isUnlocked")) {
            view.addProperty("isUnlocked", true);
        }
        if (!view.has("unlockedAt")) {
            view.addProperty("unlockedAt", Store.now());
        }
        return view;
    }

    private static JsonArray practices(Call c, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject practice : c.store.all("practices")) {
            JsonObject view = practiceView(c.store, c.user, practice);
            if (test == null || test.test(view)) {
                out.add(view);
            }
        }
        return out;
    }

    /** Starting (forcing) a practice opens an active practice, whose id the completion names. */
    private static Object startPractice(Call c) {
        JsonObject practice = sharedPractice(c, c.intVar("id"));
        JsonObject active = new JsonObject();
        active.add("practiceId", practice.get("id"));
        active.addProperty("standalone", "true".equals(c.query("standalone")));
        active.addProperty("startedAt", Store.now());
        c.store.own("activePractices", c.user, active);
        c.store.progress(c.user, "practices", c.intVar("id")).addProperty("startedAt", Store.now());
        JsonObject out = new JsonObject();
        out.add("practice_id", active.get("id"));
        out.addProperty("points", Store.integer(practice, "point", 0));
        return out;
    }

    /**
     * Completes one step of an active practice (or, when no active one has the id, of the practice
     * itself); completing its last step completes the practice and awards its points; finishing a
     * path's last practice completes the path and awards its points.
     */
    private static Object completePractice(Call c) {
        JsonObject active = c.store.ownedById("activePractices", c.user, c.var("id"));
        int practiceId = active != null ? Store.integer(active, "practiceId", 0) : c.intVar("id");
        JsonObject practice = sharedPractice(c, practiceId);
        JsonObject out = new JsonObject();
        JsonObject mine = c.store.progress(c.user, "practices", practiceId);
        mine.add("variables", c.json());
        if (mine.has("completedAt")) {
            return out;
        }
        int done = Store.integer(mine, "completedSteps", 0) + 1;
        mine.addProperty("completedSteps", done);
        if (done < steps(practice)) {
            return out;
        }
        if (active != null) {
            active.addProperty("completedAt", Store.now());
        }
        mine.addProperty("completedAt", Store.now());
        int points = Store.integer(practice, "point", 0);
        JsonObject topic = practice.getAsJsonObject("primaryTopic");
        Integer pathId = topic == null ? null : Store.integer(topic, "id", 0);
        Points.award(c.store, c.user, points, "HPCONTENT", "PRACTICES", practiceId, title(practice), pathId);
        out.add("incentivePracticeResult", incentive(c, practice, points));
        JsonObject path = pathId == null ? null : c.store.byId("paths", pathId);
        if (path != null) {
            JsonObject view = pathView(c, path);
            JsonObject progress = view.getAsJsonObject("progress");
            if (progress != null && Store.integer(progress, "completed", 0) >= Store.integer(progress, "total", 1)
                    && !Store.bool(view, "completed")) {
                JsonObject pathMine = c.store.progress(c.user, "paths", pathId);
                pathMine.addProperty("completed", true);
                pathMine.addProperty("completed_date", Store.now());
                pathMine.addProperty("completed_at", Store.now());
                int pathPoints = Store.integer(path, "point", 0);
                Points.award(c.store, c.user, pathPoints, "HPCONTENT", "PATHS", pathId, title(path), pathId);
                out.add("incentivePathResult", incentive(c, path, pathPoints));
            }
        }
        return out;
    }

    private static JsonObject incentive(Call c, JsonObject record, int points) {
        JsonObject status = Points.status(c.store, c.user);
        JsonObject out = new JsonObject();
        out.add("id", record.get("id"));
        out.addProperty("points", points);
        out.addProperty("total_point", c.store.points(c.user));
        out.addProperty("current_level", Store.integer(status, "currentLevel", 0));
        out.addProperty("total_level", Points.array(status, "userlevels").size());
        out.addProperty("description", title(record));
        return out;
    }

    // endregion

    // region shared helpers

    private static Object discovery(Call c) {
        JsonObject out = new JsonObject();
        out.add("paths", paths(c, p -> !enrolled(p) && !Store.bool(p, "completed") && !"REVIVE".equals(Store.str(p, "type"))));
        out.add("availablePaths", paths(c, p -> !enrolled(p)));
        out.add("revivePaths", paths(c, p -> "REVIVE".equals(Store.str(p, "type"))));
        out.add("practices", practices(c, p -> Store.bool(p, "standAlone")));
        out.add("habits", HabitRoutes.habits(c, h -> !Store.bool(h, "isActive")));
        return out;
    }

    /** limit and offset, when given, cut a page out of the list. */
    static JsonArray page(Call c, JsonArray all) {
        int limit = c.intQuery("limit", 0);
        int offset = c.intQuery("offset", 0);
        if (limit <= 0 && offset <= 0) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (int i = offset; i < all.size() && (limit <= 0 || out.size() < limit); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonArray byCategory(Call c, String key, JsonArray items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int limit = c.intQuery("limit", 0);
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject category = item.getAsJsonObject("category");
            if (category == null) {
                continue;
            }
            JsonObject group = groups.computeIfAbsent(Store.str(category, "id"), k -> {
                JsonObject g = new JsonObject();
                g.add("id", category.get("id"));
                g.add("name", category.get("name"));
                g.add("color", category.get("color"));
                g.add(key, new JsonArray());
                return g;
            });
            JsonArray list = group.getAsJsonArray(key);
            if (limit <= 0 || list.size() < limit) {
                list.add(item);
            }
            group.addProperty(key.equals("practices") ? "practice_count" : "count",
                    Store.integer(group, key.equals("practices") ? "practice_count" : "count", 0) + 1);
        }
        return Store.array(new ArrayList<>(groups.values()));
    }

    static String categoryId(JsonObject record) {
        JsonObject category = record.getAsJsonObject("category");
        return category == null ? null : Store.str(category, "id");
    }

    static String title(JsonObject record) {
        for (String key : new String[]{"title", "name", "displayName"}) {
            if (Store.str(record, key) != null) {
                return Store.str(record, key);
            }
        }
        return "";
    }

    static boolean matches(JsonObject record, String query) {
        if (query == null || query.isBlank()) {
            return true;
        }
        String q = Store.lower(query.trim());
        for (String key : new String[]{"title", "name", "description", "summary"}) {
            String value = Store.lower(Store.str(record, key));
            if (value != null && value.contains(q)) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement references(JsonObject record) {
        JsonElement refs = record.get("references");
        return refs != null && refs.isJsonArray() ? refs : new JsonArray();
    }

    static Object rating(Call c, String kind, JsonObject record) {
        int id = Store.integer(record, "id", 0);
        JsonObject out = new JsonObject();
        out.addProperty("value", c.store.hasProgress(c.user, kind, id)
                ? Store.integer(c.store.progress(c.user, kind, id), "rating", 0) : 0);
        return out;
    }

    static Object rate(Call c, String kind, JsonObject record) {
        c.store.progress(c.user, kind, Store.integer(record, "id", 0))
                .addProperty("rating", Store.integer(c.object(), "value", 0));
        return null;
    }

    // endregion
}
