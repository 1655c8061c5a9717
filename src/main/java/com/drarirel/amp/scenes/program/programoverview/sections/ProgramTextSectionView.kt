/*
 * Shows a program overview's title and its markdown description styled with a bundled stylesheet.
 * The user can toggle the description between a height-capped preview and its full height.
 * Assigning programOverview binds the content and always starts collapsed. The read-more control
 * flips isExpanded, and updateReadMoreState applies the matching label, ellipsis image, arrow
 * rotation and maximum height.
 */
package com.drarirel.amp.scenes.program.programoverview.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramOverviewTextBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.ProgramOverview
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.UiUtil

class ProgramTextSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    val CSS_DEFAULT_STYLE = "markdown_program_overview_default_style.css"
    /**
     * Collapsed height cap in pixels, computed once per instance.
     */
    val MAX_HEIGHT_AS_READ_LESS: Int = DimenUnit.dpToPx(140).toInt()
    private val binding = ViewProgramOverviewTextBinding.inflate(LayoutInflater.from(context))
    private var isExpanded = false

    init {
        addRootView(binding.root)
        binding.lvReadMore.setOnClickListener {
            isExpanded = !isExpanded
            updateReadMoreState()
        }
    }

    var programOverview: ProgramOverview? = null
        set(value) {
            field = value
            bindProgramOverview()
        }

    private fun bindProgramOverview() {
        val programOverview = this.programOverview ?: return
        // Each new overview starts collapsed, even if the previous one was expanded.
        isExpanded = false
        updateReadMoreState()
        binding.root.visibility = View.VISIBLE
        binding.tvTitle.text = programOverview.title
        val description = programOverview.description
        UiUtil.loadMarkdownWithStylesheet(
            binding.mtvDescription,
            description,
            CSS_DEFAULT_STYLE
        )
    }

    private fun updateReadMoreState() {
        val mtv = binding.mtvDescription
        val lp: ConstraintLayout.LayoutParams = mtv.layoutParams as ConstraintLayout.LayoutParams
        if (isExpanded) {
            binding.tvReadMore.text = ResourceUtils.getString(R.string.read_less_button)
            binding.imvEllipsis.visibility = View.GONE
            // Setting the cap to MATCH_CONSTRAINT_SPREAD, ConstraintLayout's zero value, lifts the
            // height limit so the whole description can show.
            lp.matchConstraintMaxHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            binding.imvReadMore.rotation = 270f
        } else {
            binding.tvReadMore.text = ResourceUtils.getString(R.string.read_more_button)
            binding.imvEllipsis.visibility = View.VISIBLE
            lp.matchConstraintMaxHeight = MAX_HEIGHT_AS_READ_LESS
            binding.imvReadMore.rotation = 90f
        }
        // Reassigning the layout params makes the view request a new layout. Changing lp alone
        // would not resize it.
        mtv.layoutParams = lp
    }
}
