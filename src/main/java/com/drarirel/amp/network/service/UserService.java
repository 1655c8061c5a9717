/*
 * Declares the HTTP endpoints the client calls for the signed-in user's account, profile, MFA,
 * notifications, messages, inbox, surveys, settings, legal documents, scales and weight
 * measurements. Retrofit builds an implementation from the annotations: each method's verb,
 * relative path, @Path, @Query and @Body parameters become one request, and the parsed reply
 * arrives through an RxJava Observable. Several endpoints share one path and differ only by verb,
 * so a read and its matching write line up. Methods typed Observable<Void> carry no usable reply
 * body, so callers can act only on success or failure.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.feature_v2.FeatureFlags;
import com.drarirel.amp.listitem.CheckMeasurementResponse;
import com.drarirel.amp.listitem.InboxListItem;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ASCVDDataRequest;
import com.drarirel.amp.schema.AddScaleRequest;
import com.drarirel.amp.schema.AppSetting;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.CheckExternalRequest;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CoachingStatus;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.DeactivateDeviceBody;
import com.drarirel.amp.schema.DeleteResponse;
import com.drarirel.amp.schema.DisabledMFAResponse;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.FlorishingIndexScore;
import com.drarirel.amp.schema.HomeArrange;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.schema.MfaBody;
import com.drarirel.amp.schema.MyNewSurveyResponse;
import com.drarirel.amp.schema.NotificationModel;
import com.drarirel.amp.schema.PresignedURLResources;
import com.drarirel.amp.schema.ProfilePictureRequest;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.ResetPassword;
import com.drarirel.amp.schema.ReviewPopupStatus;
import com.drarirel.amp.schema.ReviveScale;
import com.drarirel.amp.schema.SaveHeightRequest;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.SettingNotification;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Summaries;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyQuestionResponse;
import com.drarirel.amp.schema.SyncHistoryResponse;
import com.drarirel.amp.schema.UnreadInfo;
import com.drarirel.amp.schema.UpdateTempPasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserDevice;
import com.drarirel.amp.schema.UserForgotPassword;
import com.drarirel.amp.schema.UserScale;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.schema.UserWeightGoal;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.schema.WeightHistoryResponse;
import com.drarirel.amp.schema.activity.IncentiveResponse;
import com.drarirel.amp.schema.limeade.LimeadeToken;
import com.drarirel.amp.schema.team.DocumentSignature;
import com.drarirel.amp.schema.team.SocialConsentDocument;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {
    /**
     * These are compile-time constants so they can be concatenated inside annotations. USER_PATH
     * has no trailing slash, so its users append segments that start with one, e.g. USER_PATH +
     * "/summaries" gives "client/v2/user/summaries", while BASE_V1_PATH and COMMON_PATH end in a
     * slash, e.g. BASE_V1_PATH + "user" gives "v1/user".
     */
    String BASE_V1_PATH = "v1/";
    String USER_PATH = "client/v2/user";
    String COMMON_PATH = "common/";

    @POST(USER_PATH + "/cognito_login_successed")
    Observable<Void> syncUserData();

    @GET(USER_PATH + "/summaries")
    Observable<Summaries> getSummaries();

    /**
     * The walkthrough value fills the path segment and is URL-encoded by Retrofit. getWalkThroughShowCase
     * reads the same key back.
     */
    @PUT(USER_PATH + "/feature-usage/{walkthrough}")
    Observable<WalkThroughShowCase> updateWalkThroughShowCase(
            @Body WalkThroughShowCase walkThroughShowCase,
            @Path("walkthrough") String walkthrough);

    /**
     * Shares its path and path variable with getDocumentSignature, which uses GET; this call POSTs
     * with no body. getLegalDocument takes the same type string under v1/legal-documents.
     */
    @POST(BASE_V1_PATH + "user/legal-signatures/{social-consent-type}")
    Observable<Void> signDocument(@Path("social-consent-type") String socialConsentType);

    /**
     * getUserValues reads this same path with GET; this POST sends the whole list and returns the
     * list from the reply.
     */
    @POST("client/v2/user-values")
    Observable<List<UserValue>> postUserValues(@Body List<UserValue> userValues);

    /**
     * dismissNotifications, deleteNotifications and markNotificationsRead each POST a
     * NotificationModel list to a sibling path, so the action is named by the path, not by the
     * HTTP method.
     */
    @POST("client/v2/notifications/dismiss")
    Observable<Void> dismissNotifications(@Body List<NotificationModel> notificationList);

    @POST(COMMON_PATH + "confirm-email/resend-email")
    Observable<Void> resendVerifyEmail(@Body User user);

    @POST(USER_PATH + "/surveys/user-survey/complete-question")
    Observable<List<Survey>> completeSurveyQuestions(@Body List<SurveyQuestionResponse> answers);

    @PUT(USER_PATH + "/devices/deactivate")
    Observable<Void> deactivateDevice(@Body DeactivateDeviceBody body);

    /**
     * Retrofit writes the ints in decimal and the boolean as true or false, e.g. offset 20, limit
     * 10 and isUsingV2 true become ?offset=20&limit=10&isusingv2=true.
     */
    @GET("client/v2/notifications/all")
    Observable<List<NotificationModel>> getNotifications(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("isusingv2") boolean isUsingV2);

    /**
     * Not the same path as getSettingGroups and updateUserSettings, which use USER_PATH +
     * "/settings/settings".
     */
    @GET(USER_PATH + "/settings")
    Observable<List<UserSettingGroup>> getUserSettings();

    @GET("client/v2/feature-flags")
    Observable<List<FeatureFlags>> getFeatureFlags();

    @POST(BASE_V1_PATH + "mfa/text/disable")
    Observable<DisabledMFAResponse> disableMFA(@Body MFARequestBody body);

    /**
     * The platform query is fixed in the relative URL, so it is always sent as android.
     * markReviewPopupShown does the same.
     */
    @GET(USER_PATH + "/devices/review-popup/status?platform=android")
    Observable<ReviewPopupStatus> getReviewPopupStatus();

    @POST(BASE_V1_PATH + "user/delete-request")
    Observable<DeleteResponse> deleteAccount();

    @GET("client/v2/user-values")
    Observable<List<UserValue>> getUserValues();

    @GET(BASE_V1_PATH + "user/coaching-status")
    Observable<CoachingStatus> getCoachingStatus();

    @POST("client/v2/notifications/delete")
    Observable<Void> deleteNotifications(@Body List<NotificationModel> notificationList);

    /**
     * The boolean is sent as the verifyPhoneNumber query parameter next to the body.
     */
    @POST(BASE_V1_PATH + "mfa/text/enable")
    Observable<EnabledMFAResponse> enableMFA(@Body MFARequestBody body, @Query("verifyPhoneNumber") boolean isUpdatePhoneNumber);

    @POST(BASE_V1_PATH + "reset-password")
    Observable<UserForgotPassword> resetPassword(@Body ResetPassword body);

    @GET(USER_PATH + "/surveys/user-flourishing-index-score")
    Observable<FlorishingIndexScore> getFlorishingIndexScore();

    @GET(BASE_V1_PATH + "legal-documents/{social-consent-type}")
    Observable<SocialConsentDocument> getLegalDocument(@Path("social-consent-type") String socialConsentType);

    @GET("client/v2//application_settings")
    Observable<List<AppSetting>> fetchAppSettings();

    @GET("client/v2/profile")
    Observable<User> getProfile();

    @GET(USER_PATH + "/unread-info")
    Observable<UnreadInfo> getUnreadInfo();

    @GET(USER_PATH + "/preferred-first-login-topics/topics")
    Observable<List<Category>> getCategories();

    @GET("client/v2/user/settings/home-screen-order")
    Observable<HomeArrange> getHomeArrange();

    @POST(COMMON_PATH + "confirm-email/confirm-account-status")
    Observable<Void> checkExistUser(@Body CheckingExistUserRequest checkingExistUserRequest);

    @POST("client/v2/user_messages/delete")
    Observable<Void> deleteUserMessages(@Body List<Message> messageList);

    /**
     * Takes ArrayList rather than List, so callers must pass that concrete type. getCategories and
     * getUserTopics read the /topics and /user_topics children of this path.
     */
    @POST(USER_PATH + "/preferred-first-login-topics")
    Observable<Void> updateMetaTags(@Body ArrayList<MetaTag> topics);

    /**
     * Shares its path with getHomeArrange. Only the method differs, and the POST sends the new
     * order in the body.
     */
    @POST("client/v2/user/settings/home-screen-order")
    Observable<HomeArrange> updateHomeArrange(@Body HomeArrange homeArrange);

    @GET(BASE_V1_PATH + "user/incentives")
    Observable<List<IncentiveResponse>> getIncentives();

    @GET(USER_PATH + "/surveys/user-survey")
    Observable<MyNewSurveyResponse> getMyNewSurveys();

    /**
     * The id fills the {id} segment, e.g. "42" gives client/v2/ascvd/42; createAscvdData POSTs the
     * same request type to the bare path.
     */
    @PUT("client/v2/ascvd/{id}")
    Observable<ASCVDData> updateAscvdData(@Body ASCVDDataRequest ascvdData, @Path("id") String ascvdId);

    @POST("client/v2/user/settings/enable-all-notifications")
    Observable<Void> updateNotificationSetting(@Body SettingNotification body);

    @GET("client/v2/user/feature-usage/{walkthrough}")
    Observable<WalkThroughShowCase> getWalkThroughShowCase(@Path("walkthrough") String walkThrough);

    /**
     * Shares v1/user with getUser's GET; the PUT sends a ProfileUpdate and the reply is parsed as
     * a full User.
     */
    @PUT(BASE_V1_PATH + "user")
    Observable<User> updateProfile(@Body ProfileUpdate profileInfo);

    @GET(BASE_V1_PATH + "user")
    Observable<User> getUser();

    @POST(BASE_V1_PATH + "resources")
    Observable<PresignedURLResources> requestPresignedUrl(@Body ProfilePictureRequest userInfo);

    /**
     * The int id is written in decimal into the path, e.g. 7 gives client/v2/user_messages/7;
     * getNotificationDetail does the same under client/v2/notifications.
     */
    @GET("client/v2/user_messages/{id}")
    Observable<Message> getMessageDetail(@Path("id") int id);

    @POST("client/v2/user/preferred-categories")
    Observable<Void> updateCategories(@Body List<Category> categoryModels);

    @PUT(BASE_V1_PATH + "user/temp-password/status")
    Observable<Void> updateTempPassword(@Body UpdateTempPasswordRequest updateTempPasswordRequest);

    /**
     * updateUserSettings POSTs a full group list to this same path and gets a list back.
     */
    @GET(USER_PATH + "/settings/settings")
    Observable<List<UserSettingGroup>> getSettingGroups();

    @POST(BASE_V1_PATH + "mfa/text/confirm-mfa")
    Observable<Void> confirmMfaEnable(@Body ConfirmMFAEnableRequestBody userSettingGroups);

    @POST(USER_PATH + "/settings/settings")
    Observable<List<UserSettingGroup>> updateUserSettings(@Body List<UserSettingGroup> userSettingGroups);

    @POST("client/v2/user_messages/read")
    Observable<Void> markMessagesRead(@Body List<Message> messageList);

    @GET(BASE_V1_PATH + "user/legal-signatures/{social-consent-type}")
    Observable<DocumentSignature> getDocumentSignature(@Path("social-consent-type") String socialConsentType);

    @POST("client/v2/users/find-by-external-id")
    Observable<User> checkExternalUser(@Body CheckExternalRequest body);

    /**
     * getShippingAddress reads this path with GET; both directions carry one ShippingAddress, not
     * a list.
     */
    @POST(USER_PATH + "/shipping-addresses")
    Observable<ShippingAddress> updateShippingAddress(@Body ShippingAddress shippingAddress);

    @GET(USER_PATH + "/preferred-first-login-topics/user_topics ")
    Observable<List<Category>> getUserTopics();

    @POST(BASE_V1_PATH + "mfa/text/confirm-login")
    Observable<LoginResponse> verifyMfa(@Body MfaBody body);

    @GET("client/v2/notifications/{id}")
    Observable<NotificationModel> getNotificationDetail(@Path("id") int id);

    @POST(USER_PATH + "/devices")
    Observable<UserDevice> registerUserDevice(@Body UserDevice userDevice);

    @GET(USER_PATH + "/shipping-addresses")
    Observable<ShippingAddress> getShippingAddress();

    @POST("client/v2/ascvd")
    Observable<ASCVDData> createAscvdData(@Body ASCVDDataRequest newAscvdData);

    @POST(USER_PATH + "/devices/review-popup/acknowledge?platform=android")
    Observable<ReviewPopupStatus> markReviewPopupShown();

    @POST(USER_PATH + "/surveys/user-survey/complete")
    Observable<List<Survey>> submitSurveys(@Body List<Survey> surveys);

    @POST("client/v2/notifications/read")
    Observable<Void> markNotificationsRead(@Body List<NotificationModel> notificationList);

    @POST("client/v2/inbox/read")
    Observable<Void> markInboxItemsRead(@Body List<InboxListItem> inboxItems);

    @POST("client/v2/inbox/archive")
    Observable<Void> archiveInboxItems(@Body List<InboxListItem> inboxItems);

    @GET(USER_PATH + "/limeade/authorize-url")
    Observable<LimeadeToken> generateLimeadeUrl();

    @POST(USER_PATH + "/limeade/token")
    Observable<Void> pushLimeadeToken(@Body LimeadeToken limeadeToken);

    /**
     * addReviveScale POSTs to this same collection path, while getUserScaleById and
     * removeUserScale address one entry by the segment after /scales.
     */
    @GET(USER_PATH + "/scales")
    Observable<List<UserScale>> getUserScale();

    @GET(USER_PATH + "/scales/{manufacturer}")
    Observable<UserScale> getUserScaleById(@Path("manufacturer") String manufacturer);

    @POST(USER_PATH + "/scales")
    Observable<ReviveScale> addReviveScale(@Body AddScaleRequest addScaleRequest);

    @DELETE(USER_PATH + "/scales/{id}")
    Observable<Void> removeUserScale(@Path("id") String id);

    @GET(USER_PATH + "/scales/pairing-history")
    Observable<ScaleHistoryPairing> getHistoryScaleParing();

    @GET(USER_PATH + "/measurements/latest")
    Observable<ScaleSyncData> getMeasurement();

    /**
     * Save, update and delete all use /measurements with POST, PUT and DELETE and a ScaleSyncData
     * body; getMeasurement reads /measurements/latest instead.
     */
    @POST(USER_PATH + "/measurements")
    Observable<ScaleSyncData> saveMeasurement(@Body ScaleSyncData scaleSyncData);

    @PUT(USER_PATH + "/measurements")
    Observable<ScaleSyncData> updateMeasurement(@Body ScaleSyncData scaleSyncData);

    @HTTP(method = "DELETE", path = USER_PATH + "/measurements", hasBody = true)
    Observable<Void> deleteMeasurement(@Body ScaleSyncData measurement);

    @POST(USER_PATH + "/measurements/check")
    Observable<CheckMeasurementResponse> checkMeasurementByDate(@Body ScaleSyncData scaleSyncData);

    /**
     * Pages by size and skip, e.g. size 20 and skip 40 are sent as ?size=20&skip=40.
     */
    @GET(USER_PATH + "/measurements/history")
    Observable<SyncHistoryResponse> getWeightHistory(@Query("size") int size, @Query("skip") int skip);

    @GET(USER_PATH + "/measurements/graph")
    Observable<WeightHistoryResponse> getWeightHistoryGraph(@Query("fromDate") String fromDate,
                                                            @Query("manufacturer") String manufacturer);

    @PUT(USER_PATH + "/height")
    Observable<SaveHeightRequest> saveHeight(@Body SaveHeightRequest saveHeightRequest);

    /**
     * Shares /weight-goal with updateUserWeightGoal's PUT, and both use UserWeightGoal.
     */
    @GET(USER_PATH + "/weight-goal")
    Observable<UserWeightGoal> getUserWeightGoal();

    @PUT(USER_PATH + "/weight-goal")
    Observable<UserWeightGoal> updateUserWeightGoal(@Body UserWeightGoal userWeightGoal);
}
