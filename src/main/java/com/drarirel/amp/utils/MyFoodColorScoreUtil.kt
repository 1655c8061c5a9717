/*
 * Maps an integer food score to a two-colour band and builds a diagonal gradient from it.
 * createScoreGradient calls getScoreColors, so the thresholds live in one place.
 */
package com.drarirel.amp.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object MyFoodColorScoreUtil {

    /**
     * Thresholds are strict: 8 and above is green, 5 to 7 is orange, and 4 or below, including
     * zero and negatives, is red.
     */
    fun getScoreColors(score: Int): Pair<Int, Int> {
        val startColor: Int
        val endColor: Int
        if (score > 7) {
            // Score is Green: score > 7
            startColor = Color.parseColor("#0B9460")
            endColor = Color.parseColor("#0DAC4F")
        } else if (score > 4) {
            // Score is Orange: 4 < score <= 7
            startColor = Color.parseColor("#ED9112")
            endColor = Color.parseColor("#F5AE4C")
        } else {
            // Score is Red: score <= 4
            startColor = Color.parseColor("#E82326")
            endColor = Color.parseColor("#EE4547")
        }
        return Pair(startColor, endColor)
    }

    fun createScoreGradient(score: Int, cornerRadius: Float = 12f): GradientDrawable {
        val (startColor, endColor) = getScoreColors(score)
        // TL_BR places the first colour at the top-left, blending to the second at the
        // bottom-right.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(startColor, endColor)
        )
        // The radius is in pixels; the default 12f is not converted from dp.
        gradientDrawable.cornerRadius = cornerRadius // Rounded corners
        return gradientDrawable
    }

}
