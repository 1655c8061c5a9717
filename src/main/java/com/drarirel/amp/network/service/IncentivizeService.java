package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.HPContentIncentivize;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Values for {path} are percent-encoded, so a "/" inside becomes %2F and the value stays one path
 * segment.
 */
public interface IncentivizeService {

    String INCENTIVIZE_PATH = "client/v2/basic-incentive/";

    /**
     * Posts a content incentive event.
     * @param url the event path appended to the incentive base path
     * @param hpContent the content parameters
     * @return the incentive information
     */
    @POST("client/v2/basic-incentive/{path}")
    Observable<HPContentIncentivize> submitIncentivizeContent(@Path("path") String url,@Body HPContentIncentivize.HPContentParam hpContent);
}
