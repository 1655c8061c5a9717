/*
 * Routes each sign-in, MFA, password and token operation to one of three providers: the AWS
 * Cognito user pool, Cognito SSO through AWSAuthManager, or the app's own backend. The provider is
 * chosen by getUserType from the held authConfig, which is loaded from preferences at construction
 * and later replaced by signIn, loginWithConfig or the server lookups. The lookups trim and
 * persist the config, then call configureAuthProvider so the matching provider is initialised
 * before use. A successful login runs saveLoggedInUser and, on most paths, re-encrypts the
 * password for biometric login. signOut finishes in clearSession, which drops the config and the
 * cached lookup so the next getSharedAuthConfig resolves again.
 */
package com.drarirel.amp.manager.auth;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.socialconsent.LegalDocumentService;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidAuthenticationDataException;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.manager.eventtracker.BrazeManager;
import com.drarirel.amp.schema.AWSCognito;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.SignUpResponse;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.NetworkUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

/**
 * Every routing method reads the single mutable authConfig through getUserType, so any method that
 * replaces it changes which provider later calls reach.
 */
public class AuthManager {
    /**
     * Created lazily by getInstance on its first call and then reused.
     */
    private static AuthManager instance;

    //region [ private attributes ]

    private AuthConfig authConfig = AMPShareprefer.getAuthConfig();
    /**
     * Restored from the stored integer in the constructor and written back by setLoginType; the
     * stored value is the enum ordinal.
     */
    private LoginType loginType;
    /**
     * Replayed lookup built by getSharedAuthConfig; clearSession sets it back to null so a new
     * lookup starts on the next call.
     */
    private Observable<AuthConfig> sharedConfigure;

    //HTTP response status codes to accept resolving auth config
    private static final int[] HTTP_AUTH_CONFIG_ACCEPT_CODES = new int[]{401, 403, 404};

    //endregion

    private AuthManager() {
        // The field initializer has already loaded authConfig from preferences, so the provider is
        // set up from the saved config before loginType is read.
        configureAuthProvider();
        loginType = LoginType.fromInteger(AMPShareprefer.getLoginType());
    }

    public static AuthManager getInstance() {
        if (instance == null)
            instance = new AuthManager();
        return instance;
    }

    /**
     * Returns true only for a non-SSO login whose config requires MFA and whose user has no phone;
     * for example, an MFA-required config with a user whose phone is null gives true, while a null
     * config or a null user gives false.
     */
    public static boolean isProfileSetupRequired(AuthConfig config, User user) {
        if (getInstance().getLoginType() == LoginType.COGNITO_SSO)
            return false;
        return config != null && config.isMfaRequired() && user != null && user.getPhone() == null;
    }

    private void applyAuthConfigForLogin(LoginType type, AuthConfig authConfig) {
        // Runs before the branch, so hasSsoCredentials is tested on the already adjusted config.
        authConfig.disableSsoIfForced();

        // Only one credential set is kept: an SSO login with SSO credentials loses the Cognito
        // section, and every other case loses the SSO section.
        if (type == LoginType.COGNITO_SSO && authConfig.hasSsoCredentials())
            authConfig.setAwsCognito(null);
        else
            authConfig.setSsoConfig(null);
        // Persisted before it becomes current, so the constructor reloads the same choice after a
        // restart.
        AMPShareprefer.setAuthConfig(authConfig);

        this.authConfig = authConfig;

        // Re-initialises the provider that matches the new config.
        configureAuthProvider();
    }

    /**
     * Serves as signOut's doOnNext step, so local state is cleared only after the provider's
     * sign-out emits an item.
     */
    private void onSignOutComplete(Void aVoid) {
        clearSession();
    }

    private Observable signInWithConfig(User user, AuthConfig config) {
        return signIn(config, user.getUsername(), user.getPassword());
    }

    private Observable signUpAndSignIn(final User user, SignUpResponse signUpResponse) {
        // The config may be null when the lookup got 401, 403 or 404. signIn then stores a null
        // authConfig, so getUserType returns DRARIREL_BACKEND and the backend login is used.
        return checkUserAuthConfig(user.getUsername())
                .flatMap(config -> signInWithConfig(user, (AuthConfig) config));
    }

