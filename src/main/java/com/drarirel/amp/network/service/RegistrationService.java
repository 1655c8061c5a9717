/*
 * Declares the Retrofit sign-up call that takes a referral token and returns an Observable of
 * SignUpResponse.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.SignUpResponse;
import com.drarirel.amp.schema.User;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Sign-up with a registration (referral) token.
 */
public interface RegistrationService {
    String BASE_V1_PATH = "v1/";

    /**
     * The token fills the path segment and the User is sent as the request body.
     */
    @POST(BASE_V1_PATH + "referral/signup/{token}")
    Observable<SignUpResponse> signUp(@Path(value = "token") String token, @Body User signUpRequest);
}
