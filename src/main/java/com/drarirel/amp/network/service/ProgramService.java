/*
 * Maps the program endpoints to Retrofit methods that return RxJava Observables. They cover
 * listing programs by state or category, single-program details, enrollment and unenrollment,
 * terms acceptance, ratings, references, search, collections and validation. Two endpoints sit
 * under client/v2/user instead of the programs prefix. The imported model class Path shares its
 * simple name with Retrofit's annotation, so every path parameter writes the annotation out in
 * full.
 */
package com.drarirel.amp.network.service;

import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.ProgramCategoryResponse;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Reference;
import com.drarirel.amp.schema.ReferenceSearch;
import com.drarirel.amp.schema.Total;
import com.drarirel.amp.schema.ValidateResponse;
import com.drarirel.amp.schema.fulloutcomes.ProgramCollection;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * program
 */
public interface ProgramService {

	/**
	 * The annotations below repeat this prefix as literals, so editing the constant does not move
	 * them.
	 */
	String PROGRAM_PATH = "client/v2/programs/";

	@GET("client/v2/programs/required-and-enrolled-paths")
	Observable<List<Path>> listRequiredAndEnrolledPaths();

	@GET("client/v2/programs/completed_programs")
	Observable<List<Path>> getCompletedPaths();

	@GET("client/v2/programs/inprogress_programs")
	Observable<List<Path>> getActivePaths();

	@GET("client/v2/programs/total_enrolled_paths")
	Observable<Total> getTotal();

	@GET("client/v2/programs/timeline")
	Observable<List<Path>> getTimelinePaths();

	/**
	 * The annotation is fully qualified here because the simple name Path refers to the imported
	 * model class.
	 */
	@GET("client/v2/programs/{id}")
	Observable<Path> getPath(@retrofit2.http.Path("id") int id);

	/**
	 * getPaths and both getPathsByCategory overloads call this one URL and differ only in the
	 * query parameters they add.
	 */
	@GET("client/v2/programs/")
	Observable<List<Path>> getPaths();

	@GET("client/v2/programs/")
	Observable<List<Path>> getPathsByCategory(@Query("category_id") int categoryId);

	/**
	 * The parameter is named category_id here, unlike categoryId elsewhere; (10, 0, 4) yields
	 * ?limit=10&offset=0&category_id=4.
	 */
	@GET("client/v2/programs/")
	Observable<List<Path>> getPathsByCategory(@Query("limit") int limit,@Query("offset") int offset,@Query("category_id") int categoryId);

	/**
	 * Sends no body, and the Void result only signals whether the call succeeded; unenrollPath
	 * follows the same shape.
	 */
	@POST("client/v2/programs/{id}/enroll")
	Observable<Void> enrollPath(@retrofit2.http.Path("id") int id);

	@POST("client/v2/programs/{id}/unenroll")
	Observable<Void> unenrollPath(@retrofit2.http.Path("id") int id);

	@GET("client/v2/programs/{id}/practices")
	Observable<List<Practice>> getPractices(@retrofit2.http.Path("id") int id);

	@POST("client/v2/programs/{id}/agree-terms-and-conditions")
	Observable<Void> acceptTermsAndConditions(@retrofit2.http.Path("id") int id);

	@GET("client/v2/programs/{id}/rating")
	Observable<Rating> getRating(@retrofit2.http.Path("id") int id);

	@POST("client/v2/programs/{id}/rating")
	Observable<Void> setRating(@retrofit2.http.Path("id") int id,@Body Rating rating);

	@GET("client/v2/programs/enrolled_programs_statistic")
	Observable<List<Category>> getCategories();

	@GET("client/v2/user/current-program")
	Observable<ProgramInfo> getProgramInfo();

	/**
	 * A PUT with no body and no parameters, so the request carries nothing beyond the URL.
	 */
	@PUT("client/v2/user/update-display-program-overview")
	Observable<Void> updateDisplayProgramOverview();

	@GET("client/v2/programs/by_category")
	Observable<List<ProgramCategoryResponse>> getProgramCategories(@Query("limit") int limit);

	@GET("client/v2/programs/{id}/references")
	Observable<List<Reference>> getReferences(@retrofit2.http.Path("id") int id);

	@GET("client/v2/programs/refsearch")
	Observable<List<ReferenceSearch>> searchPathReferences(@Query("query") String query);

	@GET("client/v2/programs/my_programs")
	Observable<List<Path>> getMyPaths();

	@GET("client/v2/programs/recommended_programs")
	Observable<List<Path>> getRecommendedPaths();

	@GET("client/v2/programs/collection/{id}")
	Observable<ProgramCollection> getProgramCollection(@retrofit2.http.Path("id") int id);

	@GET("client/v2/programs/{id}/validate")
	Observable<ValidateResponse> validateEnroll(@retrofit2.http.Path("id") int id);

	/**
	 * Sends only the id in the path, with no body.
	 */
	@PUT("client/v2/programs/{id}")
	Observable<Void> updateProgram(@retrofit2.http.Path("id") int id);
}
