/*
 * Renders one row of points history at a fixed height, showing points, event name and a relative
 * date. Assigning userEvent rebinds the row at once, and a null event hides the row.
 * separatorLineDisplayed toggles the divider line beneath it.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.drarirel.amp.databinding.ViewHistoryPointItemBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.UserEvent
import com.drarirel.amp.uicomponent.span.SemiBoldSpan
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.NumberUtils

class HistoryPointItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Converted from 70 dp once, when the companion is first used; getViewHeight returns it so
         * callers can size lists.
         */
        private val VIEW_HEIGHT = DimenUnit.dpToPx(70).toInt()

        fun getViewHeight() = VIEW_HEIGHT
    }

    private val binding = ViewHistoryPointItemBinding.inflate(LayoutInflater.from(context))
    /**
     * Each assignment, including one with the same value, runs bindUserEvent.
     */
    var userEvent: UserEvent? = null
        set(value) {
            field = value
            bindUserEvent()
        }
    var separatorLineDisplayed: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.vLine.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the line's space, so the row height does not change when the
                // divider is hidden.
                binding.vLine.visibility = View.INVISIBLE
            }
        }

    init {
        addRootView(binding.root, 16)

        binding.clContainer.layoutParams.height = VIEW_HEIGHT
    }

    private fun bindUserEvent() {
        // Visibility is set before the null check, so clearing userEvent hides the row but leaves
        // the old texts in the views.
        binding.root.visibility = if (userEvent != null) View.VISIBLE else View.GONE

        userEvent?.also { userEvent ->
            val spannableString = SpannableString(userEvent.eventPointText)
            // The bold span covers as many leading characters of eventPointText as the formatted
            // point count has. For example, a five-character count bolds the first five
            // characters. eventPointText must be at least that long for setSpan to accept the
            // range.
            val pointCountText = NumberUtils.formatInteger(userEvent.eventPoint)

            spannableString.setSpan(
                SemiBoldSpan(),
                0,
                pointCountText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.tvPoint.text = spannableString

            binding.tvName.text = userEvent.displayName
            // The date text comes from DateUtil.formatRelativeDate, which receives the event date,
            // the view's context and the MM/dd/yyyy pattern.
            binding.tvDate.text = DateUtil.formatRelativeDate(
                userEvent.eventDate,
                context,
                "MM/dd/yyyy"
            )
        }
    }
}