    /**
     * Stores the user in shared data, marks the device logged in and saves the email; the
     * last-logged-in username is taken from AMPShareprefer.getUser(), and the Braze token fetch
     * runs last.
     */
    public static void saveLoggedInUser(User user) {
        SharedDataManager.getInstance().setUser(user);
        AMPShareprefer.setLogin(true);
        AMPShareprefer.setEmail(user.getEmail());
        AMPShareprefer.setLastLoggedInUsername(AMPShareprefer.getUser().getUsername());
        BrazeManager.getInstance().fetchBrazeToken();
    }

    /**
     * Only the two Cognito types need setup, and DRARIREL_BACKEND does nothing here. COGNITO
     * builds the user pool from the config's Cognito section, while SSO hands the whole config to
     * AWSAuthManager.
     */
    private void configureAuthProvider() {
        switch (getUserType()) {
            case COGNITO:
                AWSCognito config = authConfig.getAwsCognito();
                AuthCognitoManager.getInstance().initUserPool(config);
                break;
            case COGNITO_SSO:
                AWSAuthManager.getInstance().setAuthConfig(authConfig);
                break;
        }
    }

    /**
     * The offline check runs before any provider is called, and SSO users get an error. On success
     * the user is saved, then the password is encrypted for biometric login, and the user is
     * re-emitted only after encryption emits.
     */
    public Observable verifyMfaCode(String code, Mfa mfa, String password) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        Observable observable;
        switch (getUserType()) {
            case COGNITO:
                observable = AuthCognitoManager.getInstance().completeMfaLogin(code);
                break;
            case DRARIREL_BACKEND:
                observable = AuthDrarirelManager.getInstance().updateMfa(code, mfa);
                break;
            default:
                return Observable.error(new Throwable("SSO Not allowed to send MFA Code"));
        }
        return observable.flatMap(user -> {
            saveLoggedInUser((User) user);
            return BiometricService.getInstance().encryptPassword(password).flatMap(s -> Observable.just(user));
        });
    }

    /**
     * The Cognito call takes the new password first and the current one second. Unlike
     * updatePassword, this saves the returned user and does not re-encrypt the biometric password.
     */
    public Observable changePassword(String currentPassword, String newPassword) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        Observable observable;
        switch (getUserType()) {
            case COGNITO:
                observable = AuthCognitoManager.getInstance().updatePassword(newPassword, currentPassword);
                break;
            case DRARIREL_BACKEND:
                observable = AuthDrarirelManager.getInstance().updatePassword(new UpdatePasswordRequest(currentPassword, newPassword));
                break;
            default:
                return Observable.error(new Throwable("Change password is not allowed for this user"));
        }
        return observable.doOnNext(user -> saveLoggedInUser((User) user));
    }

    /**
     * Checks the authentication type enabled for provided user email.
     */
    public Observable<CheckingExistUserResponse> checkUserAuthConfig(String email) {
        // Uses COGNITO_DRARIREL, so a config that is found keeps its Cognito section and its SSO
        // section is dropped.
        return fetchAuthConfigForUser(email, LoginType.COGNITO_DRARIREL);
    }

    /**
     * A successful response is trimmed, persisted and applied in doOnNext. Codes 401, 403 and 404
     * become a single null item, and the null item skips that apply because onErrorResumeNext sits
     * downstream of doOnNext. For example, a 404 emits null and leaves authConfig unchanged, while
     * a 500 or a non-HTTP error is passed on to the caller.
     */
    public Observable<CheckingExistUserResponse> fetchAuthConfigForUser(String email, AuthManager.LoginType type) {
        CheckingExistUserRequest request = new CheckingExistUserRequest(email);
        return APIManager.getInstance().getAuthService().checkExistingUser(request)
                .doOnNext(config -> {
                    applyAuthConfigForLogin(type, (AuthConfig) config);
                })
                .onErrorResumeNext(e -> {
                    if (e instanceof HttpException) {
                        retrofit2.HttpException exception = (HttpException) e;
                        //Check status code is accepted
                        if (ArrayUtils.contains(HTTP_AUTH_CONFIG_ACCEPT_CODES, exception.code()))
                            return Observable.just(null);
                        else
                            return Observable.error(e);
                    } else {
                        return Observable.error(e);
                    }
                });
    }

    /**
     * Follows the same error mapping as fetchAuthConfigForUser, but applies the config through
     * applyFetchedAuthConfig instead of the login-type trimming.
     */
    public Observable<AuthConfig> fetchAuthConfigByKey(String key) {
        return APIManager.getInstance().getAuthService().fetchAuthConfig(key)
                .doOnNext(config -> {
                    applyFetchedAuthConfig(config);
                })
                .onErrorResumeNext(e -> {
                    if (e instanceof HttpException) {
                        retrofit2.HttpException exception = (HttpException) e;
                        if (ArrayUtils.contains(HTTP_AUTH_CONFIG_ACCEPT_CODES, exception.code()))
                            return Observable.just(null);
                        else
                            return Observable.error(e);
                    } else {
                        return Observable.error(e);
                    }
                });
    }

    /**
     * Neither credential set is dropped here. useCognito runs first, then disableSsoIfForced, and
     * the result is persisted before the provider is configured.
     */
    private void applyFetchedAuthConfig(AuthConfig config) {
        config.useCognito();
        config.disableSsoIfForced();
        AMPShareprefer.setAuthConfig(config);
        this.authConfig = config;
        configureAuthProvider();
    }

    /**
     * Cognito returns its access token, SSO returns AWSAuthManager's access token, and every other
     * case returns the backend's cached token.
     */
    public Observable<String> getCurrentSession() {
        switch (getUserType()) {
            case COGNITO:
                return AuthCognitoManager.getInstance().getAccessToken();
            case COGNITO_SSO:
                if (AWSAuthManager.getInstance().isRefreshRequired()) {
                    // The lock on this manager is held only while getAccessToken returns its
                    // Observable.
                    synchronized (this) {
                        return AWSAuthManager.getInstance().getAccessToken();
                    }
                } else {
                    return AWSAuthManager.getInstance().getAccessToken();
                }
            case DRARIREL_BACKEND:
            default:
                return AuthDrarirelManager.getInstance().getCachedToken();
        }
    }

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    /**
     * Cognito yields the ID token here, not the access token, and the backend path yields an empty
     * string.
     */
    public Observable<String> getCurrentAccessToken() {
        switch (getUserType()) {
            case COGNITO:
                return AuthCognitoManager.getInstance().getIdToken();
            case DRARIREL_BACKEND:
                return Observable.just("");
            case COGNITO_SSO:
                if (AWSAuthManager.getInstance().isRefreshRequired()) {
                    synchronized (this) {
                        return AWSAuthManager.getInstance().getAccessToken();
                    }
                } else {
                    return AWSAuthManager.getInstance().getAccessToken();
                }
        }
        return Observable.just("");
    }

    public LoginType getLoginType() {
        // COGNITO_DRARIREL is the default when no valid login type was stored.
        return loginType != null ? loginType : LoginType.COGNITO_DRARIREL;
    }

    /**
     * For example, an AWS_COGNITO config with SSO credentials gives COGNITO_SSO, the same config
     * without them gives COGNITO, and a null or non-Cognito config gives DRARIREL_BACKEND.
     */
    public UserType getUserType() {
        if (authConfig == null ||
                authConfig.getAuthType() != AuthConfig.AuthType.AWS_COGNITO)
            return UserType.DRARIREL_BACKEND;
        if(authConfig.hasSsoCredentials()){
            return UserType.COGNITO_SSO;
        }
        return UserType.COGNITO;

    }

    /**
     * The config is replaced in memory before the path is chosen, but it is not persisted and the
     * provider is not configured here. Only COGNITO takes the user-pool login; SSO and backend
     * configs, including null, take the backend login. After the user is saved, the password is
     * encrypted for biometric login.
     */
    public Observable signIn(AuthConfig authConfig, String email, String password) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        this.authConfig = authConfig;
        Observable observable;
        if (getUserType() == UserType.COGNITO) {
            AWSCognito config = authConfig.getAwsCognito();
            AuthCognitoManager.getInstance().initUserPool(config);
            observable = AuthCognitoManager.getInstance().loginAndSync(email, password);
        } else
            observable = AuthDrarirelManager.getInstance().login(email, password);

        return observable.flatMap(user -> {
            saveLoggedInUser((User) user);
            return BiometricService.getInstance().encryptPassword(password).flatMap(s -> Observable.just(user));
        });
    }

    /**
     * The branch is chosen before the config is cleared, so the provider that matches the current
     * session is deactivated.
     */
    public Observable signOut() {
        Observable observable;
        switch (getUserType()) {
            case COGNITO:
                observable = AuthCognitoManager.getInstance().deactivateDevice();
                break;
            case COGNITO_SSO:
                observable = AWSAuthManager.getInstance().deactivateDevice();
                break;
            case DRARIREL_BACKEND:
            default:
                observable = AuthDrarirelManager.getInstance().logout();
                break;
        }
        return observable.doOnNext(v -> onSignOutComplete((Void) v));
    }

    /**
     * The Cognito path wraps a null LoginResponse, the backend path wraps the response of a
     * repeated login request, and SSO gets an error.
     */
    public Observable resendMfaCode(LoginRequest loginRequest) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        switch (getUserType()) {
            case COGNITO:
                return AuthCognitoManager.getInstance().resendMfaCode(loginRequest.getUsername(), loginRequest.getPassword())
                        .flatMap(session -> Observable.just(new ResendMFACodeResult(null)));
            case DRARIREL_BACKEND:
                return AuthDrarirelManager.getInstance().requestLogin(loginRequest)
                        .flatMap(loginResponse -> Observable.just(new ResendMFACodeResult((LoginResponse) loginResponse)));
        }
        return Observable.error(new Throwable("SSO Not allowed to send MFA Code"));
    }

    public Observable setMfaPhoneNumber(boolean mfaRequired, String phone) {
        // A null or empty phone is rejected before routing; this method has no network check.
        if (StringUtils.isEmpty(phone)) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.mfa_phone_number_missing)));
        }
        switch (getUserType()) {
            case COGNITO:
                return AuthCognitoManager.getInstance().updatePhoneIfChanged(mfaRequired, phone);
            case DRARIREL_BACKEND:
                return AuthDrarirelManager.getInstance().sendMfaCode(mfaRequired, phone);
            default:
                return Observable.error(new Throwable("SSO Not allowed to send MFA Code"));
        }
    }

    /**
     * Keeps memory and preferences in step by storing the ordinal that the constructor later reads
     * back.
     */
    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
        AMPShareprefer.setLoginType(LoginType.getValue(loginType));
    }

    /**
     * Registration is followed by a config lookup and a sign-in with the stored credentials; the
     * final doOnNext saves the emitted user once more after signIn has already saved it.
     */
    public Observable signUp(String token, final User user) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        return APIManager.getInstance().getRegistrationService().signUp(token, user)
                .flatMap(signUpResponse -> signUpAndSignIn(user, signUpResponse))
                .doOnNext(user1 -> saveLoggedInUser((User) user1));
    }

    /**
     * Always goes to the Cognito provider, whatever getUserType would return.
     */
    public Observable loginWithCode(String code) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        return AuthCognitoManager.getInstance().completeNewPassword(code)
                .doOnNext(user -> saveLoggedInUser((User) user));
    }

    /**
     * @see AuthCognitoManager#updatePasswordAndRefresh(UpdatePasswordRequest)
     * @see AuthDrarirelManager#changePassword(UpdatePasswordRequest)
     */
    public Observable updatePassword(UpdatePasswordRequest request) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }

        Observable observable;
        switch (getUserType()) {
            case COGNITO:
                observable = AuthCognitoManager.getInstance().updatePasswordAndRefresh(request);
                break;
            case DRARIREL_BACKEND:
                observable = AuthDrarirelManager.getInstance().changePassword(request);
                break;
            default:
                return Observable.error(new Throwable("Change password is not allowed for this user"));
        }

        return observable.flatMap(user -> {
            return BiometricService.getInstance().encryptPassword(request.getPassword())
                    .flatMap(s -> Observable.just(user));
        });
    }

    /**
     * Returns the same field as getAuthConfig.
     */
    public AuthConfig getConfiguredAuthConfig() {
        return authConfig;
    }

    /**
     * Both the config and the cached lookup are nulled, so the next getSharedAuthConfig reads
     * preferences again; AMPShareprefer.logout runs after the in-memory resets.
     */
    public void clearSession() {
        authConfig = null;
        sharedConfigure = null;
        AuthCognitoManager.getInstance().reset();
        SharedDataManager.getInstance().reset();
        AMPShareprefer.logout();
        LegalDocumentService.getInstance().reset();
    }

    /**
     * The config is set in memory only, without persisting it or configuring a provider. The user
     * is then fetched from the user service, saved, and biometric authentication is turned off.
     */
    public Observable loginWithConfig(AuthConfig config) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        this.authConfig = config;
        return APIManager.getInstance().getUserService().getUser()
                .doOnNext(user -> {
                    saveLoggedInUser(user);
                    AMPShareprefer.setBiometricAuthenticationEnabled(false);
                });
    }

    /**
     * replay(1) with autoConnect starts a single resolve on the first subscription and replays its
     * last item or terminal event to later callers. A failed lookup is therefore replayed to later
     * callers until clearSession resets the cache.
     */
    @SuppressWarnings("unchecked")
    public Observable<AuthConfig> getSharedAuthConfig() {
        if (sharedConfigure == null)
            sharedConfigure = resolveAuthConfig()
                    .replay(1)
                    .autoConnect()
                    .onTerminateDetach();
        return sharedConfigure;
    }

    /**
     * Returns the in-memory config if there is one. Otherwise the stored email is lowercased (for
     * example "User@Host" becomes "user@host"), a blank email gives
     * InvalidAuthenticationDataException, and the lookup uses the stored login type.
     */
    private Observable resolveAuthConfig() {
        if (authConfig != null) {
            return Observable.just(authConfig);
        }
        String email = AMPShareprefer.getEmail().toLowerCase(Locale.ROOT);
        if (StringUtil.isBlank(email)) {
            return Observable.error(new InvalidAuthenticationDataException());
        }
        AuthManager.LoginType loginType = getLoginType();
        return fetchAuthConfigForUser(email, loginType);
    }

    /**
     * Cognito verifies the phone with the code and sets MFA from the enable flag, the backend
     * confirms through its own call, and SSO gets an error.
     */
    public Observable confirmMfaEnable(ConfirmMFAEnableRequestBody requestBody) {
        if (NetworkUtils.isNetworkUnavailable()) {
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
        }
        switch (getUserType()) {
            case COGNITO:
                return AuthCognitoManager.getInstance().verifyPhoneAndSetMfa(requestBody.getCode(), requestBody.isEnable());
            case DRARIREL_BACKEND:
                return AuthDrarirelManager.getInstance().confirmMfa(requestBody);
        }
        return Observable.error(new Throwable("SSO Not allowed to send MFA Code"));
    }

    public enum LoginType {
        COGNITO_DRARIREL,
        COGNITO_SSO;

        /**
         * Must stay in step with fromInteger: ordinals 0 and 1 match its cases, so adding or
         * reordering constants changes how stored values are read back.
         */
        public static int getValue(LoginType type) {
            return type.ordinal();
        }

        /**
         * Only 0 and 1 map to a type. Any other stored value gives null, which getLoginType reads
         * as COGNITO_DRARIREL.
         */
        public static LoginType fromInteger(int value) {
            switch (value) {
                case 0:
                    return COGNITO_DRARIREL;
                case 1:
                    return COGNITO_SSO;
                default:
                    return null;
            }
        }
    }

    /**
     * Never stored; getUserType derives it each time from the current authConfig.
     */
    public enum UserType {
        COGNITO,
        COGNITO_SSO,
        DRARIREL_BACKEND
    }

    /**
     * Result of resendMfaCode; the LoginResponse is null on the Cognito path.
     */
    public static class ResendMFACodeResult {
        private LoginResponse loginResponse;

        public ResendMFACodeResult(LoginResponse loginResponse) {
            this.loginResponse = loginResponse;
        }

        public LoginResponse getLoginResponse() {
            return loginResponse;
        }
    }
}
