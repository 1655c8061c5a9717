package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.amp.databinding.ViewMyFoodFeedbackScoreBinding
import com.drarirel.amp.features.myfood.models.Feedback
import com.drarirel.amp.utils.MyFoodColorScoreUtil

class MyFoodFeedbackScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMyFoodFeedbackScoreBinding = ViewMyFoodFeedbackScoreBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Binds the feedback data to the view components.
     *
     * @param feedback The feedback data object.
     */
    fun setData(feedback: Feedback?) {
        // Only a null score hides the view; 0 is still shown as a score.
        val score = feedback?.realFoodScore
        if(score != null) {
            setScore(score)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Shows the view with the score's background and text.
     * @param score The score value.
     */
    fun setScore(score: Int) {
        // Makes the view visible even after setData hid it, so calling setScore directly always
        // shows the score.
        visibility = View.VISIBLE

        // Set background based on the score
        setBackground(MyFoodColorScoreUtil.createScoreGradient(score, 18f))

        // Set text
        binding.tvScore.text = score.toString()
    }
}
