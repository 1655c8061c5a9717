/*
 * Wraps the health-data REST endpoints for Retrofit; each method describes one request that its
 * RxJava Observable sends on subscription. The reads take a data source identifier plus either one
 * date or a start/end range, and return daily detail, data series, available dates, glucose
 * readings or the glucose target range. The writes post synced vitals, create or update manual
 * entries, and save the target range. The generic methods take the data type as a path segment,
 * while the blood-pressure and blood-glucose variants hard-code it and send their own body types.
 * Every write except saveBGMTargetRange returns Observable<Object>, so callers get whatever the
 * converter builds from the response rather than a typed model.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.healthdata.BGMAvailableDates;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.Health;
import com.drarirel.amp.schema.healthdata.HealthBody;
import com.drarirel.amp.schema.healthdata.MyDataDetailAvailableDates;
import com.drarirel.amp.schema.healthdata.MyDataDetailResponse;
import com.drarirel.amp.schema.healthdata.MyDataItemUploadBody;
import com.drarirel.amp.schema.healthdata.MyDataResponse;
import com.drarirel.amp.schema.healthdata.VitalAutoSyncBody;
import com.drarirel.amp.schema.healthdata.VitalManualSyncBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HealthService {
    /**
     * The endpoint annotations spell out this prefix as literals, so changing the constant leaves
     * them unchanged.
     */
    String EXPLORER_PATH_V1 = "v1/health-data/";

    /**
     * date and types are sent as raw strings, so the caller must format them; a null value drops
     * that parameter from the query.
     */
    @GET("v1/health-data/my-data")
    Observable<MyDataResponse> getMyData(@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("date") String date, @Query("types") String types);

    /**
     * The type value is URL-encoded into its own segment, so type "blood-glucose" reaches
     * v1/health-data/blood-glucose/daily.
     */
    @GET("v1/health-data/{type}/daily")
    Observable<MyDataDetailResponse> getMyDataDetail(@Path("type") String type,@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("date") String date);

    /**
     * Any of the four query values may be null, in which case Retrofit omits it from the request.
     */
    @GET("v1/health-data/{type}")
    Observable<List<Health>> getHealthData(@Path("type") String type,@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("groupBy") String groupBy);

    @GET("v1/health-data/{type}/available-dates")
    Observable<MyDataDetailAvailableDates> getMyDataAvailableDates(@Path("type") String type,@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("v1/health-data/bgm-data")
    Observable<BGMBloodGlucose> getBloodGlucose(@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("date") String date);

    @GET("v1/health-data/bgm-available-dates")
    Observable<BGMAvailableDates> getBgmAvailableDates(@Query("dataSourceIdentifier") String dataSourceIdentifier, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("v1/health-data/bgm-target-range")
    Observable<BGMTargetRange> getBGMTargetRange();

    /**
     * Any type string becomes the last path segment and is sent with a HealthBody; the fixed-URL
     * methods below send other body types to some of these same addresses.
     */
    @POST("v1/health-data/{type}")
    Observable<Object> postHealthData(@Path("type") String type, @Body HealthBody healthBody);

    /**
     * This is the same URL as postHealthData with type "blood-pressure"; only the body type
     * differs.
     */
    @POST("v1/health-data/blood-pressure")
    Observable<Object> postBloodPressure(@Body VitalAutoSyncBody autoSyncBody);

    /**
     * Takes the same VitalAutoSyncBody as postBloodPressure, but with the glucose path fixed.
     */
    @POST("v1/health-data/blood-glucose")
    Observable<Object> postBloodGlucose(@Body VitalAutoSyncBody autoSyncBody);

    /**
     * This is the same URL as createMyDataItem with type "blood-glucose", but the body is a
     * VitalManualSyncBody.
     */
    @POST("v1/health-data/blood-glucose/manual")
    Observable<Object> createVitalReading(@Body VitalManualSyncBody manualSyncBody);

    /**
     * A slash inside type is percent-encoded rather than adding a segment, so the literal "manual"
     * always stays the final segment.
     */
    @POST("v1/health-data/{type}/manual")
    Observable<Object> createMyDataItem(@Path("type") String type, @Body MyDataItemUploadBody myDataItemUploadBody);

    /**
     * This matches updateMyDataItem with type "blood-glucose". The id goes in the path and
     * dataSourceIdentifier in the query string.
     */
    @PUT("v1/health-data/blood-glucose/{id}")
    Observable<Object> updateVitalReading(@Path("id") String id, @Query("dataSourceIdentifier") String dataSourceIdentifier, @Body VitalManualSyncBody manualSyncBody);

    /**
     * Both type and id fill path segments and neither may be null; dataSourceIdentifier goes in
     * the query string.
     */
    @PUT("v1/health-data/{type}/{id}")
    Observable<Object> updateMyDataItem(@Path("type") String type, @Path("id") String id, @Query("dataSourceIdentifier") String dataSourceIdentifier, @Body MyDataItemUploadBody myDataItemUploadBody);

    /**
     * Uses the same URL as getBGMTargetRange, so only the HTTP method separates reading the range
     * from saving it; the saved range comes back as the result.
     */
    @POST("v1/health-data/bgm-target-range")
    Observable<BGMTargetRange> saveBGMTargetRange(@Body BGMTargetRange bgmTargetRange);
}
