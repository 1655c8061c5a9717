/*
 * Declares the habit endpoints as a Retrofit interface: each method maps to one HTTP call relative
 * to the client's base URL and returns an RxJava Observable that sends the request when it is
 * subscribed. The reads fetch catalog habits, active habits, ratings, references, missed habits
 * and weekly statistics. The writes activate a habit, record completions one at a time or in bulk,
 * change settings, rate a habit and upload notifications. Ids fill the braces in each URL, and
 * @Body objects are serialized by whichever converter the Retrofit instance was built with.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.ActiveHabitRequest;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitCategoryResponse;
import com.drarirel.amp.schema.HabitCompleted;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.HabitSettingRequest;
import com.drarirel.amp.schema.InActiveHabit;
import com.drarirel.amp.schema.NotificationRequest;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Reference;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HabitService {

	/**
	 * Interface fields are implicitly public static final; the annotations below repeat this
	 * prefix as literals, so editing the constant does not move any endpoint.
	 */
	String HABIT_PATH = "client/v2/habits";

	/**
	 * rateHabit uses this same URL; GET reads the rating and the POST there writes it.
	 */
	@GET("client/v2/habits/recommended_tasks/{id}/rating")
	Observable<Rating> getRating(@Path("id") int id);

	@GET("client/v2/habits/active/recommended_tasks/{id}")
	Observable<Habit> getActiveHabit(@Path("id") int id);

	@GET("client/v2/habits/active/recommended_tasks/by-date")
	Observable<List<HabitGroupedByDate>> getHabits();

	@GET("client/v2/habits/recommended_tasks/{id}/references")
	Observable<List<Reference>> getReferences(@Path("id") int id);

	/**
	 * Retrofit leaves a null query value out, so getInactiveHabit(12, null, 3) requests
	 * recommended_tasks/12?practiceId=3; the boxed Integer types are what allow either filter to
	 * be omitted.
	 */
	@GET("client/v2/habits/recommended_tasks/{id}")
	Observable<InActiveHabit> getInactiveHabit(@Path("id") int id,@Query("pathId") Integer pathId,@Query("practiceId") Integer practiceId);

	/**
	 * Primitive ints are always sent, in parameter order, so (20, 40, 5) yields
	 * ?limit=20&offset=40&categoryId=5.
	 */
	@GET("client/v2/habits/recommended_tasks")
	Observable<List<Habit>> getHabitsByCategory(@Query("limit") int limit,@Query("offset") int offset,@Query("categoryId") int categoryId);

	@GET("client/v2/habits/recommended_tasks/group-by-category")
	Observable<List<HabitCategoryResponse>> getHabitCategories(@Query("limit") int limit,@Query("offset") int offset);

	@GET("client/v2/habits/statistic/week_completed_habits")
	Observable<List<HabitCompleted>> getCompletedHabits();

	@GET("client/v2/habits/active/recommended_tasks")
	Observable<List<Habit>> getCommittedHabits();

	@GET("client/v2/habits/recommended_tasks/refsearch")
	Observable<List<Habit>> searchHabits(@Query("query") String query);

	@GET("client/v2/habits/active/recommended_tasks/missed/by-date")
	Observable<List<HabitGroupedByDate>> getMissedHabits();

	/**
	 * Returns the updated Habit model, while the batch call below yields no model.
	 */
	@PUT("client/v2/habits/active/recommended_tasks/{id}/completions")
	Observable<Habit> updateHabit(@Path("id") int id,@Body HabitRequest habitRequest);

	/**
	 * Batch form of updateHabit: one request carries every completion in the list.
	 */
	@PUT("client/v2/habits/active/recommended_tasks/completions")
	Observable<Void> completeHabits(@Body List<HabitRequest> habitRequestList);

	@PUT("client/v2/habits/active/recommended_tasks/{id}/settings")
	Observable<Void> updateHabitSetting(@Path("id") int id,@Body HabitSettingRequest settingRequest);

	/**
	 * Activation POSTs to the same catalog URL that getInactiveHabit reads and returns a Habit.
	 */
	@POST("client/v2/habits/recommended_tasks/{id}")
	Observable<Habit> activateHabit(@Path("id") int id,@Body ActiveHabitRequest activeHabitRequest);

	@POST("client/v2/habits/recommended_tasks/{id}/rating")
	Observable<Void> rateHabit(@Path("id") int id,@Body Rating rating);

    /**
     * All notifications for one active habit go up as a single list body.
     */
    @POST("client/v2/habits/active/recommended_tasks/{id}/notifications")
    Observable<Void> uploadNotifications(@Path("id") int id,@Body List<NotificationRequest> notificationRequestList);

	/**
	 * The Void result carries no model, so subscribers learn only whether the request succeeded or
	 * failed.
	 */
	@POST("client/v2/habits/active/recommended_tasks")
	Observable<Void> addHabits(@Body List<Habit> habits);
}
