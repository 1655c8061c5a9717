/*
 * Sends feedback for a food item and exposes the outcome and a loading flag as LiveData for the
 * screen to observe.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.MyFoodResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MyFoodFeedbackViewModel : ViewModel() {

    private val _feedbackState = MutableLiveData<MyFoodFeedbackState>()
    val feedbackState: LiveData<MyFoodFeedbackState> = _feedbackState

    private val _isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _isLoading

    private val disposables = CompositeDisposable()

    /**
     * The service is created once, when the ViewModel is built, and is reused by every request.
     */
    private val nutritionService =
        NutritionAPIManager.getInstance().createNutritionService()

    fun requestFeedback(foodId: String) {
        _isLoading.value = true
        // The call runs on the IO scheduler and its results come back on the main thread, which
        // the LiveData value setters in the handlers require.
        val disposable = nutritionService
            .submitFeedback(foodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleResponse(response!!) },
                { throwable -> handleFailure(throwable) }
            )

        // The subscription is kept so that onCleared can drop it and no callback updates state
        // after the ViewModel is gone.
        disposables.add(disposable)
    }

    private fun handleResponse(response: Response<MyFoodResponse?>) {
        _isLoading.value = false
        // A successful status with no body counts as an error, the same as a failed status. Both
        // handlers clear loading before they set the state.
        if (response.isSuccessful && response.body() != null) {
            _feedbackState.value = MyFoodFeedbackState.Success(
                MyFoodLogMapper.toMyFoodLog(response.body()!!)
            )
        } else {
            _feedbackState.value = MyFoodFeedbackState.GeneralError
        }
    }

    private fun handleFailure(throwable: Throwable) {
        _isLoading.value = false
        _feedbackState.value = MyFoodFeedbackState.GeneralError
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
