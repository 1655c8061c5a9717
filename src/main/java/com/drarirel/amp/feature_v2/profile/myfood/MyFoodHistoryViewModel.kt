/*
 * Loads the food history for one date over the network and publishes the outcome as LiveData.
 * loadHistory sets loading to true and runs the request on a background scheduler, then delivers
 * the result on the main thread. There, handleResponse or handleError clears loading and posts
 * exactly one MyFoodHistoryStatus. Every subscription goes into one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package com.drarirel.amp.feature_v2.profile.myfood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.myfood.MyFoodHistoryResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class MyFoodHistoryViewModel : ViewModel() {

    private val nutritionService: NutritionService =
        NutritionAPIManager.getInstance().createNutritionService()

    private val disposables = CompositeDisposable()

    private val _foodHistoryStatus = MutableLiveData<MyFoodHistoryStatus>()
    val foodHistoryStatus: LiveData<MyFoodHistoryStatus> = _foodHistoryStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _isLoading

    /**
     * Each call adds a new subscription without disposing earlier ones, so overlapping calls post
     * their statuses in the order the responses arrive.
     */
    fun loadHistory(date: String) {
        _isLoading.setValue(true)

        val disposable = nutritionService.getHistory(date)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<MyFoodHistoryResponse?>? ->
                    handleResponse(response!!)
                },
                { error: Throwable ->
                    handleError(error)
                }
            )

        disposables.add(disposable)
    }

    private fun handleResponse(response: Response<MyFoodHistoryResponse?>) {
        _isLoading.setValue(false)

        // A successful HTTP status with a null body falls through to GeneralError, the same as a
        // non-2xx status.
        if (response.isSuccessful && response.body() != null) {

            val body = response.body()!!
            // An empty entries list becomes NoLog rather than Success, but loggedDates and
            // summarySpecs are still passed on.
            if (body.entries.isEmpty()) {
                _foodHistoryStatus.setValue(MyFoodHistoryStatus.NoLog(
                    body.loggedDates,
                    body.summarySpecs,
                ))
                return
            }
            _foodHistoryStatus.setValue(
                MyFoodHistoryStatus.Success(
                    body.entries,
                    body.loggedDates,
                    body.summarySpecs,
                )
            )
            return
        }

        _foodHistoryStatus.setValue(MyFoodHistoryStatus.GeneralError)
    }

    private fun handleError(e: Throwable) {
        _isLoading.setValue(false)
        _foodHistoryStatus.setValue(MyFoodHistoryStatus.GeneralError)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any request still in flight, so no setValue runs after the ViewModel
        // is gone.
        disposables.clear()
    }
}
