/*
 * Declares the Retrofit endpoints for screening data: results and facts, form status, biometric
 * markers and recommendations, HTK orders, and upload and download of forms. Downloads are marked
 * @Streaming and wrapped in Response, so callers see headers and status codes and must consume the
 * body themselves. Uploads are multipart, pairing a text part with a file part.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.wellmetrics.HPSFFormStatus;
import com.drarirel.amp.schema.wellmetrics.HTKOrderBody;
import com.drarirel.amp.schema.wellmetrics.HTKOrderStatus;
import com.drarirel.amp.schema.wellmetrics.HealthScreeningVendorSSO;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.schema.wellmetrics.WellmetricBioRecommend;
import com.drarirel.amp.schema.wellmetrics.WellmetricBiometricMarkerResponse;
import com.drarirel.amp.schema.wellmetrics.WellmetricFactResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ConnectWellService {
    String COMMON_PATH = "common/";
    String BASE_PATH = "client/v2/";

    @GET(BASE_PATH + "connect-well/v2/wellmetric-results")
    Observable<WellMetricsResponse> getWellMetrics();


    /**
     * formType is fixed in the path string, so this call always asks for the hpsf form status.
     */
    @GET(BASE_PATH + "connect-well/v2/form-status?formType=hpsf")
    Observable<HPSFFormStatus> getHPSFFormStatus();

    @GET(BASE_PATH + "health-screening/vendor/sso")
    Observable<HealthScreeningVendorSSO> getVendorSSO(@Query("screeningType") String type);

    @POST(BASE_PATH + "connect-well/v2/create-htk-order")
    Observable<String> orderHTK(@Body HTKOrderBody htkOrderBody);

    @GET(BASE_PATH + "connect-well/v2/htk-order-status")
    Observable<HTKOrderStatus> getHTKOrderStatus();

    @GET(BASE_PATH + "wellness-facts")
    Observable<WellmetricFactResponse> getWellnessFacts();


    @GET(BASE_PATH + "connect-well/v2/screening-results")
    Observable<WellMetricsResponse> getScreeningResults();

    @GET(BASE_PATH + "connect-well/v2/download-hpsf")
    @Streaming
    Observable<Response<ResponseBody>> downloadHpsf();

    @GET(BASE_PATH + "biometric-marker/{name}")
    Observable<WellmetricBiometricMarkerResponse> getBiometricMarker(@Path("name") String biometricName);

    @GET(BASE_PATH + "biometric-recommend/{name}")
    Observable<WellmetricBioRecommend>  getBiometricRecommend(@Path("name") String name);

    /**
     * The text part is named hpsf in its annotation. A MultipartBody.Part must carry no name
     * there, because it holds its own part headers.
     */
    @Multipart
    @POST(BASE_PATH + "connect-well/v2/upload-hpsf")
    Observable<ResponseBody> uploadHpsf(@Part("hpsf") RequestBody hpsf, @Part MultipartBody.Part hpsfPhoto);

    /**
     * Same part layout as uploadHpsf, but under the common prefix and with participantInfo as the
     * text part.
     */
    @Multipart
    @POST(COMMON_PATH + "hpsf-submission/upload")
    Observable<ResponseBody> uploadSubmission(@Part("participantInfo") RequestBody participantInfo, @Part MultipartBody.Part hpsfPhoto);

    /**
     * All four values are URL-encoded path segments, and activityId, being an int, is always
     * present.
     */
    @GET(BASE_PATH + "connect-well/v2/download-form/{formType}/{urlId}/{param}/{activityId}")
    @Streaming
    Observable<Response<ResponseBody>> downloadForm(@Path("formType") String formType,
                                                    @Path("urlId") String urlId,
                                                    @Path("param") String param,
                                                    @Path("activityId") int activityId);

    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String url);

}
