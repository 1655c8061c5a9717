package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.LogInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Sends a LogInfo to the gray log. Void means only success or failure is observed.
 */
public interface CommonService {
    String COMMON_PATH = "common/";

    @POST(COMMON_PATH + "integration/gray-log")
    Observable<Void> postLog(@Body LogInfo logInfo);
}
