/*
 * A FrameLayout that inflates its own layout and shows one day's nutrition summary. It holds four
 * expandable sections (carbs, fiber, protein, fat), an average score card and a carb-to-fiber
 * ratio card, plus empty, error and not-available containers. Callers register callbacks through
 * setters, and the init block wires buttons and sections to closures that read those nullable
 * fields only at click time, so callbacks can be set after construction. bindData collapses and
 * refills the sections and then picks a container, while showErrorState and showEmptyStateForDate
 * override that choice. Only one section stays open because each expand collapses the rest.
 */
package com.drarirel.amp.features.myfood.dailysummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewDailySummaryBinding
import com.drarirel.amp.features.myfood.models.DailySummaryData
import com.drarirel.amp.utils.MyFoodColorScoreUtil
import com.drarirel.amp.utils.MyFoodDateUtil
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Custom view for MyFood Daily Summary
 * Displays 4 expandable nutrition sections: Carbs, Fiber, Protein, Fat
 */
class MyFoodDailySummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. It must stay declared before the lazy list and the init block, because both
     * read it during construction.
     */
    private val binding = ViewDailySummaryBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Target that the section lambdas from setupComponentClickListeners forward the clicked
     * component id to. While it is null, component clicks do nothing.
     */
    private var onComponentClickListener: ((String) -> Unit)? = null

    /**
     * Lazy, so the list is built from the binding on first use, which happens in
     * setupExpandListeners during init. The order is carbs, fiber, protein, fat.
     */
    private val allExpandableSections by lazy {
        listOf(
            binding.carbsSection,
            binding.fiberSection,
            binding.proteinSection,
            binding.fatSection
        )
    }

    init {
        // In the layout preview only a tint is added, and the listener setup below still runs.
        if (isInEditMode) {
            // Show a simple colored background in editor
            setBackgroundColor(0x2200FF00)
        }
        // None of these setups calls a callback. They only install click handlers that read the
        // callback fields when a click happens.
        setupComponentClickListeners()
        setupExpandListeners()
        setupAddFoodButton()
        setupSettingsButton()
        setupReloadButton()
    }

    /**
     * Set by setOnReloadClickListener. While it is null, reload clicks are ignored.
     */
    private var onReloadClick: (() -> Unit)? = null

    /**
     * Bind new data to all sections and update visibility states
     */
    fun bindData(data: DailySummaryData, isDailySummaryNotAvailable: Boolean, isRemoteConfigAvailable: Boolean) {
        // Collapse all sections
        collapseAllSections()

        // Update each expandable section
        binding.carbsSection.setData(data.carbs)
        binding.fiberSection.setData(data.fiber)
        binding.proteinSection.setData(data.protein)
        binding.fatSection.setData(data.fat)
        
        // Setup MyFood Score
        setupAverageRealFoodScore(data)
        // Each of these cards hides itself when its own inputs are missing, independently of the
        // section visibility chosen below.
        setupCarbToFiberRatio(data)

        // Check if there's any data for the day
        val hasData = data.carbs.mealBreakdowns.isNotEmpty() ||
                data.fiber.mealBreakdowns.isNotEmpty() ||
                data.protein.mealBreakdowns.isNotEmpty() ||
                data.fat.mealBreakdowns.isNotEmpty()
        // Show/hide sections container based on data availability and isRemoteConfigAvailable
        val shouldShowSections = hasData && isRemoteConfigAvailable
        // Sections show only with meal data and remote config available. For example, with data
        // but no remote config, the sections hide and the not-available or empty container shows
        // depending on isDailySummaryNotAvailable. Every branch leaves exactly one of the four
        // containers visible. addBtn and tvSubEmpty keep whatever visibility showEmptyStateForDate
        // last gave them.
        if (shouldShowSections) {
            binding.sectionsContainer.visibility = View.VISIBLE
            binding.emptyFoodLogContainer.visibility = View.GONE
            binding.errorLoadFoodLogContainer.visibility = View.GONE
            binding.notAvailableDailySummaryContainer.visibility = View.GONE
        } else {
            binding.sectionsContainer.visibility = View.GONE
            if (isDailySummaryNotAvailable) {
                // "Daily Summary not available" view
                binding.notAvailableDailySummaryContainer.visibility = View.VISIBLE
                binding.emptyFoodLogContainer.visibility = View.GONE
                binding.errorLoadFoodLogContainer.visibility = View.GONE
            } else {
                // Empty state view
                binding.emptyFoodLogContainer.visibility = View.VISIBLE
                binding.errorLoadFoodLogContainer.visibility = View.GONE
                binding.notAvailableDailySummaryContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Show error state when failing to load data
     */
    fun showErrorState() {
        // Only container visibility changes. Section data and both cards keep their last bound
        // values.
        binding.sectionsContainer.visibility = View.GONE
        binding.emptyFoodLogContainer.visibility = View.GONE
        binding.notAvailableDailySummaryContainer.visibility = View.GONE
        binding.errorLoadFoodLogContainer.visibility = View.VISIBLE
    }

    /**
     * Show empty state for date based on recency
     * Hide button and empty state subtitle for recent days
     * Show button and empty state subtitle for older dates
     */
    fun showEmptyStateForDate(calendar: Calendar) {
        binding.sectionsContainer.visibility = View.GONE
        binding.emptyFoodLogContainer.visibility = View.VISIBLE
        binding.notAvailableDailySummaryContainer.visibility = View.GONE
        binding.errorLoadFoodLogContainer.visibility = View.GONE
        
        // Check if the calendar is within recent days
        val isRecentDay = MyFoodDateUtil.isWithinRecentDays(calendar)

        // What counts as recent is decided entirely by MyFoodDateUtil.isWithinRecentDays for the
        // given calendar.
        if (isRecentDay) {
            // Hide button and empty_state_sub_title for recent days
            binding.addBtn.visibility = View.GONE
            binding.tvSubEmpty.visibility = View.GONE
        } else {
            // Show button and empty_state_sub_title for older dates
            binding.addBtn.visibility = View.VISIBLE
            binding.tvSubEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Set listener for component clicks
     */
    fun setOnComponentClickListener(listener: (String) -> Unit) {
        // The field is stored, and the listener is also set straight on each section, replacing
        // the forwarding lambdas from init. Both paths deliver component ids to the same listener.
        onComponentClickListener = listener
        binding.carbsSection.setOnComponentClickListener(listener)
        binding.fiberSection.setOnComponentClickListener(listener)
        binding.proteinSection.setOnComponentClickListener(listener)
        binding.fatSection.setOnComponentClickListener(listener)
    }

    private var onAddFoodClickListener: (() -> Unit)? = null

    /**
     * Set listener for "Add Food" button click
     */
    fun setOnAddFoodClickListener(listener: () -> Unit) {
        onAddFoodClickListener = listener
    }

    /**
     * Set listener for reload button click
     */
    fun setOnReloadClickListener(listener: () -> Unit) {
        onReloadClick = listener
    }

    /**
     * Set listener for settings button click
     */
    fun setOnSettingsClickListener(listener: () -> Unit) {
        onSettingsClickListener = listener
    }

    private var onSettingsClickListener: (() -> Unit)? = null

    /**
     * Get the currently expanded section's nutrient type name
     * @return nutrient type name or null if none expanded
     */
    fun getExpandedNutrientTypeName(): String? {
        // Sections are checked in fixed order and the first expanded one wins. With the
        // collapse-others listener, at most one should be expanded.
        return when {
            binding.carbsSection.isExpanded() -> binding.carbsSection.getNutrientTypeName()
            binding.fiberSection.isExpanded() -> binding.fiberSection.getNutrientTypeName()
            binding.proteinSection.isExpanded() -> binding.proteinSection.getNutrientTypeName()
            binding.fatSection.isExpanded() -> binding.fatSection.getNutrientTypeName()
            else -> null
        }
    }

    /**
     * Collapse all sections
     */
    fun collapseAllSections() {
        binding.carbsSection.setExpanded(false)
        binding.fiberSection.setExpanded(false)
        binding.proteinSection.setExpanded(false)
        binding.fatSection.setExpanded(false)
    }

    /**
     * Expand a specific section by nutrient type name
     */
    fun expandSection(nutrientTypeName: String?) {
        // A null name does nothing, and a name matching no section expands nothing. Because
        // bindData collapses every section, a caller can save getExpandedNutrientTypeName before
        // rebinding and pass it here afterwards to reopen the same section.
        if (nutrientTypeName == null) return
        when (nutrientTypeName) {
            // These when branches compare with equals against each section's current name, and the
            // first match wins.
            binding.carbsSection.getNutrientTypeName() -> {
                binding.carbsSection.setExpanded(true)
            }
            binding.fiberSection.getNutrientTypeName() -> {
                binding.fiberSection.setExpanded(true)
            }
            binding.proteinSection.getNutrientTypeName() -> {
                binding.proteinSection.setExpanded(true)
            }
            binding.fatSection.getNutrientTypeName() -> {
                binding.fatSection.setExpanded(true)
            }
        }
    }

    private fun setupAddFoodButton() {
        // The callback is read on each click, so a listener set later still takes effect.
        binding.addBtn.setOnClickListener {
            onAddFoodClickListener?.invoke()
        }
    }

    private fun setupReloadButton() {
        binding.reloadBtn.setOnClickListener {
            onReloadClick?.invoke()
        }
    }

    private fun setupExpandListeners() {
        // When any section expands, collapse all others
        allExpandableSections.forEach { section ->
            section.setOnExpandListener { expandedSection ->
                allExpandableSections.forEach { other ->
                    if (other != expandedSection && other.isExpanded()) {
                        other.setExpanded(false)
                    }
                }
            }
        }
    }

    private fun setupComponentClickListeners() {
        // Forwarding lambdas, so component clicks reach onComponentClickListener even if it is
        // assigned directly later.
        binding.carbsSection.setOnComponentClickListener { componentId: String ->
            onComponentClickListener?.invoke(componentId)
        }
        binding.fiberSection.setOnComponentClickListener { componentId: String ->
            onComponentClickListener?.invoke(componentId)
        }
        binding.proteinSection.setOnComponentClickListener { componentId: String ->
            onComponentClickListener?.invoke(componentId)
        }
        binding.fatSection.setOnComponentClickListener { componentId: String ->
            onComponentClickListener?.invoke(componentId)
        }
    }

    private fun setupSettingsButton() {
        // Invokes the settings callback current at click time, or nothing if it is unset.
        binding.myFoodSettingsButton.setOnClickListener { onSettingsClickListener?.invoke() }
    }

    private fun setupAverageRealFoodScore(data: DailySummaryData) {
        val averageRealFoodScore = data.averageRealFoodScore
        val trackedMealCount = data.trackedMealCount
        val root = binding.averageScoreView.root
        // The card hides when there is no score or when trackedMealCount is zero or negative.
        if (averageRealFoodScore == null || trackedMealCount <= 0) {
            root.visibility = View.GONE
            return
        }
        root.visibility = View.VISIBLE
        val scoreContainer = root
        
        // Apply dynamic background
        val scoreColors = MyFoodColorScoreUtil.getScoreColors(averageRealFoodScore)
        // A new top-left to bottom-right gradient is built on every bind from the pair of colors
        // picked for the score. cornerRadius is in pixels.
        val backgroundDrawable = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
            intArrayOf(scoreColors.first, scoreColors.second)
        ).apply {
            cornerRadius = 20f
        }
        scoreContainer.background = backgroundDrawable
        
        // The included layout must contain tvScore and tvTrackedMeals, or the non-null assertions
        // throw. The meal count fills the tracked-meals format string.
        scoreContainer.findViewById<TextView>(R.id.tvScore)!!.text = averageRealFoodScore.toString()
        scoreContainer.findViewById<TextView>(R.id.tvTrackedMeals)!!.text =
            context.getString(R.string.my_food_daily_summary_tracked_meals, trackedMealCount)
    }

    private fun setupCarbToFiberRatio(data: DailySummaryData) {
        val carbsTotal = data.carbs.totalGrams
        val fiberTotal = data.fiber.totalGrams
        val target = data.carbToFiberRatioTarget

        val root = binding.carbToFiberRatioView.root
        // Requiring positive fiber also keeps the division below away from a zero divisor. A null
        // target hides the card as well.
        if (fiberTotal <= 0 || target == null) {
            root.visibility = View.GONE
            return
        }

        root.visibility = View.VISIBLE

        // Example: 45 g carbs over 8 g fiber gives 5.625, which rounds to 6. roundToInt rounds
        // ties upward, so 2.5 becomes 3.
        val ratio = (carbsTotal.toFloat() / fiberTotal).roundToInt()

        // The rounded ratio and a fixed 1 are passed as the two format arguments.
        root.findViewById<TextView>(R.id.tvRatio)!!.text = context.getString(R.string.my_food_daily_summary_carb_to_fiber_ratio_format, ratio, 1)
        root.findViewById<TextView>(R.id.tvTargetInfo)!!.text =
            context.getString(R.string.my_food_daily_summary_carb_to_fiber_ratio_target, target)
    }

}
