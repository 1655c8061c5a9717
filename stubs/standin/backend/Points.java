// Stand-in for the app's REST backend: a user's points, levels, milestones, rewards and point history.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each user gets a copy of the seed's "programStatus" (a CurrentProgramStatus) under
 * "program_status", with the user's seed "userEvents" as its point history. Points earned are
 * added to the user's "points" and logged as a userEvent;
 * a level whose "endPoint" is reached and a milestone whose "requiredPoint" is reached are
 * completed, their rewards become READY_REDEMPTION, and a completion event is raised on the status
 * until the app acknowledges it.
 */
final class Points {

    private Points() {
    }

    static void register(BackendServer s) {
        s.route("GET", "client/v2/user/current-program-status", c -> status(c.store, c.user).deepCopy());
        s.route("GET", "client/v2/user/current-program-status/history", c -> status(c.store, c.user).deepCopy());
        s.route("PUT", "client/v2/user/update-display-program-overview", c -> {
            status(c.store, c.user).addProperty("displayProgramOverview", false);
            return null;
        });
        s.route("POST", "client/v2/user/notifications/level-milestone/completion/acknowledge/{type}", c -> {
            String type = Store.lower(c.var("type"));
            JsonObject status = status(c.store, c.user);
            status.remove(type.startsWith("milestone") ? "milestoneCompletionEvent" : "levelCompletionEvent");
            return null;
        });
        s.route("POST", "client/v2/user/redeem-reward", Points::redeem);
    }

    /** The user's program status, brought up to date with the user's points. */
    static JsonObject status(Store store, JsonObject user) {
        JsonElement existing = user.get("program_status");
        JsonObject status;
        if (existing != null && existing.isJsonObject()) {
            status = existing.getAsJsonObject();
        } else {
            JsonObject template = store.object("programStatus");
            status = template == null ? new JsonObject() : template.deepCopy();
            JsonObject program = store.object("program");
            if (program != null && !status.has("programId")) {
                status.add("programId", program.get("id"));
            }
            if (user.has("userEvents")) {
                status.add("userEvents", user.get("userEvents").deepCopy());
            }
            user.add("program_status", status);
        }
        update(store, user, status);
        return status;
    }

    /**
     * Adds points for something done and logs it in the point history, naming what it was for by
     * "eventCode" and "eventId" (the activity, practice, path or check-in entry that a row opens).
     */
    static void award(Store store, JsonObject user, int points, String category, String code, Object id, String name,
            Integer pathId) {
        JsonObject status = status(store, user);
        if (points != 0) {
            store.addPoints(user, points);
        }
        JsonArray events = array(status, "userEvents");
        JsonObject event = new JsonObject();
        event.addProperty("id", events.size() + 1);
        event.addProperty("eventCategory", category);
        event.addProperty("eventCode", code);
        event.addProperty("eventId", id == null ? null : String.valueOf(id));
        event.addProperty("eventName", name);
        event.addProperty("name", name);
        event.addProperty("eventPoint", points);
        event.addProperty("eventDate", Store.now());
        if (pathId != null) {
            event.addProperty("pathId", pathId);
        }
        events.add(event);
        update(store, user, status);
    }

