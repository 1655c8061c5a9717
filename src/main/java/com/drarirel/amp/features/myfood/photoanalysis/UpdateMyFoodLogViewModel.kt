/*
 * Sends an edited food log to the nutrition service and publishes the outcome as an
 * UpdateMyFoodLogState through LiveData. updateFoodLog builds the request from the log's fields,
 * runs the call on an IO thread and handles the Response on the main thread, where the LiveData
 * values are set. A 2xx response with a body is mapped to a MyFoodLog. Any other response has its
 * error body parsed for an error code, which picks the matching state, and a failed call yields
 * GeneralError. Subscriptions are kept until the ViewModel is cleared.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarirel.amp.features.myfood.mapper.ComponentDetailsMapper
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.myfood.ComponentDetailsResponse
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.updatemyfoodlog.MyFoodLogUpdateErrorCodeResponse
import com.drarirel.amp.schema.myfood.updatemyfoodlog.MyFoodLogUpdateErrorResponse
import com.drarirel.amp.schema.myfood.updatemyfoodlog.MyFoodLogUpdateRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class UpdateMyFoodLogViewModel : ViewModel() {

    private val _updatedFoodLog = MutableLiveData<UpdateMyFoodLogState>()
    val updatedFoodLog: LiveData<UpdateMyFoodLogState> get() = _updatedFoodLog

    /**
     * The service is created once per ViewModel instance and reused for every update.
     */
    private val nutritionService: NutritionService = NutritionAPIManager.getInstance().createNutritionService()

    /**
     * Set to true when a request starts and to false once it ends, whether it succeeded or failed.
     */
    private val _isLoading = MutableLiveData<Boolean>()

    // CompositeDisposable for handling RxJava subscriptions
    private val disposables = CompositeDisposable()

    /**
     * Each call starts a new request without cancelling earlier ones, so the request that
     * completes last sets the final state.
     */
    fun updateFoodLog(foodId: String, editableFoodLog: MyFoodLog) {
        _isLoading.value = true
        val foodLogUpdateRequest = createRequest(
            title = editableFoodLog.title,
            mealType = editableFoodLog.mealType,
            dateTime = editableFoodLog.dateTime,
            timeZone = editableFoodLog.timeZone,
            components = editableFoodLog.componentDetails.map {
                // The component details are converted back into the response schema form that the
                // update request carries.
                with(ComponentDetailsMapper) { it.toComponentDetailsResponse() }
            },
        )

        // Work is subscribed on the IO scheduler and observed on the main thread, so the LiveData
        // setters in the handlers run on the main thread.
        val disposable = nutritionService.updateFoodLog(foodId, foodLogUpdateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleResponse(response!!) },
                { throwable -> handleError(throwable) }
            )

        // Keeping the subscription lets onCleared dispose it when the screen goes away.
        disposables.add(disposable)
    }

    private fun createRequest(
        title: String,
        mealType: String,
        dateTime: String,
        timeZone: String,
        components: List<ComponentDetailsResponse>,
    ): MyFoodLogUpdateRequest {
        // Every field, dateTime included, is sent under its own name.
        return MyFoodLogUpdateRequest(
            dateTime = dateTime,
            timeZone = timeZone,
            mealType = mealType,
            title = title,
            components = components,
        )
    }

    /**
     * For example, a 200 with a body becomes Success, while a 404, or a 200 with no body, goes to
     * mapErrorState.
     */
    private fun handleResponse(response: Response<*>) {
        _isLoading.value = false
        if (response.isSuccessful && response.body() != null) {
            val myFoodResponse = response.body()!! as MyFoodResponse
            _updatedFoodLog.value = UpdateMyFoodLogState.Success(
                data = MyFoodLogMapper.toMyFoodLog(myFoodResponse),
            )
        } else {
            val errorState = mapErrorState(response)
            _updatedFoodLog.value = errorState
        }
    }

    private fun mapErrorState(response: Response<*>): UpdateMyFoodLogState {
        // The error body is parsed with the shared Retrofit instance's converter, with no extra
        // annotations.
        val converter = NutritionAPIManager.getInstance().retrofit.responseBodyConverter<MyFoodLogUpdateErrorResponse>(
            MyFoodLogUpdateErrorResponse::class.java, arrayOfNulls(0)
        )

        // An error body that can't be parsed is treated as null instead of throwing, and this
        // leads to GeneralError.
        val errorResponse = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }

        // A null errorResponse or errorCode, or a code not listed here, falls through to
        // GeneralError.
        return when (errorResponse?.errorCode) {
            MyFoodLogUpdateErrorCodeResponse.INVALID_ID -> UpdateMyFoodLogState.InvalidId
            MyFoodLogUpdateErrorCodeResponse.RECORD_TOO_OLD -> UpdateMyFoodLogState.RecordToOld
            MyFoodLogUpdateErrorCodeResponse.DATE_TIME_TOO_OLD -> UpdateMyFoodLogState.DateTimeTooOld
            MyFoodLogUpdateErrorCodeResponse.DATE_TIME_TOO_NEW -> UpdateMyFoodLogState.DateTimeTooNew
            MyFoodLogUpdateErrorCodeResponse.INVALID_COMPONENT_INPUT -> UpdateMyFoodLogState.InvalidComponentInput
            else -> UpdateMyFoodLogState.GeneralError
        }
    }

    /**
     * Any error the call emits, such as a network failure, becomes GeneralError, and the throwable
     * is not kept.
     */
    private fun handleError(throwable: Throwable) {
        _isLoading.value = false
        _updatedFoodLog.value = UpdateMyFoodLogState.GeneralError
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending subscription, so no handler runs after the ViewModel is gone.
        disposables.clear()
    }
}
