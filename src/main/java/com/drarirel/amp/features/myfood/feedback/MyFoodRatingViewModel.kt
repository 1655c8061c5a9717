/*
 * Sends a meal rating to the nutrition service and reports the outcome through two LiveData
 * streams. submitRating marks loading, runs the request on the IO scheduler and delivers results
 * on the main thread, where either handler clears loading and publishes one RateMyFoodState.
 * Failed or bodiless responses have their error body decoded with the shared Retrofit converter to
 * tell RecordTooOld and AlreadyRated apart from GeneralError. Pending requests live in a
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.drarirel.amp.features.myfood.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.manager.nutrition.NutritionAPIManager
import com.drarirel.amp.schema.myfood.MyFoodResponse
import com.drarirel.amp.schema.myfood.ratefood.MyFoodRatingErrorCodeResponse
import com.drarirel.amp.schema.myfood.ratefood.MyFoodRatingErrorResponse
import com.drarirel.amp.schema.myfood.ratefood.MyFoodRatingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MyFoodRatingViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    private val _ratingState = MutableLiveData<RateMyFoodState>()
    val ratingState: LiveData<RateMyFoodState> = _ratingState

    private val _isLoading = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _isLoading

    private val nutritionService = NutritionAPIManager
        .getInstance()
        .createNutritionService()

    fun submitRating(
        foodId: String,
        rating: Int,
        comment: String?
    ) {
        // setValue must run on the main thread, so submitRating must be called from it.
        _isLoading.setValue(true)
        disposables.add(
            nutritionService
                .rateFood(
                    foodId = foodId,
                    request = MyFoodRatingRequest(rating, comment)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> onRatingResponse(response!!) },
                    { e -> onRatingError(e) }
                )
        )
    }

    private fun onRatingError(e: Throwable) {
        _isLoading.setValue(false)
        _ratingState.setValue(RateMyFoodState.GeneralError)
    }

    private fun onRatingResponse(response: Response<MyFoodResponse?>) {
        _isLoading.setValue(false)

        val body = response.body()
        // A 2xx reply with a null body also takes the error path; it has no error body, so it ends
        // as GeneralError.
        if (response.isSuccessful && body != null) {
            _ratingState.setValue(RateMyFoodState.Success(MyFoodLogMapper.toMyFoodLog(body)))
        } else {
            _ratingState.setValue(parseErrorState(response))
        }
    }

    private fun parseErrorState(
        response: Response<MyFoodResponse?>
    ): RateMyFoodState {
        val converter =
            NutritionAPIManager.getInstance().retrofit.responseBodyConverter<MyFoodRatingErrorResponse>(
                MyFoodRatingErrorResponse::class.java,
                arrayOf()
            )

        // An unreadable error body becomes null rather than a thrown error, which leads to
        // GeneralError.
        val errorBody = try {
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: Exception) {
            null
        }

        return when (errorBody?.errorCode) {
            MyFoodRatingErrorCodeResponse.RECORD_TOO_OLD -> RateMyFoodState.RecordTooOld
            MyFoodRatingErrorCodeResponse.ALREADY_RATED -> RateMyFoodState.AlreadyRated
            else -> RateMyFoodState.GeneralError
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any in-flight request so its handlers no longer post to the LiveData.
        disposables.clear()
    }
}
