/*
 * Declares two discovery reads under one base path: featured recommendations, and a discovery
 * response whose limit and offset apply to the recommended activities and whose boolean flag is
 * always sent.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.DiscoveryResponse;
import com.drarirel.amp.schema.FeaturedRecommendations;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscoveryService {
    String BASE_PATH = "client/v2/discovery";

    @GET(BASE_PATH + "/featured")
    Observable<FeaturedRecommendations> getFeaturedRecommendations();

    @GET(BASE_PATH)
    Observable<DiscoveryResponse> getDiscovery(@Query("limit") int recommendedActivitiesLimit,
                                               @Query("offset") int recommendedActivitiesOffset,
                                               @Query("getLimeadeChallenge") boolean getLimeadeChallenge);
}
