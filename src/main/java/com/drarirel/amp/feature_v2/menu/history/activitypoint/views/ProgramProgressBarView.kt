/*
 * Shows a points bar together with labels for the current, minimum and maximum values. Property
 * setters keep each label and the inner bar in step. The values are passed to the bar unchanged,
 * with no checks between them.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramProgressBarBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils
import kotlin.jvm.JvmOverloads

class ProgramProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewProgramProgressBarBinding.inflate(LayoutInflater.from(context))
    /**
     * Each setter formats the number for its own label and sends the raw value to the bar. The
     * setters touch separate fields, so they can be called in any order.
     */
    var current: Int = 0
        set(value) {
            field = value
            binding.tvPoint.text = NumberUtils.formatInteger(value)
            binding.progressBar.currentValue = value
        }
    var max: Int = 0
        set(value) {
            field = value
            binding.tvMaxPoint.text = NumberUtils.formatInteger(value)
            binding.progressBar.max = value
        }
    var min: Int = 0
        set(value) {
            field = value
            binding.tvMinPoint.text = NumberUtils.formatInteger(value)
            binding.progressBar.min = value
        }

    /**
     * The current-value text gets the program theme colour when enabled and the
     * neutral_grayscale_900 colour when disabled. The state is passed to the bar before this
     * view's own flag is updated.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.tvPoint.setTextColor(
            if (enabled) ProgramManager.getInstance().themedBackgroundColor
            else ResourceUtils.getColor(R.color.neutral_grayscale_900)
        )
        binding.progressBar.isEnabled = enabled
        super.setEnabled(enabled)
    }

    init {
        addView(binding.root)
    }
}
