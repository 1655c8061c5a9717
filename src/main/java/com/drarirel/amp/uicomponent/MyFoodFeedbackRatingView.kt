/*
 * A rating row that shows either like and dislike buttons or a liked or disliked result, chosen
 * from a Rating score. The two buttons only forward clicks to listeners set through the setters,
 * and the view never changes its own display on click, so the caller must call setData or a show
 * method afterwards. Each show method sets all three containers, so exactly one is visible
 * whatever the prior state.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodFeedbackRatingBinding
import com.drarirel.amp.features.myfood.models.Rating
import com.drarirel.amp.utils.ResourceUtils

class MyFoodFeedbackRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Only these two scores produce a result; any other score, such as 3, shows the buttons
         * again.
         */
        const val RATING_THUMBS_UP = 5
        const val RATING_THUMBS_DOWN = 1
    }

    /**
     * Inflated eagerly and declared before init, so the buttons already exist when init wires
     * them.
     */
    private val binding = ViewMyFoodFeedbackRatingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both listeners stay null until set, and clicks before that do nothing.
     */
    private var onLikeClickListener: (() -> Unit)? = null
    private var onDislikeClickListener: (() -> Unit)? = null

    init {
        binding.btnLike.setOnClickListener {
            onLikeClickListener?.invoke()
        }
        binding.btnDislike.setOnClickListener {
            onDislikeClickListener?.invoke()
        }
    }

    fun setOnLikeClickListener(listener: () -> Unit) {
        this.onLikeClickListener = listener
    }

    fun setOnDislikeClickListener(listener: () -> Unit) {
        this.onDislikeClickListener = listener
    }

    /**
     * For example, a null rating or a score of 2 shows the buttons, a score of 5 shows the liked
     * result, and a score of 1 shows the disliked result.
     */
    fun setData(rating: Rating?) {
        if (rating == null) {
            showRatingButtons()
        } else if (rating.score == RATING_THUMBS_UP) {
            showLikedResult()
        } else if (rating.score == RATING_THUMBS_DOWN) {
            showDislikedResult()
        } else {
            showRatingButtons()
        }
    }

    fun showLikedResult() {
        binding.ratingButtonContainer.visibility = View.GONE
        binding.ratingPositiveResultContainer.visibility = View.VISIBLE
        binding.ratingNegativeResultContainer.visibility = View.GONE

        // The white circle drawable is tinted with the success colour to form the liked badge.
        val likeBg = ResourceUtils.getDrawable(R.drawable.white_circle)
        likeBg.setTint(ResourceUtils.getColor(R.color.status_success))
        binding.ivLiked.background = likeBg
    }

    fun showDislikedResult() {
        binding.ratingButtonContainer.visibility = View.GONE
        binding.ratingPositiveResultContainer.visibility = View.GONE
        binding.ratingNegativeResultContainer.visibility = View.VISIBLE

        // The disliked badge uses the same circle drawable, tinted with the blood glucose icon
        // colour.
        val likeBg = ResourceUtils.getDrawable(R.drawable.white_circle)
        likeBg.setTint(ResourceUtils.getColor(R.color.my_data_blood_glucose_icon))
        binding.ivDisliked.background = likeBg
    }

    fun showRatingButtons() {
        binding.ratingButtonContainer.visibility = View.VISIBLE
        binding.ratingPositiveResultContainer.visibility = View.GONE
        binding.ratingNegativeResultContainer.visibility = View.GONE
    }
}
