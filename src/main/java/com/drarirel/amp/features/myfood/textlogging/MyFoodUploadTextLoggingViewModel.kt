/*
 * Sends a meal description to the nutrition service and turns the reply into one of two LiveData
 * signals for the screen that started it. analyzeText builds the request with buildRequest, runs
 * the call on the io scheduler and handles the result on the main thread, which lets the LiveData
 * values be set directly. A successful body is mapped to a food log and published on foodAnalysis.
 * An unsuccessful reply is decoded by mapErrorResponse and published on error, and a transport
 * failure is published there as a general error. Pending calls are disposed in onCleared.
 */
package com.drarirel.amp.features.myfood.textlogging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.textlogging.MyFoodTextLoggingErrorCodeResponse
import com.drarirel.amp.schema.myfood.textlogging.MyFoodTextLoggingErrorResponse
import com.drarirel.amp.schema.myfood.textlogging.MyFoodTextLoggingRequest
import com.drarirel.amp.utils.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.time.LocalDateTime
import java.util.TimeZone

class MyFoodUploadTextLoggingViewModel : ViewModel() {

    private val _foodAnalysis = MutableLiveData<MyFoodTextAnalysisState>()
    val foodAnalysis: LiveData<MyFoodTextAnalysisState> = _foodAnalysis

    private val _error = MutableLiveData<MyFoodTextErrorType>()
    val error: LiveData<MyFoodTextErrorType> = _error

    private val _isLoading = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()
    private val nutritionService = NutritionAPIManager.getInstance().createNutritionService()

    fun buildRequest(
        mealType: String,
        mealDescription: String
    ): MyFoodTextLoggingRequest {
        // The pattern gives local wall-clock time to the second with no offset, so the device zone
        // ID travels in its own field.
        val nowLocal = DateUtil.formatLocalDateTime(LocalDateTime.now(), "yyyy-MM-dd'T'HH:mm:ss")
        val timeZoneIdentifier = TimeZone.getDefault().getID()

        return MyFoodTextLoggingRequest(
            dateTime = nowLocal,
            timeZone = timeZoneIdentifier,
            mealType = mealType,
            description = mealDescription
        )
    }

    fun analyzeText(
        mealType: String,
        text: String
    ) {
        _isLoading.value = true
        val request = buildRequest(mealType, text)

        val disposable =
            nutritionService.analyzeByText(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        handleResponse(response!!, text)
                    },
                    {
                        // Any onError signal, such as a network failure, becomes a general error
                        // that carries the original text.
                        onRequestError(text)
                    }
                )
        // Tracked so that onCleared can dispose the call; after that, no callback updates the
        // LiveData.
        disposables.add(disposable)
    }

    private fun handleResponse(response: Response<MyFoodResponse?>, text: String) {
        _isLoading.value = false

        if (response.isSuccessful && response.body() != null) {
            response.body()?.let {
                // If the mapper returns null, neither foodAnalysis nor error changes, so observers
                // get no signal for this reply.
                MyFoodLogMapper.toMyFoodLog(it)?.let { foodLog ->
                    _foodAnalysis.value = MyFoodTextAnalysisState.Data(foodLog)
                }
            }
        } else {
            val type = mapErrorResponse(response, text)
            _error.value = type
        }
    }

    private fun mapErrorResponse(response: Response<MyFoodResponse?>, text: String): MyFoodTextErrorType {
        // Uses the shared Retrofit instance's converter, with an empty annotation array, to parse
        // the error body as MyFoodTextLoggingErrorResponse.
        val errorConverter = NutritionAPIManager.getInstance()
            .retrofit
            .responseBodyConverter<MyFoodTextLoggingErrorResponse>(
                MyFoodTextLoggingErrorResponse::class.java,
                arrayOfNulls(0)
            )

        val errorResponse =
            try {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    errorConverter.convert(errorBody)
                } else {
                    null
                }
            } catch (ex: Exception) {
                // A body that fails to parse is handled like a missing one and ends as
                // GeneralError.
                null
            }

        val errorCode = errorResponse?.errorCode

        // Only FOOD_NOT_DETECTED maps to FoodNotDetected; a null code or any other code gives
        // GeneralError, and both keep the submitted text.
        return when (errorCode) {
            MyFoodTextLoggingErrorCodeResponse.FOOD_NOT_DETECTED -> {
                MyFoodTextErrorType.FoodNotDetected(text)
            }
            else -> {
                MyFoodTextErrorType.GeneralError(text)
            }
        }
    }

    private fun onRequestError(text: String) {
        _isLoading.value = false
        _error.value = MyFoodTextErrorType.GeneralError(text)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
