/*
 * Sends a favorite or unfavorite change for a single food and reports the outcome as a one-shot
 * NovaEvent. While a request is pending, isLoading is true and loadingItemId names the food being
 * updated, and both are reset when the call completes or fails. An unsuccessful response, a
 * missing body or a thrown error emits an Error that carries the opposite of the requested flag as
 * the state the UI should revert to.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.myfood.favorite.MyFoodFavoriteRequest
import com.drarirel.amp.utils.NovaEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MyFoodFavoriteViewModel : ViewModel() {
    private val nutritionService: NutritionService
    private val compositeDisposable = CompositeDisposable()
    private val _updateFavoriteStatus = MutableLiveData<NovaEvent<UpdateFavoriteStatus>>()
    val updateFavoriteStatus: LiveData<NovaEvent<UpdateFavoriteStatus>>
        get() = _updateFavoriteStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _loadingItemId = MutableLiveData<String?>()
    val loadingItemId: LiveData<String?>
        get() = _loadingItemId

    init {
        nutritionService = NutritionAPIManager.getInstance().createNutritionService()
    }

    /**
     * Each call adds its own subscription without cancelling earlier ones. loadingItemId holds
     * only the most recent foodId and is set to null by whichever request finishes.
     */
    fun updateFavorite(foodId: String, isFavorite: Boolean) {
        _isLoading.value = true
        _loadingItemId.value = foodId
        val favoriteRequest = MyFoodFavoriteRequest(isFavorite)
        compositeDisposable.add(
            nutritionService.favoriteFood(foodId, favoriteRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _isLoading.value = false
                        // Success requires both a 2xx status and a non-null body. A 2xx response
                        // with no body becomes an Error whose text comes from the HTTP status
                        // message.
                        if (it!!.isSuccessful && it.body() != null) {
                            val response = it.body()!!
                            _updateFavoriteStatus.value = NovaEvent(UpdateFavoriteStatus.Success(response))
                        } else {
                            // Error carries the state to revert to
                            _updateFavoriteStatus.value =
                                NovaEvent(UpdateFavoriteStatus.Error(it.message(), !isFavorite))
                        }
                        _loadingItemId.value = null
                    },
                    {
                        _isLoading.value = false
                        // Network or other exceptions end up here, and the Throwable's message may
                        // be null. For example, a request with isFavorite = true yields
                        // Error(message, false).
                        _updateFavoriteStatus.value =
                            NovaEvent(UpdateFavoriteStatus.Error(it.message, !isFavorite))
                        _loadingItemId.value = null
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks never post to LiveData after the ViewModel
        // is cleared.
        compositeDisposable.clear()
    }
}
