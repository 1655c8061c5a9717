/*
 * Declares the Retrofit endpoints for challenges, rewards, groups, profile and token, where each
 * method becomes one HTTP request whose JSON reply is converted into the type in its Observable.
 * Most paths are built from PATH, the referral lookup uses COMMON_PATH, and the rating post spells
 * out its full path. Each call returns an RxJava 1 Observable, so the request runs on subscription
 * rather than on the method call, and failures reach the subscriber through onError.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.LimeadeUser;
import com.drarirel.amp.schema.PointsHistoryResponse;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.challenge.ChallengeDetailResponse;
import com.drarirel.amp.schema.challenge.ChallengeDiscoverResponse;
import com.drarirel.amp.schema.challenge.ChallengeEventRequest;
import com.drarirel.amp.schema.challenge.ChallengeEventResponse;
import com.drarirel.amp.schema.challenge.ChallengeJoinRequest;
import com.drarirel.amp.schema.challenge.ChallengeJoinResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgressResponse;
import com.drarirel.amp.schema.challenge.ChallengeResponse;
import com.drarirel.amp.schema.limeade.DeviceSyncBodyResponse;
import com.drarirel.amp.schema.limeade.LimeadeGroupResponse;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardResponse;
import com.drarirel.amp.schema.limeade.LimeadeLevelResponse;
import com.drarirel.amp.schema.limeade.LimeadeProfileResponse;
import com.drarirel.amp.schema.limeade.LimeadeToken;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LimeadeService {

    /**
     * Relative and without a trailing slash, so each endpoint supplies its own leading '/'. For
     * example, PATH + "/group" gives client/v2/limeade/group, which is resolved against the
     * Retrofit base URL.
     */
    String PATH = "client/v2/limeade";
    String COMMON_PATH = "common/";


    /**
     * The int is substituted into the path, so challengeId 42 requests
     * client/v2/limeade/admin/activity/42.
     */
    @GET(PATH + "/admin/activity/{challengeId}")
    Observable<ChallengeDetailResponse> getChallengeDetail(@Path("challengeId") int challengeId);

    /**
     * id fills the path and the four ints become query parameters; the type argument is sent under
     * the name types.
     */
    @GET(PATH + "/activity/{id}/get")
    Observable<ChallengeProgressResponse> getChallengeProgress(@Path("id") int id,
                                                               @Query("types") int type,
                                                               @Query("status") int status,
                                                               @Query("attributes") int attributes,
                                                               @Query("contents") int contents);

    @GET(PATH + "/ember/challenge-rating/{challengeId}")
    Observable<Rating> getChallengeRating(@Path("challengeId") int challengeId);

    @GET(PATH + "/dimensioncategories")
    Observable<ChallengeResponse> getChallenges();

    @GET(PATH + "/devices/sync/{challengeId}")
    Observable<DeviceSyncBodyResponse> getDeviceSync(@Path("challengeId") int challengeId);

    /**
     * The query values are fixed in the URL string, so callers cannot vary them. getMyChallenge
     * takes the same four parameters as arguments, but it parses the reply into
     * ChallengeProgressResponse.
     */
    @GET(PATH + "/activities?types=5&status=1&attributes=1&contents=32319")
    Observable<ChallengeDiscoverResponse> getDiscoverChallenges();

    @GET(PATH + "/activities?types=5&status=1&attributes=1&contents=32319")
    Observable<ChallengeDiscoverResponse> getLimeadeDiscovery();

    @GET(PATH + "/group")
    Observable<LimeadeGroupResponse> getLimeadeGroup();

    /**
     * type is a String query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @GET(PATH + "/activity/{activityId}/leaderboard")
    Observable<LimeadeLeaderBoardResponse> getLeaderBoard(@Path("activityId") int id, @Query("type") String type);

    @GET(PATH + "/rewards/levels")
    Observable<LimeadeLevelResponse> getLevels();

    @GET(PATH + "/rewards/pointshistory")
    Observable<PointsHistoryResponse> getPointsHistory();

    @GET(PATH + "/activities")
    Observable<ChallengeProgressResponse> getMyChallenge(@Query("types") int types,
                                                              @Query("status") int status,
                                                              @Query("attributes") int attributes,
                                                              @Query("contents") int contents);
    /**
     * Sits outside the PATH prefix. Retrofit URL-encodes the referral code into the path and
     * rejects a null value.
     */
    @GET(COMMON_PATH + "limeade/by-referral-code/{referral_code}")
    Observable<LimeadeUser> getLimeadeByReferralCode(@Path("referral_code") String referral_code);

    @GET(PATH + "/profile")
    Observable<LimeadeProfileResponse> getLimeadeProfile();

    @POST(PATH + "/activity/{challengeId}/event")
    Observable<ChallengeEventResponse> completeChallenge(@Path("challengeId") int challengeId,
                                                              @Body ChallengeEventRequest eventRequest);

    @POST(PATH + "/activity/{challengeId}/join")
    Observable<ChallengeJoinResponse> joinChallenge(@Path("challengeId") int challengeId,
                                                         @Body ChallengeJoinRequest joinBody);

    @GET(PATH + "/limeade-token")
    Observable<LimeadeToken> getLimeadeCookie();

    /**
     * Does not use PATH. With Void the reply body is not parsed, so subscribers learn only success
     * or failure.
     */
    @POST("client/limeade/ember/challenge-rating/{id}")
    Observable<Void> ratingChallenge(@Path("id") int id,
                                        @Body Rating rating);


}
