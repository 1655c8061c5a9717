/*
 * Shows and edits one food log from photo analysis: a meal photo or food icon, a title, a date and
 * time, a meal type and a swipeable ingredient list. bindViewModel must run before
 * populateFromLog, which otherwise returns at once; populateFromLog then copies the view model's
 * editedMyFoodLog into the widgets. User edits go back through updateTitle, updateType, removeItem
 * and publishChanges, and button taps go out through the callback properties. The feedback button
 * is enabled only while the title is non-empty and the list has ingredients; it is hidden while
 * the soft keyboard is open, once registerKeyboardListener has run.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMealPhotoAnalysisInfoBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.models.MealType
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.photoanalysis.ingredientlist.IngredientAdapter
import com.drarirel.amp.features.myfood.photoanalysis.ingredientlist.IngredientDividerItemDecoration
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.ResourceUtils
import com.daimajia.swipe.util.Attributes

import java.lang.ref.WeakReference

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class MyFoodPhotoAnalysisInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; the layout is inflated with this view as its parent.
     */
    val binding: LayoutMealPhotoAnalysisInfoBinding

    /**
     * Stays null until bindViewModel; until then the title, meal type, delete and button handlers
     * that go through it do nothing.
     */
    var myFoodLogEditableViewModel: MyFoodLogEditableViewModel? = null
    /**
     * Mirrors the checked meal type button, so updateType is called only when the type really
     * changes.
     */
    private var selectedMealType: MealType? = null
    /**
     * Created on the first setIngredientList call. Before that, onTextChanged counts 0 items and
     * updateIngredients skips setItems but still updates the button states.
     */
    private var adapter: IngredientAdapter? = null
    private var keyboardListener: Unregistrar? = null
    /**
     * Resolved once here; the drawable tint and the meal type buttons both use it with !!.
     */
    private var clientColor: Int? = null
    var onGetFeedBackClick: ((MyFoodLog) -> Unit)? = null
    var onAddIngredientClick: (() -> Unit)? = null
    var onAddPhotoClick: ((MyFoodLog) -> Unit)? = null
    var onExistedIngredientClick: ((ComponentDetails) -> Unit)? = null
    private lateinit var enabledDrawable: Drawable
    private lateinit var disabledDrawable: Drawable

    init {
        binding = LayoutMealPhotoAnalysisInfoBinding.inflate(
            android.view.LayoutInflater.from(context),
            this
        )
        clientColor =
            ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().backgroundColor)

        // The add-ingredient circle tinted with the program's resolved background color, shown
        // while more ingredients can be added.
        enabledDrawable =
            ResourceUtils.getDrawable(R.drawable.ic_add_ingredient_circle)
                .apply {
                    setTint(clientColor!!)
                }

        // A mutated copy from the constant state, so the gray tint does not also change
        // enabledDrawable; a transparent ColorDrawable is used when there is no constant state.
        disabledDrawable =
            (enabledDrawable.constantState?.newDrawable()?.mutate() ?: ColorDrawable(Color.TRANSPARENT))
                .apply {
                    setTint(ResourceUtils.getColor(R.color.gray_color_7))
                }

        // Returns true only when it actually had to clear the title's focus, which tells the
        // date/time view that the title was focused.
        binding.dateTimeInputView.checkClearFocusOutSide = checkClearFocusOutSide@{
            return@checkClearFocusOutSide if (binding.titleInput.isFocused) {
                binding.titleInput.clearFocus()
                true
            } else {
                false
            }
        }

        binding.titleInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // An empty title disables feedback and shows a red border, and it is not sent to
                // the view model, so the view model keeps the last non-empty title.
                if (s.toString().isEmpty()) {
                    setFeedbackButtonEnabled(false)
                    binding.titleInput.background =
                        ResourceUtils.getDrawable(R.drawable.background_red_border)
                } else {
                    // A non-empty title enables feedback only if the adapter holds at least one
                    // item; with no adapter yet the count is 0.
                    setFeedbackButtonEnabled((adapter?.itemCount ?: 0) > 0)
                    binding.titleInput.background = ResourceUtils.getDrawable(
                        R.drawable.background_white_with_neutral_grayscale_border
                    )
                    myFoodLogEditableViewModel?.updateTitle(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Leaving the title for any reason, such as a tap outside it, a meal type change or the
        // keyboard closing, also hides the soft keyboard.
        binding.titleInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

        // Clear the focus when clicking on the parent view
        binding.root.setOnClickListener {
            binding.titleInput.clearFocus()
        }

        // Sends the view model's current edited log, not a snapshot taken at bind time; with no
        // view model or log the tap is ignored.
        binding.btnFeedback.setOnClickListener {
            myFoodLogEditableViewModel?.editedMyFoodLog?.let {
                onGetFeedBackClick?.invoke(it)
            }
        }

        binding.imgAddIngredient.setOnClickListener {
            onAddIngredientClick?.invoke()
        }
        binding.btnAddPhoto.setOnClickListener {
            myFoodLogEditableViewModel?.editedMyFoodLog?.let {
                onAddPhotoClick?.invoke(it)
            }
        }
        setupMealTypeButtons()
        setupScrollTouchListener()
    }

    fun bindViewModel(vm: MyFoodLogEditableViewModel, viewLifeCycleOwner: LifecycleOwner) {
        myFoodLogEditableViewModel = vm
        binding.dateTimeInputView.bindViewModel(vm)
    }

    /**
     * Calling it with no listener registered does nothing, and the field is cleared so a later
     * register starts fresh.
     */
    fun unregisterKeyboardListener() {
        keyboardListener?.unregister()
        keyboardListener = null
    }

    fun registerKeyboardListener(activity: Activity) {
        val weakThis = WeakReference(this)
        // Hide the feedback button while the keyboard is open
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(
            activity,
        ) { isOpen ->
            weakThis.get()?.let {
                // Opening the keyboard removes the feedback button from the layout; closing it
                // shows the button again and clears focus from the title.
                if (isOpen) {
                    hideFeedbackButton()
                } else {
                    showFeedbackButton()
                }
            }
        }
    }

    fun getMealImageView(): ImageView? {
        return binding.mealImg
    }

    /**
     * Waits 300 ms and then applies the list through updateIngredients, which also refreshes the
     * add button, the feedback button and the container background.
     */
    fun showIngredientsDelayed(ingredientList: List<ComponentDetails>) {
        binding.rvIngredient.postDelayed({
            updateIngredients(ingredientList)
        }, 300)
    }

    /**
     * With isUrlIcon, the url is loaded into the icon container, the bitmap is ignored and the
     * photo view is hidden. Otherwise a non-null bitmap is shown directly, and the url is loaded
     * only when the bitmap is null.
     */
    fun setMealImageUrl(url: String, bitmap: Bitmap?, isUrlIcon: Boolean) {
        if (isUrlIcon) {
            binding.foodIconContainer.visibility = View.VISIBLE
            binding.mealImg.visibility = View.GONE

            PicassoAuthorizedManager.run {
                this.loadImage(
                    url,
                    binding.foodIconImg,
                    R.drawable.ic_no_match_food_icon,
                    null,
                    object : PicassoManagerCallback {
                        override fun onSuccess(message: String) {
                            AppLogger.logDebug(message)
                        }

                        override fun onError(message: String) {
                            AppLogger.logDebug(message)
                        }

                        override fun onLoading(message: String) {
                            AppLogger.logDebug(message)
                        }
                    })
            }
            // Ends here so the photo branch below never runs for icons.
            return
        } else {
            binding.foodIconContainer.visibility = View.GONE
            binding.mealImg.visibility = View.VISIBLE
        }

        if (bitmap != null) {
            binding.mealImg.setImageBitmap(bitmap)
        } else {
            PicassoAuthorizedManager.run {
                this.loadImage(
                    url,
                    binding.mealImg,
                    R.drawable.placeholder_meal_photo,
                    null,
                    object : PicassoManagerCallback {
                        override fun onSuccess(message: String) {
                            AppLogger.logDebug(message)
                        }

                        override fun onError(message: String) {
                            AppLogger.logDebug(message)
                        }

                        override fun onLoading(message: String) {
                            AppLogger.logDebug(message)
                        }
                    })
            }
        }
    }

    fun setButtonFeedbackText(text: String) {
        binding.btnFeedback.text = text
    }

    fun populateFromLog(bitmap: Bitmap?, isUrlIcon: Boolean, enableAddPhoto: Boolean) {
        // Returns without touching any view when there is no view model or no edited log.
        val log = myFoodLogEditableViewModel?.editedMyFoodLog ?: return
        setMealImageUrl(if (isUrlIcon) log.iconUrl else log.photoUrl, bitmap, isUrlIcon)
        // setText fires onTextChanged. On the first call the adapter does not exist yet, so
        // feedback is disabled; setIngredientList below then enables it again if the title and the
        // list are both non-empty.
        binding.titleInput.setText(log.title)
        binding.dateTimeInputView.showDateTime(log.dateTime, log.timeZone)
        // A meal type text that fromText cannot map gives null, which clears every button.
        setSelectedMealType(MealType.fromText(log.mealType))
        setIngredientList(log.componentDetails)
        // The add photo button is removed from the layout with GONE, not just hidden, when photos
        // cannot be added.
        if (enableAddPhoto) {
            binding.btnAddPhoto.visibility = View.VISIBLE
        } else {
            binding.btnAddPhoto.visibility = View.GONE
        }
    }

    private fun hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.titleInput.windowToken, 0)
    }

    /**
     * A disabled button is also drawn at half opacity.
     */
    private fun setFeedbackButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnFeedback.alpha = 1f
            binding.btnFeedback.isEnabled = true
        } else {
            binding.btnFeedback.alpha = 0.5f
            binding.btnFeedback.isEnabled = false
        }
    }

    private fun setupScrollTouchListener() {
        // A press that starts outside the focused title's on-screen rectangle clears its focus.
        // Returning false lets the scroll view still handle the touch as usual.
        binding.scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && binding.titleInput.isFocused) {
                val rect = android.graphics.Rect()
                binding.titleInput.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    binding.titleInput.clearFocus()
                }
            }
            false
        }
    }

    /**
     * The feedback button is enabled here only when there are ingredients and the title is not
     * empty.
     */
    private fun updateIngredients(ingredients: List<ComponentDetails>) {
        adapter?.setItems(ingredients)
        updateAddIngredientState(ingredients)
        // Title and ingredients are checked together, so a list update cannot enable the button
        // while the title is empty.
        setFeedbackButtonEnabled(
            ingredients.isNotEmpty() && binding.titleInput.text.toString().isNotEmpty()
        )
        updateIngredientContainerBackground(ingredients)
    }

    private fun showFeedbackButton() {
        binding.btnFeedback.visibility = View.VISIBLE
        if (binding.titleInput.isFocused) {
            binding.titleInput.clearFocus()
        }
    }

    private fun hideFeedbackButton() {
        binding.btnFeedback.visibility = View.GONE
    }

    private fun setupMealTypeButtons() = with(binding) {
        // Apply client color to button backgrounds
        val colorStateList = android.content.res.ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                clientColor!!,
                ResourceUtils.getColor(R.color.neutral_grayscale_500)
            )
        )
        breakfastBtn.backgroundTintList = colorStateList
        lunchBtn.backgroundTintList = colorStateList
        dinnerBtn.backgroundTintList = colorStateList
        snackBtn.backgroundTintList = colorStateList

        // Each selection change first takes focus away from the title, which also hides the
        // keyboard.
        mealTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (titleInput.isFocused) {
                titleInput.clearFocus()
            }

            val newType = when (checkedId) {
                R.id.breakfastBtn -> MealType.BREAKFAST
                R.id.lunchBtn -> MealType.LUNCH
                R.id.dinnerBtn -> MealType.DINNER
                R.id.snackBtn -> MealType.SNACK
                else -> return@setOnCheckedChangeListener
            }
            if (selectedMealType != newType) {
                selectedMealType = newType
                myFoodLogEditableViewModel?.updateType(newType.name)
            }
        }
    }

    /**
     * The adapter, layout manager and divider are set up only once, but both click listeners are
     * set again on every call.
     */
    private fun setIngredientList(components: List<ComponentDetails>) {
        val rvIngredient = binding.rvIngredient

        if (adapter == null) {
            adapter = IngredientAdapter(context)
            rvIngredient.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            adapter?.setMode(Attributes.Mode.Single)
            rvIngredient.setAdapter(adapter)
            rvIngredient.addItemDecoration(
                IngredientDividerItemDecoration(context)
            )
        }
        adapter?.setDeleteClickListener {
            showDeleteIngredientPopup(it)
        }
        adapter?.setItemClickListener {
            onExistedIngredientClick?.invoke(it)
        }
        updateIngredients(components)
    }

    private fun showDeleteIngredientPopup(component: ComponentDetails) {
        // Delete removes the ingredient through the view model, closes any open swipe rows and
        // publishes the change; this method does not refresh the list itself. Cancel does nothing.
        ErrorFoodPopup.Builder(context)
            .setLogo(R.drawable.logo_error_popup_food_2)
            .setCanceledOnTouchOutside(false)
            .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_confirmation_popup_title_delete_ingredient))
            .setPositiveButton(
                ResourceUtils.getString(R.string.delete_button)
            ) {
                val position = myFoodLogEditableViewModel?.removeItem(component)
                // A result of -1 stops here, before swipes are closed and changes are published.
                if (position == -1) {
                    return@setPositiveButton
                }
                adapter?.closeAllSwipes()
                myFoodLogEditableViewModel?.publishChanges()
            }
            .setNegativeButton(ResourceUtils.getString(R.string.common_cancel)) {

            }.build()
    }

    /**
     * selectedMealType is set before check(), so the check listener sees no change and does not
     * call updateType again; for example, loading a LUNCH log checks lunchBtn without sending an
     * update.
     */
    private fun setSelectedMealType(newType: MealType?) {
        if (newType == null) {
            binding.mealTypeGroup.clearCheck()
            selectedMealType = null
            return
        }
        selectedMealType = newType
        val checkedId = when (newType) {
            MealType.BREAKFAST -> R.id.breakfastBtn
            MealType.LUNCH -> R.id.lunchBtn
            MealType.DINNER -> R.id.dinnerBtn
            MealType.SNACK -> R.id.snackBtn
        }
        binding.mealTypeGroup.check(checkedId)
    }

    private fun updateAddIngredientState(ingredients: List<ComponentDetails>) {
        // Adding is disabled once the list reaches the limit: 19 ingredients keep the button
        // enabled, 20 or more disable it and show the gray circle.
        if (ingredients.size >= MAX_INGREDIENT_LIST) {
            binding.imgAddIngredient.isEnabled = false
            binding.bgCircleIcon.setImageDrawable(disabledDrawable)
        } else {
            binding.imgAddIngredient.isEnabled = true
            binding.bgCircleIcon.setImageDrawable(enabledDrawable)
        }
    }

    private fun updateIngredientContainerBackground(ingredients: List<ComponentDetails>) {
        // An empty list removes the border, so no empty bordered box is drawn.
        if (ingredients.isEmpty()) {
            binding.rvIngredientContainer.background = null
        } else {
            binding.rvIngredientContainer.setBackgroundResource(
                R.drawable.background_white_with_neutral_grayscale_border
            )
        }
    }

    companion object {
        /**
         * The ingredient count at which the add ingredient button is disabled.
         */
        const val MAX_INGREDIENT_LIST = 20
    }
}
