/*
 * Declares the Retrofit endpoints of the nutrition service, each returning an RxJava 2 Observable
 * of a Retrofit Response. Paths have no leading slash, so they resolve under the path of the base
 * URL rather than replacing it.
 */
package com.drarirel.amp.network.service

import com.drarirel.amp.schema.myfood.MyFoodHistoryResponse
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.MyFoodSettingResponse
import com.drarirel.amp.schema.myfood.MyFoodSettingUpdateRequest
import com.drarirel.amp.schema.myfood.favorite.MyFoodCreateFoodFromFavoriteRequest
import com.drarirel.amp.schema.myfood.favorite.MyFoodFavoriteRequest
import com.drarirel.amp.schema.myfood.ratefood.MyFoodRatingRequest
import com.drarirel.amp.schema.myfood.textlogging.MyFoodTextLoggingRequest
import com.drarirel.amp.schema.myfood.updatemyfoodlog.MyFoodLogUpdateRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Wrapping results in Response hands non-2xx replies to the caller as values with a status code
 * and error body, instead of erroring the Observable.
 */
interface NutritionService {

    @GET("api/v1/my-food")
    fun getHistory(@Query("date") date: String): Observable<Response<MyFoodHistoryResponse?>?>

    /**
     * Retrofit leaves out any query parameter passed as null, so callers can omit paging or
     * sorting.
     */
    @GET("api/v1/my-food/favorite_search")
    fun searchFavorites(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Query("sort") sort: String?,
        @Query("direction") direction: String?
    ): Observable<Response<MyFoodHistoryResponse?>?>

    /**
     * The named "details" part sends its RequestBody as given. The unnamed image part must be a
     * MultipartBody.Part that already carries its own form name and filename.
     */
    @Multipart
    @POST("api/v1/my-food")
    fun createFood(
        @Part("details") details: RequestBody,
        @Part image: MultipartBody.Part
    ): Observable<Response<MyFoodResponse?>?>

    @POST("api/v1/my-food/analyze-by-text")
    fun analyzeByText(@Body request: MyFoodTextLoggingRequest): Observable<Response<MyFoodResponse?>?>

    @PUT("api/v1/my-food/{foodId}")
    fun updateFoodLog(
        @Path("foodId") foodId: String,
        @Body request: MyFoodLogUpdateRequest
    ): Observable<Response<MyFoodResponse?>?>

    /**
     * Only the image is sent here; the food is picked by the path segment.
     */
    @Multipart
    @POST("api/v1/my-food/{foodId}/update-photo")
    fun updatePhoto(
        @Path("foodId") foodId: String,
        @Part image: MultipartBody.Part
    ): Observable<Response<MyFoodResponse?>?>

    /**
     * The Void type means no body is read, so callers check only the Response status.
     */
    @DELETE("api/v1/my-food/{foodId}")
    fun deleteFood(@Path("foodId") foodId: String): Observable<Response<Void?>?>

    @PUT("api/v1/my-food/{foodId}/rate")
    fun rateFood(
        @Path("foodId") foodId: String,
        @Body request: MyFoodRatingRequest
    ): Observable<Response<MyFoodResponse?>?>

    @PUT("api/v1/my-food/{foodId}/favorite")
    fun favoriteFood(
        @Path("foodId") foodId: String,
        @Body request: MyFoodFavoriteRequest
    ): Observable<Response<MyFoodResponse?>?>

    /**
     * Posts without a request body; the path alone names the food being reported on.
     */
    @POST("api/v1/my-food/{foodId}/feedback")
    fun submitFeedback(@Path("foodId") foodId: String): Observable<Response<MyFoodResponse?>?>

    /**
     * Keyed by drarirelId, not foodId. Updates go through POST on the same path.
     */
    @GET("api/v1/my-food-settings/{drarirelId}")
    fun getSettings(@Path("drarirelId") drarirelId: String): Observable<Response<MyFoodSettingResponse?>?>

    /**
     * Shares its path with getSettings and returns the same settings type in reply.
     */
    @POST("api/v1/my-food-settings/{drarirelId}")
    fun updateSettings(
        @Path("drarirelId") drarirelId: String,
        @Body request: MyFoodSettingUpdateRequest
    ): Observable<Response<MyFoodSettingResponse?>?>

    /**
     * The body holds the data for the new entry, and the path names the food entry being copied.
     */
    @POST("api/v1/my-food/{foodId}/clone-meal")
    fun cloneMeal(
        @Path("foodId") foodId: String,
        @Body request: MyFoodCreateFoodFromFavoriteRequest
    ): Observable<Response<MyFoodResponse?>?>

    /**
     * Sends the text as the "q" query parameter and expects a JSON array of strings, any of which
     * may be null.
     */
    @GET("api/v1/my-food/components/suggest")
    fun suggestComponents(@Query("q") query: String): Observable<Response<List<String?>?>?>
}
