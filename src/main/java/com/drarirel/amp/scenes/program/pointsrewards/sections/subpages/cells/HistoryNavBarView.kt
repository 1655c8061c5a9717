/*
 * Renders a fixed-height pagination bar with an item-range label, a page-position label and
 * back/next arrows. Taps on the arrows go to callback, and the owner updates both labels through
 * showItemRange and showPageRange. The back arrow starts hidden, so it stays hidden until
 * showPageRange runs.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHistoryNavBarBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class HistoryNavBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Converted from 36 dp once, when the companion is first used; getViewHeight exposes the
         * same value to callers.
         */
        private val VIEW_HEIGHT = DimenUnit.dpToPx(36).toInt()

        fun getViewHeight() = VIEW_HEIGHT
    }

    private val binding = ViewHistoryNavBarBinding.inflate(LayoutInflater.from(context))
    var callback: HistoryNavBarViewCallback? = null

    init {
        addRootView(binding.root, 0)

        binding.root.visibility = View.VISIBLE
        // Forces the container height so the bar always matches getViewHeight.
        binding.clContainer.layoutParams.height = VIEW_HEIGHT
        binding.imvBack.visibility = View.GONE

        binding.imvBack.setOnClickListener { callback?.onPreviousPage() }
        binding.imvNext.setOnClickListener { callback?.onNextPage() }
    }

    /**
     * offset is zero-based and count is the number of items on the page; offset 20 with count 10
     * displays 21 and 30.
     */
    fun showItemRange(offset: Int, count: Int) {
        binding.apply {
            val text = ResourceUtils.getString(R.string.showing_of)
                .format(offset + 1, offset + count)

            tvItemRange.text = text
        }
    }

    fun showPageRange(page: Int, pageCount: Int) {
        binding.apply {
            // page is one-based; with one page in total both arrows are hidden, because page
            // equals both 1 and pageCount.
            binding.imvBack.visibility = if (page == 1) View.GONE else View.VISIBLE
            binding.imvNext.visibility = if (page == pageCount) View.GONE else View.VISIBLE

            tvPageRange.text =
                ResourceUtils.getString(R.string.page_of).format(page, pageCount)
        }
    }

    interface HistoryNavBarViewCallback {
        fun onPreviousPage()
        fun onNextPage()
    }
}
