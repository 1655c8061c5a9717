/*
 * Runs ingredient searches against the nutrition service on an IO thread and publishes the loading
 * flag and a SearchIngredientStatus as LiveData on the main thread. search sets loading to true,
 * then both callbacks clear it before posting NotFound, Success or GeneralError, each carrying the
 * query. All subscriptions share one CompositeDisposable, which cancelSearch and onCleared clear
 * so that late responses are dropped.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchIngredientViewModel : ViewModel() {

    private val _searchResult = MutableLiveData<SearchIngredientStatus>()
    val searchResult: LiveData<SearchIngredientStatus>
        get() = _searchResult

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val nutritionService: NutritionService =
        NutritionAPIManager.getInstance().createNutritionService()

    /**
     * clear() disposes pending searches but leaves the container usable for later calls to search,
     * unlike dispose().
     */
    private val disposables = CompositeDisposable()

    /**
     * Disposed searches never call back, so isLoading keeps its current value until hideLoading is
     * called.
     */
    fun cancelSearch(searchInput: String) {
        disposables.clear()
    }

    fun hideLoading(){
        _isLoading.value = false
    }

    fun search(searchInput: String) {
        val searchQuery = searchInput
        _isLoading.value = true
        val searchAPi = nutritionService.suggestComponents(searchQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val searchDisposable = searchAPi.subscribe({ response ->
            _isLoading.value = false
            // An unsuccessful response or a null body posts no result; only the loading flag was
            // cleared.
            if (response?.isSuccessful == true && response.body() != null) {
                // Null entries are dropped, so a body holding only nulls becomes NotFound.
                val ingredients = response.body()?.filterNotNull()
                if (ingredients == null || ingredients.isEmpty()) {
                    _searchResult.value = SearchIngredientStatus.NotFound(searchQuery)
                } else {
                    _searchResult.value = SearchIngredientStatus.Success(searchQuery, ingredients)
                }
            }
        }, { throwable ->
            _isLoading.value = false
            _searchResult.value = SearchIngredientStatus.GeneralError(searchQuery)
        })

        disposables.add(searchDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
