/*
 * Deletes a logged meal through the nutrition service and reports the outcome as a
 * DeleteMealStatus on deleteStatus, with a busy flag on loading. deleteMeal runs the request on an
 * IO thread and handles it on the main thread. A 204 reply becomes Success, other replies are
 * parsed for an error code, and thrown errors become GeneralError. Every status carries the foodId
 * passed in, and pending requests are disposed in onCleared.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.deletefood.DeleteFoodErrorCodeResponse
import com.drarirel.amp.schema.myfood.deletefood.DeleteFoodErrorResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class DeleteMealViewModel : ViewModel() {

    private val _deleteStatus = MutableLiveData<DeleteMealStatus>()
    val deleteStatus: LiveData<DeleteMealStatus>
        get() = _deleteStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _isLoading

    private val disposables = CompositeDisposable()

    private val nutritionService = NutritionAPIManager.getInstance().createNutritionService()

    fun deleteMeal(foodId: String) {
        _isLoading.value = true

        val disposable = nutritionService.deleteFood(foodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleDeleteResponse(response!!, foodId) },
                { error -> postDeleteError(error, foodId) }
            )

        // Kept so onCleared can cancel a request still running.
        disposables.add(disposable)
    }

    private fun postDeleteError(e: Throwable, foodId: String) {
        _isLoading.value = false
        _deleteStatus.value = DeleteMealStatus.GeneralError(foodId)
    }

    private fun handleDeleteResponse(response: Response<*>, foodId: String) {
        _isLoading.value = false
        // Success needs exactly status 204; a 200 or any other 2xx reply goes through
        // parseDeleteError and, lacking a known code, ends as GeneralError.
        if (response.isSuccessful && response.code() == 204) {
            _deleteStatus.value = DeleteMealStatus.Success(foodId)
        } else {
            val deleteStatus = parseDeleteError(response, foodId)
            _deleteStatus.value = deleteStatus
        }
    }

    private fun parseDeleteError(response: Response<*>, foodId: String): DeleteMealStatus {
        val converter = NutritionAPIManager.getInstance().retrofit
            .responseBodyConverter<DeleteFoodErrorResponse>(
                DeleteFoodErrorResponse::class.java,
                arrayOf()
            )

        // An absent or unparseable error body gives null, which maps to GeneralError below.
        val errorResponse = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }

        // INVALID_ID and RECORD_TOO_OLD get their own statuses; any other code falls back to
        // GeneralError.
        return when (errorResponse?.errorCode) {
            DeleteFoodErrorCodeResponse.INVALID_ID -> DeleteMealStatus.InvalidId(foodId)
            DeleteFoodErrorCodeResponse.RECORD_TOO_OLD -> DeleteMealStatus.RecordToOld(foodId)
            else -> DeleteMealStatus.GeneralError(foodId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
