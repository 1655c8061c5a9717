package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.uicomponent.popup.DialogBuilder

/**
 * Displays a popup dialog for rating a meal (myfood).
 *
 * Allows the user to provide a thumbs-up/thumbs-down and optional comment.
 * Popup behaves only via interaction with Like, Dislike, Submit buttons filled with Like/Dislike fields.
 * Like and Dislike fields are initially filled with values provided to constructor of [MyFoodRatingPopup]
 * Clients may register a listener via [setOnSubmitClickListener] that consumes Like/Dislike selected
 * button and comment entered after Submit button is clicked.
 *
 * @param context [Context] used for creating and displaying the dialog.
 * @param selectedButtonIndex Initial Like/Dislike button selected index. -1 if none is selected.
 *
 * @property onSubmitClickListener Called when the user clicks Submit.
 * Passes true if thumbs up was selected, and the trimmed comment or null if it is empty.
 * @property selectedButtonIndex Currently selected Like/Dislike button index:
 * 0 for Like, 1 for Dislike, -1 for none selected.
 */
class MyFoodRatingPopup private constructor(context: Context, private var selectedButtonIndex: Int) {
    /**
     * Every view lookup below goes through dialog?., so it yields null when the dialog or view is
     * absent, and each later use is null-safe.
     */
    private val dialog =
        DialogBuilder.build(context, R.layout.my_food_rating_popup_layout, false)
    private val btnLike = dialog?.findViewById<ImageView>(R.id.btnLike)
    private val btnDislike = dialog?.findViewById<ImageView>(R.id.btnDislike)
    private val btnSubmit = dialog?.findViewById<AppCompatButton>(R.id.btnSubmit)
    private val input = dialog?.findViewById<AppCompatEditText>(R.id.input)
    private val clientColor = ProgramManager.getInstance()
        .resolveColor(ProgramManager.getInstance().backgroundColor)

    companion object {
        private const val MIN_COMMENT_LENGTH = 5
        private const val MAX_COMMENT_LENGTH = 500

        /**
         * Creates and returns a new [MyFoodRatingPopup] instance.
         *
         * @param context Used for creating and displaying the dialog.
         * @param selectedButtonIndex Initial Like/Dislike button selected index. -1 if none is selected.
         * @return A configured [MyFoodRatingPopup] instance.
         */
        fun create(
            context: Context,
            selectedButtonIndex: Int
        ): MyFoodRatingPopup = MyFoodRatingPopup(context, selectedButtonIndex)
    }

    private var onSubmitClickListener: ((isThumbUp: Boolean, comment: String?) -> Unit)? = null

    init {
        // The dialog cannot be closed by an outside tap or back press. It closes only through
        // Submit or dismiss().
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Any index other than 0 or 1 is styled as no selection. selectedButtonIndex still keeps
        // that value, so Submit stays disabled until Like or Dislike is tapped.
        when (selectedButtonIndex) {
            0 -> showLikeSelected()
            1 -> showDislikeSelected()
            else -> applyNoSelectionStyle()
        }

        // This must run after the initial styling, so a preselected rating with an empty comment
        // starts with Submit enabled.
        updateSubmitButton()

        btnLike?.setOnClickListener {
            // Tapping the already selected button does nothing. A selection can be switched but
            // never cleared.
            if (selectedButtonIndex != 0) {
                selectedButtonIndex = 0
                showLikeSelected()
                updateSubmitButton()
            }
        }
        btnDislike?.setOnClickListener {
            if (selectedButtonIndex != 1) {
                selectedButtonIndex = 1
                showDislikeSelected()
                updateSubmitButton()
            }
        }
        btnSubmit?.setOnClickListener {
            // Clicks with no rating chosen are ignored.
            if (selectedButtonIndex == -1) return@setOnClickListener
            // Surrounding whitespace is dropped, so "  tasty " becomes "tasty". A blank comment is
            // passed on as null.
            val comment = input?.text.toString().trim().takeIf { it.isNotEmpty() }
            // The listener runs before the keyboard is hidden and the dialog dismissed.
            onSubmitClickListener?.invoke(selectedButtonIndex == 0, comment)
            // Hide keyboard after the user clicks submit
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(input?.windowToken, 0)

            dismiss()
        }

        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Submit is re-validated on every edit, so it tracks the comment length as the user
            // types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Returns true if the rating dialog is currently visible.
     */
    fun isShowing(): Boolean = dialog?.isShowing ?: false

    /**
     * Registers a callback to be invoked when the Submit button is clicked/tapped.
     *
     * @param listener Callback receiving (isThumbsUp, comment).
     */
    fun setOnSubmitClickListener(listener: (isThumbsUp: Boolean, comment: String?) -> Unit) {
        onSubmitClickListener = listener
    }

    /**
     * Displays the rating dialog on screen.
     */
    fun show() {
        dialog?.show()
    }

    /**
     * Dismisses the rating dialog if it's currently showing.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun applyNoSelectionStyle() {
        styleLikeUnselected()
        showDislikeUnselected()
    }

    /**
     * Selected state is a filled oval with the icon tinted neutral_grayscale_50. The unselected
     * styles invert this with a light fill, a size_2 stroke and a coloured icon.
     */
    private fun styleLikeSelected() {
        with(dialog.context) {
            btnLike?.background = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                this.setColor(getColor(R.color.status_success))
            }
            btnLike?.setColorFilter(getColor(R.color.neutral_grayscale_50))
        }
    }

    private fun styleLikeUnselected() {
        with(dialog.context) {
            btnLike?.background = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                this.setColor(getColor(R.color.neutral_grayscale_50))
                this.setStroke(
                    dialog.context.resources.getDimension(R.dimen.size_2).toInt(),
                    getColor(R.color.status_success)
                )
            }
            btnLike?.setColorFilter(getColor(R.color.status_success))
        }
    }

    private fun styleDislikeSelected() {
        with(dialog.context) {
            btnDislike?.background = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setColor(getColor(R.color.my_data_blood_glucose_icon))
            }
            btnDislike?.setColorFilter(getColor(R.color.neutral_grayscale_50))
        }
    }

    private fun showDislikeUnselected() {
        with(dialog.context) {
            btnDislike?.background = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                this.setColor(getColor(R.color.neutral_grayscale_50))
                this.setStroke(
                    dialog.context.resources.getDimension(R.dimen.size_2).toInt(),
                    getColor(R.color.my_data_blood_glucose_icon)
                )
            }
            btnDislike?.setColorFilter(getColor(R.color.my_data_blood_glucose_icon))
        }
    }

    /**
     * Each show* method restyles both buttons, so exactly one appears selected.
     */
    private fun showLikeSelected() {
        styleLikeSelected()
        showDislikeUnselected()
    }

    private fun showDislikeSelected() {
        styleLikeUnselected()
        styleDislikeSelected()
    }

    /**
     * Submit is enabled only when Like or Dislike is chosen and the trimmed comment is empty or 5
     * to 500 characters long. For example, "" enables it, "abc" disables it, and "  abcde  " (5
     * characters after trimming) enables it.
     */
    private fun updateSubmitButton() {
        val isSelected = selectedButtonIndex == 0 || selectedButtonIndex == 1
        val comment = input?.text?.toString()?.trim().orEmpty()
        val validComment = comment.isEmpty() ||
                (comment.length in MIN_COMMENT_LENGTH..MAX_COMMENT_LENGTH)

        btnSubmit?.isEnabled = isSelected && validComment
    }
}
