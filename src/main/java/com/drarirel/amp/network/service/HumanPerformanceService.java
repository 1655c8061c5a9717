/*
 * Describes the daily check-in endpoints for mood, wins, vision and gratitude as Retrofit calls,
 * each returning an RxJava Observable that runs on subscription. Every section follows one
 * pattern: a paged list read with limit and offset, a single read by date or by id, a POST that
 * creates an entry and a PUT that updates one by id. Dates and ranges travel as path segments
 * rather than query parameters, so a null value there makes Retrofit throw while building the
 * request instead of leaving the parameter out.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.gratitude.GratitudeSaveBody;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.schema.mood.MoodGroupBy;
import com.drarirel.amp.schema.mood.MoodSaveBody;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.schema.wins.WinSaveBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HumanPerformanceService {

	/**
	 * The annotations below repeat this prefix as literals instead of referencing the constant.
	 */
	String BASE_PATH = "client/v2/";

	//===================Mood=============================================================//

	@GET("client/v2/daily-check-in/mood")
	Observable<List<Mood>> listMoods(@Query("limit") int limit,@Query("offset") int offset);

	/**
	 * Both bounds fill path segments, so fromDate "a" and toDate "b" produce mood/from/a/to/b; the
	 * caller must supply both.
	 */
	@GET("client/v2/daily-check-in/mood/from/{fromDate}/to/{toDate}")
	Observable<List<Mood>> getMoods(@Path("fromDate") String fromDate, @Path("toDate") String toDate);

	@GET("client/v2/daily-check-in/mood/date/{date}")
	Observable<Mood> getMood(@Path("date") String date);

	/**
	 * groupBy is a path segment ahead of the range, following the same rules as the dates.
	 */
	@GET("client/v2/daily-check-in/mood/groupBy/{groupBy}/from/{fromDate}/to/{toDate}")
	Observable<List<MoodGroupBy>> getMoodGroupByList(@Path("groupBy") String groupBy, @Path("fromDate") String fromDate, @Path("toDate") String toDate);

	@GET("client/v2/daily-check-in/mood/data-range")
	Observable<MoodDataRange> getMoodDataRange();

	/**
	 * Mood, win and gratitude ids are strings, while vision ids are ints; updateMood sends the
	 * same body type as saveMood.
	 */
	@PUT("client/v2/daily-check-in/mood/{id}")
	Observable<Mood> updateMood(@Path("id") String id,@Body MoodSaveBody mood);

	@POST("client/v2/daily-check-in/mood")
	Observable<Mood> saveMood(@Body MoodSaveBody mood);

	//==========================Wins================================================//

	@GET("client/v2/daily-check-in/win")
	Observable<List<Win>> getWins(@Query("limit") int limit,@Query("offset") int offset);

	@GET("client/v2/daily-check-in/win/date/{date}")
	Observable<Win> getWinByDate(@Path("date") String date);

	@POST("client/v2/daily-check-in/win")
	Observable<Win> createWin(@Body WinSaveBody win);

	@PUT("client/v2/daily-check-in/win/{id}")
	Observable<Win> updateWin(@Path("id") String id, @Body WinSaveBody win);

	//===================Vision==================================================//

	@GET("client/v2/daily-check-in/vision")
	Observable<List<Vision>> getVisions(@Query("limit") int limit,@Query("offset") int offset);

	@GET("client/v2/daily-check-in/vision/{id}")
	Observable<Vision> getVision(@Path("id") int id);

	/**
	 * Vision sends the same model type it receives, whereas the other sections send a separate
	 * save-body type.
	 */
	@POST("client/v2/daily-check-in/vision")
	Observable<Vision> createVision(@Body Vision vision);

	@PUT("client/v2/daily-check-in/vision/{id}")
	Observable<Vision> updateVision(@Path("id") int id,@Body Vision vision);

	//========================Gratitude Api==============================================//

	@GET("client/v2/daily-check-in/gratitude")
	Observable<List<Gratitude>> listGratitudes(@Query("limit") int limit,@Query("offset") int offset);

	@GET("client/v2/daily-check-in/gratitude/date/{date}")
	Observable<Gratitude> getGratitude(@Path("date") String date);

	@POST("client/v2/daily-check-in/gratitude")
	Observable<Gratitude> addGratitude(@Body GratitudeSaveBody gratitude);

	@PUT("client/v2/daily-check-in/gratitude/{id}")
	Observable<Gratitude> updateGratitude(@Path("id") String id, @Body GratitudeSaveBody gratitude);

}
