/*
 * Sends a meal photo to the nutrition service and turns the reply into observable state.
 * uploadPhoto builds a JSON part with the current local time, default time zone id, meal type and
 * source, plus an image part named "photo". It then calls createFood on an IO thread and handles
 * the result on the main thread. Mapped bodies land on photoAnalysis as MyPhotoAnalysisState.Data,
 * while failed responses and thrown errors land on error as a MealPhotoErrorType carrying the
 * uploaded File.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.uploadphoto.FoodPhotoRequest
import com.drarirel.amp.schema.myfood.uploadphoto.MyFoodPhotoErrorCodeResponse
import com.drarirel.amp.schema.myfood.uploadphoto.MyFoodPhotoErrorResponse
import com.drarirel.amp.utils.DateUtil
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.LocalDateTime
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class AddPhotoAnalysisViewModel : ViewModel() {

    private val _photoAnalysis = MutableLiveData<MyPhotoAnalysisState>()
    private val _error = MutableLiveData<MealPhotoErrorType>()
    private val _isLoading = MutableLiveData<Boolean>()
    val error: LiveData<MealPhotoErrorType>
        get() = _error
    val photoAnalysis: LiveData<MyPhotoAnalysisState>
        get() = _photoAnalysis

    private val disposables = CompositeDisposable()

    private val nutritionService = NutritionAPIManager.getInstance().createNutritionService()

    //Create mealRequest Body Model (JSON)
    fun createMealRequestBody(mealType: String, mealSource: String): RequestBody {
        val now = LocalDateTime.now()
        // Formatted without an offset, so the server learns the zone only from the id sent
        // alongside it.
        val startTime = DateUtil.formatLocalDateTime(now, "yyyy-MM-dd'T'HH:mm:ss")
        val timeZone = TimeZone.getDefault().id

        val foodDetails = FoodPhotoRequest.FoodDetails(startTime, timeZone, mealType, mealSource)

        return Gson().toJson(foodDetails).toRequestBody("application/json".toMediaTypeOrNull())
    }

    //Create Food Photo Body Model (Image)
    private fun createPhotoPart(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The part is sent under the form field "photo" with the file's own name.
        return MultipartBody.Part.createFormData("photo", file.name, requestFile)
    }


    /** Upload photo meal after take or select image
     */
    fun uploadPhoto(uploadFile: File, mealType: String, mealSource: String) {
        // Set before the request starts; both the success and the failure handlers reset it to
        // false.
        _isLoading.value = true

        val request = createMealRequestBody(mealType, mealSource);
        val photo = createPhotoPart(uploadFile)

        // Work runs on the IO scheduler and results come back on the main thread, which lets the
        // handlers assign LiveData values directly with setValue.
        val disposable = nutritionService.createFood(request, photo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleUploadResponse(response!!, uploadFile) },
                { error -> onUploadFailure(error, uploadFile) }
            )

        disposables.add(disposable)
    }

    /**
     * Thrown errors, such as a network failure, carry no error code and so always map to
     * GeneralError.
     */
    private fun onUploadFailure(e: Throwable, file: File) {
        _isLoading.value = false
        _error.value = MealPhotoErrorType.GeneralError(file)
    }


    private fun handleUploadResponse(response: Response<*>, file: File) {
        _isLoading.value = false

        // A successful response with a null body falls to the error branch. A body the mapper
        // turns into null posts nothing, so neither LiveData changes in that case.
        if (response.isSuccessful && response.body() != null) {
            (response.body() as MyFoodResponse?)?.let { foodResponse ->
                MyFoodLogMapper.toMyFoodLog(foodResponse)?.let {
                    _photoAnalysis.value = MyPhotoAnalysisState.Data(it)
                }
            }
        } else {
            _error.value = parseUploadError(response, file)
        }
    }


    private fun parseUploadError(response: Response<*>, file: File): MealPhotoErrorType {

        val converter = NutritionAPIManager.getInstance().retrofit
            .responseBodyConverter<MyFoodPhotoErrorResponse>(
                MyFoodPhotoErrorResponse::class.java,
                arrayOf()
            )

        // A missing error body, or one the converter fails to parse, yields null, which the when
        // below maps to GeneralError.
        val errorResponse = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }


        // Only these three codes get their own type; any other code, or no code at all, becomes
        // GeneralError.
        return when (errorResponse?.errorCode) {
            MyFoodPhotoErrorCodeResponse.FOOD_NOT_DETECTED -> MealPhotoErrorType.FoodNotDetected(file)
            MyFoodPhotoErrorCodeResponse.IMAGE_QUALITY_POOR -> MealPhotoErrorType.ImageQualityPoor(file)
            MyFoodPhotoErrorCodeResponse.UNSUPPORTED_IMAGE_FORMAT -> MealPhotoErrorType.UnsupportedImageFormat(
                file
            )

            else -> MealPhotoErrorType.GeneralError(file)
        }
    }

    /**
     * Disposing stops pending uploads from delivering results to LiveData once the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
