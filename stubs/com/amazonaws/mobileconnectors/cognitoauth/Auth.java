// Stand-in for the AWS Cognito Auth (hosted UI) SDK: a sign-in dialog checks email and password against the accounts file named by the system property "cognito.accounts.file", then redirects with a code that getTokens exchanges for tokens.
package com.amazonaws.mobileconnectors.cognitoauth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.AccessToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.IdToken;
import com.amazonaws.mobileconnectors.cognitoauth.tokens.RefreshToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Auth {
    private static final long TOKEN_SECONDS = 3600;
    /** Authorization codes handed out by the sign-in dialog and not yet exchanged: code to email. */
    private static final Map<String, String> codes = new HashMap<>();

    private final Context context;
    private final String appClientId;
    private final String webDomain;
    private final String signInRedirect;
    private final AuthHandler handler;
    private final SharedPreferences prefs;

    private Auth(Builder builder) {
        context = builder.context;
        appClientId = builder.appClientId;
        webDomain = builder.webDomain;
        signInRedirect = builder.signInRedirect;
        handler = builder.handler;
        prefs = context.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
    }

    /** Hands back the stored session, or shows the sign-in page when there is none. */
    public void getSession(Activity activity) {
        AuthUserSession session = storedSession();
        if (session != null) {
            handler.onSuccess(session);
            return;
        }
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // The fields' ids (framework ids, as the stand-in has no resources) let a user's tool tell them apart.
        EditText email = new EditText(activity);
        email.setId(android.R.id.text1);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText password = new EditText(activity);
        password.setId(android.R.id.text2);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(email);
        form.addView(password);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(webDomain)
                .setView(form)
                .setPositiveButton("Sign in", null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> handler.onFailure(new Exception("The user cancelled the sign-in")))
                .setCancelable(false)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String user = email.getText().toString().trim();
            JSONObject account = account(user);
            if (account == null || !account.optString("password").equals(password.getText().toString())
                    || !account.optBoolean("confirmed", true)) {
                password.setError("Incorrect username or password.");
                return;
            }
            dialog.dismiss();
            String code = UUID.randomUUID().toString();
            synchronized (codes) {
                codes.put(code, user);
            }
            Uri redirect = Uri.parse(signInRedirect).buildUpon().appendQueryParameter("code", code).build();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, redirect).setPackage(activity.getPackageName()));
            } catch (ActivityNotFoundException e) {
                getTokens(redirect);
            }
        });
    }

    /** Hands back the stored session, renewed with its refresh token when it has run out. */
    public void getSessionWithoutWebUI() {
        AuthUserSession session = storedSession();
        if (session != null) handler.onSuccess(session);
        else handler.onFailure(new Exception("No cached session"));
    }

    /** Exchanges the code of a sign-in redirect for tokens. */
    public void getTokens(Uri uri) {
        String error = uri.getQueryParameter("error_description");
        String user;
        synchronized (codes) {
            // Codes live only in this static map, so a code works only in the process that issued
            // it. The real SDK exchanges the code at the Cognito token endpoint.
            user = codes.remove(String.valueOf(uri.getQueryParameter("code")));
        }
        if (error != null || user == null) {
            handler.onFailure(new Exception(error != null ? error : "invalid_grant"));
            return;
        }
        prefs.edit().putString(key("user"), user).putString(key("refresh"), UUID.randomUUID().toString()).apply();
        handler.onSuccess(newSession(user));
    }

    public void signOut(boolean clearLocalTokensOnly) {
        // clearLocalTokensOnly is ignored, and only the stored tokens are cleared. The real SDK
        // opens the hosted sign-out page in the browser when the flag is false.
        prefs.edit().remove(key("user")).remove(key("refresh")).remove(key("access")).remove(key("id")).remove(key("exp")).apply();
        handler.onSignout();
    }

    private AuthUserSession storedSession() {
        String user = prefs.getString(key("user"), null);
        if (user == null || account(user) == null) return null;
        if (prefs.getLong(key("exp"), 0) <= System.currentTimeMillis() / 1000) return newSession(user);
        return new AuthUserSession(new IdToken(prefs.getString(key("id"), null)), new AccessToken(prefs.getString(key("access"), null)),
                new RefreshToken(prefs.getString(key("refresh"), null)), prefs.getLong(key("exp"), 0));
    }

    private AuthUserSession newSession(String user) {
        long now = System.currentTimeMillis() / 1000;
        String id = jwt(user, "id", now);
        String access = jwt(user, "access", now);
        prefs.edit().putString(key("id"), id).putString(key("access"), access).putLong(key("exp"), now + TOKEN_SECONDS).apply();
        return new AuthUserSession(new IdToken(id), new AccessToken(access), new RefreshToken(prefs.getString(key("refresh"), null)), now + TOKEN_SECONDS);
    }

    private String key(String name) {
        return "hostedui." + appClientId + "." + name;
    }

    private String jwt(String user, String use, long now) {
        try {
            String sub = UUID.nameUUIDFromBytes(user.toLowerCase(Locale.US).getBytes(StandardCharsets.UTF_8)).toString();
            JSONObject claims = new JSONObject().put("sub", sub).put("email", user).put("cognito:username", user)
                    .put("token_use", use).put("client_id", appClientId).put("iat", now).put("exp", now + TOKEN_SECONDS)
                    .put("jti", UUID.randomUUID().toString());
            // These tokens are unsigned ("alg" is "none"). Real Cognito tokens carry a signature.
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static JSONObject account(String email) {
        String path = System.getProperty("cognito.accounts.file");
        if (path == null || email == null || !new File(path).exists()) return null;
        try (InputStream in = new FileInputStream(path)) {
            byte[] bytes = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < bytes.length) read += in.read(bytes, read, bytes.length - read);
            JSONArray accounts = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            for (int i = 0; i < accounts.length(); i++) {
                if (email.equalsIgnoreCase(accounts.getJSONObject(i).optString("email"))) return accounts.getJSONObject(i);
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable accounts file " + path, e);
        }
    }

    public static final class Builder {
        private Context context;
        private String appClientId;
        private String webDomain;
        private String signInRedirect;
        private AuthHandler handler;

        public Builder setAppClientId(String appClientId) {
            this.appClientId = appClientId;
            return this;
        }

        public Builder setAppCognitoWebDomain(String webDomain) {
            this.webDomain = webDomain;
            return this;
        }

        public Builder setApplicationContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSignInRedirect(String signInRedirect) {
            this.signInRedirect = signInRedirect;
            return this;
        }

        /**
         * This builder keeps none of the sign-out redirect, identity provider, scopes or user pool
         * id. The real SDK uses such settings to build its hosted sign-in and sign-out URLs.
         */
        public Builder setSignOutRedirect(String signOutRedirect) {
            return this;
        }

        public Builder setAuthHandler(AuthHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setIdentityProvider(String identityProvider) {
            return this;
        }

        public Builder setScopes(Set<String> scopes) {
            return this;
        }

        public Builder setUserPoolId(String userPoolId) {
            return this;
        }

        public Auth build() {
            return new Auth(this);
        }
    }
}
