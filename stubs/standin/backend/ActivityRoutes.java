// Stand-in for the app's REST backend: activities (join, complete, undo, leave), their tracking, teams and the program highlights.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Seed: "activities" (Activity; "point" is earned per completion, "quantityCompletions" is how
 * many complete it, "userTarget" the value the member aims at (else that count), "featured": true
 * marks the featured ones) and "teams" (Team with "activityId"). A user's completions are records
 * of "activityHistories"; a PASSIVE_TRACKING activity's "secondaryType" is what the phone syncs to
 * it, one record a day, from the day the member joined.
 */
final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "v1/activities", c -> ProgramRoutes.page(c, activities(c, null)));
        s.route("GET", "v1/activities/recommended",
                c -> ProgramRoutes.page(c, activities(c, a -> !a.has("joinedAt") && !a.has("completedAt"))));
        s.route("GET", "v1/activities/featured", c -> activities(c, a -> Store.bool(a, "featured")));
        s.route("GET", "v1/activities/required-and-joined",
                c -> ProgramRoutes.page(c, activities(c, a -> Store.bool(a, "required") || a.has("joinedAt"))));
        s.route("GET", "v1/activities/completed", c -> ProgramRoutes.page(c, activities(c, a -> a.has("completedAt"))));
        s.route("GET", "v1/activities/assessments", c -> {
            String secondary = c.query("secondaryType");
            return ProgramRoutes.page(c, activities(c, a -> "ASSESSMENT".equals(Store.str(a, "type"))
                    && (secondary == null || secondary.isEmpty() || secondary.equals(Store.str(a, "secondaryType")))));
        });
        s.route("GET", "client/v2/programs/highlights", c -> {
            boolean featured = !"false".equals(c.query("includeFeatured"));
            boolean required = !"false".equals(c.query("includeRequired"));
            Predicate<JsonObject> pick = r -> (featured && Store.bool(r, "featured")) || (required && Store.bool(r, "required"));
            JsonObject out = new JsonObject();
            out.add("activities", activities(c, pick));
            out.add("paths", ProgramRoutes.paths(c, pick));
            return out;
        });

        s.route("GET", "client/v2/activities/{id}", c -> view(c, shared(c, c.intVar("id"))));
        s.route("POST", "client/v2/activities/{id}/join", c -> {
            JsonObject activity = shared(c, c.intVar("id"));
            JsonObject mine = c.store.progress(c.user, "activities", c.intVar("id"));
            if (!mine.has("joinedAt")) {
                mine.addProperty("joinedAt", Store.now());
            }
            return view(c, activity);
        });
        s.route("POST", "client/v2/activities/{id}/leave", c -> {
            shared(c, c.intVar("id"));
            c.store.progress(c.user, "activities", c.intVar("id")).remove("joinedAt");
            return new JsonObject();
        });
        s.route("PUT", "client/v2/activities/{id}/animation-played", c -> {
            shared(c, c.intVar("id"));
            c.store.progress(c.user, "activities", c.intVar("id")).addProperty("animationStatus", true);
            return new JsonObject();
        });
        s.route("POST", "client/v2/activities/{id}/complete", c -> {
            JsonObject activity = shared(c, c.intVar("id"));
            complete(c, activity, c.object());
            MemberRoutes.scoreSurveys(c, activity);
            return view(c, activity);
        });
        s.route("POST", "client/v2/activities/{id}/batch-complete", c -> {
            JsonObject activity = shared(c, c.intVar("id"));
            for (JsonElement e : Points.array(c.object(), "completions")) {
                JsonObject completion = e.getAsJsonObject();
                JsonObject tracked = c.store.ownedById("activityHistories", c.user, Store.str(completion, "id"));
                if (tracked != null && Store.integer(tracked, "activityId", -1) == c.intVar("id")) {
                    // a day already tracked: its value is replaced
                    tracked.add("trackingData", completion.get("trackingData"));
                    updateCompletion(c, activity, c.store.progress(c.user, "activities", c.intVar("id")));
                } else {
                    complete(c, activity, completion);
                }
            }
            return view(c, activity);
        });
        s.route("POST", "client/v2/activities/passive-background-complete/{type}", c -> {
            JsonArray touched = new JsonArray();
            JsonArray completions = Points.array(c.object(), "completions");
            for (JsonObject activity : c.store.all("activities")) {
                JsonObject v = view(c, activity);
                if (Store.isShared(activity) && c.var("type").equalsIgnoreCase(Store.str(activity, "secondaryType")) && v.has("joinedAt")) {
                    int id = Store.integer(activity, "id", 0);
                    for (JsonElement e : completions) {
                        JsonObject completion = e.getAsJsonObject();
                        JsonObject synced = null; // the device's count for a day replaces the one synced before
                        for (JsonObject h : histories(c, id)) {
                            if (java.util.Objects.equals(Store.day(Store.str(h, "trackingDate")), Store.day(Store.str(completion, "trackingDate")))) {
                                synced = h;
                            }
                        }
                        if (synced != null) {
                            synced.add("trackingData", completion.get("trackingData"));
                            updateCompletion(c, activity, c.store.progress(c.user, "activities", id));
                        } else {
                            complete(c, activity, completion);
                        }
                    }
                    touched.add(view(c, activity));
                }
            }
            return touched;
        });
        s.route("GET", "client/v2/activities/passive-background-sync-range", c -> {
            // PassiveSyncRange: a device-tracked type the member has joined, from the earliest join
            java.util.Map<String, JsonObject> ranges = new java.util.TreeMap<>();
            for (JsonObject a : c.store.views(c.user, "activities", a -> "PASSIVE_TRACKING".equals(Store.str(a, "type")) && a.has("joinedAt"))) {
                JsonObject range = ranges.computeIfAbsent(Store.str(a, "secondaryType"), type -> new JsonObject());
                if (!range.has("from") || Store.str(a, "joinedAt").compareTo(Store.str(range, "from")) < 0) {
                    range.add("type", a.get("secondaryType"));
                    range.add("from", a.get("joinedAt"));
                }
            }
            return Store.array(new ArrayList<>(ranges.values()));
        });
        s.route("GET", "client/v2/activities/{id}/histories", c -> {
            shared(c, c.intVar("id"));
            JsonArray out = new JsonArray();
            for (JsonObject h : histories(c, c.intVar("id"))) {
                if (inRange(Store.str(h, "trackingDate"), c.query("startDate"), c.query("endDate"))) {
                    out.add(history(h));
                }
            }
            return untrackedDays(out, c.query("startDate"), c.query("endDate"), true);
        });
        s.route("GET", "client/v2/activities/{id}/progresses", c -> {
            JsonObject activity = view(c, shared(c, c.intVar("id")));
            JsonElement progress = activity.get("currentProgressList");
            return progress != null && progress.isJsonArray() ? progress : new JsonArray();
        });
        s.route("DELETE", "client/v2/activities/histories/{id}", c -> {
            JsonObject h = c.store.ownedById("activityHistories", c.user, c.var("id"));
            if (h == null) {
                throw Reply.error(404, "History not found");
            }
            c.store.remove("activityHistories", h);
            int activityId = Store.integer(h, "activityId", 0);
            JsonObject activity = c.store.byId("activities", activityId);
            JsonObject mine = c.store.progress(c.user, "activities", activityId);
            int points = Store.integer(h, "point", 0);
            Points.award(c.store, c.user, -points, "ACTIVITIES", null, activityId, ProgramRoutes.title(activity), null);
            updateCompletion(c, activity, mine);
            return new JsonObject();
        });
        s.route("GET", "v1/activities/tracking/last-tracking-date/{type}", c -> {
            JsonObject latest = null;
            for (JsonObject h : c.store.owned("activityHistories", c.user)) {
                JsonObject activity = c.store.byId("activities", Store.integer(h, "activityId", 0));
                if (c.var("type").equals(Store.str(activity, "secondaryType")) && (latest == null
                        || Store.str(h, "trackingDate").compareTo(Store.str(latest, "trackingDate")) > 0)) {
                    latest = h;
                }
            }
            if (latest == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.add("id", latest.get("id"));
            out.add("trackingDate", latest.get("trackingDate"));
            return out;
        });
        s.route("POST", "v1/activities/tracking/tracking-dates/{type}", c -> {
            for (JsonElement e : Points.array(c.object(), "trackingDates")) {
                JsonObject date = e.getAsJsonObject().deepCopy();
                date.remove("id");
                date.addProperty("type", c.var("type"));
                c.store.own("trackingDates", c.user, date);
            }
            return new JsonObject();
        });

        // teams
        s.route("GET", "v1/activities/{id}/teams", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject team : teams(c, c.intVar("id"))) {
                out.add(teamView(c, team));
            }
            return out;
        });
        s.route("GET", "v1/activities/{id}/teams/my-team", c -> {
            JsonObject team = myTeam(c, c.intVar("id"));
            return team == null ? null : teamView(c, team);
        });
        s.route("POST", "v1/activities/{id}/teams", c -> {
            JsonObject activity = shared(c, c.intVar("id"));
            JsonObject body = c.object();
            String name = Store.str(body, "teamName");
            for (JsonObject t : teams(c, c.intVar("id"))) {
                if (name != null && name.equalsIgnoreCase(Store.str(t, "teamName"))) {
                    return teamResult(c, "TEAM_EXIST", "A team with this name already exists", t);
                }
            }
            JsonObject team = new JsonObject();
            team.addProperty("teamName", name);
            team.add("activityId", activity.get("id"));
            // the app sends 0 when it leaves the size to the activity
            int size = Store.integer(body, "teamSize", 0);
            team.addProperty("teamSize", size > 0 ? size : Store.integer(activity, "maxTeamSize", 0));
            team.add("memberEmails", new JsonArray());
            c.store.insert("teams", team);
            return join(c, team);
        });
        s.route("GET", "v1/activities/{id}/teams/{teamId}", c -> teamView(c, team(c)));
        s.route("POST", "v1/activities/{id}/teams/{teamId}/join", c -> join(c, team(c)));
        s.route("POST", "v1/activities/{id}/teams/{teamId}/leave", c -> {
            JsonObject team = team(c);
            members(team).remove(new com.google.gson.JsonPrimitive(c.email()));
            return teamResult(c, "RESPONSE_SUCCESS", null, team);
        });
        s.route("POST", "v1/activities/{id}/teams/{teamId}/invitations", c -> {
            JsonObject team = team(c);
            JsonObject data = new JsonObject();
            data.addProperty("invitationLink", "https://app.example/team-activity-invitation?activity-id=" + c.var("id")
                    + "&team-id=" + Store.str(team, "id"));
            data.add("team", teamView(c, team));
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        s.route("GET", "v1/activities/{id}/teams/{teamId}/progress", c -> {
            JsonObject team = team(c);
            JsonObject activity = shared(c, c.intVar("id"));
            JsonObject out = new JsonObject();
            out.addProperty("teamTarget", Store.integer(activity, "teamTarget", 0));
            out.addProperty("teamProgress", teamTotal(c, team));
            out.addProperty("userProgress", total(c, c.email(), c.intVar("id")));
            return out;
        });
        s.route("GET", "v1/activities/{id}/teams/{teamId}/incentives", c -> new JsonArray());
        s.route("GET", "v1/activities/{id}/teams/{teamId}/board", c -> {
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonElement e : members(team(c))) {
                JsonObject member = c.store.userByLogin(e.getAsString());
                if (member == null) {
                    continue;
                }
                JsonObject rank = new JsonObject();
                rank.add("id", member.get("id"));
                JsonObject profile = member.getAsJsonObject("profile");
                rank.addProperty("fullName", (Store.str(profile, "firstname") + " " + Store.str(profile, "lastname")).trim());
                rank.add("avatarUrl", profile == null ? null : profile.get("avatarUrl"));
                rank.addProperty("totalTrackingValue", total(c, e.getAsString(), c.intVar("id")));
                ranks.add(rank);
            }
            return ranked(ranks, "totalTrackingValue");
        });
        s.route("GET", "v1/activities/{id}/teams/board", c -> {
            List<JsonObject> ranks = new ArrayList<>();
            JsonObject activity = shared(c, c.intVar("id"));
            for (JsonObject team : teams(c, c.intVar("id"))) {
                JsonObject rank = new JsonObject();
                rank.add("id", team.get("id"));
                rank.add("teamName", team.get("teamName"));
                rank.addProperty("teamProgress", teamTotal(c, team));
                rank.addProperty("teamTarget", Store.integer(activity, "teamTarget", 0));
                rank.addProperty("totalMembers", members(team).size());
                ranks.add(rank);
            }
            return ranked(ranks, "teamProgress");
        });
        s.route("GET", "v1/activities/{id}/teams/{teamId}/history", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : teamDates(c)) {
                if (inRange(Store.str(d, "trackingDate"), c.query("fromDate"), c.query("toDate"))) {
                    out.add(d);
                }
            }
            return untrackedDays(out, c.query("fromDate"), c.query("toDate"), false);
        });
        s.route("POST", "v1/activities/{id}/teams/{teamId}/history", c -> {
            team(c);
            JsonObject date = c.object();
            date.remove("id");
            date.addProperty("activityId", c.intVar("id"));
            date.addProperty("teamId", c.intVar("teamId"));
            return c.store.own("teamTrackingDates", c.user, date);
        });
        s.route("PUT", "v1/activities/{id}/teams/{teamId}/history/{historyId}", c -> {
            JsonObject date = teamDate(c);
            for (java.util.Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                if (!e.getKey().equals("id")) {
                    date.add(e.getKey(), e.getValue());
                }
            }
            return date;
        });
        s.route("DELETE", "v1/activities/{id}/teams/{teamId}/history/{historyId}", c -> {
            c.store.remove("teamTrackingDates", teamDate(c));
            return new JsonObject();
        });
    }

    // region activities

    private static JsonObject shared(Call c, int id) {
        JsonObject activity = c.store.byId("activities", id);
        if (activity == null || !Store.isShared(activity)) {
            throw Reply.error(404, "Activity not found");
        }
        return activity;
    }

    static JsonArray activities(Call c, Predicate<JsonObject> test) {
        List<JsonObject> views = c.store.views(c.user, "activities", test);
        views.forEach(ActivityRoutes::withTarget);
        return Store.array(views);
    }

    /** The member's goal: the completions that complete it, unless the seed sets one. */
    private static void withTarget(JsonObject view) {
        if (!view.has("userTarget")) {
            view.addProperty("userTarget", Store.integer(view, "quantityCompletions", 1));
        }
    }

    private static JsonObject view(Call c, JsonObject activity) {
        JsonObject view = c.store.view(c.user, "activities", activity);
        if (!view.has("resources")) {
            view.add("resources", new JsonArray()); // the detail always lists its resources
        }
        // the team consents the user has signed (legal signatures)
        JsonObject signatures = Store.child(c.user, "signatures");
        view.addProperty("isESignSubmitted", signatures.has("team-activities-e-sign"));
        view.addProperty("isSocialAuthSubmitted", signatures.has("team-activities-social-authorization"));
        JsonArray pointHistory = new JsonArray();
        int earned = 0;
        for (JsonObject h : histories(c, Store.integer(activity, "id", 0))) {
            JsonObject entry = new JsonObject();
            entry.add("date", h.get("trackingDate"));
            entry.add("point", h.get("point"));
            pointHistory.add(entry);
            earned += Store.integer(h, "point", 0);
        }
        view.add("pointHistory", pointHistory);
        view.addProperty("actualPoint", earned);
        withTarget(view);
        if (Store.bool(activity, "isGroup")) { // a group's goal and what all its members tracked
            if (!view.has("groupTarget")) {
                view.addProperty("groupTarget", Store.integer(activity, "teamTarget", Store.integer(activity, "quantityCompletions", 1)));
            }
            double group = 0;
            for (JsonObject user : c.store.all("users")) {
                group += total(c, Store.str(user, "email"), Store.integer(activity, "id", 0));
            }
            view.addProperty("groupProgress", group);
        }
        return view;
    }

    private static List<JsonObject> histories(Call c, int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : c.store.owned("activityHistories", c.user)) {
            if (Store.integer(h, "activityId", -1) == activityId) {
                out.add(h);
            }
        }
        return out;
    }

    /**
     * Every day of the range has a record: the days without one get a record with no id and an
     * empty tracking, which the app fills in when the member tracks that day.
     */
    private static JsonArray untrackedDays(JsonArray tracked, String from, String to, boolean histories) {
        if (Store.day(from) == null || Store.day(to) == null) {
            return tracked;
        }
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonElement e : tracked) {
            days.add(Store.day(Store.str(e.getAsJsonObject(), "trackingDate")));
        }
        java.time.LocalDate last = java.time.LocalDate.parse(Store.day(to));
        for (java.time.LocalDate d = java.time.LocalDate.parse(Store.day(from)); !d.isAfter(last); d = d.plusDays(1)) {
            if (!days.contains(d.toString())) {
                JsonObject none = new JsonObject();
                none.addProperty("trackingDate", d.toString());
                if (histories) {
                    JsonObject data = new JsonObject();
                    data.addProperty("completed", false);
                    data.addProperty("value", 0);
                    none.add("trackingData", data);
                } else { // a team tracking date
                    none.addProperty("trackingValue", 0);
                }
                tracked.add(none);
            }
        }
        return tracked;
    }

    private static JsonObject history(JsonObject h) {
        JsonObject out = new JsonObject();
        out.add("id", h.get("id"));
        out.add("trackingDate", h.get("trackingDate"));
        out.add("trackingData", h.get("trackingData"));
        return out;
    }

    /**
     * One completion: logged, counted and worth the activity's points until the activity is
     * complete ("quantityCompletions" completions, or one when unset). Joining is implied.
     */
    private static void complete(Call c, JsonObject activity, JsonObject completion) {
        int id = Store.integer(activity, "id", 0);
        JsonObject mine = c.store.progress(c.user, "activities", id);
        if (!mine.has("joinedAt")) {
            mine.addProperty("joinedAt", Store.now());
        }
        boolean alreadyComplete = mine.has("completedAt");
        int points = alreadyComplete ? 0 : Store.integer(activity, "point", 0);
        JsonObject h = new JsonObject();
        h.addProperty("activityId", id);
        h.addProperty("trackingDate", Store.hasValue(completion, "trackingDate") ? Store.str(completion, "trackingDate") : Store.now());
        if (completion.has("trackingData")) {
            h.add("trackingData", completion.get("trackingData"));
        }
        h.addProperty("point", points);
        c.store.own("activityHistories", c.user, h);
        Points.award(c.store, c.user, points, "ACTIVITIES", null, id, ProgramRoutes.title(activity), null);
        updateCompletion(c, activity, mine);
    }

    private static void updateCompletion(Call c, JsonObject activity, JsonObject mine) {
        int id = Store.integer(activity, "id", 0);
        int count = histories(c, id).size();
        double performed = total(c, c.email(), id);
        mine.addProperty("completions", count);
        mine.addProperty("userPerformed", (int) performed);
        mine.addProperty("userProgress", performed);
        int needed = Math.max(1, Store.integer(activity, "quantityCompletions", 1));
        if (count >= needed && !mine.has("completedAt")) {
            mine.addProperty("completedAt", Store.now());
        } else if (count < needed) {
            mine.remove("completedAt");
        }
    }

    /**
     * The sum of the tracked values (a completion without a value counts one), and of the values
     * the member tracked for a team.
     */
    private static double total(Call c, String email, int activityId) {
        double sum = 0;
        for (JsonObject h : c.store.where("activityHistories", h -> email != null
                && email.equalsIgnoreCase(Store.str(h, "owner")) && Store.integer(h, "activityId", -1) == activityId)) {
            JsonObject data = h.getAsJsonObject("trackingData");
            sum += data != null && Store.hasValue(data, "value") ? Store.integer(data, "value", 1) : 1;
        }
        for (JsonObject d : c.store.where("teamTrackingDates", d -> email != null
                && email.equalsIgnoreCase(Store.str(d, "owner")) && Store.integer(d, "activityId", -1) == activityId)) {
            sum += Store.hasValue(d, "trackingValue") ? d.get("trackingValue").getAsDouble() : 0;
        }
        return sum;
    }

    static boolean inRange(String date, String from, String to) {
        String day = Store.day(date);
        return day != null && (from == null || day.compareTo(Store.day(from)) >= 0)
                && (to == null || day.compareTo(Store.day(to)) <= 0);
    }

    // endregion

    // region teams

    private static List<JsonObject> teams(Call c, int activityId) {
        return c.store.where("teams", t -> Store.integer(t, "activityId", -1) == activityId && !t.has("deletedAt"));
    }

    private static JsonObject team(Call c) {
        JsonObject team = c.store.byId("teams", c.intVar("teamId"));
        if (team == null || Store.integer(team, "activityId", -1) != c.intVar("id")) {
            throw Reply.error(404, "Team not found");
        }
        return team;
    }

    private static JsonObject myTeam(Call c, int activityId) {
        for (JsonObject team : teams(c, activityId)) {
            if (members(team).contains(new com.google.gson.JsonPrimitive(c.email()))) {
                return team;
            }
        }
        return null;
    }

    private static JsonArray members(JsonObject team) {
        return Points.array(team, "memberEmails");
    }

    private static JsonObject teamView(Call c, JsonObject team) {
        JsonObject view = team.deepCopy();
        view.remove("memberEmails");
        view.remove("activityId");
        JsonArray members = new JsonArray();
        for (JsonElement e : members(team)) {
            JsonObject user = c.store.userByLogin(e.getAsString());
            JsonObject profile = user == null ? null : user.getAsJsonObject("profile");
            JsonObject member = new JsonObject();
            member.addProperty("name", profile == null ? e.getAsString()
                    : (Store.str(profile, "firstname") + " " + Store.str(profile, "lastname")).trim());
            members.add(member);
        }
        view.add("members", members);
        view.addProperty("totalMembers", members.size());
        view.addProperty("teamProgress", teamTotal(c, team));
        JsonObject activity = c.store.byId("activities", Store.integer(team, "activityId", 0));
        view.addProperty("teamTarget", Store.integer(activity, "teamTarget", 0));
        return view;
    }

    private static Object join(Call c, JsonObject team) {
        if (myTeam(c, Store.integer(team, "activityId", 0)) != null) {
            return teamResult(c, "TEAM_EXIST", "You are already in a team", team);
        }
        int size = Store.integer(team, "teamSize", 0);
        if (size > 0 && members(team).size() >= size) {
            return teamResult(c, "TEAM_FULL", "This team is full", team);
        }
        members(team).add(c.email());
        c.store.progress(c.user, "activities", Store.integer(team, "activityId", 0)).addProperty("joinedAt", Store.now());
        return teamResult(c, "RESPONSE_SUCCESS", null, team);
    }

    private static JsonObject teamResult(Call c, String status, String message, JsonObject team) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        if (message != null) {
            out.addProperty("message", message);
        }
        if (team != null) {
            out.add("team", teamView(c, team));
        }
        return out;
    }

    private static double teamTotal(Call c, JsonObject team) {
        double sum = 0;
        for (JsonElement e : members(team)) {
            sum += total(c, e.getAsString(), Store.integer(team, "activityId", 0));
        }
        return sum;
    }

    private static List<JsonObject> teamDates(Call c) {
        team(c);
        return c.store.where("teamTrackingDates", d -> c.email().equalsIgnoreCase(Store.str(d, "owner"))
                && Store.integer(d, "activityId", -1) == c.intVar("id") && Store.integer(d, "teamId", -1) == c.intVar("teamId"));
    }

    private static JsonObject teamDate(Call c) {
        for (JsonObject d : teamDates(c)) {
            if (c.var("historyId").equals(Store.str(d, "id"))) {
                return d;
            }
        }
        throw Reply.error(404, "Tracking date not found");
    }

    private static JsonArray ranked(List<JsonObject> ranks, String key) {
        ranks.sort(Comparator.comparingDouble((JsonObject r) -> r.get(key).getAsDouble()).reversed());
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).addProperty("index", i + 1);
        }
        return Store.array(ranks);
    }

    // endregion
}
