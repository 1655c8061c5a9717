/*
 * Shows a one-off text tooltip above an anchor view. It builds a FoodTrackerTooltipView that holds
 * the text and wraps it in a Balloon popup. It then wires the view's close icon to dismiss that
 * same popup and displays it. Nothing is kept between calls, so each call makes a new, independent
 * tooltip.
 */
package com.drarirel.amp.uicomponent.myfoodtooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.drarirel.amp.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object FoodTrackerTooltipHelper {

    fun showTooltip(
        context: Context,
        anchorView: View,
        text: String,
        arrowPosition: Float? = null,
        arrowSize: Int? = null
    ) {
        val tooltipView = FoodTrackerTooltipView(context).apply {
            setText(text)
        }

        val balloon = Balloon.Builder(context)
            .setLayout(tooltipView)
            .setTextGravity(Gravity.START)
            .setBackgroundColorResource(R.color.white)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColorResource(R.color.tooltip_arrow)
            .setElevation(4)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setCornerRadius(4f).apply {
                // A given position replaces the library default, and null leaves that default
                // untouched.
                arrowPosition?.let {
                    setArrowPosition(it)
                }
            }
            .setBackgroundDrawable(ColorDrawable())
            .setArrowSize((arrowSize ?: 21) + 2)
            .build()

        // The handler is attached after build() because it needs the built balloon.
        tooltipView.onCloseClicked = {
            dismissBalloon(balloon)
        }

        balloon.showAlignTop(anchorView)
    }

    private fun dismissBalloon(balloon: Balloon) {
        balloon.dismiss()
    }
}
