/*
 * Runs a paged search over saved favorite foods and exposes the combined result list, loading
 * flags and error state as LiveData for the UI. search() resets paging and fetches the first page,
 * and loadNextPage() advances the page and fetches it for appending. Each request runs on the io
 * scheduler, and its result is handled on the main thread, where applyResponse either replaces or
 * extends allItems and emits a copy. A page shorter than PAGE_SIZE marks the end of the data, and
 * a failed append rolls the page counter back.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.models.FavoriteSearchDirection
import com.drarirel.amp.features.myfood.models.FavoriteSearchSortType
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.network.service.NutritionService
import com.drarirel.amp.schema.myfood.MyFoodHistoryResponse
import com.drarirel.amp.schema.myfood.MyFoodResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MyFoodFavoriteSearchViewModel : ViewModel() {
    private val nutritionService: NutritionService
    private val disposables = CompositeDisposable()

    private val _favoriteSearchStatus = MutableLiveData<MyFoodFavoriteSearchStatus>()
    val favoriteSearchStatus: LiveData<MyFoodFavoriteSearchStatus>
        get() = _favoriteSearchStatus

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean>
        get() = _isLoadingMore

    private var currentKeyword: String? = null
    var currentSort: FavoriteSearchSortType = DEFAULT_SORT
        private set
    var currentDirection: FavoriteSearchDirection = DEFAULT_DIRECTION
        private set
    private var currentPage = FIRST_PAGE
    private var hasMoreData = true
    private val allItems = arrayListOf<MyFoodResponse>()

    init {
        nutritionService = NutritionAPIManager.getInstance().createNutritionService()
    }

    fun search(currentKeyword: String?, sort: FavoriteSearchSortType, direction: FavoriteSearchDirection) {
        // Dropping any request still in flight stops a late response for the previous keyword or
        // sort from being applied over the new search.
        disposables.clear()
        resetPaging()
        _isLoadingMore.value = false
        this.currentKeyword = currentKeyword
        currentSort = sort
        currentDirection = direction
        _isLoading.value = true
        fetchPage(append = false)
    }

    fun loadNextPage() {
        // Ignores the call while the first page or another append is loading, or after a short
        // page marked the end, so the same page is never requested twice.
        if (!hasMoreData || _isLoading.value == true || _isLoadingMore.value == true) return
        // The page is advanced before the request, and handleFailure decrements it if the append
        // fails, so a retry asks for the same page again.
        currentPage++
        _isLoadingMore.value = true
        fetchPage(append = true)
    }

    fun canLoadMore(): Boolean {
        // Uses the same condition as the guard in loadNextPage, so the UI can check it before
        // triggering a scroll load.
        return hasMoreData && _isLoading.value != true && _isLoadingMore.value != true
    }

    private fun fetchPage(append: Boolean) {
        disposables.add(
            nutritionService.searchFavorites(
                keyword = currentKeyword,
                page = currentPage,
                size = PAGE_SIZE,
                sort = currentSort.name,
                direction = currentDirection.name
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> applyResponse(response!!, append) },
                    { handleFailure(append) }
                )
        )
    }

    private fun applyResponse(response: Response<MyFoodHistoryResponse?>, append: Boolean) {
        if (!response.isSuccessful || response.body() == null) {
            handleFailure(append)
            return
        }

        _isLoading.value = false
        _isLoadingMore.value = false

        val body = response.body()!!
        // With PAGE_SIZE 20, a page of 20 entries keeps hasMoreData true and a page of 7 sets it
        // false. If the total is an exact multiple of 20, one extra request returns an empty page.
        val entries = body.entries
        // A full page means more results may follow
        hasMoreData = entries.size >= PAGE_SIZE

        if (append) {
            allItems.addAll(entries)
            // toList emits a snapshot, so observers never see later changes to allItems. An empty
            // append page still emits Success with the unchanged list.
            _favoriteSearchStatus.value = MyFoodFavoriteSearchStatus.Success(allItems.toList(), isLoadMore = true)
            return
        }

        // A first-page response replaces earlier results. An empty first page is reported as
        // NoResults instead of an empty Success.
        allItems.clear()
        allItems.addAll(entries)
        if (entries.isEmpty()) {
            _favoriteSearchStatus.value = MyFoodFavoriteSearchStatus.NoResults
            return
        }
        _favoriteSearchStatus.value = MyFoodFavoriteSearchStatus.Success(allItems.toList(), isLoadMore = false)
    }

    private fun handleFailure(append: Boolean) {
        _isLoading.value = false
        _isLoadingMore.value = false
        if (append) {
            // Undoes the increment made in loadNextPage, so currentPage again points at the last
            // page that loaded.
            currentPage--
        }
        _favoriteSearchStatus.value = MyFoodFavoriteSearchStatus.GeneralError
    }

    private fun resetPaging() {
        currentPage = FIRST_PAGE
        hasMoreData = true
        allItems.clear()
    }

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
        private val DEFAULT_SORT = FavoriteSearchSortType.FAVORITE
        private val DEFAULT_DIRECTION = FavoriteSearchDirection.DESC
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending page request so that no callback updates LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }
}
