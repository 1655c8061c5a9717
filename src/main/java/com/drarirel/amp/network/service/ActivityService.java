/*
 * Declares the Retrofit endpoints for activities, challenges, teams, rewards and passive tracking.
 * Each method returns an RxJava Observable, and the request is only sent when that Observable is
 * subscribed to. Two relative path prefixes are joined with per-route segments, so every URL
 * resolves under the base URL of the Retrofit instance. Ids travel as path segments, list routes
 * page with limit and offset query values, and the interface holds no state between calls.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.listitem.ActivityProgress;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Challenges;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.activity.ActivityTeamRank;
import com.drarirel.amp.schema.activity.ActivityUserRank;
import com.drarirel.amp.schema.activity.BatchCompleteBody;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.IncentiveResponse;
import com.drarirel.amp.schema.activity.PassiveSyncRange;
import com.drarirel.amp.schema.activity.PassiveTrackingDate;
import com.drarirel.amp.schema.activity.TrackingDatesBody;
import com.drarirel.amp.schema.reward.AcknowledgementBody;
import com.drarirel.amp.schema.reward.RewardBody;
import com.drarirel.amp.schema.team.InvitationResponse;
import com.drarirel.amp.schema.team.Team;
import com.drarirel.amp.schema.team.TeamJoinedResult;
import com.drarirel.amp.schema.team.TeamProgressResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ActivityService {
    /**
     * Prefix for the v2 client routes, used here for per-activity detail, join, complete, history
     * and passive sync calls. The list, team and tracking-date calls use the v1 prefix below.
     * Interface fields are implicitly public static final, which makes both prefixes compile-time
     * constants usable inside annotations.
     */
    String EXPLORER_PATH = "client/v2/activities/";
    String EXPLORER_PATH_V1 = "v1/activities/";

    /**
     * limit and offset are int, so they can never be null and are sent on every call; a zero goes
     * out as 0 rather than being left off.
     */
    @GET(EXPLORER_PATH_V1)
    Observable<List<Activity>> getActivities(@Query("limit") int limit,
                                             @Query("offset") int offset);

    @GET(EXPLORER_PATH_V1 + "recommended")
    Observable<List<Activity>> getRecommendedActivities(@Query("limit") int limit,
                                                        @Query("offset") int offset);

    @GET(EXPLORER_PATH_V1 + "featured")
    Observable<List<Activity>> getFeaturedActivities();

    /**
     * platform is a String query value that Retrofit omits when null, while limit and offset are
     * always sent.
     */
    @GET(EXPLORER_PATH_V1 + "required-and-joined")
    Observable<List<Activity>> fetchActivityList(@Query("platform") String platform,
                                                              @Query("limit") int limit,
                                                              @Query("offset") int offset);

    @GET(EXPLORER_PATH_V1 + "completed")
    Observable<List<Activity>> getCompletedActivities(@Query("limit") int limit,
                                                      @Query("offset") int offset);

    /**
     * A null secondaryType is left out of the query string, and the call then carries only limit
     * and offset.
     */
    @GET(EXPLORER_PATH_V1 + "assessments")
    Observable<List<Activity>> getAssessmentActivities(@Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("secondaryType") String secondaryType);

    /**
     * The Java parameters fromDate and toDate go out under the query names startDate and endDate.
     * Only the annotation value sets the wire name, so renaming the parameters changes nothing on
     * the wire but editing the annotation does.
     */
    @GET(EXPLORER_PATH + "{id}/histories")
    Observable<List<CompleteActivity>> fetchCompletes(@Path("id") int id,
                                                            @Query("startDate") String fromDate,
                                                            @Query("endDate") String toDate);

    /**
     * Same id and date-window shape as fetchCompletes, but the items are read as ActivityProgress.
     */
    @GET(EXPLORER_PATH + "{id}/progresses")
    Observable<List<ActivityProgress>> fetchProgress(@Path("id") int id,
                                                             @Query("startDate") String fromDate,
                                                             @Query("endDate") String toDate);

    /**
     * Returns the same type as getCurrentProgramStatus but requests the history sub-route.
     */
    @GET("client/v2/user/current-program-status/history")
    Observable<CurrentProgramStatus> fetchLevelStatus();

    @GET("client/v2/user/current-program-status")
    Observable<CurrentProgramStatus> getCurrentProgramStatus();

    @GET(EXPLORER_PATH + "{id}")
    Observable<Activity> fetchActivity(@Path("id") int activityId);

    @POST(EXPLORER_PATH + "{id}/join")
    Observable<Activity> joinActivity(@Path("id") int activityId);

    /**
     * Overloaded with the passive batchComplete below. This form targets one activity by int id
     * and returns a single Activity, while the String overload posts the same body type to the
     * passive route and returns a list. Java picks the overload from the type of the first
     * argument, so an int here and a String there reach different endpoints.
     */
    @POST(EXPLORER_PATH + "{id}/batch-complete")
    Observable<Activity> batchComplete(@Path("id") int activityId,
                                               @Body BatchCompleteBody batchCompleteBody);

    @POST(EXPLORER_PATH + "{id}/complete")
    Observable<Activity> completeActivity(@Path("id") int activityId,
                                          @Body CompleteActivity completeActivity);

    @GET(EXPLORER_PATH + "passive-background-sync-range")
    Observable<List<PassiveSyncRange>> getPassiveSyncRanges();

    /**
     * type is URL-encoded into one path segment, so a slash inside it becomes %2F instead of a new
     * segment.
     */
    @POST(EXPLORER_PATH + "passive-background-complete/{type}")
    Observable<List<Activity>> batchComplete(
            @Path("type") String type,
            @Body BatchCompleteBody batchCompleteBody);

    @GET(EXPLORER_PATH_V1 + "tracking/last-tracking-date/{type}")
    Observable<PassiveTrackingDate> fetchLastTrackingDate(@Path("type") String type);

    /**
     * Takes a history entry id, not an activity id. The Object result gives callers no typed
     * payload.
     */
    @DELETE(EXPLORER_PATH + "histories/{id}")
    Observable<Object> undoComplete(@Path("id") int activityHistoryId);

    @POST(EXPLORER_PATH + "{id}/leave")
    Observable<Object> leaveActivity(@Path("id") int activityId);

    /**
     * A PUT without a body; the activity id in the path is the whole request.
     */
    @PUT(EXPLORER_PATH + "{id}/animation-played")
    Observable<Object> uploadAnimationStatus(@Path("id") int activityId);

    @GET(EXPLORER_PATH_V1 + "{id}/teams/my-team")
    Observable<Team> fetchJoinedTeam(@Path("id") int activityId);

    @GET(EXPLORER_PATH_V1 + "{id}/teams")
    Observable<List<Team>> getTeams(@Path("id") int activityId);

    @POST(EXPLORER_PATH_V1 + "{id}/teams")
    Observable<TeamJoinedResult> createTeam(@Path("id") int activityId, @Body Team team);

    @GET(EXPLORER_PATH_V1 + "{id}/teams/{teamId}")
    Observable<Team> fetchTeam(@Path("id") int activityId, @Path("teamId") int teamId);

    @POST(EXPLORER_PATH_V1 + "{id}/teams/{teamId}/join")
    Observable<TeamJoinedResult> joinTeam(@Path("id") int activityId, @Path("teamId") int teamId);

    @POST(EXPLORER_PATH_V1 + "{id}/teams/{teamId}/leave")
    Observable<TeamJoinedResult> leaveTeam(@Path("id") int activityId, @Path("teamId") int teamId);

    /**
     * Sent as a POST without a body, with the reply read as an InvitationResponse.
     */
    @POST(EXPLORER_PATH_V1 + "{id}/teams/{teamId}/invitations")
    Observable<InvitationResponse> fetchInvitation(@Path("id") int activityId, @Path("teamId") int teamId);

    @GET(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/incentives")
    Observable<List<IncentiveResponse>> fetchTeamIncentives(@Path("activityId") int activityId,
                                                          @Path("teamId") int teamId);

    @GET(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/board")
    Observable<List<ActivityUserRank>> fetchUserRankings(@Path("activityId") int activityId,
                                                    @Path("teamId") int teamId);

    @GET(EXPLORER_PATH_V1 + "{activityId}/teams/board")
    Observable<List<ActivityTeamRank>> fetchTeamRankings(@Path("activityId") int activityId);

    /**
     * The query names here are fromDate and toDate, unlike the startDate and endDate sent by
     * fetchCompletes and fetchProgress.
     */
    @GET(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/history")
    Observable<List<PassiveTrackingDate>> fetchTeamTrackingDates(
            @Path("activityId") int activityId,
            @Path("teamId") int teamId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate);

    /**
     * Add, update and delete share one history route. Update and delete append historyId, and the
     * HTTP verb (POST, PUT or DELETE) picks the action.
     */
    @POST(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/history")
    Observable<PassiveTrackingDate> addTeamTrackingDate(@Path("activityId") int activityId,
                                               @Path("teamId") int teamId,
                                               @Body PassiveTrackingDate passiveTrackingDate);

    @PUT(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/history/{historyId}")
    Observable<PassiveTrackingDate> updateTeamTrackingDate(@Path("activityId") int activityId,
                                                       @Path("teamId") int teamId,
                                                       @Path("historyId") int historyId,
                                                       @Body PassiveTrackingDate passiveTrackingDate);

    @DELETE(EXPLORER_PATH_V1 + "{activityId}/teams/{teamId}/history/{historyId}")
    Observable<Object> deleteTeamTrackingDate(@Path("activityId") int activityId,
                                         @Path("teamId") int teamId,
                                         @Path("historyId") int historyId);

    /**
     * The flags are boxed Boolean, so null leaves a flag out of the query, while true or false are
     * sent as text.
     */
    @GET("client/v2/programs/highlights")
    Observable<Challenges> getChallenges(@Query("platform") String platform,
                                                @Query("includeFeatured") Boolean includeFeatured,
                                                @Query("includeRequired") Boolean includeRequired);

    @GET(EXPLORER_PATH_V1 + "{id}/teams/{teamId}/progress")
    Observable<TeamProgressResponse> fetchTeamProgress(@Path("id") int activityId,
                                                     @Path("teamId") int teamId);

    /**
     * With a Void result, Retrofit's built-in converter discards the body, so subscribers only
     * learn whether the call succeeded or failed.
     */
    @POST("client/v2/user/redeem-reward")
    Observable<Void> redeemReward(@Query("redemptionTarget") String redemptionTarget,
                                  @Body RewardBody rewardBody);


    @POST("client/v2/user/notifications/level-milestone/completion/acknowledge/{type}")
    Observable<Void> acknowledgeCompletionEvent(@Path("type") String type,
                                               @Body AcknowledgementBody  acknowledgementBody);

    /**
     * type is a path segment, while the dates themselves travel in the TrackingDatesBody.
     */
    @POST(EXPLORER_PATH_V1 + "tracking/tracking-dates/{type}")
    Observable<Object> saveTrackingDates(@Path("type") String type, @Body TrackingDatesBody trackingDatesBody);

}
