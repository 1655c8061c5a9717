/*
 * Wraps Amazon Cognito user-pool operations as RxJava 1 Observables and chains them into the app's
 * backend user service. It covers sign-in with SMS MFA and forced new password, password reset and
 * change, phone verification, MFA settings, tokens and sign-out. The singleton keeps the pool, the
 * current CognitoUser, a temporary password and the pending MFA or new-password continuation that
 * authentication callbacks capture. Later calls such as completeMfaLogin, completeNewPassword and
 * updatePassword rely on that state. initUserPool must run before any method that touches userPool
 * or cognitoUser, and reset clears everything. Most Cognito failures pass through toHttpException,
 * so a NotAuthorizedException arrives as a retrofit 401.
 */
package com.drarirel.amp.manager.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.exceptions.EmailNotConfirmException;
import com.drarirel.amp.manager.auth.exceptions.IncorrectCurrentPasswordException;
import com.drarirel.amp.manager.auth.exceptions.InvalidAuthenticationDataException;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.manager.auth.exceptions.NewPasswordException;
import com.drarirel.amp.manager.auth.exceptions.NewPasswordSameWithCurrentPasswordException;
import com.drarirel.amp.schema.AWSCognito;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.DeactivateDeviceBody;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoMfaSettings;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AuthCognitoManager {
    /**
     * Public name of Cognito's forced password-change challenge; the same text is what
     * AMPAuthenticationHandler.authenticationChallenge compares against.
     */
    public static final String NEW_PASSWORD_REQUIRED = "NEW_PASSWORD_REQUIRED";
    /**
     * Length of the random alphanumeric password that confirmPasswordReset sets on the account.
     */
    private final static int PASSWORD_NUMBER_OF_CHARACTERS = 32;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AuthCognitoManager instance;

    /**
     * Null until initUserPool gets a non-null config, and null again after reset.
     */
    private CognitoUserPool userPool;
    /**
     * Replaced by login, resendMfaCode, confirmPasswordReset, forgotPassword(email), initUserPool
     * and every successful authentication; most methods dereference it without a null check.
     */
    private CognitoUser cognitoUser;
    /**
     * Starts as the random password from confirmPasswordReset and then follows each successful
     * password change. updatePassword uses it as the current password when none is given, and as
     * the sign-in password when not logged in.
     */
    private String tempPassword;
    /**
     * Handler of the latest login or resendMfaCode; submitMfaCode rebinds its subscriber so that
     * the resumed authentication reports to the new observable.
     */
    private AMPAuthenticationHandler loginHandler;
    /**
     * Captured when Cognito asks for an MFA code; completeMfaLogin clears it only after the user
     * has been fetched.
     */
    private MultiFactorAuthenticationContinuation mfaContinuation;
    /**
     * Set when the NEW_PASSWORD_REQUIRED challenge arrives; completeNewPassword needs it to be
     * non-null.
     */
    private NewPasswordContinuation newPasswordContinuation;

    private AuthCognitoManager(){

    }

    public static AuthCognitoManager getInstance(){
        if(instance == null){
            instance = new AuthCognitoManager();
        }
        return instance;
    }

    // confirm the password reset with the given code and a generated temporary password
    public Observable confirmPasswordReset(String email, String verificationCode){
        // The observable is cold, so nothing runs until subscription, and each subscription
        // generates a new temporary password.
        return Observable.create(subscriber -> {
           cognitoUser = userPool.getUser(email);
           // The account's new Cognito password becomes this random value, and it is kept so later
           // password changes can use it as the current password.
           tempPassword = RandomStringUtils.randomAlphanumeric(PASSWORD_NUMBER_OF_CHARACTERS);
           cognitoUser.confirmPasswordInBackground(verificationCode, tempPassword, new ForgotPasswordHandler() {
               @Override
               public void getResetCode(ForgotPasswordContinuation continuation) {
                   // A request for another reset code is reported as success, just like onSuccess.
                   subscriber.onNext(null);
                   subscriber.onCompleted();
               }

               @Override
               public void onFailure(Exception exception) {
                   // The code-specific types are checked before the general AmazonServiceException
                   // branch because they are subclasses of it; any other service error is reduced
                   // to a Throwable carrying only its message.
                   exception = toHttpException(exception);
                   if(exception instanceof CodeMismatchException ||
                           exception instanceof ExpiredCodeException ||
                           exception instanceof NotAuthorizedException) {
                       subscriber.onError(exception);
                   } else if(exception instanceof AmazonServiceException) {
                       subscriber.onError(new Throwable(((AmazonServiceException)exception).getErrorMessage()));
                   } else {
                       subscriber.onError(exception);
                   }
               }

               @Override
               public void onSuccess() {
                   subscriber.onNext(null);
                   subscriber.onCompleted();
               }
           });
        });
    }

    /**
     * The parameters come in the opposite order to confirmPasswordReset. Because checkUserExists
     * never errors, only the reset step can fail this chain.
     */
    public Observable resetPasswordAndCheck(String verificationCode, String email){
        return confirmPasswordReset(email, verificationCode)
                .flatMap(ignored -> checkUserExists(email));
    }

    /**
     * Emits the CognitoUserSession on success. An MFA request ends in MFAException, and the forced
     * password change ends in NewPasswordException, after which the caller resumes through
     * completeMfaLogin or completeNewPassword. initiateUserAuthentication returns a Runnable,
     * which runs directly on the subscribing thread.
     */
    private Observable login(String username, String password){
        return Observable.create(subscriber -> {
            AuthenticationDetails authenticationDetails = new AuthenticationDetails(username, password, null);
            cognitoUser = userPool.getUser();
            // Kept in the field so that submitMfaCode can reuse this handler after the login
            // observable has already ended in MFAException.
            loginHandler = new AWSAuthenticationHandler(subscriber, username);
            cognitoUser.initiateUserAuthentication(authenticationDetails, loginHandler, false).run();
        });
    }

    /**
     * Runs a full authentication again, but its handler completes normally when Cognito asks for
     * the MFA code. That replaces mfaContinuation with a fresh one, so the next completeMfaLogin
     * submits against the newly sent code. If no MFA is asked for, the session is emitted instead.
     */
    public Observable resendMfaCode(String username, String password){
        return Observable.create(subscriber -> {
            AuthenticationDetails authenticationDetails = new AuthenticationDetails(username, password, null);
            cognitoUser = userPool.getUser();
            loginHandler = new ResendMFAAuthenticationHandler(subscriber);
            cognitoUser.initiateUserAuthentication(authenticationDetails, loginHandler, false).run();
        });
    }

    /**
     * Needs a prior NewPasswordException to have stored newPasswordContinuation. After the
     * challenge is answered, it signs in again with the new password, then starts a sync and
     * fetches the backend user.
     */
    public Observable completeNewPassword(String password){
        Observable observable = Observable.create(subscriber -> {
            newPasswordContinuation.setPassword(password);
            Map<String, String> newUserAttributes = new HashMap<>();

            for(Map.Entry<String, String> entry : newUserAttributes.entrySet()){
                newPasswordContinuation.setUserAttribute(entry.getKey(), entry.getValue());
            }

            try{
                // A failure thrown here goes to onError, so the re-login below never starts.
                newPasswordContinuation.continueTask();
                subscriber.onNext(Boolean.TRUE);
                subscriber.onCompleted();
            }catch (Exception e) {
                Log.d("ERROR", "reset password", e);
                subscriber.onError(e);
            }
        });

        // The username is read when the method is called, not on subscription. An empty username
        // returns InvalidAuthenticationDataException without touching the continuation.
        String username = cognitoUser.getUserId();
        if(StringUtils.isNotEmpty(username)){
            return observable.flatMap(session -> login(username, password))
                    .flatMap(sessionStart -> afterSessionStart((CognitoUserSession) sessionStart));
        } else {
            return Observable.error(new InvalidAuthenticationDataException());
        }
    }

    /**
     * Starts the background data sync without waiting for it, and returns the backend user request
     * as the chain's result.
     */
    private Observable afterSessionStart(CognitoUserSession session){
        refreshUserData();
        return APIManager.getInstance().getUserService().getUser();
    }

    /**
     * Fire-and-forget: the sync runs on a new thread and its outcome is not passed back to
     * callers.
     */
    public void refreshUserData(){
        APIManager.getInstance().getUserService().syncUserData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Void>() {});
    }

    /**
     * Never errors. It emits null when there is no Cognito user, when the stored login flag is
     * false, when Cognito needs any further interaction or when the session fetch fails, so token
     * getters turn all of these into a null token.
     */
    private Observable getCurrentSession(){
        return Observable.create(subscriber -> {
            if(cognitoUser != null && AMPShareprefer.isLogin()) {
                cognitoUser.getSessionInBackground(new AuthenticationHandler() {
                    @Override
                    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                        subscriber.onNext(session);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void authenticationChallenge(ChallengeContinuation continuation) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation continuation, String UserId) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        // return null session
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                });
            } else {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    private Observable changePassword(UpdatePasswordRequest updatePasswordRequest){
        return Observable.create(subscriber -> {
            // These local checks run before any network call, and equality is tested first. For
            // example, "abc" to "abc" reports the same-password error, while a 5-character current
            // password such as "abc12" is rejected as incorrect without asking Cognito. The
            // current password must be non-null.
            if(updatePasswordRequest.getCurrentPassword().equals(updatePasswordRequest.getNewPassword())){
                subscriber.onError(new NewPasswordSameWithCurrentPasswordException());
                return;
            } else if(updatePasswordRequest.getCurrentPassword().length() < 6 ) {
                subscriber.onError(new IncorrectCurrentPasswordException());
                return;
            }
            cognitoUser.changePasswordInBackground(updatePasswordRequest.getCurrentPassword(), updatePasswordRequest.getNewPassword(), new GenericHandler() {
                @Override
                public void onSuccess() {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }

                @Override
                public void onFailure(Exception exception) {
                    // A wrong current password arrives from Cognito as NotAuthorizedException and
                    // leaves here as a 401 HttpException.
                    subscriber.onError(toHttpException(exception));
                }
            });
        });
    }

    /**
     * Maps every failure to one of three outcomes. For example, a wrong current password becomes
     * NotAuthorizedException, then a 401 HttpException, then IncorrectCurrentPasswordException. A
     * 401 from the getUser request ends the same way, and any other error is replaced with a
     * localized generic message.
     */
    Observable updatePasswordAndRefresh(UpdatePasswordRequest updatePasswordRequest){
        return changePassword(updatePasswordRequest)
                .flatMap(ignored -> APIManager.getInstance().getUserService().getUser())
                .onErrorResumeNext(err -> {
                    if (err instanceof NotAuthorizedException || err instanceof IncorrectCurrentPasswordException
                            || (err instanceof HttpException && ((HttpException) err).code() == 401)) {
                        return Observable.error(new IncorrectCurrentPasswordException());
                    } else if (err instanceof NewPasswordSameWithCurrentPasswordException) {
                        // Passed through unchanged so the caller can tell the user that the new
                        // password must differ.
                        return Observable.error((Throwable) err);
                    } else {
                        return Observable.error(new Throwable(ResourceUtils.getString(R.string.change_password_something_went_wrong)));
                    }
                });
    }

    Observable updatePassword(String newPassword, String currentPassword){
        // A null or empty current password falls back to tempPassword, for example right after
        // confirmPasswordReset when the user enters only the new one.
        if(!StringUtils.isNotEmpty(currentPassword)){
            currentPassword = tempPassword;
        }
        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest(currentPassword, newPassword);
        // cognitoUser must be non-null when this is called.
        String username = cognitoUser.getUserId();
        if(StringUtils.isNotEmpty(username)){
            if(AMPShareprefer.isLogin()){
                return changePassword(updatePasswordRequest)
                        .doOnNext(ignored -> tempPassword = newPassword)
                        .flatMap(ignored -> APIManager.getInstance().getUserService().getUser());
            } else {
                // When not logged in, it signs in with tempPassword whatever current password was
                // supplied, and only then changes the password.
                return login(username, tempPassword)
                        .flatMap(sessionStart -> changePassword(updatePasswordRequest)
                            .doOnNext(ignored -> tempPassword = newPassword)
                            .flatMap(ignored -> {
                                refreshUserData();
                                return APIManager.getInstance().getUserService().getUser();
                            }));
            }
        } else {
            return Observable.error(new InvalidAuthenticationDataException());
        }
    }

    /**
     * Changes from tempPassword to the given password with the same error mapping as
     * updatePasswordAndRefresh. tempPassword is updated only once the user has been fetched.
     */
    private Observable changeTempPassword(String password){
        return updatePasswordAndRefresh(new UpdatePasswordRequest(tempPassword, password))
                .doOnNext(ignored -> tempPassword = password);
    }


    /**
     * Returns an empty string before any Cognito user exists, for example after reset.
     */
    public String getUsername(){
        if(cognitoUser != null){
            return cognitoUser.getUserId();
        }
        return "";
    }

    public String getTempPassword(){
        return tempPassword;
    }

    /**
     * The backend result is ignored: both success and error emit a single null and complete, so
     * this observable never fails.
     */
    public Observable checkUserExists(String email){
        return Observable.create(subscriber -> {
            CheckingExistUserRequest checkingExistUserRequest = new CheckingExistUserRequest();
            checkingExistUserRequest.setEmail(email);
            APIManager.getInstance().getUserService().checkExistUser(checkingExistUserRequest)
                    .subscribe(new SimpleObserver<Void>() {
                        @Override
                        public void onNext(Void attachments) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    });
        });
    }

    public Observable getUserDetails(){
        return Observable.create(subscriber -> {
            // Non-Cognito user types get a null emission instead of a Cognito call.
            if(AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO){
                cognitoUser.getDetailsInBackground(new GetDetailsHandler() {
                    @Override
                    public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                        subscriber.onNext(cognitoUserDetails);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        subscriber.onError(toHttpException(exception));
                    }
                });
            } else {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    public Observable getAccessToken(){
        // Emits the access token's JWT string, or null whenever getCurrentSession found no usable
        // session.
        return getCurrentSession().flatMap(accessToken -> {
            if(accessToken != null) {
                return Observable.just(((CognitoUserSession)accessToken).getAccessToken().getJWTToken());
            } else {
                return Observable.just(null);
            }
        });
    }

    Observable getIdToken(){
        // Same as getAccessToken but with the ID token's JWT.
        return getCurrentSession().flatMap(session -> {
            if(session != null){
                return Observable.just(((CognitoUserSession)session).getIdToken().getJWTToken());
            } else {
                return Observable.just(null);
            }
        });
    }


    public Observable sendPhoneVerification(){
        return Observable.create(subscriber -> {
            // Asks Cognito to send a verification code to the phone_number attribute already
            // stored on the account.
            cognitoUser.getAttributeVerificationCodeInBackground("phone_number", new VerificationHandler() {
                @Override
                public void onSuccess(CognitoUserCodeDeliveryDetails details) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }

                @Override
                public void onFailure(Exception exception) {
                    // A NotAuthorizedException has already become an HttpException by this point,
                    // so it reaches the last branch.
                    exception = toHttpException(exception);
                    if(exception instanceof LimitExceededException){
                        // Hitting the send limit is turned into a localized maximum-attempts
                        // message.
                        subscriber.onError(new Throwable(ResourceUtils.getString(R.string.my_account_mfa_maximum_attempts)));
                    } else if(exception instanceof AmazonServiceException){
                        subscriber.onError(new Throwable(((AmazonServiceException)exception).getErrorMessage()));
                    } else {
                        subscriber.onError(exception);
                    }
                }
            });
        });
    }

    private Observable updatePhoneNumber(String phone){
        return Observable.create(subscriber -> {
            // The argument goes in the verification-code position of the Cognito call, completing
            // the check started by sendPhoneVerification.
            cognitoUser.verifyAttributeInBackground("phone_number", phone, new GenericHandler() {
                @Override
                public void onSuccess() {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }

                @Override
                public void onFailure(Exception exception) {
                    subscriber.onError(toHttpException(exception));
                }
            });
        });
    }

    private Observable setMfaEnabled(boolean enabled){
        return Observable.create(subscriber -> {
            // Builds a single SMS_MFA setting, so `enabled` switches SMS MFA on or off and leaves
            // no other MFA type in the list.
            CognitoMfaSettings mfaSettings = new CognitoMfaSettings("SMS_MFA");
            mfaSettings.setEnabled(enabled);

            List<CognitoMfaSettings> mfaSettingList = Arrays.asList(mfaSettings);

            cognitoUser.setUserMfaSettingsInBackground(mfaSettingList, new GenericHandler() {
                @Override
                public void onSuccess() {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }

                @Override
                public void onFailure(Exception exception) {
                    subscriber.onError(toHttpException(exception));
                }
            });
        });
    }

    public Observable updatePhoneIfChanged(boolean mfaEnabled, String newNumber){

        // Reads the cached user, which must already be loaded, because getValue().getProfile() is
        // dereferenced directly.
        UserProfile userProfile = SharedDataManager.getInstance().getUser().getValue().getProfile();

        String currentNumber = userProfile.getPhoneNumber();

        // Validity only matters when no number is stored. For example, stored null and new valid
        // gives true, but stored null and new invalid gives false. Stored "" and any different new
        // value gives true through the second clause, and an identical number in another letter
        // case gives false.
        boolean phoneChanged = (StringUtils.isEmpty(currentNumber) && PhoneNumberUtils.isValid(newNumber))
                || (currentNumber != null && !currentNumber.equalsIgnoreCase(newNumber));

        // Only with MFA enabled and a changed number is the backend profile updated first;
        // otherwise a code is sent to the number Cognito already has.
        if(mfaEnabled && phoneChanged){

            // Edits a clone, so the cached profile stays unchanged until the server returns the
            // updated user.
            UserProfile copy = userProfile.clone();
            copy.setPhoneNumber(PhoneNumberUtils.formatPhoneNumber(newNumber));

            ProfileUpdate phoneUpdate = new ProfileUpdate(copy);

            return APIManager.getInstance().getUserService().updateProfile(phoneUpdate)
                    .flatMap(profile -> saveUserProfile(profile));
        } else {
           return sendPhoneVerification();
        }
    }

    // method which save user to local data
    private Observable saveUserProfile(User user){
        // The cached user must be set on the main thread. The verification request below is
        // started without waiting for that post to run.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            // local data save by main thread
            SharedDataManager.getInstance().setUser(user);
        });
        return sendPhoneVerification();
    }

    /**
     * The code must be accepted before the MFA setting is changed; the `phone` value is submitted
     * as that code.
     */
    public Observable verifyPhoneAndSetMfa(String phone, boolean enabled){
        return updatePhoneNumber(phone)
                .flatMap(ignored -> setMfaEnabled(enabled));
    }

    Observable deactivateDevice(){
        DeactivateDeviceBody body = new DeactivateDeviceBody(AMPShareprefer.getDeviceToken());
        // The backend deregistration must succeed before signing out; on failure the Cognito
        // session remains.
        return APIManager.getInstance().getUserService().deactivateDevice(body)
                .flatMap(ignored -> signOut());
    }

    Observable loginAndSync(String username, String password){
        // MFA and forced password change surface as MFAException or NewPasswordException from
        // login, not as emissions.
        return login(username, password).flatMap(session -> afterLogin((CognitoUserSession) session));
    }

    private Observable afterLogin(CognitoUserSession session){
        refreshUserData();
        return APIManager.getInstance().getUserService().getUser();
    }

    /**
     * State is cleared only after the user is fetched, so a wrong code leaves the continuation in
     * place for a retry, while a second call after success fails with
     * InvalidAuthenticationDataException.
     */
    public Observable completeMfaLogin(String code){
        return submitMfaCode(code)
                .flatMap(secondSession -> APIManager.getInstance().getUserService().getUser())
                .doOnNext(user -> {
                    refreshUserData();
                    loginHandler = null;
                    mfaContinuation = null;
                });
    }

    private Observable submitMfaCode(String code){
        return Observable.create(subscriber -> {
            // Works because the handler and continuation come from the earlier login. Once the
            // subscriber is rebound, the resumed authentication's onSuccess or onFailure reports
            // to this observable instead of the finished login one.
            if(loginHandler != null && mfaContinuation != null) {
                loginHandler.setSubscriber(subscriber);
                // set mfa code given
                mfaContinuation.setMfaCode(code);
                // complete login
                mfaContinuation.continueTask();
            }else {
                subscriber.onError(new InvalidAuthenticationDataException());
            }
        });
    }

    public Observable completeMfaPasswordChange(String code, String newPassword){
        // Read when the method is called; an empty username or code returns the error without
        // submitting anything.
        String username = cognitoUser.getUserId();

        if(StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(code)){
            return submitMfaCode(code)
                    .flatMap(session -> changeTempPassword(newPassword))
                    .doOnNext(user -> {
                        // changeTempPassword ends with the backend getUser result, which is saved
                        // as the logged-in user.
                        AuthManager.saveLoggedInUser((User) user);
                        refreshUserData();
                    });
        }else {
            return Observable.error(new InvalidAuthenticationDataException());
        }
    }

    /**
     * Used by login: when MFA is required it stores the continuation and ends the login observable
     * with MFAException, carrying the code's delivery destination.
     */
    private class AWSAuthenticationHandler extends AMPAuthenticationHandler{

            public AWSAuthenticationHandler(Subscriber<? super CognitoUserSession> subscriber, String email) {
                super(subscriber, email);
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                Mfa mfa = new Mfa();
                mfa.setPhoneNumber(continuation.getParameters().getDestination());
                mfaContinuation = continuation; // kept so the MFA code can be submitted later
                subscriber.onError(new MFAException(mfa));
            }
     }

    /**
     * Used by resendMfaCode: when MFA is required it stores the new continuation and completes
     * normally, so a resend is not reported as an error.
     */
    private class ResendMFAAuthenticationHandler extends AMPAuthenticationHandler{

        public ResendMFAAuthenticationHandler(Subscriber<? super CognitoUserSession> subscriber) {
            super(subscriber);
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            Mfa mfa = new Mfa();
            mfa.setPhoneNumber(continuation.getParameters().getDestination());
            mfaContinuation = continuation;
            subscriber.onNext(null);
            subscriber.onCompleted();
        }
    }

    /**
     * Maps Cognito's callbacks onto one swappable subscriber and shares success, challenge and
     * failure handling between the two subclasses.
     */
    private abstract class AMPAuthenticationHandler implements AuthenticationHandler{

        protected Subscriber<? super CognitoUserSession> subscriber;
        /**
         * Null when the one-argument constructor is used, so a resend can never produce
         * EmailNotConfirmException.
         */
        private String email;

        public AMPAuthenticationHandler(Subscriber<? super CognitoUserSession> subscriber, String email){
            this.subscriber = subscriber;
            this.email = email;
        }

        public AMPAuthenticationHandler(Subscriber<? super CognitoUserSession> subscriber){
            this.subscriber = subscriber;
        }

        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            // user successfully logged in
            cognitoUser = userPool.getCurrentUser();
            AMPShareprefer.setLogin(true);
            subscriber.onNext(userSession);
            subscriber.onCompleted();
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {
            // Any challenge other than a forced password change ends the flow with a generic error
            // and stores nothing.
            if ("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())) {
                newPasswordContinuation = (NewPasswordContinuation) continuation;
                subscriber.onError(new NewPasswordException());
            } else {
                subscriber.onError(new Throwable("Unknown error"));
            }
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
            // authentication details are expected up front
            subscriber.onError(new InvalidAuthenticationDataException());
        }

        @Override
        public void onFailure(Exception exception) {
            // The specific types are tested first because they are AmazonServiceException
            // subclasses and would otherwise lose their type in the branch below.
            if(exception instanceof CodeMismatchException ||
                    exception instanceof ExpiredCodeException ||
                    exception instanceof NotAuthorizedException) {
                subscriber.onError(exception);
            } else if(exception instanceof AmazonServiceException) {
                AmazonServiceException amazonServiceException = (AmazonServiceException) exception;
                // unconfirmed account: remember the email so it can be confirmed
                if(amazonServiceException.getErrorCode().equalsIgnoreCase("UserNotConfirmedException")
                        && StringUtil.isNotEmpty(email)){
                    AMPShareprefer.setEmail(email);
                    subscriber.onError(new EmailNotConfirmException());
                } else {
                    subscriber.onError(new Throwable(amazonServiceException.getErrorMessage()));
                }
            } else {
                subscriber.onError(exception);
            }
        }

        /**
         * Raw type, so submitMfaCode can hand over its own subscriber.
         */
        public void setSubscriber(Subscriber subscriber){
            this.subscriber = subscriber;
        }
    }

    private Exception toHttpException(Exception exception){
        // Only NotAuthorizedException is converted: it becomes a 401 with an empty JSON body, so
        // code that branches on HttpException.code() treats it like a server 401.
        if(exception instanceof NotAuthorizedException) {
            // build fake response body with 401
            Response<?> error = Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "{}"));
            // build HttpException by retrofit to distribute error accordingly status
            return new HttpException(error);
        }
        // other exceptions pass through unchanged
        return exception;
    }

    /**
     * Sends a reset code to the given account, which later code requests go to as well.
     */
    public Observable forgotPassword(String email){
        cognitoUser = userPool.getUser(email);
        return forgotPassword();
    }

    /**
     * Acts on whatever cognitoUser is currently set. Both a request for the reset code and
     * onSuccess emit a single null, and failures pass through raw without toHttpException.
     */
    public Observable forgotPassword(){
        return Observable.create(subscriber -> cognitoUser.forgotPasswordInBackground(new ForgotPasswordHandler() {
            @Override
            public void getResetCode(ForgotPasswordContinuation continuation) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            @Override
            public void onSuccess() {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(Exception exception) {
                subscriber.onError(exception);
            }
        }));
    }

    Observable signOut(){
        return Observable.create(subscriber -> {
            // Only Cognito's session is signed out; this class's fields and the stored login flag
            // stay as they are.
            cognitoUser.signOut();
            subscriber.onNext(null);
            subscriber.onCompleted();
        });
    }

    /**
     * Also drops the pool, so initUserPool must be called again, with a non-null config, before
     * any other method.
     */
    void reset(){
        userPool = null;
        cognitoUser = null;
        tempPassword = null;
        loginHandler = null;
        mfaContinuation = null;
        newPasswordContinuation = null;
    }

    void initUserPool(AWSCognito config){
        // The pool is built only once; later calls reuse it and ignore the config.
        if(userPool == null && config != null){
            // No client secret is passed, and the region is parsed from the config's region name.
            userPool = new CognitoUserPool(AMPApplication.getContext(),
                    config.getUserPoolId(),
                    config.getClientId(),
                    null,
                    Regions.fromName(config.getRegion())
            );
            // Persistence keeps the signed-in user's session across app restarts, which
            // getCurrentUser below relies on.
            userPool.setPersistenceEnabled(true);
        }
        // Needs a pool, so the first call must carry a non-null config. With the login flag set it
        // resumes the persisted user; otherwise it takes an unnamed user for the coming sign-in.
        cognitoUser = AMPShareprefer.isLogin() ? userPool.getCurrentUser() : userPool.getUser();
    }

}
