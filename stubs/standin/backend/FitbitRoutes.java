// Stand-in for the Fitbit Web API: the OAuth authorization-code flow and the step, sleep and active-minute series.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Codes, access and refresh tokens are kept in "fitbitGrants". The series are read from the
 * seed's "fitbitReadings" ({"type": "steps" | "sleep" | "minutesVeryActive" | ..., "date",
 * "value"}); every call needs an access token from the token endpoint.
 */
final class FitbitRoutes {

    private FitbitRoutes() {
    }

    static void register(BackendServer s) {
        s.open("GET", "oauth2/authorize", c -> {
            String redirect = c.query("redirect_uri");
            // Any client_id and redirect_uri are accepted and a code is issued at once, unlike
            // Fitbit, which requires a registered application with its registered callback and has
            // the user sign in first.
            if (redirect == null || c.query("client_id") == null) {
                throw Reply.error(400, "client_id and redirect_uri are required");
            }
            JsonObject grant = new JsonObject();
            grant.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
            grant.addProperty("client_id", c.query("client_id"));
            grant.addProperty("redirect_uri", redirect);
            c.store.insert("fitbitGrants", grant);
            String location = redirect + (redirect.contains("?") ? "&" : "?") + "code="
                    + URLEncoder.encode(Store.str(grant, "code"), StandardCharsets.UTF_8)
                    + (c.query("state") == null ? "" : "&state=" + URLEncoder.encode(c.query("state"), StandardCharsets.UTF_8)) + "#_=_";
            JsonObject out = new JsonObject();
            out.addProperty("location", location);
            return Reply.redirect(location, out);
        });
        s.open("POST", "oauth2/token", c -> {
            // No client credentials or PKCE verifier are checked here, unlike Fitbit's token
            // endpoint, which requires one of them.
            Map<String, String> form = c.form();
            JsonObject grant;
            if ("refresh_token".equals(form.get("grant_type"))) {
                grant = c.store.find("fitbitGrants", "refresh_token", form.get("refresh_token"));
            } else {
                grant = c.store.find("fitbitGrants", "code", form.get("code"));
                if (grant != null && grant.has("access_token")) {
                    grant = null;
                }
            }
            if (grant == null) {
                throw Reply.error(401, "invalid_grant");
            }
            grant.addProperty("access_token", UUID.randomUUID().toString());
            grant.addProperty("refresh_token", UUID.randomUUID().toString());
            JsonObject out = new JsonObject();
            out.add("access_token", grant.get("access_token"));
            out.add("refresh_token", grant.get("refresh_token"));
            out.addProperty("token_type", "Bearer");
            out.addProperty("expires_in", 28800);
            out.addProperty("scope", "activity sleep");
            return out;
        });
        s.open("POST", "oauth2/revoke", c -> {
            String token = c.form().get("token");
            for (JsonObject grant : c.store.all("fitbitGrants")) {
                if (token != null && (token.equals(Store.str(grant, "access_token")) || token.equals(Store.str(grant, "refresh_token")))) {
                    c.store.remove("fitbitGrants", grant);
                    break;
                }
            }
            return new JsonObject();
        });
        String base = "1.2/user/-/";
        s.open("GET", base + "sleep/date/{startDate}/{endDate}.json", c -> {
            authorize(c);
            JsonArray sleep = new JsonArray();
            for (JsonObject r : readings(c, "sleep")) {
                // Only dateOfSleep and minutesAsleep are given, where Fitbit's sleep log carries
                // many more fields.
                JsonObject day = new JsonObject();
                day.add("dateOfSleep", r.get("date"));
                day.add("minutesAsleep", r.get("value"));
                sleep.add(day);
            }
            JsonObject out = new JsonObject();
            out.add("sleep", sleep);
            return out;
        });
        for (String series : new String[]{"steps", "minutesVeryActive", "minutesFairlyActive", "minutesLightlyActive"}) {
            s.open("GET", base + "activities/" + series + "/date/{startDate}/{endDate}.json", c -> {
                authorize(c);
                JsonArray values = new JsonArray();
                for (JsonObject r : readings(c, series)) {
                    JsonObject day = new JsonObject();
                    day.add("dateTime", r.get("date"));
                    day.addProperty("value", Store.str(r, "value"));
                    values.add(day);
                }
                JsonObject out = new JsonObject();
                out.add("activities-" + series, values);
                return out;
            });
        }
    }

    private static void authorize(Call c) {
        // Tokens never expire in this stub despite expires_in, whereas Fitbit rejects an expired
        // access token.
        if (c.bearer == null || c.store.find("fitbitGrants", "access_token", c.bearer) == null) {
            throw Reply.error(401, "invalid_token");
        }
    }

    private static java.util.List<JsonObject> readings(Call c, String type) {
        return c.store.where("fitbitReadings", r -> type.equals(Store.str(r, "type"))
                && ActivityRoutes.inRange(Store.str(r, "date"), c.var("startDate"), c.var("endDate")));
    }
}
