/*
 * Shows one macronutrient as a row with a title, percentage, total, daily target, optional
 * description, custom-target icon and a SeekBar used only as a progress bar. bind fills every
 * field in one call through the individual setters, which can also be called alone. The bar's
 * maximum is set separately through setMax, and getSeekBar exposes the bar to callers.
 */
package com.drarirel.amp.features.myfood.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.databinding.ViewFeedbackMacronutrientItemBinding

class FeedbackMacronutrientItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewFeedbackMacronutrientItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupProgressBar()
    }

    private fun setupProgressBar() {
        // Consuming every touch event and disabling the bar makes it display-only, so the user
        // cannot drag the thumb.
        binding.progressBar.setOnTouchListener { _, _ -> true }
        binding.progressBar.isEnabled = false
    }

    fun bind(
        title: String,
        percentValue: Int,
        totalValue:String,
        target: String,
        progress: Int,
        description: String?,
        isCustomIconVisible: Boolean
    ) {
        setTitle(title)
        setPercentValue(percentValue)
        setTotalValue(totalValue)
        setDailyTarget(target)
        setProgress(progress)
        setDescription(description)
        setCustomTargetIconVisible(isCustomIconVisible)

    }

    /**
     * Not set by bind, so callers must call it separately when they need a maximum other than the
     * layout's.
     */
    fun setMax(max: Int) {
        binding.progressBar.max = max
    }

    fun setProgress(progress: Int) {
        // Clamped to 0..100 regardless of max: 130 becomes 100 and -5 becomes 0, so with a larger
        // max the bar cannot fill past 100.
        binding.progressBar.progress = progress.coerceIn(0, 100)
    }

    fun setTitle(title: String) {
        binding.lblTitle.text = title
    }

    fun setPercentValue(percentValue:Int) {
        // Not clamped, unlike the bar: 130 is shown as "130%".
        binding.tvPercent.text = "${percentValue}%"
    }

    fun setTotalValue(totalValue: String) {
        binding.tvTotalValue.text = totalValue
    }

    fun setDailyTarget(target: String) {
        binding.tvDailyTarget.text = target
    }

    fun setDescription(description: String?) {
        // Null and empty both hide the label and info icon together; the old text is left in place
        // but not shown.
        if (!description.isNullOrEmpty()) {
            binding.lblDescription.text = description
            binding.lblDescription.visibility = View.VISIBLE
            binding.ivInfo.visibility = View.VISIBLE
        } else {
            binding.lblDescription.visibility = View.GONE
            binding.ivInfo.visibility = View.GONE
        }
    }

    fun setCustomTargetIconVisible(visible: Boolean) {
        binding.ivCustomTarget.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getSeekBar(): SeekBar {
        return binding.progressBar
    }
}
