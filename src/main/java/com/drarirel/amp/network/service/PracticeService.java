/*
 * Lists the practice endpoints for Retrofit: completing, starting, rating and fetching practices,
 * along with their references, categories, search results and recent views, each returned as an
 * RxJava Observable. Three getters share the single-practice URL and differ only in which boolean
 * query flag they add.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.ForcePractice;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeCategoryResponse;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Reference;
import com.drarirel.amp.schema.Variable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PracticeService {

	/**
	 * The annotations repeat this prefix as literals, so the constant does not control them.
	 */
	String EXPLORER_PATH = "client/v2/practices/";

	/**
	 * Completion posts under client/v2/active/practices rather than under the practices prefix,
	 * with a Variable body.
	 */
	@POST("client/v2/active/practices/{id}")
	Observable<PracticeComplete> completePractice(@Path("id") int id,@Body Variable variable);

	/**
	 * Both flags are always sent as "true" or "false".
	 */
	@POST("client/v2/practices/{id}")
	Observable<ForcePractice> forcePractice(@Path("id") int id,@Query("force") boolean force,@Query("standalone") boolean standalone);

	@POST("client/v2/practices/{id}/rating")
	Observable<Void> ratePractice(@Path("id") int id,@Body Rating rating);

	@GET("client/v2/practices/{id}/rating")
	Observable<Rating> getRating(@Path("id") int id);

	@GET("client/v2/practices/{id}/references")
	Observable<List<Reference>> getReferences(@Path("id") int id);

	@GET("client/v2/practices/group-by-categories")
	Observable<List<PracticeCategoryResponse>> getPracticeCategories(@Query("limit") int limit,@Query("offset") int offset);

	@GET("client/v2/practices/last-five-viewed")
	Observable<List<Practice>> getLastViewedPractices();

	@GET("client/v2/practices/{id}")
	Observable<Practice> getPractice(@Path("id") int id);

	@GET("client/v2/practices/refsearch")
	Observable<List<Practice>> searchPractices(@Query("query") String query);

	@GET("client/v2/practices/")
	Observable<List<Practice>> getPracticesByCategory(@Query("limit") int limit, @Query("offset") int offset,@Query("categoryId") int categoryId);

	/**
	 * Same URL as getPractice and getNextPractice; (7, true) requests practices/7?standalone=true.
	 */
	@GET("client/v2/practices/{id}")
	Observable<Practice> getStandAlonePractice(@Path("id") int id,@Query("standalone") boolean standalone);

	/**
	 * Adds only the next flag; (7, false) still sends next=false, because a primitive boolean is
	 * never omitted.
	 */
	@GET("client/v2/practices/{id}")
	Observable<Practice> getNextPractice(@Path("id") int id,@Query("next") boolean next);
}
