/*
 * Declares one Retrofit GET that fetches video-stream data for a video id as an RxJava Observable.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.LesMillsVideo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ResourceService {
	String RESOURCE_PATH = "client/v2/resources/";

	@GET("client/v2/les-mills/video-stream")
	Observable<LesMillsVideo> getLesMillsVideo(@Query("videoId") String videoId);

}
