/*
 * Declares one Retrofit GET on the targeting paths endpoint, returning the discovery response as
 * an Observable.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.DiscoveryResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface TargetingService {
	String PATH = "client/v2/targeting";

	@GET(PATH + "/paths")
	Observable<DiscoveryResponse> getDiscovery();
}
