/*
 * Implements a pill-shaped sort toggle whose state moves through a three-value enum on each tap
 * and is redrawn from that state. Clicks go to cycleState, which advances the state, restyles the
 * view through updateViewForState and then notifies the single registered listener. reset and
 * setStateWithoutNotify restyle the view without notifying anyone. The selected styles tint a
 * rounded background with the program color, which is read once from ProgramManager on first use
 * and then cached. The title comes from the first attribute of the FilterSortButtonView styleable
 * or from the title property.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewFilterSortButtonBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils

/** Reusable sort control: None -> Asc -> Desc -> Asc. */
class MyFoodFilterSortButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class FilterSortState { NOT_SELECTED, ASCENDING, DESCENDING }

    private val binding: ViewFilterSortButtonBinding =
        ViewFilterSortButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so ProgramManager is queried only when a selected state is first drawn; later changes
     * to the program color are not picked up by this view.
     */
    private val clientColor: Int by lazy { resolveClientColor() }

    /**
     * Changed only by cycleState and setStateWithoutNotify, so the visible style is always the one
     * updateViewForState derives from this value.
     */
    var state: FilterSortState = FilterSortState.NOT_SELECTED
        private set

    var title: String
        get() = binding.tvFilterTitle.text.toString()
        set(value) { binding.tvFilterTitle.text = value }

    /**
     * Holds one listener; each call to setOnStateChangedListener replaces the previous one.
     */
    private var onStateChangedListener: ((FilterSortState) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.background_stroke_neutral_600_200_radius_border)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.size_10),
            resources.getDimensionPixelSize(R.dimen.size_3),
            resources.getDimensionPixelSize(R.dimen.size_3),
            resources.getDimensionPixelSize(R.dimen.size_3)
        )

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.FilterSortButtonView).apply {
                try {
                    getString(0)?.let {
                        binding.tvFilterTitle.text = it
                    }
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading the title
                    // throws.
                    recycle()
                }
            }
        }

        setOnClickListener { cycleState() }
        updateViewForState()
    }

    private fun updateBackground() {
        // mutate gives this view its own drawable state, so setTint does not recolor other views
        // that load the same resource.
        background = ResourceUtils.getDrawable(R.drawable.background_200_radius_border)?.mutate()
            ?.also { it.setTint(clientColor) }
    }

    /** Resolves the active program's color for the selected background. */
    private fun resolveClientColor(): Int =
        ProgramManager.getInstance().getDefaultColor()

    /**
     * Taps never return to NOT_SELECTED: starting unselected, three taps give ASCENDING,
     * DESCENDING, ASCENDING, and only reset or setStateWithoutNotify clear the selection.
     */
    private fun cycleState() {
        state = when (state) {
            FilterSortState.NOT_SELECTED -> FilterSortState.ASCENDING
            FilterSortState.ASCENDING -> FilterSortState.DESCENDING
            FilterSortState.DESCENDING -> FilterSortState.ASCENDING
        }
        updateViewForState()
        // Invoked after the view is restyled, so the listener sees the new state both in its
        // argument and on screen.
        onStateChangedListener?.invoke(state)
    }

    private fun updateViewForState() {
        when (state) {
            FilterSortState.NOT_SELECTED -> {
                binding.filterIconContainer.setBackgroundResource(R.drawable.background_circle_grayscale_700_filter)
                binding.ivFilterArrow.setImageResource(R.drawable.ic_spotlight_left_arrow)
                binding.ivFilterArrow.rotation = 90f
                binding.tvFilterTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
                setBackgroundResource(R.drawable.background_stroke_neutral_600_200_radius_border)
            }
            FilterSortState.ASCENDING -> {
                binding.filterIconContainer.setBackgroundResource(R.drawable.background_circle_white)
                binding.ivFilterArrow.setImageResource(R.drawable.ic_spotlight_left_arrow)
                binding.ivFilterArrow.rotation = 90f
                binding.tvFilterTitle.setTextColor(ResourceUtils.getColor(R.color.white))
                updateBackground()
            }
            FilterSortState.DESCENDING -> {
                binding.filterIconContainer.setBackgroundResource(R.drawable.background_circle_white)
                binding.ivFilterArrow.setImageResource(R.drawable.ic_spotlight_left_arrow)
                // NOT_SELECTED and ASCENDING share the 90 degree arrow and differ only in colors,
                // while DESCENDING turns it to 270, half a turn from that.
                binding.ivFilterArrow.rotation = 270f
                binding.tvFilterTitle.setTextColor(ResourceUtils.getColor(R.color.white))
                updateBackground()
            }
        }
    }

    fun reset() {
        setStateWithoutNotify(FilterSortState.NOT_SELECTED)
    }

    fun setOnStateChangedListener(listener: (FilterSortState) -> Unit) {
        this.onStateChangedListener = listener
    }

    /**
     * Sets the state and restyles without calling the listener, for programmatic changes such as
     * reset; it returns early when the state is unchanged, so no redraw happens.
     */
    fun setStateWithoutNotify(newState: FilterSortState) {
        if (state == newState) return
        state = newState
        updateViewForState()
    }
}
