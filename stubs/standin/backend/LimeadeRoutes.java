// Stand-in for the app's partner-challenge (Limeade) endpoints: linking the partner account, browsing, joining and tracking challenges.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Seed: "challenges" (ChallengeDetail, PascalCase as the partner API writes it, keyed by "Id";
 * "ChallengeTarget" is the goal and "IncentivePoints" what reaching it earns) and
 * "challengeCategories". The partner answers inside a body with its own "statusCode": 401 until
 * the user has linked the partner account through the authorize page.
 */
final class LimeadeRoutes {

    /** The app's redirect scheme the authorize page returns to, with "?code=". */
    private static final String REDIRECT_KEY = "ampapp://limeade-callback";

    private LimeadeRoutes() {
    }

    static void register(BackendServer s) {
        String base = "client/v2/limeade/";
        s.route("GET", "client/v2/user/limeade/authorize-url", c -> {
            String state = UUID.randomUUID().toString();
            c.user.addProperty("limeade_state", state);
            JsonObject out = new JsonObject();
            out.addProperty("authorizeUrl", c.origin + "/limeade/authorize?state=" + state
                    + "&redirect_uri=" + URLEncoder.encode(REDIRECT_KEY, StandardCharsets.UTF_8));
            out.addProperty("authorizeUrlKey", REDIRECT_KEY);
            out.addProperty("redirectUrl", REDIRECT_KEY);
            return out;
        });
        s.open("GET", "limeade/authorize", c -> {
            JsonObject owner = c.store.find("users", "limeade_state", c.query("state"));
            if (owner == null) {
                throw Reply.error(400, "Unknown authorization request");
            }
            String code = UUID.randomUUID().toString();
            owner.addProperty("limeade_code", code);
            String location = c.query("redirect_uri") + "?code=" + code;
            JsonObject out = new JsonObject();
            out.addProperty("location", location);
            return Reply.redirect(location, out);
        });
        s.route("POST", "client/v2/user/limeade/token", c -> {
            String redirect = Store.str(c.object(), "redirectUrl");
            String code = Store.str(c.user, "limeade_code");
            if (redirect == null || code == null || !redirect.contains("code=" + code)) {
                // Not 401: that would tell the app its own session had ended.
                throw Reply.error(400, "The partner login did not complete");
            }
            c.user.remove("limeade_code");
            c.user.remove("limeade_state");
            c.user.addProperty("limeade_token", UUID.randomUUID().toString());
            c.user.addProperty("limeade_user", true);
            return null;
        });
        s.route("GET", base + "limeade-token", c -> {
            JsonObject out = partner(c, null);
            out.add("body", c.user.get("limeade_token"));
            return out;
        });
        s.open("GET", "common/limeade/by-referral-code/{code}", c -> {
            JsonObject referral = c.store.find("referrals", "limeadeReferralCode", c.var("code"));
            if (referral == null) {
                throw Reply.error(404, "Referral code not found");
            }
            JsonObject out = new JsonObject();
            out.addProperty("referralCode", c.var("code"));
            out.add("registeredAt", referral.get("registeredAt"));
            out.addProperty("expired", Store.bool(referral, "expired"));
            return out;
        });

        s.route("GET", base + "dimensioncategories", c -> {
            JsonObject body = new JsonObject();
            body.add("categories", c.store.list("challengeCategories").deepCopy());
            body.add("Data", Store.array(details(c, null)));
            return partner(c, body);
        });
        s.route("GET", base + "activities", c -> {
            JsonObject body = new JsonObject();
            if ("2".equals(c.query("status"))) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject challenge : c.store.all("challenges")) {
                    if (joined(c, challenge)) {
                        items.add(progress(c, challenge));
                    }
                }
                body.add("Data", Store.array(items));
            } else {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject challenge : c.store.all("challenges")) {
                    if (!joined(c, challenge)) {
                        items.add(progress(c, challenge));
                    }
                }
                body.add("Data", Store.array(items));
            }
            return partner(c, body);
        });
        s.route("GET", base + "admin/activity/{id}", c -> {
            JsonObject body = new JsonObject();
            body.add("Data", detail(c, challenge(c)));
            return partner(c, body);
        });
        s.route("GET", base + "activity/{id}/get", c -> {
            JsonObject challenge = challenge(c);
            JsonObject body = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(progress(c, challenge));
            body.add("Data", data);
            return partner(c, body);
        });
        s.route("POST", base + "activity/{id}/join", c -> {
            JsonObject challenge = challenge(c);
            JsonObject mine = c.store.progress(c.user, "challenges", Store.integer(challenge, "Id", 0));
            if (!mine.has("joinedAt")) {
                mine.addProperty("joinedAt", Store.now());
            }
            JsonObject item = new JsonObject();
            item.add("Item", detail(c, challenge));
            JsonObject body = new JsonObject();
            body.add("Data", item);
            return partner(c, body);
        });
        s.route("POST", base + "activity/{id}/event", c -> {
            JsonObject challenge = challenge(c);
            if (!joined(c, challenge)) {
                throw Reply.error(409, "Join the challenge first");
            }
            JsonObject event = c.object().getAsJsonObject("challengeEventDetailsRequest");
            JsonObject mine = c.store.progress(c.user, "challenges", Store.integer(challenge, "Id", 0));
            JsonObject entry = new JsonObject();
            entry.addProperty("Id", Points.array(mine, "events").size() + 1);
            entry.addProperty("Date", event != null && Store.hasValue(event, "date") ? Store.str(event, "date") : Store.today());
            entry.addProperty("Value", event == null ? 1 : Store.integer(event, "value", 1));
            Points.array(mine, "events").add(entry);
            int target = Store.integer(challenge, "ChallengeTarget", 0);
            if (target > 0 && total(mine) >= target && !mine.has("completedAt")) {
                mine.addProperty("completedAt", Store.now());
                Points.award(c.store, c.user, Store.integer(challenge, "IncentivePoints", 0), "BONUS", null, null,
                        ProgramRoutes.title(challenge), null);
            }
            JsonObject item = new JsonObject();
            item.add("Item", progress(c, challenge));
            JsonObject body = new JsonObject();
            body.add("Data", item);
            return partner(c, body);
        });
        s.route("GET", base + "activity/{id}/leaderboard", c -> {
            JsonObject challenge = challenge(c);
            JsonArray entries = new JsonArray();
            for (JsonObject user : c.store.all("users")) {
                if (c.store.hasProgress(user, "challenges", Store.integer(challenge, "Id", 0))) {
                    JsonObject profile = user.getAsJsonObject("profile");
                    JsonObject entry = new JsonObject();
                    entry.addProperty("Name", profile == null ? Store.str(user, "email") : Store.str(profile, "firstname"));
                    entry.addProperty("Value", total(c.store.progress(user, "challenges", Store.integer(challenge, "Id", 0))));
                    entries.add(entry);
                }
            }
            JsonObject board = new JsonObject();
            board.add("Entries", entries);
            JsonObject data = new JsonObject();
            data.add("Leaderboard", board);
            JsonObject body = new JsonObject();
            body.add("Data", data);
            return partner(c, body);
        });
        s.route("GET", base + "devices/sync/{id}", c -> {
            challenge(c);
            JsonObject data = new JsonObject();
            data.addProperty("Status", "NOT_CONNECTED");
            JsonObject body = new JsonObject();
            body.add("Data", data);
            return partner(c, body);
        });
        s.route("GET", base + "ember/challenge-rating/{id}", c -> ProgramRoutes.rating(c, "challenges", challengeById(c, c.intVar("id"))));
        s.route("POST", "client/limeade/ember/challenge-rating/{id}", c -> ProgramRoutes.rate(c, "challenges", challengeById(c, c.intVar("id"))));
        s.route("GET", base + "rewards/pointshistory", c -> {
            JsonArray points = new JsonArray();
            for (JsonElement e : Points.array(Points.status(c.store, c.user), "userEvents")) {
                JsonObject event = e.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.add("eventname", event.get("eventName"));
                entry.addProperty("points", Store.str(event, "eventPoint"));
                entry.add("timestamp", event.get("eventDate"));
                points.add(entry);
            }
            JsonObject body = new JsonObject();
            body.add("Points", points);
            return partner(c, body);
        });
        s.route("GET", base + "rewards/levels", c -> {
            JsonArray levels = new JsonArray();
            int points = c.store.points(c.user);
            int from = 0;
            for (JsonElement e : Points.array(Points.status(c.store, c.user), "userlevels")) {
                JsonObject level = e.getAsJsonObject();
                int to = Store.integer(level, "endPoint", 0);
                JsonObject out = new JsonObject();
                out.add("name", level.get("name"));
                out.addProperty("from_points", from);
                out.addProperty("to_points", to);
                out.add("level_order", level.get("level"));
                out.addProperty("percent_completed", to > from ? Math.max(0, Math.min(100, (points - from) * 100f / (to - from))) : 0);
                out.add("reward_text", level.get("rewardText"));
                out.add("level_completion_date", level.get("levelCompletedDate"));
                levels.add(out);
                from = to;
            }
            JsonObject body = new JsonObject();
            body.add("Data", levels);
            return partner(c, body);
        });
        s.route("GET", base + "profile", c -> {
            JsonObject profile = c.user.getAsJsonObject("profile");
            JsonObject me = profile == null ? new JsonObject() : profile.deepCopy();
            me.addProperty("points", c.store.points(c.user));
            JsonObject data = new JsonObject();
            data.add("me", me);
            JsonObject body = new JsonObject();
            body.add("Data", data);
            return partner(c, body);
        });
        s.route("GET", base + "group", c -> {
            JsonObject program = c.store.object("program");
            JsonObject settings = new JsonObject();
            settings.addProperty("program_name", program == null ? null : ProgramRoutes.title(program));
            JsonObject body = new JsonObject();
            body.add("settings", settings);
            return partner(c, body);
        });
    }

    /** The partner's envelope: statusCode 401 (and no body) until the account is linked. */
    private static JsonObject partner(Call c, JsonObject body) {
        JsonObject out = new JsonObject();
        boolean linked = Store.hasValue(c.user, "limeade_token");
        out.addProperty("statusCode", linked ? 200 : 401);
        if (linked && body != null) {
            out.add("body", body);
        }
        return out;
    }

    private static JsonObject challengeById(Call c, int id) {
        JsonObject challenge = c.store.find("challenges", "Id", String.valueOf(id));
        if (challenge == null) {
            throw Reply.error(404, "Challenge not found");
        }
        return challenge;
    }

    private static JsonObject challenge(Call c) {
        return challengeById(c, c.intVar("id"));
    }

    private static boolean joined(Call c, JsonObject challenge) {
        int id = Store.integer(challenge, "Id", 0);
        return c.store.hasProgress(c.user, "challenges", id) && c.store.progress(c.user, "challenges", id).has("joinedAt");
    }

    private static JsonObject detail(Call c, JsonObject challenge) {
        JsonObject out = challenge.deepCopy();
        out.addProperty("joined", joined(c, challenge));
        // The partner's status of the user's participation: 0 not joined.
        out.addProperty("Status", joined(c, challenge) ? "2" : "0");
        return out;
    }

    private static List<JsonObject> details(Call c, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject challenge : c.store.all("challenges")) {
            JsonObject d = detail(c, challenge);
            if (test == null || test.test(d)) {
                out.add(d);
            }
        }
        return out;
    }

    private static int total(JsonObject mine) {
        int sum = 0;
        for (JsonElement e : Points.array(mine, "events")) {
            sum += Store.integer(e.getAsJsonObject(), "Value", 0);
        }
        return sum;
    }

    /** The user's progress on a challenge (ChallengeProgressItemResponse); Status 0 until joined. */
    private static JsonObject progress(Call c, JsonObject challenge) {
        boolean joined = joined(c, challenge);
        JsonObject mine = joined ? c.store.progress(c.user, "challenges", Store.integer(challenge, "Id", 0)) : new JsonObject();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"Id", "Title", "ShortDescription", "StartDate", "EndDate", "StrategyText",
                "MediumImageSrc", "TargetUrl", "ButtonText", "IsTeamChallenge", "IsPartnerVerifiedChallenge", "ChallengeType",
                "Type", "Frequency"}) {
            if (challenge.has(key)) {
                out.add(key, challenge.get(key));
            }
        }
        out.add("HtmlDescription", challenge.get("AboutChallenge"));
        out.add("DispUnit", challenge.get("AmountUnit"));
        out.addProperty("TargetGoal", Store.integer(challenge, "ChallengeTarget", 0));
        out.addProperty("MaxValue", Store.integer(challenge, "ChallengeTarget", 0));
        out.addProperty("Value", total(mine));
        out.addProperty("Status", !joined ? 0 : mine.has("completedAt") ? 3 : 2);
        JsonObject action = new JsonObject();
        action.addProperty("Type", "SelfReport");
        action.add("Unit", challenge.get("AmountUnit"));
        action.add("Data", Points.array(mine, "events").deepCopy());
        JsonArray actions = new JsonArray();
        actions.add(action);
        out.add("Actions", actions);
        JsonObject range = new JsonObject();
        range.add("Start", challenge.get("StartDate"));
        range.add("End", challenge.get("EndDate"));
        range.addProperty("Value", total(mine));
        JsonArray progress = new JsonArray();
        progress.add(range);
        out.add("Progress", progress);
        if (challenge.has("IncentivePoints")) {
            JsonObject reward = new JsonObject();
            reward.add("Value", challenge.get("IncentivePoints"));
            reward.addProperty("Type", "pts");
            out.add("Reward", reward);
        }
        return out;
    }
}
