// Stand-in for the AWS Cognito Identity Provider SDK: a user pool whose accounts are read from the JSON file named by the system property "cognito.accounts.file".
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.regions.Regions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The accounts file holds an array of accounts: {"email", "password", "confirmed" (default true),
 * "new_password_required", "mfa_enabled", "phone_number", "mfa_code", "verification_code",
 * "reset_code"}. Changes made through the pool (passwords, MFA) last for the process.
 * <p>
 * What the pool shares with the app's server, an account's confirmed email address and its MFA
 * setting, the backend stand-in (system property "amp.server.url") keeps: the link in the
 * confirmation email it sends confirms the address, and the server's settings show the MFA set here.
 */
public class CognitoUserPool {
    private static final long TOKEN_SECONDS = 3600;
    private static Map<String, JSONObject> accounts;
    private static final Map<String, CognitoUserSession> sessions = new HashMap<>();

    private final SharedPreferences prefs;
    private final String clientId;
    private boolean persistenceEnabled = true;
    private String signedInUser;

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.clientId = clientId;
        this.prefs = context.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
    }

    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, persistenceEnabled ? prefs.getString(clientId + ".LastAuthUser", null) : signedInUser);
    }

    public CognitoUser getUser() {
        return new CognitoUser(this, null);
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    static synchronized JSONObject account(String userId) {
        if (accounts == null) {
            accounts = new HashMap<>();
            String path = System.getProperty("cognito.accounts.file");
            if (path != null && new File(path).exists()) {
                try (InputStream in = new FileInputStream(path)) {
                    byte[] bytes = new byte[(int) new File(path).length()];
                    int read = 0;
                    while (read < bytes.length) read += in.read(bytes, read, bytes.length - read);
                    JSONArray list = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject account = list.getJSONObject(i);
                        accounts.put(account.getString("email").toLowerCase(Locale.US), account);
                    }
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Unreadable accounts file " + path, e);
                }
            }
        }
        return userId == null ? null : accounts.get(userId.toLowerCase(Locale.US));
    }

    /**
     * Whether the address of an account not yet confirmed has been confirmed since through the
     * backend, which, while it is not, sends the confirmation email again (as the app's verify-email
     * page has it sent).
     */
    static boolean confirmedSince(JSONObject account) {
        boolean confirmed = backend("POST", "common/confirm-email/resend-email", null,
                "{\"email\": " + JSONObject.quote(account.optString("email")) + "}") == 409;
        if (confirmed) account.remove("confirmed");
        return confirmed;
    }

    /** A call to the backend stand-in, with the member's id token when given; its status (0 with none). */
    static int backend(String method, String path, String idToken, String json) {
        String server = System.getProperty("amp.server.url");
        if (server == null) return 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            if (idToken != null) connection.setRequestProperty("Authorization", "Bearer " + idToken);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    synchronized CognitoUserSession signIn(String userId) {
        signedInUser = userId;
        if (persistenceEnabled) prefs.edit().putString(clientId + ".LastAuthUser", userId).apply();
        CognitoUserSession session = newSession(userId);
        sessions.put(userId.toLowerCase(Locale.US), session);
        return session;
    }

    /** The session of a signed-in user, renewed when its tokens have run out; null when signed out. */
    synchronized CognitoUserSession session(String userId) {
        if (userId == null || account(userId) == null || !userId.equals(getCurrentUser().getUserId())) return null;
        CognitoUserSession session = sessions.get(userId.toLowerCase(Locale.US));
        if (session == null || session.expiresAt <= System.currentTimeMillis() / 1000) {
            session = newSession(userId);
            sessions.put(userId.toLowerCase(Locale.US), session);
        }
        return session;
    }

    synchronized void signOut(String userId) {
        if (userId != null) sessions.remove(userId.toLowerCase(Locale.US));
        signedInUser = null;
        prefs.edit().remove(clientId + ".LastAuthUser").apply();
    }

    private CognitoUserSession newSession(String userId) {
        long now = System.currentTimeMillis() / 1000;
        String sub = UUID.nameUUIDFromBytes(userId.toLowerCase(Locale.US).getBytes(StandardCharsets.UTF_8)).toString();
        return new CognitoUserSession(new CognitoIdToken(jwt(userId, sub, "id", now)),
                new CognitoAccessToken(jwt(userId, sub, "access", now)), now + TOKEN_SECONDS);
    }

    private String jwt(String userId, String sub, String use, long now) {
        try {
            JSONObject claims = new JSONObject().put("sub", sub).put("email", userId).put("cognito:username", userId)
                    .put("token_use", use).put("client_id", clientId).put("iat", now).put("exp", now + TOKEN_SECONDS)
                    .put("jti", UUID.randomUUID().toString());
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
