/*
 * Clones a saved favorite meal through the nutrition service and reports progress through
 * LiveData. createMealFromFavorite sets isLoading to true, runs the call on the IO scheduler and
 * handles the result on the main thread. Either outcome clears isLoading and posts one
 * CreateMealFromFavoriteStatus. Subscriptions are held in a CompositeDisposable and disposed in
 * onCleared.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.favorite.MyFoodCreateFoodFromFavoriteRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyFoodCreateMealFromFavoriteViewModel : ViewModel() {
    private val nutritionService = NutritionAPIManager.getInstance().createNutritionService()
    private val compositeDisposable = CompositeDisposable()

    private val _createMealFromFavoriteStatus = MutableLiveData<CreateMealFromFavoriteStatus>()
    val createMealFromFavoriteStatus: LiveData<CreateMealFromFavoriteStatus>
        get() = _createMealFromFavoriteStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * The optional myFoodLog is not sent to the server; it is passed back inside Success so
     * observers can tell which log was cloned.
     */
    fun createMealFromFavorite(foodId: String, isFavorite: Boolean, mealType: String, dateTime: String, timeZone: String, myFoodLog: MyFoodLog? = null) {
        _isLoading.setValue(true)
        val request = MyFoodCreateFoodFromFavoriteRequest(isFavorite, mealType, dateTime, timeZone)
        compositeDisposable.add(nutritionService.cloneMeal(
            foodId = foodId,
            request = request,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _isLoading.setValue(false)
                    // A successful HTTP code with an empty body still counts as an error.
                    if (it!!.isSuccessful() && it.body() != null) {
                        _createMealFromFavoriteStatus.setValue(CreateMealFromFavoriteStatus.Success(it.body()!!, myFoodLog))
                    } else {
                        // Non-success responses report the HTTP status message, not the error
                        // body.
                        _createMealFromFavoriteStatus.setValue(CreateMealFromFavoriteStatus.Error(it.message()))
                    }
                },
                {
                    _isLoading.setValue(false)
                    // Network or other thrown failures land here, reporting the throwable's
                    // message, which may be null.
                    _createMealFromFavoriteStatus.setValue(CreateMealFromFavoriteStatus.Error(it.message))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending calls, so no LiveData update arrives after the view model is
        // gone.
        compositeDisposable.clear()
    }
}
