// Stand-in for the app's REST backend: habits (recommended tasks): committing, settings, reminders and daily completions.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Seed: "habits" (Habit; "point" is earned per completed day). A committed habit's active id is
 * its own id; the days it was done are kept in the user's progress as "completedDays".
 */
final class HabitRoutes {

    private static final int DAYS_SHOWN = 7;

    private HabitRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "client/v2/habits/recommended_tasks", c -> {
            String category = c.query("categoryId");
            return ProgramRoutes.page(c, habits(c, h -> category == null || "0".equals(category)
                    || category.equals(ProgramRoutes.categoryId(h))));
        });
        s.route("GET", "client/v2/habits/recommended_tasks/group-by-category", c -> {
            JsonArray groups = new JsonArray();
            java.util.Map<String, JsonObject> byId = new java.util.LinkedHashMap<>();
            for (JsonElement e : habits(c, null)) {
                JsonObject habit = e.getAsJsonObject();
                JsonObject category = habit.getAsJsonObject("category");
                if (category == null) {
                    continue;
                }
                JsonObject group = byId.computeIfAbsent(Store.str(category, "id"), k -> {
                    JsonObject g = new JsonObject();
                    g.add("id", category.get("id"));
                    g.add("name", category.get("name"));
                    g.add("color", category.get("color"));
                    g.add("actions", new JsonArray());
                    groups.add(g);
                    return g;
                });
                group.getAsJsonArray("actions").add(habit);
            }
            return groups;
        });
        s.route("GET", "client/v2/habits/recommended_tasks/refsearch",
                c -> habits(c, h -> ProgramRoutes.matches(h, c.query("query"))));
        s.route("GET", "client/v2/habits/recommended_tasks/{id}", c -> view(c, shared(c)));
        s.route("POST", "client/v2/habits/recommended_tasks/{id}", c -> {
            JsonObject habit = shared(c);
            activate(c, habit, c.object());
            return view(c, habit);
        });
        s.route("GET", "client/v2/habits/recommended_tasks/{id}/references", c -> {
            JsonElement refs = shared(c).get("references");
            return refs != null && refs.isJsonArray() ? refs : new JsonArray();
        });
        s.route("GET", "client/v2/habits/recommended_tasks/{id}/rating", c -> ProgramRoutes.rating(c, "habits", shared(c)));
        s.route("POST", "client/v2/habits/recommended_tasks/{id}/rating", c -> ProgramRoutes.rate(c, "habits", shared(c)));

        s.route("GET", "client/v2/habits/active/recommended_tasks", c -> habits(c, h -> Store.bool(h, "isActive")));
        s.route("POST", "client/v2/habits/active/recommended_tasks", c -> {
            for (JsonElement e : c.array()) {
                JsonObject habit = c.store.byId("habits", Store.integer(e.getAsJsonObject(), "id", -1));
                if (habit != null) {
                    activate(c, habit, e.getAsJsonObject());
                }
            }
            return null;
        });
        s.route("GET", "client/v2/habits/active/recommended_tasks/{id}", c -> view(c, active(c)));
        s.route("GET", "client/v2/habits/active/recommended_tasks/by-date", c -> byDate(c, false));
        s.route("GET", "client/v2/habits/active/recommended_tasks/missed/by-date", c -> byDate(c, true));
        s.route("PUT", "client/v2/habits/active/recommended_tasks/{id}/completions", c -> {
            JsonObject habit = active(c);
            String date = complete(c, habit, Store.str(c.object(), "complete_for"));
            JsonObject view = view(c, habit);
            if (!view.has("completedAt")) {
                view.addProperty("completedAt", date); // the reply tells of this completion, on its own day
            }
            return view;
        });
        s.route("PUT", "client/v2/habits/active/recommended_tasks/completions", c -> {
            for (JsonElement e : c.array()) {
                JsonObject request = e.getAsJsonObject();
                JsonObject habit = c.store.byId("habits", Store.integer(request, "habit_id", -1));
                if (habit != null && Store.bool(view(c, habit), "isActive")) {
                    complete(c, habit, Store.str(request, "complete_for"));
                }
            }
            return null;
        });
        s.route("PUT", "client/v2/habits/active/recommended_tasks/{id}/settings", c -> {
            JsonObject habit = active(c);
            JsonObject body = c.object();
            if (body.has("recurrence")) {
                mine(c, habit).add("recurrence", body.get("recurrence"));
            }
            return null;
        });
        s.route("POST", "client/v2/habits/active/recommended_tasks/{id}/notifications", c -> {
            mine(c, active(c)).add("notifications", c.array());
            return null;
        });
        s.route("GET", "client/v2/habits/statistic/week_completed_habits", c -> {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            int[] totals = new int[7];
            for (JsonElement e : habits(c, h -> Store.bool(h, "isActive"))) {
                for (JsonElement day : Points.array(mine(c, e.getAsJsonObject()), "completedDays")) {
                    LocalDate date = LocalDate.parse(day.getAsString());
                    if (!date.isBefore(monday) && date.isBefore(monday.plusDays(7))) {
                        totals[date.getDayOfWeek().getValue() - 1]++;
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("dayInWeek", i + 1);
                day.addProperty("total", totals[i]);
                out.add(day);
            }
            return out;
        });
    }

    static JsonArray habits(Call c, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject habit : c.store.all("habits")) {
            JsonObject v = view(c, habit);
            if (test == null || test.test(v)) {
                out.add(v);
            }
        }
        return out;
    }

    private static JsonObject shared(Call c) {
        JsonObject habit = c.store.byId("habits", c.intVar("id"));
        if (habit == null) {
            throw Reply.error(404, "Habit not found");
        }
        return habit;
    }

    private static JsonObject active(Call c) {
        JsonObject habit = shared(c);
        if (!Store.bool(view(c, habit), "isActive")) {
            throw Reply.error(404, "This habit is not committed");
        }
        return habit;
    }

    private static JsonObject mine(Call c, JsonObject habit) {
        return c.store.progress(c.user, "habits", Store.integer(habit, "id", 0));
    }

    private static JsonObject view(Call c, JsonObject habit) {
        JsonObject view = c.store.view(c.user, "habits", habit);
        JsonArray days = Points.array(view, "completedDays");
        JsonArray details = new JsonArray();
        for (JsonElement day : days) {
            JsonObject detail = new JsonObject();
            detail.addProperty("completedAt", day.getAsString());
            details.add(detail);
        }
        view.add("completionDetails", details);
        // the app reads completions and completedAt as done whatever the day: they tell of today's only
        boolean doneToday = days.contains(new JsonPrimitive(Store.today()));
        if (!doneToday) {
            view.remove("completedAt");
        }
        view.addProperty("completions", doneToday ? 1 : 0);
        view.addProperty("totalPoint", days.size() * Store.integer(habit, "point", 0));
        view.remove("completedDays");
        if (!view.has("template")) {
            // a habit is a recommended task made from a template: its name, its description as instructions
            JsonObject template = new JsonObject();
            template.add("id", habit.get("id"));
            template.add("name", habit.get("name"));
            view.add("template", template);
            view.add("instructions", habit.get("description"));
        }
        if (!view.has("resources")) {
            view.add("resources", new JsonArray());
        }
        if (!view.has("isActive")) {
            view.addProperty("isActive", false);
        }
        return view;
    }

    private static void activate(Call c, JsonObject habit, JsonObject request) {
        JsonObject mine = mine(c, habit);
        mine.addProperty("isActive", true);
        mine.addProperty("isEnroll", true);
        mine.add("activeId", habit.get("id"));
        if (!mine.has("activatedAt")) {
            mine.addProperty("activatedAt", Store.today());
        }
        if (request.has("recurrence")) {
            mine.add("recurrence", request.get("recurrence"));
        }
    }

    /** Marks the habit done for the day (today when none is given) and returns that day; a day counts once. */
    private static String complete(Call c, JsonObject habit, String day) {
        String date = day == null || day.isEmpty() ? Store.today() : Store.day(day);
        JsonArray days = Points.array(mine(c, habit), "completedDays");
        if (days.contains(new JsonPrimitive(date))) {
            return date;
        }
        days.add(date);
        if (date.equals(Store.today())) {
            mine(c, habit).addProperty("completedAt", Store.now());
        }
        Points.award(c.store, c.user, Store.integer(habit, "point", 0), "HPINTERACTIONS", null, Store.str(habit, "id"),
                ProgramRoutes.title(habit), null);
        return date;
    }

    /** The last week's days, newest first, each with the committed habits; "missed" keeps only undone ones on past days. */
    private static JsonArray byDate(Call c, boolean missed) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = missed ? 1 : 0; i < DAYS_SHOWN; i++) {
            String date = today.minusDays(i).toString();
            JsonArray tasks = new JsonArray();
            for (JsonObject habit : c.store.all("habits")) {
                Map<String, JsonElement> mine = c.store.hasProgress(c.user, "habits", Store.integer(habit, "id", 0))
                        ? mine(c, habit).asMap() : Map.of();
                String since = mine.containsKey("activatedAt") ? mine.get("activatedAt").getAsString() : "";
                if (!mine.containsKey("isActive") || !mine.get("isActive").getAsBoolean() || date.compareTo(since) < 0) {
                    continue;
                }
                boolean done = mine.containsKey("completedDays")
                        && mine.get("completedDays").getAsJsonArray().contains(new JsonPrimitive(date));
                if (missed && done) {
                    continue;
                }
                JsonObject v = view(c, habit);
                v.addProperty("completeFor", date);
                if (done) {
                    v.addProperty("completedAt", date);
                } else {
                    v.remove("completedAt");
                }
                tasks.add(v);
            }
            if (tasks.size() > 0 || !missed) {
                JsonObject group = new JsonObject();
                group.addProperty("date", date + "T00:00:00.000Z"); // the app reads the day as an ISO time
                group.add("activeRecommendedTasks", tasks);
                out.add(group);
            }
        }
        return out;
    }
}
