/*
 * Declares the Retrofit endpoints for authentication: auth config lookup, login, existing-user and
 * referral checks, sign-up, consent, logout, password change and a token fetch. Routes are built
 * from three relative prefixes that resolve against the Retrofit base URL. Each method returns an
 * RxJava Observable that sends its request on subscription, and the methods share no state.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.BrazeToken;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.ClientBrand;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.SignUpResponse;
import com.drarirel.amp.schema.TosData;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserDevice;
import com.drarirel.amp.schema.consent.Consent;
import com.drarirel.amp.schema.consent.ConsentAcceptedRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AuthService {
    String BASE_PATH = "client/v2/";
    String COMMON_PATH = "common/";
    String BASE_V1_PATH = "v1/";

    /**
     * getAuthConfig posts a user-check body, while fetchAuthConfig looks the config up by a client
     * id in the path; both read an AuthConfig.
     */
    @POST(BASE_V1_PATH + "auth-config")
    Observable<AuthConfig> getAuthConfig(@Body CheckingExistUserRequest loginRequest);

    @GET(BASE_V1_PATH + "auth-config/sso/{clientid}")
    Observable<AuthConfig> fetchAuthConfig(@Path("clientid") String clientId);

    @POST(BASE_V1_PATH + "login")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST(COMMON_PATH + "check-existing-user")
    Observable<CheckingExistUserResponse> checkExistingUser(@Body CheckingExistUserRequest checkingExistUserRequest);

    /**
     * Posts the same request type as checkExistingUser, but to a separate route, and reads a
     * LoginResponse instead.
     */
    @POST(COMMON_PATH + "check-existing-user-castlight")
    Observable<LoginResponse> loginWithCastlightCode(@Body CheckingExistUserRequest checkingExistUserRequest);


    @POST(BASE_PATH + "signup")
    Observable<SignUpResponse> signUp(@Body User signUpRequest);

    /**
     * The whole list goes out as one request body, so all accepted consents are sent in a single
     * call.
     */
    @POST(BASE_PATH + "user/consent")
    Observable<Void> postAcceptedConsents(@Body List<ConsentAcceptedRequest> clientConsentRequests);

    @POST(BASE_V1_PATH + "logout")
    Observable<Void> logout(@Body UserDevice userDeviceRequest);

    @GET(COMMON_PATH + "consent")
    Observable<List<Consent>> getConsents(@Query("clientId") String clientId,
                                          @Query("subgroupId") int subgroupId);

    /**
     * Same route as getConsents with three more query values. programId is an int and always sent,
     * while a null fetchType or participantId is left out.
     */
    @GET(COMMON_PATH + "consent")
    Observable<List<Consent>> fetchConsents(@Query("clientId") String clientId,
                                          @Query("subgroupId") int subgroupId,
                                          @Query("fetchType") String fetchType,
                                          @Query("participantId") String participantId,
                                          @Query("programId") int programId);

    /**
     * The platform query is fixed inside the path string, so every call sends platform=android.
     */
    @GET(BASE_PATH + "user/get-braze-token?platform=android")
    Observable<BrazeToken> getBrazeToken();

    @POST(BASE_V1_PATH + "user/update-password")
    Observable<User> updatePassword(@Body UpdatePasswordRequest updatePasswordParams);

    @POST(BASE_V1_PATH + "referral/check-token")
    Observable<CheckingExistUserResponse>  checkReferralToken(@Body  CheckingExistUserRequest checkingExistUserRequest);

    /**
     * The token is URL-encoded into one path segment, so characters such as a slash are escaped
     * rather than splitting the path.
     */
    @POST(BASE_V1_PATH + "referral/signup/{token}")
    Observable<SignUpResponse> signUpWithInvite(@Path(value = "token") String token, @Body User signUpRequest);

    @GET(BASE_V1_PATH + "referral/get-client-brand/{subPath}")
    Observable<ClientBrand> getClientBrand(@Path("subPath") String subPath);

    /**
     * The email goes out as a URL-encoded query value.
     */
    @GET(BASE_V1_PATH + "referral/get-term-condition")
    Observable<TosData> getTermsAndConditions(@Query("email") String email);
}
