/*
 * Declares one search call that sends the user's query text as a URL-encoded query value.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ExplorerService {
    String BASE_PATH = "client/v2/";

    @GET(BASE_PATH + "discovery/search")
    Observable<SearchResponse> search(@Query("query") String searchedQuery);
}
