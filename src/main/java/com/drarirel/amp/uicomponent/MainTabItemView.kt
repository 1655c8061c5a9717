/*
 * Builds one bottom tab item by inflating its binding and adding the root as its child. The badge
 * is drawn on a circle in the program's themed background color.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drarirel.amp.databinding.TabItemBottomBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.UiUtil

class MainTabItemView(context: Context) : FrameLayout(context) {
    val binding = TabItemBottomBinding.inflate(LayoutInflater.from(context))

    init {
        binding.tvBadge.background =
            UiUtil.createCircleDrawable(ProgramManager.getInstance().getThemedBackgroundColor())
        addView(binding.root)
    }

    fun setBadge(value: Int?) {
        if (value != null && value > 0) {
            // Counts above 9 are capped, so 12 shows "9+" and 5 shows "5"; zero, negatives and
            // null clear and hide the badge.
            binding.tvBadge.text = if (value <= 9) value.toString() else "9+"
            binding.tvBadge.visibility = VISIBLE
        } else {
            binding.tvBadge.text = ""
            // INVISIBLE rather than GONE keeps the badge's layout space.
            binding.tvBadge.visibility = INVISIBLE
        }
    }

    fun getBadge(): Int? {
        // Reads the number back from the badge text, so a hidden badge or "9+" (for example after
        // setting 12) gives null.
        return binding.tvBadge.text.toString().toIntOrNull()
    }
}
