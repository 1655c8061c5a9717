// Stand-in for the app's REST backend: auth configs, sign-in, tokens, MFA, passwords, sign-up and consents.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The seed's "authConfigs" are AuthConfig objects with a "match": an email, "@domain" or "*"; the
 * most specific one answers for an email. Users are the seed's "users" with a "password". Failed
 * sign-ins count against "loginPolicy" ("maxAttempts", "lockMinutes").
 */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(BackendServer s) {
        s.open("POST", "common/check-existing-user", AuthRoutes::checkExistingUser);
        s.open("POST", "v1/auth-config", c -> {
            JsonObject config = configFor(c.store, Store.str(c.object(), "email"));
            if (config == null) {
                throw Reply.error(404, "No auth config for this user");
            }
            return config;
        });
        s.open("GET", "v1/auth-config/sso/{clientid}", c -> {
            for (JsonObject config : c.store.all("authConfigs")) {
                JsonObject sso = config.getAsJsonObject("ssoConfig");
                if (sso != null && c.var("clientid").equals(Store.str(sso, "clientId"))) {
                    return strip(config);
                }
            }
            throw Reply.error(404, "No SSO config for this client");
        });
        s.open("POST", "v1/login", AuthRoutes::login);
        s.open("POST", "v1/mfa/text/confirm-login", AuthRoutes::confirmLogin);
        s.open("POST", "v1/reset-password", c -> {
            // The answer is the same whether the email is known or not.
            return new JsonObject();
        });
        s.open("POST", "common/confirm-email/resend-email", c -> {
            JsonObject user = c.store.userByLogin(Store.str(c.object(), "email"));
            if (user == null) {
                throw Reply.error(404, "User not found");
            }
            if (confirmed(user)) {
                throw Reply.error(409, "The email address is already confirmed");
            }
            sendConfirmation(c, user);
            return null;
        });
        // The link of the confirmation email, which the phone's browser opens.
        s.open("GET", "common/confirm-email/verify", c -> {
            JsonObject user = c.store.find("users", "confirm_token", c.query("token"));
            if (user == null) {
                throw Reply.error(404, "This link is not valid");
            }
            user.remove("confirm_token");
            user.addProperty("email_confirmed", true);
            return Reply.bytes("text/html; charset=utf-8",
                    "<p>Your email address is confirmed. You can sign in now.</p>".getBytes(StandardCharsets.UTF_8));
        });
        s.open("POST", "common/confirm-email/confirm-account-status", c -> {
            JsonObject user = c.store.userByLogin(Store.str(c.object(), "email"));
            if (user == null) {
                throw Reply.error(404, "User not found");
            }
            return null;
        });
        s.open("POST", "v1/referral/check-token", c -> checkReferral(c, Store.str(c.object(), "token")));
        s.open("POST", "common/check-existing-user-castlight", AuthRoutes::castlight);
        s.open("POST", "client/v2/signup", c -> signUp(c, c.object()));
        s.open("POST", "v1/referral/signup/{token}", c -> {
            JsonObject referral = c.store.find("referrals", "token", c.var("token"));
            if (referral == null) {
                throw Reply.error(404, "This invitation is not valid");
            }
            JsonObject body = c.object();
            if (!body.has("client_id") && referral.has("client_id")) {
                body.add("client_id", referral.get("client_id"));
            }
            return signUp(c, body);
        });
        s.open("GET", "common/consent", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject consent : c.store.all("consents")) {
                // one with an "owner" is asked of that user alone
                if (!Store.isShared(consent) && (c.user == null || !c.email().equalsIgnoreCase(Store.str(consent, "owner")))) {
                    continue;
                }
                if (c.user == null || !c.store.hasProgress(c.user, "consents", Store.integer(consent, "id", 0))) {
                    out.add(consent);
                }
            }
            return out;
        });

        s.route("POST", "v1/logout", c -> {
            c.store.revoke(c.token);
            return null;
        });
        s.route("POST", "v1/user/update-password", c -> {
            JsonObject body = c.object();
            if (!password(c.user).equals(Store.str(body, "current_password"))) {
                throw Reply.error(400, "Password is not correct", "INCORRECT_PASSWORD");
            }
            String next = Store.str(body, "new_password");
            if (next == null || next.isEmpty()) {
                throw Reply.error(400, "The new password is empty");
            }
            c.user.addProperty("password", next);
            return Store.publicUser(c.user);
        });
        s.route("PUT", "v1/user/temp-password/status", c -> {
            c.user.addProperty("password_change_required", Store.bool(c.object(), "status"));
            return null;
        });
        s.route("POST", "v1/mfa/text/enable", c -> {
            String phone = Store.str(c.object(), "phone");
            if (phone == null || phone.isEmpty()) {
                throw Reply.error(400, "A phone number is required");
            }
            c.user.addProperty("mfa_pending_phone", phone);
            // Returns a Cognito-style CodeDeliveryDetails record but sends no text message, unlike
            // Cognito, which texts a fresh code when it returns these details; confirm-mfa then
            // checks the submitted code against the user's seeded "mfa_code".
            JsonObject delivery = new JsonObject();
            delivery.addProperty("AttributeName", "phone_number");
            delivery.addProperty("DeliveryMedium", "SMS");
            delivery.addProperty("Destination", phone);
            JsonObject out = new JsonObject();
            out.add("CodeDeliveryDetails", delivery);
            return out;
        });
        s.route("POST", "v1/mfa/text/confirm-mfa", c -> {
            JsonObject body = c.object();
            if (!codeMatches(c.user, Store.str(body, "code"))) {
                throw Reply.error(422, "Invalid code");
            }
            String phone = Store.str(body, "phone") != null ? Store.str(body, "phone") : Store.str(c.user, "mfa_pending_phone");
            if (phone != null) {
                c.user.addProperty("phone", phone);
                Store.child(c.user, "profile").addProperty("phone", phone);
            }
            c.user.remove("mfa_pending_phone");
            c.user.addProperty("mfa_enabled", Store.bool(body, "enable"));
            return null;
        });
        // The Cognito stand-in's MFA set-up, which the server reads from its user pool.
        s.route("PUT", "cognito/mfa", c -> {
            c.user.addProperty("mfa_enabled", Store.bool(c.object(), "enabled"));
            return null;
        });
        s.route("POST", "v1/mfa/text/disable", c -> {
            c.user.addProperty("mfa_enabled", false);
            return new JsonObject();
        });
        s.route("POST", "client/v2/user/consent", c -> {
            for (JsonElement e : c.array()) {
                int id = Store.integer(e.getAsJsonObject(), "consentId", 0);
                c.store.progress(c.user, "consents", id).addProperty("acceptedAt", Store.now());
            }
            return null;
        });
    }

    // region auth config

    /** The most specific config for the email: its own, its domain's, then "*". */
    static JsonObject configFor(Store store, String email) {
        String lower = Store.lower(email);
        JsonObject byDomain = null;
        JsonObject fallback = null;
        for (JsonObject config : store.all("authConfigs")) {
            String match = Store.lower(Store.str(config, "match"));
            if (match == null) {
                continue;
            }
            if (lower != null && match.equals(lower)) {
                return strip(config);
            }
            if (lower != null && match.startsWith("@") && lower.endsWith(match)) {
                byDomain = config;
            } else if (match.equals("*")) {
                fallback = config;
            }
        }
        JsonObject chosen = byDomain != null ? byDomain : fallback;
        return chosen == null ? null : strip(chosen);
    }

    private static JsonObject strip(JsonObject config) {
        JsonObject copy = config.deepCopy();
        copy.remove("match");
        return copy;
    }

    private static Object checkExistingUser(Call c) {
        JsonObject body = c.object();
        String email = Store.str(body, "email") != null ? Store.str(body, "email") : Store.str(body, "username");
        JsonObject user = c.store.userByLogin(email);
        JsonObject config = configFor(c.store, user != null ? Store.str(user, "email") : email);
        if (user == null && config == null) {
            throw Reply.error(404, "User not found");
        }
        JsonObject out = config != null ? config : new JsonObject();
        out.addProperty("exist", user != null);
        out.addProperty("existed", user != null);
        out.addProperty("account_registered", user != null);
        out.addProperty("email", user != null ? Store.str(user, "email") : email);
        if (user != null) {
            JsonObject profile = user.getAsJsonObject("profile");
            copy(profile, "firstname", out, "first_name");
            copy(profile, "lastname", out, "last_name");
            copy(profile, "birthday", out, "birthday");
            copy(user, "phone", out, "phone_number");
        }
        return out;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (Store.hasValue(from, key)) {
            to.add(as, from.get(key));
        }
    }

    // endregion

    // region sign-in

    private static Object login(Call c) {
        JsonObject body = c.object();
        JsonObject user = c.store.userByLogin(Store.str(body, "username"));
        if (user == null) {
            JsonObject error = new JsonObject();
            error.addProperty("loginFailedDueToUserNotExists", true);
            error.addProperty("message", "The email or password is incorrect.");
            throw Reply.of(401, error);
        }
        JsonObject policy = c.store.object("loginPolicy");
        int maxAttempts = Store.integer(policy, "maxAttempts", 5);
        int lockMinutes = Store.integer(policy, "lockMinutes", 30);
        long lockedUntil = user.has("locked_until") ? user.get("locked_until").getAsLong() : 0;
        if (lockedUntil > System.currentTimeMillis()) {
            JsonObject error = new JsonObject();
            error.addProperty("loginFailedDueToTooManyFailAttempts", true);
            error.addProperty("loginLockedMinutes", (int) Math.ceil((lockedUntil - System.currentTimeMillis()) / 60000.0));
            error.addProperty("message", "Too many failed attempts.");
            throw Reply.of(403, error);
        }
        if (!password(user).equals(Store.str(body, "password"))) {
            int failures = Store.integer(user, "login_failures", 0) + 1;
            JsonObject error = new JsonObject();
            error.addProperty("loginFailedAttempts", failures);
            if (failures >= maxAttempts) {
                user.addProperty("login_failures", 0);
                user.addProperty("locked_until", System.currentTimeMillis() + lockMinutes * 60000L);
                error.addProperty("loginFailedDueToTooManyFailAttempts", true);
                error.addProperty("loginLockedMinutes", lockMinutes);
                error.addProperty("message", "Too many failed attempts.");
                throw Reply.of(403, error);
            }
            user.addProperty("login_failures", failures);
            error.addProperty("loginFailedDueToPasswordIncorrect", true);
            error.addProperty("loginAttemptRemaining", maxAttempts - failures);
            error.addProperty("loginLockedIfFalseMinutes", lockMinutes);
            error.addProperty("message", "The email or password is incorrect.");
            throw Reply.of(401, error);
        }
        user.remove("login_failures");
        if (!confirmed(user)) {
            JsonObject error = new JsonObject();
            error.addProperty("loginFailedDueToEmailNotConfirmed", true);
            error.addProperty("message", "The email address is not confirmed.");
            throw Reply.of(403, error);
        }
        // An inactive member signs in (the app then leaves out My food and My program); a deleted one doesn't.
        if (user.has("deletion_requested_at")) {
            JsonObject error = new JsonObject();
            error.addProperty("loginFailedDueToUserIsDisabled", true);
            error.addProperty("message", "This account is disabled.");
            throw Reply.of(403, error);
        }
        if (Store.bool(user, "mfa_enabled")) {
            String session = UUID.randomUUID().toString();
            user.addProperty("mfa_session", session);
            JsonObject mfa = new JsonObject();
            mfa.addProperty("phoneNumber", Store.str(user, "phone"));
            mfa.addProperty("type", "SMS_MFA");
            mfa.addProperty("session", session);
            mfa.addProperty("userId", Store.str(user, "email"));
            JsonObject out = new JsonObject();
            out.add("mfa", mfa);
            return out;
        }
        return signedIn(c.store, user);
    }

    private static Object confirmLogin(Call c) {
        JsonObject body = c.object();
        JsonObject user = c.store.userByLogin(Store.str(body, "user_id"));
        String session = Store.str(body, "session");
        if (user == null || session == null || !session.equals(Store.str(user, "mfa_session"))
                || !codeMatches(user, Store.str(body, "code"))) {
            throw Reply.error(401, "Invalid code");
        }
        user.remove("mfa_session");
        return signedIn(c.store, user);
    }

    /** LoginResponse with new tokens and the user. */
    static JsonObject signedIn(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("authToken", store.issueToken(user));
        out.addProperty("refreshToken", store.issueToken(user));
        out.addProperty("accountRegistered", true);
        out.add("user", Store.publicUser(user));
        return out;
    }

    private static String password(JsonObject user) {
        String p = Store.str(user, "password");
        return p == null ? "" : p;
    }

    private static boolean confirmed(JsonObject user) {
        return !user.has("email_confirmed") || Store.bool(user, "email_confirmed");
    }

    /** The email a server sends to confirm the address: its link, to the log. */
    private static void sendConfirmation(Call c, JsonObject user) {
        String token = UUID.randomUUID().toString();
        user.addProperty("confirm_token", token);
        System.out.println("Email to " + Store.str(user, "email") + ": confirm your address at " + c.origin
                + "/common/confirm-email/verify?token=" + token);
    }

    /** The user's "mfa_code" from the seed stands in for the code a text message would carry. */
    private static boolean codeMatches(JsonObject user, String code) {
        String expected = Store.str(user, "mfa_code");
        return expected != null && expected.equals(code);
    }

    // endregion

    // region sign-up

    private static Object checkReferral(Call c, String token) {
        JsonObject referral = c.store.find("referrals", "token", token);
        if (referral == null) {
            throw Reply.error(404, "This invitation is not valid");
        }
        String email = Store.str(referral, "email");
        JsonObject config = configFor(c.store, email);
        JsonObject out = config != null ? config : new JsonObject();
        for (String key : referral.keySet()) {
            if (!key.equals("token")) {
                out.add(key, referral.get(key));
            }
        }
        boolean exists = c.store.userByLogin(email) != null;
        out.addProperty("exist", exists);
        out.addProperty("account_registered", exists);
        return out;
    }

    private static Object castlight(Call c) {
        JsonObject body = c.object();
        // The app sends the code from the link in the request's "email".
        String code = Store.str(body, "castlightReferralCode") != null ? Store.str(body, "castlightReferralCode") : Store.str(body, "email");
        JsonObject referral = c.store.find("referrals", "castlightReferralCode", code);
        JsonObject out = new JsonObject();
        if (referral == null) {
            out.addProperty("castlightCodeInvalid", true);
            return out;
        }
        out.addProperty("castlightAccountRegistered", c.store.userByLogin(Store.str(referral, "email")) != null);
        return out;
    }

    private static Object signUp(Call c, JsonObject body) {
        String email = Store.str(body, "email") != null ? Store.str(body, "email") : Store.str(body, "username");
        if (email == null || Store.str(body, "password") == null) {
            throw Reply.error(400, "Email and password are required");
        }
        if (c.store.userByLogin(email) != null) {
            throw Reply.error(409, "An account with this email already exists");
        }
        JsonObject user = body.deepCopy();
        user.addProperty("email", email);
        if (!user.has("username")) {
            user.addProperty("username", email);
        }
        user.addProperty("id", c.store.nextId("users"));
        if (!user.has("drarirel_id")) {
            user.addProperty("drarirel_id", UUID.randomUUID().toString());
        }
        // The member id and uuid a server's user holds, the same as its drarirel id, as each seed member's.
        user.add("member_id", user.get("drarirel_id"));
        user.add("uuid", user.get("drarirel_id"));
        user.addProperty("user_id", "u-" + user.get("id").getAsInt());
        JsonObject profile = Store.child(user, "profile");
        profile.addProperty("email", email);
        profile.add("drarirelId", user.get("drarirel_id"));
        profile.addProperty("fullname", (Store.str(profile, "firstname") + " " + Store.str(profile, "lastname")).trim());
        // A server's profile holds every field; one the form doesn't ask for (gender) is empty.
        if (!profile.has("gender")) profile.addProperty("gender", "");
        // Members of this server carry no token for the nutrition service, so, as the seed's, they are inactive.
        user.addProperty("is_active", false);
        c.store.list("users").add(user);
        if (!confirmed(user)) {
            sendConfirmation(c, user);
        }
        return signedIn(c.store, user);
    }

    // endregion
}
