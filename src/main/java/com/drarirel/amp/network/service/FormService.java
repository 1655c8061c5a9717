package com.drarirel.amp.network.service;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Activity forms: downloading a form's PDF.
 */
public interface FormService {
    String BASE_PATH = "client/v2/";

    /**
     * Streams the PDF, so the caller writes it to a file from the raw response.
     */
    @GET(BASE_PATH + "connect-well/v2/download-form/{formType}/{categories}/{name}/{activityId}")
    @Streaming
    Observable<Response<ResponseBody>> downloadFormPdf(@Path("formType") String formType,
                                                       @Path("categories") String categories,
                                                       @Path("name") String name,
                                                       @Path("activityId") int activityId);
}
