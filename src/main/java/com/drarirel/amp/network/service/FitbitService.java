/*
 * Declares calls to the Fitbit Web API: OAuth token exchange, refresh and revocation as form
 * posts, plus date-range reads of sleep, steps and three active-minutes series. Every path starts
 * with a slash, so it resolves against the host root of the base URL and drops any path the base
 * URL carries.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.fitbit.AccessToken;
import com.drarirel.amp.schema.fitbit.Sleep;
import com.drarirel.amp.schema.fitbit.Step;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesFairly;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesLightly;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesVery;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface FitbitService {
    @FormUrlEncoded
    @POST("/oauth2/token")
    Observable<AccessToken> fetchAccessToken(
            @Field("client_id") String appId,
            @Field("grant_type") String grantType,
            @Field("redirect_uri") String redirectUri,
            @Field("code") String authCode
    );

    @FormUrlEncoded
    @POST("/oauth2/token")
    Observable<AccessToken> refreshAccessToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken
    );

    /**
     * Posts a single token field to the revoke route, with the reply read as an untyped Object.
     */
    @FormUrlEncoded
    @POST("/oauth2/revoke")
    Observable<Object> revokeToken(
            @Field("token") String token
    );

    /**
     * startDate and endDate fill the two path segments, and .json is appended literally after
     * endDate.
     */
    @GET("/1.2/user/-/sleep/date/{startDate}/{endDate}.json")
    Observable<Sleep> getSleep(@Path("startDate") String startDate,
                               @Path("endDate") String endDate);

    @GET("/1.2/user/-/activities/steps/date/{startDate}/{endDate}.json")
    Observable<Step> getSteps(@Path("startDate") String startDate,
                              @Path("endDate") String endDate);

    /**
     * The three active-minutes calls share one route shape and differ only in the series name in
     * the path and the result type.
     */
    @GET("/1.2/user/-/activities/minutesVeryActive/date/{startDate}/{endDate}.json")
    Observable<ActiveMinutesVery> getActiveMinutesVery(@Path("startDate") String startDate,
                                                       @Path("endDate") String endDate);

    @GET("/1.2/user/-/activities/minutesFairlyActive/date/{startDate}/{endDate}.json")
    Observable<ActiveMinutesFairly> getActiveMinutesFairly(@Path("startDate") String startDate,
                                                           @Path("endDate") String endDate);

    @GET("/1.2/user/-/activities/minutesLightlyActive/date/{startDate}/{endDate}.json")
    Observable<ActiveMinutesLightly> getActiveMinutesLightly(@Path("startDate") String startDate,
                                                             @Path("endDate") String endDate);
}
