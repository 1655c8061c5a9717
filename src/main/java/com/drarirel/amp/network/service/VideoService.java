package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.LesMillsVideo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Video streams of an activity's Les Mills resources.
 */
public interface VideoService {
    @GET("client/v2/les-mills/video-stream")
    Observable<LesMillsVideo> fetchVideo(@Query("videoId") String videoId);
}
