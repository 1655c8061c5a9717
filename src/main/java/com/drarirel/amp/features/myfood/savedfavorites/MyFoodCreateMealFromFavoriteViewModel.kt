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

/**
 * Clones a saved meal through the nutrition service and reports the outcome as LiveData.
 */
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
     * myFoodLog is passed unchanged into Success so the observer can tell which log the result
     * belongs to. It may be null.
     */
    fun createMealFromFavorite(foodId: String, isFavorite: Boolean, mealType: String, dateTime: String, timeZone: String, myFoodLog: MyFoodLog? = null) {
        _isLoading.o(true)
        val request = MyFoodCreateFoodFromFavoriteRequest(isFavorite, mealType, dateTime, timeZone)
        // Every request is added to compositeDisposable, which onCleared handles.
        compositeDisposable.b(nutritionService.cloneMeal(
            foodId = foodId,
            request = request,
        )
            .N(Schedulers.a())
            .z(AndroidSchedulers.a())
            .K(
                {
                    // Both callbacks set loading to false before reporting a status, so the
                    // indicator stops on every outcome.
                    _isLoading.o(false)
                    if (it.f() && it.a() != null) {
                        // The !! relies on the null check just before it.
                        _createMealFromFavoriteStatus.o(CreateMealFromFavoriteStatus.Success(it.a()!!, myFoodLog))
                    } else {
                        _createMealFromFavoriteStatus.o(CreateMealFromFavoriteStatus.Error(it.g()))
                    }
                },
                {
                    _isLoading.o(false)
                    _createMealFromFavoriteStatus.o(CreateMealFromFavoriteStatus.Error(it.message))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.d()
    }
}