    private static void update(Store store, JsonObject user, JsonObject status) {
        int points = store.points(user);
        status.addProperty("totalUserPoint", points);
        JsonObject program = store.object("program");
        Integer currentLevel = null;
        Integer lastLevel = null;
        for (JsonElement e : array(status, "userlevels")) {
            JsonObject level = e.getAsJsonObject();
            boolean reached = points >= Store.integer(level, "endPoint", Integer.MAX_VALUE);
            if (reached && !Store.hasValue(level, "levelCompletedDate")) {
                level.addProperty("levelCompletedDate", Store.now());
                readyRewards(level, "userLevelRewards");
                readyRewards(level, "userLevelTobaccoRewards");
                JsonObject event = new JsonObject();
                event.addProperty("id", Store.integer(level, "level", 0));
                event.addProperty("level", Store.integer(level, "level", 0));
                event.addProperty("drarirelId", Store.str(user, "drarirel_id"));
                if (program != null) {
                    event.add("programId", program.get("id"));
                }
                event.addProperty("completedAt", Store.now());
                status.add("levelCompletionEvent", event);
            }
            if (!reached && currentLevel == null) {
                currentLevel = Store.integer(level, "level", 0);
            }
            lastLevel = Store.integer(level, "level", 0);
        }
        // The first level not reached is current; with all reached, the last one stays current.
        if (currentLevel != null || lastLevel != null) {
            status.addProperty("currentLevel", currentLevel != null ? currentLevel : lastLevel);
        }
        for (JsonElement e : array(status, "milestoneProgresses")) {
            JsonObject milestone = e.getAsJsonObject();
            int required = Store.integer(milestone, "requiredPoint", Integer.MAX_VALUE);
            milestone.addProperty("currentPoint", Math.min(points, required));
            if (points >= required && !Store.hasValue(milestone, "completedDate")) {
                milestone.addProperty("completedDate", Store.now());
                milestone.addProperty("status", "COMPLETED");
                readyRewards(milestone, "milestoneRewards");
                JsonObject event = new JsonObject();
                event.add("id", milestone.get("programMilestoneId"));
                event.add("milestoneId", milestone.get("programMilestoneId"));
                event.addProperty("completedAt", Store.now());
                status.add("milestoneCompletionEvent", event);
            }
        }
    }

    private static void readyRewards(JsonObject owner, String key) {
        for (JsonElement r : array(owner, key)) {
            JsonObject reward = r.getAsJsonObject();
            reward.addProperty("completed", true);
            if (!"REDEEMED".equals(Store.str(reward, "status"))) {
                reward.addProperty("status", "READY_REDEMPTION");
            }
        }
    }

    /**
     * RewardBody: a level reward is named by "level" and "rewardType", a milestone reward by
     * "userRewardId", "id" or "programMilestoneProgressId".
     */
    private static Object redeem(Call c) {
        JsonObject body = c.object();
        JsonObject status = status(c.store, c.user);
        JsonObject reward = null;
        for (JsonElement e : array(status, "userlevels")) {
            JsonObject level = e.getAsJsonObject();
            if (body.has("level") && Store.integer(level, "level", -1) == Store.integer(body, "level", -2)) {
                reward = pick(level, "userLevelRewards", body);
            }
        }
        for (JsonElement e : array(status, "milestoneProgresses")) {
            JsonObject milestone = e.getAsJsonObject();
            String progressId = Store.str(body, "programMilestoneProgressId");
            if (reward == null && progressId != null && progressId.equals(Store.str(milestone, "id"))) {
                reward = pick(milestone, "milestoneRewards", body);
            }
            if (reward == null && !body.has("level")) {
                reward = pick(milestone, "milestoneRewards", body);
            }
        }
        if (reward == null) {
            throw Reply.error(404, "Reward not found");
        }
        if (!"READY_REDEMPTION".equals(Store.str(reward, "status"))) {
            throw Reply.error(409, "This reward cannot be redeemed");
        }
        reward.addProperty("status", "REDEEMED");
        reward.addProperty("rewardRedeemedDate", Store.now().substring(0, 19));
        if (c.query("redemptionTarget") != null) {
            reward.addProperty("redemptionTarget", c.query("redemptionTarget"));
        }
        return null;
    }

    private static JsonObject pick(JsonObject owner, String key, JsonObject body) {
        String type = Store.str(body, "rewardType");
        String id = Store.str(body, "userRewardId") != null ? Store.str(body, "userRewardId") : Store.str(body, "id");
        for (JsonElement r : array(owner, key)) {
            JsonObject reward = r.getAsJsonObject();
            boolean idMatches = id == null || id.equals(Store.str(reward, "id"))
                    || id.equals(Store.str(reward, "userMilestoneProgressId"));
            boolean typeMatches = type == null || type.equals(Store.str(reward, "rewardType"));
            if (idMatches && typeMatches && (id != null || type != null)) {
                return reward;
            }
        }
        return null;
    }

    static JsonArray array(JsonObject owner, String key) {
        JsonElement e = owner.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray created = new JsonArray();
            owner.add(key, created);
            return created;
        }
        return e.getAsJsonArray();
    }
}
