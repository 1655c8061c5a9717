/*
 * A feedback row that shows the keep-going tip text and hides itself when there is none. The
 * binding is inflated into this view on first access, and init triggers that access so the
 * children exist from construction. Outside edit mode, the icon is tinted with the colour that
 * ProgramManager resolves from its background colour.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.drarirel.amp.databinding.ViewMyFoodFeedbackKeepGoingBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.myfood.models.Feedback

class MyFoodFeedbackKeepGoingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private fun resolveClientColor(): Int {
            return ProgramManager.getInstance()
                .resolveColor(ProgramManager.getInstance().getBackgroundColor())
        }
    }

    private var _binding: ViewMyFoodFeedbackKeepGoingBinding? = null
    /**
     * The first read inflates and attaches the layout, then caches it in _binding, so every later
     * read reuses the same views.
     */
    private val binding: ViewMyFoodFeedbackKeepGoingBinding
        get() = _binding ?: ViewMyFoodFeedbackKeepGoingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also { _binding = it }

    private val clientColor by lazy { resolveClientColor() }

    fun setData(feedback: Feedback?) {
        // A null feedback and a null tip both become an empty string, so either case hides the
        // whole view.
        val keepGoingTip = feedback?.keepGoingTip ?: ""
        if (keepGoingTip.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            binding.tvContent.text = keepGoingTip
        }
    }

    init {
        if (isInEditMode) {
            // In the layout editor, the ProgramManager lookup and the binding are skipped and only
            // a fixed background colour is set.
            setBackgroundColor(-0x14c5)
        } else {
            binding.ivIcon.setColorFilter(clientColor)
        }
    }
}
