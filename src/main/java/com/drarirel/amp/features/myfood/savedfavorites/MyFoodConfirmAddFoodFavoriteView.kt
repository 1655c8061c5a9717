/*
 * Shows a food log for confirmation before adding it: its photo or icon, title, date and time, and
 * a row of meal-type buttons. The view holds no log itself; the view model's edited log is the
 * source of truth. Call setViewModel before bindLog, because bindLog reads editedMyFoodLog and the
 * date-time input is bound there. Picking a meal type writes it back through updateType, and both
 * action buttons hand the current edited log to their callback.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutConfirmAddFoodFavoriteBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.MealType
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodLogEditableViewModel
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.ResourceUtils

class MyFoodConfirmAddFoodFavoriteView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly into this ConstraintLayout.
     */
    val binding = LayoutConfirmAddFoodFavoriteBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning this directly skips the date-time input binding that setViewModel performs.
     */
    var myFoodLogEditableViewModel: MyFoodLogEditableViewModel? = null
    /**
     * Resolved in init before setupMealTypeButtons runs, which reads it with !! and would throw if
     * it were still null.
     */
    private var clientColor: Int ?= null
    /**
     * Both callbacks fire only when a view model and its edited log exist; otherwise a click does
     * nothing.
     */
    var onAddClick: ((log: MyFoodLog) -> Unit)? = null
    var onEditAndAddClick: ((log: MyFoodLog) -> Unit)? = null
    /**
     * Tracks the checked meal type so that repeated check events do not call updateType again.
     */
    private var selectedMealType: MealType? = null

    init {
        // Must stay ahead of setupMealTypeButtons, which builds the tint list from this color.
        clientColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor());
        binding.btnEditAdd.setOnClickListener {
            myFoodLogEditableViewModel?.editedMyFoodLog?.let { log ->
                onEditAndAddClick?.invoke(log)
            }
        }

        binding.btnAddFood.setOnClickListener {
            myFoodLogEditableViewModel?.editedMyFoodLog?.let { log ->
                onAddClick?.invoke(log)
            }
        }

        setupMealTypeButtons()
    }

    /**
     * The checked state set comes first because ColorStateList uses the first matching set, and
     * the empty set matches every state, so reversing the order would leave every button gray.
     */
    private fun setupMealTypeButtons() {
        // Set colors
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), // checked state
                intArrayOf() // default state (unchecked)
            ), intArrayOf(
                clientColor!!, // Active tint color
                ResourceUtils.getColor(R.color.neutral_grayscale_500) // Inactive tint color
            )
        )
        binding.breakfastBtn.backgroundTintList = colorStateList
        binding.lunchBtn.backgroundTintList = colorStateList
        binding.dinnerBtn.backgroundTintList = colorStateList
        binding.snackBtn.backgroundTintList = colorStateList

        // A clearCheck reports an id outside the four buttons (typically -1), so the else branch
        // returns and the view model keeps its current type.
        binding.mealTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            val newSelectedMealType = when (checkedId) {
                R.id.breakfastBtn -> MealType.BREAKFAST
                R.id.lunchBtn -> MealType.LUNCH
                R.id.dinnerBtn -> MealType.DINNER
                R.id.snackBtn -> MealType.SNACK
                else -> return@setOnCheckedChangeListener
            }

            // Skips the view model call when the same type is reported again.
            if (selectedMealType != newSelectedMealType) {
                selectedMealType = newSelectedMealType
                myFoodLogEditableViewModel?.updateType(newSelectedMealType.name)
            }
        }
    }

    private fun setSelectedMealType(mealType: MealType?) {
        if (mealType == null) {
            binding.mealTypeGroup.clearCheck()
            selectedMealType = null
        } else {
            // Set before check so the listener that check triggers finds no change and does not
            // write the displayed type back to the view model.
            selectedMealType = mealType
            val buttonId = when (mealType) {
                MealType.BREAKFAST -> R.id.breakfastBtn
                MealType.LUNCH -> R.id.lunchBtn
                MealType.DINNER -> R.id.dinnerBtn
                MealType.SNACK -> R.id.snackBtn
            }
            binding.mealTypeGroup.check(buttonId)
        }
    }

    /**
     * Keeps the view model for the buttons and bindLog, and binds the date-time input to it.
     */
    fun setViewModel(vm: MyFoodLogEditableViewModel) {
        myFoodLogEditableViewModel = vm
        binding.dateTimeInputView.bindViewModel(vm)
    }

    /**
     * Only one of the icon container and meal photo is visible at a time, and each has its own
     * placeholder drawable, so an icon log never shows the meal photo placeholder.
     */
    fun setMealImageUrl(url: String, isIcon: Boolean) {
        if (isIcon) {
            binding.foodIconContainer.visibility = View.VISIBLE
            binding.mealImg.visibility = View.GONE

            PicassoAuthorizedManager.loadImage(
                url,
                binding.foodIconImg,
                R.drawable.ic_no_match_food_icon,
                null,
                object : PicassoManagerCallback {
                    override fun onSuccess(msg: String) {
                        AppLogger.logDebug(msg)
                    }

                    override fun onError(msg: String) {
                        AppLogger.logDebug(msg)
                    }

                    override fun onLoading(msg: String) {
                        AppLogger.logDebug(msg)
                    }
                })
        } else {
            binding.foodIconContainer.visibility = View.GONE
            binding.mealImg.visibility = View.VISIBLE

            PicassoAuthorizedManager.loadImage(
                url,
                binding.mealImg,
                R.drawable.placeholder_meal_photo,
                null,
                object : PicassoManagerCallback {
                    override fun onSuccess(msg: String) {
                        AppLogger.logDebug(msg)
                    }

                    override fun onError(msg: String) {
                        AppLogger.logDebug(msg)
                    }

                    override fun onLoading(msg: String) {
                        AppLogger.logDebug(msg)
                    }
                })
        }
    }

    /**
     * Does nothing if there is no view model or edited log. A null meal type from fromText clears
     * the button group.
     */
    fun bindLog() {
        myFoodLogEditableViewModel?.editedMyFoodLog?.let {
            val isIcon = it.isIconType
            setMealImageUrl(if (isIcon) it.iconUrl else it.photoUrl, isIcon)
            binding.tvMealName.text = it.title
            binding.dateTimeInputView.showDateTime(it.dateTime, it.timeZone)
            setSelectedMealType(MealType.fromText(it.mealType))
        }
    }
}
