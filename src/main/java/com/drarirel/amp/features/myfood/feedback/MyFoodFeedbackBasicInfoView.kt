/*
 * Shows the header card of a logged meal: image or food icon, name, date, time, time zone, meal
 * type and a favourite button, plus an edit overlay with delete and edit actions. bindFoodLog
 * fills the display fields from a MyFoodLog, while the favourite state and edit button visibility
 * are set by separate calls. Clicks on delete, edit food and favourite are only forwarded to
 * nullable callbacks, which are read at click time. The edit overlay keeps no flag; its own
 * visibility is the state that the edit and close buttons read and change.
 */
package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodFeedbackBasicInfoBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.MealType
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.uicomponent.MealFavoriteButtonView
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.MyFoodDateUtil
import java.util.Locale
import java.util.TimeZone

class MyFoodFeedbackBasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onDeleteClickListener: (() -> Unit)? = null
    private var onEditFoodClickListener: (() -> Unit)? = null
    private var onToggleFavoriteFoodListener: (() -> Unit)? = null
    /**
     * Declared before binding, and both initialise before the init block runs, so init can tint
     * icons with this colour.
     */
    val clientColor =ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor())
    private val binding = ViewMyFoodFeedbackBasicInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.btnEdit.setColorFilter(clientColor)
        binding.imgCalendar.setColorFilter(clientColor)
        binding.imgClock.setColorFilter(clientColor)
        binding.btnEdit.setOnClickListener {
            toggleEditOverlay()
        }

        binding.btnCloseOverlay.setOnClickListener {
            hideEditOverlay()
        }

        // Does not close the overlay; any change after a delete or edit is left to the callback's
        // owner.
        binding.btnDelete.setOnClickListener {
            onDeleteClickListener?.invoke()
        }

        binding.btnEditFood.setOnClickListener {
            onEditFoodClickListener?.invoke()
        }

        binding.btnFavorite.setOnClickListener {
            onToggleFavoriteFoodListener?.invoke()
        }
    }


    fun bindFoodLog(myFoodLog: MyFoodLog, isFoodIcon: Boolean) {
        // isFoodIcon picks both the URL and, in setMealImage, which image view and placeholder are
        // used.
        val imageUrl = if (isFoodIcon) myFoodLog.iconUrl else myFoodLog.photoUrl
        setMealImage(imageUrl, isFoodIcon)
        setMealName(myFoodLog.title)
        // The log's time zone id is passed as the second argument together with the date string.
        setDateTime(myFoodLog.dateTime, myFoodLog.timeZone)
        setDisplayTimeZone(myFoodLog.timeZone)
        setMealType(myFoodLog.mealType)
    }

    fun setMealName(mealName: String) {
        binding.tvMealName.text = mealName
    }

    private fun setDisplayTimeZone(timeZone: String?) {
        val deviceTimeZone = TimeZone.getDefault().id

        // Compares zone id strings, so a null zone or a different id for the same offset still
        // shows the label; setting null text leaves it empty.
        if (deviceTimeZone == timeZone) {
            binding.tvTimeZone.visibility = View.GONE
        } else {
            binding.tvTimeZone.visibility = View.VISIBLE
            binding.tvTimeZone.text = timeZone
        }
    }

    fun setDateTime(dateTime: String, timeString: String?) {
        // Formatting is delegated; the returned pair is taken in date, time order.
        val (dateFormatted, timeFormatted) = MyFoodDateUtil.formatDayLabels(dateTime, timeString)
        binding.tvDate.text = dateFormatted
        binding.tvTime.text = timeFormatted
    }

    fun setMealType(mealTypeString: String) {
        // An unknown meal type gives null and clears the label. For a type whose text is
        // "BREAKFAST" the result is "Breakfast"; Locale.ROOT keeps lowercasing from depending on
        // the device language.
        val mealType = MealType.fromText(mealTypeString)?.text?.let { text ->
            val lower = text.lowercase(Locale.ROOT)
            lower.replaceFirstChar { it.uppercase() }
        }
        binding.mealType.text = mealType
    }

    fun setMealImage(imageUrl: String, isFoodIcon: Boolean) {
        // The icon container and the photo view are mutually exclusive, so each branch hides the
        // other.
        if(isFoodIcon) {
            binding.foodIconContainer.visibility = View.VISIBLE
            binding.mealImg.visibility = View.GONE
            PicassoAuthorizedManager.load(
                imageUrl,
                binding.foodIconImg,
                R.drawable.ic_no_match_food_icon,
                null,
                object : PicassoManagerCallback {
                    // The callbacks only log; a failed load leaves whatever image the loader
                    // applied.
                    override fun onError(error: String) {
                        AppLogger.logDebug(error)
                    }

                    override fun onLoading(message: String) {
                        AppLogger.logDebug(message)
                    }

                    override fun onSuccess(message: String) {
                        AppLogger.logDebug(message)
                    }
                })
        } else {
            binding.foodIconContainer.visibility = View.GONE
            binding.mealImg.visibility = View.VISIBLE
            PicassoAuthorizedManager.load(
                imageUrl,
                binding.mealImg,
                R.drawable.placeholder_meal_photo,
                null,
                object : PicassoManagerCallback {
                    override fun onError(error: String) {
                        AppLogger.logDebug(error)
                    }

                    override fun onLoading(message: String) {
                        AppLogger.logDebug(message)
                    }

                    override fun onSuccess(message: String) {
                        AppLogger.logDebug(message)
                    }
                })
        }
    }

    fun setFavoriteState(isVisible: Boolean, isFavorite: Boolean, isProcessing: Boolean) {
        if(isVisible){
            binding.btnFavorite.visibility = View.VISIBLE
            // Precedence is loading, then favourite, then unfavourited, so a pending toggle shows
            // a spinner even if isFavorite is already true.
            if(isProcessing){
                binding.btnFavorite.state = MealFavoriteButtonView.State.LOADING
            } else if(isFavorite){
                binding.btnFavorite.state = MealFavoriteButtonView.State.FAVORITE
            } else {
                binding.btnFavorite.state = MealFavoriteButtonView.State.UNFAVORITED
            }
        } else {
            // When hidden, the previous state is kept and reappears if the button is shown again
            // without a new state.
            binding.btnFavorite.visibility = View.GONE
        }
    }

    fun setEditButtonVisible(isVisible: Boolean) {
        binding.btnEdit.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOnDeleteClickListener(listener: () -> Unit) {
        onDeleteClickListener = listener
    }

    fun setOnEditFoodClickListener(listener: () -> Unit) {
        onEditFoodClickListener = listener
    }

    fun setOnToggleFavoriteFoodListener(listener: () -> Unit) {
        onToggleFavoriteFoodListener=listener
    }

    // ---------------------- Internal Methods ----------------------
    private fun toggleEditOverlay() {
        // The overlay's visibility is the only state, so this stays correct even after
        // hideEditOverlay is called by the close button.
        if (binding.editOverlayContainer.visibility == View.VISIBLE) {
            hideEditOverlay()
        } else {
            showEditOverlay()
        }
    }

    private fun showEditOverlay() {
        binding.editOverlayContainer.visibility = View.VISIBLE
    }

    private fun hideEditOverlay() {
        binding.editOverlayContainer.visibility = View.GONE
    }
}
