/*
 * Keeps one MyFoodLog in LiveData so that screens sharing this ViewModel read and replace the same
 * log. A Bitmap is kept beside it in a plain field that LiveData does not track.
 */
package com.drarirel.amp.features.myfood

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.models.Rating

class MyFoodSharedViewModel : ViewModel() {

    private val _sharedData = MutableLiveData<MyFoodLog>()
    var sharedData: MyFoodLog?
        get() = _sharedData.value
        /**
         * The JvmName is needed because the default JVM setter name would clash with the
         * setSharedData function below. This setter also accepts null.
         */
        @JvmName("assignSharedData") set(value) { _sharedData.value = value }

    fun setSharedData(myFoodLog: MyFoodLog) {
        _sharedData.value = myFoodLog
    }

    private fun postSharedData(myFoodLog: MyFoodLog) {
        _sharedData.value = myFoodLog
    }
    fun updateRating(rating: Rating) {
        // Throws if no log has been set yet, so a log must be set before the rating is updated.
        val oldMyFoodLog = _sharedData.value!!
        val newMyFoodLog = oldMyFoodLog.copy(rating = rating)

        postSharedData(newMyFoodLog)
    }

    var savedBitmap : Bitmap? = null

}
