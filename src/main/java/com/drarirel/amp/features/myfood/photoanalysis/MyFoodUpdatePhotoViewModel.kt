/*
 * Uploads a food photo to the nutrition service and publishes the outcome through two LiveData
 * streams. The request runs on the io scheduler, and results are handled on the main thread so the
 * LiveData values are set there. A successful response with a body is mapped to a MyFoodLog and
 * wrapped in Data. Other responses are classified from their error body, and a stream failure
 * becomes GeneralError. Every error type carries the uploaded file so the caller can delete it.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.updatephoto.MyFoodUpdatePhotoErrorCodeResponse
import com.drarirel.amp.schema.myfood.updatephoto.MyFoodUpdatePhotoErrorResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class MyFoodUpdatePhotoViewModel: ViewModel() {

    private val nutritionService: NutritionService =
        NutritionAPIManager.getInstance().createNutritionService()

    private val disposables = CompositeDisposable()

    private val _updatedPhoto = MutableLiveData<MyFoodUpdatePhotoSuccessState>()
    val updatedPhotoLiveData: LiveData<MyFoodUpdatePhotoSuccessState>
        get() = _updatedPhoto

    private val _error = MutableLiveData<UpdateMyFoodPhotoErrorType>()
    val errorLiveData: LiveData<UpdateMyFoodPhotoErrorType>
        get() = _error

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * Always declares image/jpeg as the type and uses the file's own name as the part's filename,
     * under the form field "photo".
     */
    private fun createPhotoPart(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(
            "photo",
            file.name,
            requestFile
        )
    }

    /**
     * Reached when the stream itself fails, so there is no response to classify.
     */
    private fun postGeneralError(file: File) {
        _isLoading.value = false
        _error.value = UpdateMyFoodPhotoErrorType.GeneralError(file)
    }

    /**
     * A successful status with a null body also goes to parseErrorType; its errorBody is then
     * null, which yields GeneralError.
     */
    private fun handleUploadResponse(response: Response<MyFoodResponse?>, file: File) {
        _isLoading.value = false

        val activityLog = response.body()
        if (response.isSuccessful && activityLog != null) {
            val myFoodLog: MyFoodLog = activityLog
                .let { MyFoodLogMapper.toMyFoodLog(it) }

            _updatedPhoto.value = MyFoodUpdatePhotoSuccessState.Data(response = myFoodLog)
        } else {
            _error.value = parseErrorType(response, file)
        }
    }

    /**
     * Uses a converter from the same Retrofit instance as the service. A missing body or a
     * conversion exception gives null and therefore GeneralError. For example, an errorCode of
     * FOOD_NOT_DETECTED becomes FoodNotDetected(file).
     */
    private fun parseErrorType(response: Response<*>, file: File): UpdateMyFoodPhotoErrorType {
        val converter: Converter<ResponseBody, MyFoodUpdatePhotoErrorResponse> =
            NutritionAPIManager.getInstance().retrofit
                .responseBodyConverter(
                    MyFoodUpdatePhotoErrorResponse::class.java,
                    emptyArray()
                )

        val errorResponse: MyFoodUpdatePhotoErrorResponse? = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }
        return when (errorResponse?.errorCode) {
            MyFoodUpdatePhotoErrorCodeResponse.FOOD_NOT_DETECTED ->
                UpdateMyFoodPhotoErrorType.FoodNotDetected(file)

            MyFoodUpdatePhotoErrorCodeResponse.UNSUPPORTED_IMAGE_FORMAT ->
                UpdateMyFoodPhotoErrorType.UnsupportedImageFormat(file)

            else -> UpdateMyFoodPhotoErrorType.GeneralError(file)
        }
    }

    /**
     * Must be called on the main thread, because setting a LiveData value from another thread
     * throws. Each call adds a new subscription without cancelling an earlier one.
     */
    fun uploadPhoto(uploadFile: File, foodId: String) {
        _isLoading.value = true
        val photoPart = createPhotoPart(uploadFile)
        val disposable = this.nutritionService
            .updatePhoto(foodId, photoPart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleUploadResponse(response!!, uploadFile) },
                { postGeneralError(uploadFile) }
            )
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any in-flight upload so that no callback runs after the ViewModel is destroyed.
        disposables.clear()
    }
}
