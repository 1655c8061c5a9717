// Stand-in for the app's REST backend: the signed-in user's account, devices, inbox, surveys, legal signatures, uploads, the seed's files and ASCVD records.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Seed: "notifications" and "messages" (NotificationModel, Message; with an "owner" for one user,
 * without for everyone), "surveys" (Survey, keyed by "surveyId"; "point" is earned on completion;
 * "scoredAs" names the scored take, a document at client/v2/scores/hpa-scores/<id>, whose results a completed take gets).
 * Reads, archiving and survey answers are kept per user.
 */
final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(BackendServer s) {
        // account
        s.route("GET", "v1/user", c -> Store.publicUser(c.user));
        s.route("GET", "client/v2/profile", c -> Store.publicUser(c.user));
        s.route("PUT", "v1/user", c -> {
            JsonObject body = c.object();
            JsonObject profile = Store.child(c.user, "profile");
            JsonObject update = body.has("profile") && body.get("profile").isJsonObject() ? body.getAsJsonObject("profile") : body;
            for (Map.Entry<String, JsonElement> e : update.entrySet()) {
                profile.add(e.getKey(), e.getValue());
            }
            if (Store.hasValue(profile, "phone")) {
                c.user.add("phone", profile.get("phone"));
            }
            return Store.publicUser(c.user);
        });
        // the setting groups: one document, read under both paths; a save updates the settings it
        // carries (by group type and setting name) and keeps the others
        s.route("GET", "client/v2/user/settings", c -> withMfa(c, settings(c)));
        s.route("GET", "client/v2/user/settings/settings", c -> withMfa(c, settings(c)));
        s.route("POST", "client/v2/user/settings/settings", c -> {
            JsonArray groups = settings(c);
            for (JsonElement posted : c.array()) {
                JsonObject group = find(groups, "groupType", Store.str(posted.getAsJsonObject(), "groupType"));
                if (group == null) {
                    groups.add(posted);
                    continue;
                }
                JsonArray items = group.has("items") ? group.getAsJsonArray("items") : new JsonArray();
                group.add("items", items);
                for (JsonElement item : posted.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject old = find(items, "settingName", Store.str(item.getAsJsonObject(), "settingName"));
                    if (old != null) {
                        items.remove(old);
                    }
                    items.add(item);
                }
            }
            c.store.saveDocument(c.user, "client/v2/user/settings", groups);
            return groups.deepCopy();
        });
        // the first-run opt-in: every notification setting of the user turned on or off at once
        s.route("POST", "client/v2/user/settings/enable-all-notifications", c -> {
            String value = Store.bool(c.object(), "enabled") ? "TRUE" : "FALSE";
            JsonArray groups = settings(c);
            JsonObject notifications = find(groups, "groupType", "NOTIFICATION_SETTINGS");
            if (notifications != null && notifications.has("items")) {
                for (JsonElement item : notifications.getAsJsonArray("items")) {
                    item.getAsJsonObject().addProperty("settingValue", value);
                }
            }
            c.store.saveDocument(c.user, "client/v2/user/settings", groups);
            return null;
        });
        s.route("POST", "client/v2/users/find-by-external-id", c -> {
            JsonObject user = c.store.find("users", "external_id", Store.str(c.object(), "externalId"));
            if (user == null) {
                throw Reply.error(404, "User not found");
            }
            return Store.publicUser(user);
        });
        s.route("POST", "client/v2/user/cognito_login_successed", c -> null);
        s.route("POST", "client/v2/user/devices", c -> {
            JsonObject device = c.object();
            Points.array(c.user, "devices").add(device);
            return device;
        });
        s.route("PUT", "client/v2/user/devices/deactivate", c -> {
            String token = Store.str(c.object(), "deviceToken");
            JsonArray devices = Points.array(c.user, "devices");
            for (JsonElement e : devices) {
                if (token == null || token.equals(Store.str(e.getAsJsonObject(), "deviceToken"))) {
                    e.getAsJsonObject().addProperty("enabled", false);
                }
            }
            return null;
        });
        s.route("POST", "v1/user/delete-request", c -> {
            c.user.addProperty("is_active", false);
            c.user.addProperty("deletion_requested_at", Store.now());
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            return out;
        });
        s.route("PUT", "client/v2/user/height", c -> {
            JsonObject body = c.object();
            Store.child(c.user, "profile").add("height", body.get("height"));
            return body;
        });
        s.route("POST", "v1/resources", c -> {
            String extension = Store.str(c.object(), "fileExtension");
            String name = UUID.randomUUID() + "." + (extension == null ? "jpg" : extension.replace(".", ""));
            JsonObject out = new JsonObject();
            out.addProperty("presigned_url", c.origin + "/uploads/" + name);
            out.addProperty("cloudfront_url", c.origin + "/uploads/" + name);
            return out;
        });
        s.open("PUT", "uploads/{name}", c -> {
            c.store.files.put(c.var("name"), c.raw);
            return null;
        });
        s.open("GET", "uploads/{name}", c -> {
            byte[] file = c.store.files.get(c.var("name"));
            if (file == null) {
                throw Reply.error(404, "Not found");
            }
            return Reply.bytes(c.var("name").endsWith(".png") ? "image/png" : "image/jpeg", file);
        });
        // a file the seed gives as a path on this server, "/files/<folder>/<name>": read from the seed's folder
        s.open("GET", "files/{folder}/{name}", c -> {
            try {
                return Reply.bytes(c.var("name").endsWith(".png") ? "image/png"
                        : c.var("name").endsWith(".html") ? "text/html; charset=utf-8" : "application/pdf",
                        java.nio.file.Files.readAllBytes(c.store.folder.resolve(c.var("folder")).resolve(c.var("name"))));
            } catch (java.io.IOException e) {
                throw Reply.error(404, "Not found");
            }
        });

        s.route("GET", "client/v2/user/feature-usage/{code}", c -> {
            JsonElement saved = Store.child(c.user, "feature_usage").get(c.var("code"));
            if (saved != null) {
                return saved;
            }
            // Never seen: no status, which the app reads as NOT_DONE.
            JsonObject out = new JsonObject();
            out.addProperty("featureCode", c.var("code"));
            return out;
        });
        s.route("PUT", "client/v2/user/feature-usage/{code}", c -> {
            JsonObject usage = c.object();
            usage.addProperty("featureCode", c.var("code"));
            usage.addProperty("updatedAt", Store.now());
            if (!usage.has("createdAt")) {
                usage.addProperty("createdAt", Store.now());
            }
            Store.child(c.user, "feature_usage").add(c.var("code"), usage);
            return usage;
        });

        s.open("POST", "common/integration/gray-log", c -> null);
        s.route("POST", "client/v2/basic-incentive/{kind}", c -> {
            // What the content earns, and where the user stands; nothing is awarded here.
            String kind = c.var("kind");
            JsonObject record = c.store.byId(kind.endsWith("s") ? kind : kind + "s", Store.integer(c.object(), "id", -1));
            if (record == null) {
                throw Reply.error(404, "Not found");
            }
            JsonObject status = Points.status(c.store, c.user);
            JsonObject out = new JsonObject();
            out.add("id", record.get("id"));
            out.addProperty("points", Store.integer(record, "point", 0));
            out.addProperty("total_point", c.store.points(c.user));
            out.addProperty("current_level", Store.integer(status, "currentLevel", 0));
            out.addProperty("total_level", Points.array(status, "userlevels").size());
            out.addProperty("description", ProgramRoutes.title(record));
            return out;
        });
        s.route("GET", "client/v2/les-mills/video-stream", c -> {
            JsonObject video = c.store.find("videos", "videoId", c.query("videoId"));
            if (video == null) {
                throw Reply.error(404, "Video not found");
            }
            return video;
        });
        s.route("POST", "client/v2/user/preferred-first-login-topics", c -> {
            c.user.add("topics", c.array());
            return null;
        });
        s.route("GET", "client/v2/user/preferred-first-login-topics/topics", c -> {
            // the topic categories (a document), the member's saved topics marked selected
            JsonArray categories = c.store.document(null, "client/v2/user/preferred-first-login-topics/topics").getAsJsonArray().deepCopy();
            JsonArray saved = c.user.has("topics") ? c.user.getAsJsonArray("topics") : new JsonArray();
            for (JsonElement category : categories) {
                for (JsonElement topic : Points.array(category.getAsJsonObject(), "topics")) {
                    boolean selected = false;
                    for (JsonElement tag : saved) {
                        selected |= Store.str(topic.getAsJsonObject(), "id").equals(Store.str(tag.getAsJsonObject(), "id"));
                    }
                    topic.getAsJsonObject().addProperty("selected", selected);
                }
            }
            return categories;
        });
        s.route("GET", "client/v2/user/preferred-first-login-topics/user_topics", c ->
                c.user.has("topics") ? c.user.get("topics") : new JsonArray());
        s.route("POST", "client/v2/user/preferred-categories", c -> {
            c.user.add("categories", c.array());
            return null;
        });
        s.route("POST", "client/v2/connect-well/v2/upload-hpsf", c -> upload(c, "hpsf"));
        s.route("POST", "common/hpsf-submission/upload", c -> upload(c, "hpsf"));
        s.route("GET", "client/v2/connect-well/v2/download-hpsf", c -> download(c, "hpsf"));
        s.route("GET", "client/v2/connect-well/v2/download-form/{formType}/{categories}/{name}/{activityId}", MemberRoutes::form);
        // the provider form's status: received (0) once one is uploaded, none before
        s.route("GET", "client/v2/connect-well/v2/form-status", c -> {
            JsonObject forms = Store.child(c.user, "forms");
            JsonObject out = new JsonObject();
            if (forms.has(c.query("formType"))) {
                out.addProperty("status", 0);
                out.add("date", forms.get(c.query("formType") + "_at"));
            }
            return out;
        });
        // the home test kit: no status until the member orders one, then sent
        s.route("GET", "client/v2/connect-well/v2/htk-order-status", c -> {
            JsonObject order = Store.child(c.user, "forms").getAsJsonObject("htk");
            return order != null ? order : new JsonObject();
        });
        s.route("POST", "client/v2/connect-well/v2/create-htk-order", c -> {
            JsonObject order = c.object();
            order.addProperty("id", 1);
            order.addProperty("status", "Sent");
            order.addProperty("updatedAt", Store.now());
            Store.child(c.user, "forms").add("htk", order);
            return new JsonPrimitive("Sent");
        });

        // inbox
        s.route("GET", "client/v2/user/unread-info", c -> {
            JsonObject out = new JsonObject();
            int unread = 0;
            for (JsonObject n : visible(c, "notifications")) {
                if (!Store.hasValue(n, "readAt")) {
                    unread++;
                }
            }
            out.addProperty("inbox", unread);
            out.addProperty("survey", surveys(c, "new").size());
            out.addProperty("chat", Store.integer(c.user, "unread_chat", 0));
            return out;
        });
        s.route("GET", "client/v2/notifications/all", c -> {
            List<JsonObject> all = visible(c, "notifications");
            all.sort((a, b) -> String.valueOf(Store.str(b, "createdAt")).compareTo(String.valueOf(Store.str(a, "createdAt"))));
            return ProgramRoutes.page(c, Store.array(all));
        });
        s.route("GET", "client/v2/notifications/{id}", c -> one(c, "notifications", c.intVar("id")));
        s.route("POST", "client/v2/notifications/read", c -> mark(c, "notifications", c.array(), "readAt"));
        s.route("POST", "client/v2/notifications/dismiss", c -> mark(c, "notifications", c.array(), "hidden"));
        s.route("POST", "client/v2/notifications/delete", c -> mark(c, "notifications", c.array(), "hidden"));
        s.route("GET", "client/v2/user_messages/{id}", c -> one(c, "messages", c.intVar("id")));
        s.route("POST", "client/v2/user_messages/read", c -> mark(c, "messages", c.array(), "readAt"));
        s.route("POST", "client/v2/user_messages/delete", c -> mark(c, "messages", c.array(), "hidden"));
        s.route("POST", "client/v2/inbox/read", c -> inbox(c, "readAt"));
        s.route("POST", "client/v2/inbox/archive", c -> inbox(c, "hidden"));

        // surveys
        s.route("GET", "client/v2/user/surveys/user-survey", c -> {
            JsonObject out = new JsonObject();
            out.add("newSurveys", Store.array(surveys(c, "new")));
            out.add("inprogressSurveys", Store.array(surveys(c, "inprogress")));
            out.add("completedSurveys", Store.array(surveys(c, "completed")));
            int total = 0;
            int answered = 0;
            for (JsonObject survey : surveys(c, null)) {
                total += Store.integer(survey, "numQuestion", 0);
                answered += Store.integer(survey, "numRespondedQuestion", 0);
            }
            out.addProperty("totalQuestion", total);
            out.addProperty("completedQuestion", answered);
            return out;
        });
        s.route("POST", "client/v2/user/surveys/user-survey/complete-question", c -> {
            Map<Integer, JsonObject> touched = new java.util.LinkedHashMap<>();
            for (JsonElement e : c.array()) {
                JsonObject answer = e.getAsJsonObject();
                int surveyId = Store.integer(answer, "surveyId", 0);
                JsonObject mine = c.store.progress(c.user, "surveys", surveyId);
                JsonObject answers = Store.child(mine, "answers");
                answers.add(Store.str(answer, "surveyQuestionId"), answer);
                mine.addProperty("numRespondedQuestion", answers.size());
                touched.put(surveyId, mine);
            }
            List<JsonObject> out = new ArrayList<>();
            for (int id : touched.keySet()) {
                out.add(survey(c, id));
            }
            return Store.array(out);
        });
        s.route("POST", "client/v2/user/surveys/user-survey/complete", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.array()) {
                int surveyId = Store.integer(e.getAsJsonObject(), "surveyId", 0);
                completeSurvey(c, surveyId);
                out.add(survey(c, surveyId));
            }
            return Store.array(out);
        });
        s.route("GET", "client/v2/heartbeat/surveys/history", c -> ProgramRoutes.page(c, Store.array(surveys(c, "completed"))));
        s.route("GET", "client/v2/heartbeat/surveys/{surveyId}", c -> survey(c, c.intVar("surveyId")));
        s.route("GET", "client/v2/heartbeat/surveys/{surveyId}/link", c -> {
            JsonObject survey = survey(c, c.intVar("surveyId"));
            JsonObject mine = c.store.progress(c.user, "surveys", c.intVar("surveyId"));
            if (!mine.has("progressUuId")) {
                mine.addProperty("progressUuId", UUID.randomUUID().toString());
            }
            JsonObject out = new JsonObject();
            out.addProperty("surveyUrl", Store.str(survey, "surveyUrl") != null ? Store.str(survey, "surveyUrl")
                    : c.origin + "/surveys/take?surveyId=" + c.var("surveyId"));
            out.add("progressUuid", mine.get("progressUuId"));
            out.addProperty("totalQuestions", Store.integer(survey, "numQuestion", 0));
            out.addProperty("respondedQuestions", Store.integer(survey, "numRespondedQuestion", 0));
            return out;
        });
        s.route("POST", "client/v2/heartbeat/surveys/{surveyId}/ignore-assigned", c -> {
            survey(c, c.intVar("surveyId"));
            JsonObject kinds = Store.child(Store.child(c.user, "progress"), "surveys");
            kinds.remove(c.var("surveyId"));
            return null;
        });

        // legal signatures and the ASCVD calculator
        s.route("GET", "v1/user/legal-signatures/{type}", c -> {
            JsonElement signature = Store.child(c.user, "signatures").get(c.var("type"));
            return signature == null ? null : signature;
        });
        s.route("POST", "v1/user/legal-signatures/{type}", c -> {
            JsonObject profile = c.user.getAsJsonObject("profile");
            JsonObject signature = new JsonObject();
            signature.addProperty("id", Store.child(c.user, "signatures").size() + 1);
            signature.addProperty("signer_name", profile == null ? c.email()
                    : (Store.str(profile, "firstname") + " " + Store.str(profile, "lastname")).trim());
            signature.addProperty("signed_date", Store.now());
            Store.child(c.user, "signatures").add(c.var("type"), signature);
            return null;
        });
        s.route("POST", "client/v2/ascvd", c -> {
            JsonObject record = c.object();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("record_id", record.get("id").getAsString());
            c.store.own("ascvd", c.user, record);
            return withoutOwner(record);
        });
        s.route("PUT", "client/v2/ascvd/{id}", c -> {
            JsonObject record = c.store.ownedById("ascvd", c.user, c.var("id"));
            if (record == null) {
                throw Reply.error(404, "Not found");
            }
            for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
                if (!e.getKey().equals("id")) {
                    record.add(e.getKey(), e.getValue());
                }
            }
            return withoutOwner(record);
        });
    }

    static JsonArray settings(Call c) {
        JsonElement groups = c.store.document(c.user, "client/v2/user/settings");
        return groups == null || !groups.isJsonArray() ? new JsonArray() : groups.getAsJsonArray().deepCopy();
    }

    /** The security group answers the member's MFA state (TEXT while it is on), whatever a save carried. */
    private static JsonArray withMfa(Call c, JsonArray groups) {
        JsonObject old = find(groups, "groupType", "SECURITY_SETTINGS");
        if (old != null) {
            groups.remove(old);
        }
        JsonObject mfa = new JsonObject();
        mfa.addProperty("settingType", "MFA");
        if (Store.bool(c.user, "mfa_enabled")) {
            mfa.addProperty("settingValue", "TEXT");
        }
        mfa.addProperty("settingDescription", "Multi-factor authentication");
        JsonObject group = new JsonObject();
        group.addProperty("groupType", "SECURITY_SETTINGS");
        group.addProperty("groupTitle", "Security");
        JsonArray items = new JsonArray();
        items.add(mfa);
        group.add("items", items);
        groups.add(group);
        return groups;
    }

    /** The user's unit setting (MEASUREMENT), IMPERIAL when none is saved. */
    static String measurementSetting(Call c) {
        for (JsonElement group : settings(c)) {
            JsonArray items = group.getAsJsonObject().getAsJsonArray("items");
            JsonObject setting = items == null ? null : find(items, "settingName", "MEASUREMENT");
            if (setting != null && Store.str(setting, "settingValue") != null) {
                return Store.str(setting, "settingValue");
            }
        }
        return "IMPERIAL";
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.isJsonObject() && value != null && value.equals(Store.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps the first file part of a multipart upload as the user's form of that kind. */
    private static Object upload(Call c, String kind) {
        byte[] file = FoodRoutes.firstFile(c);
        if (file == null) {
            throw Reply.error(400, "No file");
        }
        String name = UUID.randomUUID() + ".pdf";
        c.store.files.put(name, file);
        Store.child(c.user, "forms").addProperty(kind, name);
        Store.child(c.user, "forms").addProperty(kind + "_at", Store.now());
        return new JsonObject();
    }

    private static Object download(Call c, String kind) {
        String name = Store.str(Store.child(c.user, "forms"), kind);
        if (name == null || !c.store.files.containsKey(name)) {
            throw Reply.error(404, "No form on file");
        }
        return Reply.bytes("application/pdf", c.store.files.get(name));
    }

    /**
     * The activity's blank form: its resource whose URL ends in /{categories}/{name}.pdf, read from
     * the file the seed names ("file", from the seed's folder).
     */
    private static Object form(Call c) {
        JsonObject activity = c.store.byId("activities", c.intVar("activityId"));
        for (JsonElement e : activity == null ? new JsonArray() : Points.array(activity, "resources")) {
            JsonObject resource = e.getAsJsonObject();
            String url = Store.str(resource, "url");
            if (url != null && url.endsWith("/" + c.var("categories") + "/" + c.var("name") + ".pdf") && resource.has("file")) {
                try {
                    return Reply.bytes("application/pdf", java.nio.file.Files.readAllBytes(c.store.folder.resolve(Store.str(resource, "file"))));
                } catch (java.io.IOException ex) {
                    throw Reply.error(404, "No such form");
                }
            }
        }
        throw Reply.error(404, "No such form");
    }

    static JsonObject withoutOwner(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("owner");
        return copy;
    }

    // region inbox

    /** The user's own and the shared records, with the user's reads, less the archived ones. */
    private static List<JsonObject> visible(Call c, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : c.store.all(kind)) {
            if (!Store.isShared(record) && !c.email().equalsIgnoreCase(Store.str(record, "owner"))) {
                continue;
            }
            JsonObject view = withoutOwner(c.store.view(c.user, kind, record));
            if (!Store.bool(view, "hidden")) {
                view.addProperty("unread", !Store.hasValue(view, "readAt"));
                out.add(view);
            }
        }
        return out;
    }

    private static Object one(Call c, String kind, int id) {
        for (JsonObject record : visible(c, kind)) {
            if (Store.integer(record, "id", -1) == id) {
                return record;
            }
        }
        throw Reply.error(404, "Not found");
    }

    private static Object mark(Call c, String kind, JsonArray items, String field) {
        for (JsonElement e : items) {
            int id = Store.integer(e.getAsJsonObject(), "id", -1);
            JsonObject record = c.store.byId(kind, id);
            if (record == null) {
                continue;
            }
            if (field.equals("readAt")) {
                c.store.progress(c.user, kind, id).addProperty("readAt", Store.now());
            } else {
                c.store.progress(c.user, kind, id).addProperty(field, true);
            }
        }
        return null;
    }

    /** InboxListItem: a "notification" or a "message". */
    private static Object inbox(Call c, String field) {
        for (JsonElement e : c.array()) {
            JsonObject item = e.getAsJsonObject();
            JsonArray one = new JsonArray();
            if (item.has("notification") && item.get("notification").isJsonObject()) {
                one.add(item.get("notification"));
                mark(c, "notifications", one, field);
            } else if (item.has("message") && item.get("message").isJsonObject()) {
                one.add(item.get("message"));
                mark(c, "messages", one, field);
            }
        }
        return null;
    }

    // endregion

    // region surveys

    private static JsonObject survey(Call c, int surveyId) {
        JsonObject shared = c.store.find("surveys", "surveyId", String.valueOf(surveyId));
        if (shared == null) {
            throw Reply.error(404, "Survey not found");
        }
        JsonObject view = shared.deepCopy();
        if (c.store.hasProgress(c.user, "surveys", surveyId)) {
            for (Map.Entry<String, JsonElement> e : c.store.progress(c.user, "surveys", surveyId).entrySet()) {
                if (!e.getKey().equals("answers")) {
                    view.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        return view;
    }

    /** The user's surveys by state: "new", "inprogress", "completed", or all for null. */
    private static List<JsonObject> surveys(Call c, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shared : c.store.all("surveys")) {
            JsonObject view = survey(c, Store.integer(shared, "surveyId", 0));
            boolean completed = Store.bool(view, "isCompleted");
            boolean started = Store.integer(view, "numRespondedQuestion", 0) > 0;
            String actual = completed ? "completed" : started ? "inprogress" : "new";
            if (state == null || state.equals(actual)) {
                out.add(view);
            }
        }
        return out;
    }

    /**
     * An assessment activity completes with its survey: each survey it holds is scored under the
     * progress id that the survey's link carried, as the seed's scored take that "scoredAs" names.
     */
    static void scoreSurveys(Call c, JsonObject activity) {
        for (JsonElement r : activity.has("resources") ? activity.getAsJsonArray("resources") : new JsonArray()) {
            int surveyId = Store.integer(r.getAsJsonObject(), "survey_id", 0);
            JsonObject survey = surveyId == 0 ? null : survey(c, surveyId);
            if (survey != null && survey.has("scoredAs") && survey.has("progressUuId")) {
                c.store.saveDocument(c.user, "client/v2/scores/hpa-scores/" + Store.str(survey, "progressUuId"),
                        c.store.document(c.user, "client/v2/scores/hpa-scores/" + Store.str(survey, "scoredAs")).deepCopy());
            }
        }
    }

    private static void completeSurvey(Call c, int surveyId) {
        JsonObject survey = survey(c, surveyId);
        JsonObject mine = c.store.progress(c.user, "surveys", surveyId);
        if (Store.bool(mine, "isCompleted")) {
            return;
        }
        mine.addProperty("isCompleted", true);
        mine.addProperty("completedDate", Store.now());
        mine.addProperty("numRespondedQuestion", Store.integer(survey, "numQuestion", 0));
        Integer activityId = null; // the activity whose resource the survey is: its history row opens it
        for (JsonObject activity : c.store.all("activities")) {
            for (JsonElement r : activity.has("resources") ? activity.getAsJsonArray("resources") : new JsonArray()) {
                if (Store.integer(r.getAsJsonObject(), "survey_id", 0) == surveyId) {
                    activityId = Store.integer(activity, "id", 0);
                }
            }
        }
        Points.award(c.store, c.user, Store.integer(survey, "point", 0), "ASSESSMENTS", null, activityId,
                ProgramRoutes.title(survey), null);
    }

    // endregion
}
