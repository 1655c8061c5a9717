/*
 * Shows one nutrient's daily summary as a card that expands and collapses. setData fills the
 * header views: icon, label, total, target text, over/under text, zone dot and indicator icons. It
 * then rebuilds the expandable content container in a fixed order: an optional progress indicator,
 * an optional fat info row, and then either meal groups of component rows or an empty-state
 * message. A private flag holds the expanded state. toggleExpanded, which the arrow is wired to,
 * flips that flag, restyles the card, animates the arrow and calls the expand listener.
 * setExpanded changes the state without calling the listener. Tapping a component row passes its
 * foodLogId to the component click listener.
 */
package com.drarirel.amp.features.myfood.dailysummary

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyFoodDailySummaryComponentItemBinding
import com.drarirel.amp.databinding.ViewMyFoodDailySummaryMealGroupBinding
import com.drarirel.amp.databinding.ViewMyFoodDailySummaryNutrientExpandableSectionBinding
import com.drarirel.amp.features.myfood.models.ComponentNutrientItem
import com.drarirel.amp.features.myfood.models.MealNutrientBreakdown
import com.drarirel.amp.features.myfood.models.MyFoodNutrientSummary
import com.drarirel.amp.features.myfood.models.NutrientType
import com.drarirel.amp.utils.ResourceUtils

/**
 * Expandable card for a single macro. Collapsed shows nutrient row; expanded shows progress +
 * info row + meal groups. Tap the arrow to toggle.
 */
class MyFoodDailySummaryNutrientSectionExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout during construction. It must be declared before the init block, because
     * property initializers and init blocks run in source order and init reads binding.ivArrow.
     */
    private val binding: ViewMyFoodDailySummaryNutrientExpandableSectionBinding =
        ViewMyFoodDailySummaryNutrientExpandableSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Starts false. It changes only through toggleExpanded or setExpanded, and each of them calls
     * updateExpandedState to apply the matching visuals.
     */
    private var isExpanded: Boolean = false
    /**
     * Set by setData and read only by getNutrientTypeName. It stays null until setData is first
     * called.
     */
    private var currentNutrientType: NutrientType? = null
    /**
     * Holds the summary from the most recent setData call, and stays null before that.
     */
    private var currentSummary: MyFoodNutrientSummary? = null

    /**
     * There is at most one expand listener; a new one replaces the old. It is called with this
     * card only when a toggle expands it, never when it collapses and never from setExpanded.
     */
    private var onExpandListener: ((MyFoodDailySummaryNutrientSectionExpandableView) -> Unit)? = null
    /**
     * Receives the foodLogId of a tapped component row. When it is null, taps do nothing.
     */
    private var onComponentClickListener: ((foodLogId: String) -> Unit)? = null

    init {
        // isInEditMode is true only when the view is rendered by the layout editor, so this
        // background never applies at runtime.
        if (isInEditMode) {
            setBackgroundColor(0x220000FF)
        }

        // Only the arrow toggles the card; taps elsewhere on the card do not. The function
        // reference satisfies View.OnClickListener through SAM conversion.
        binding.ivArrow.setOnClickListener(::onArrowClicked)
    }

    private fun onArrowClicked(view: View) {
        // The clicked view is ignored; the click simply forwards to the public toggle.
        toggleExpanded()
    }

    /**
     * Toggle expanded state with card visual update and animations.
     */
    fun toggleExpanded() {
        // The state is flipped before updateExpandedState runs, so the visuals always match the
        // new state. The listener is only called afterwards, once the card is already showing its
        // expanded content.
        isExpanded = !isExpanded
        updateExpandedState()

        if (isExpanded) {
            onExpandListener?.invoke(this)
        }
    }

    /**
     * Set expanded state directly without triggering callbacks.
     */
    fun setExpanded(expanded: Boolean) {
        // Does nothing when the state already matches, so calling it repeatedly neither restarts
        // the arrow animation nor reassigns the backgrounds.
        if (isExpanded != expanded) {
            isExpanded = expanded
            updateExpandedState()
        }
    }

    /**
     * Returns false for a card that has never been toggled or set.
     */
    fun isExpanded(): Boolean = isExpanded

    /**
     * Update card visual based on expanded state.
     */
    private fun updateExpandedState() {
        // Each branch sets the content visibility, the card background, both arrow background
        // views and the arrow rotation, so the two states never leave mixed visuals.
        if (isExpanded) {
            // Show arrow up state
            binding.contentContainer.visibility = View.VISIBLE
            binding.container.background = ResourceUtils.getDrawable(
                R.drawable.background_cream_with_neutral_grayscale_border_12_border_radius
            )
            binding.arrowUpBackgroundView.visibility = View.VISIBLE
            binding.arrowDownBackgroundView.visibility = View.GONE
            // Expanding rotates the arrow to 180 degrees and collapsing returns it to 0. These are
            // absolute targets, so repeated toggles alternate between the two angles instead of
            // adding up.
            animateArrow(180f)
        } else {
            // Show arrow down state
            binding.container.background = ResourceUtils.getDrawable(
                R.drawable.background_white_with_neutral_grayscale_border_12_border_radius
            )
            binding.contentContainer.visibility = View.GONE
            binding.arrowUpBackgroundView.visibility = View.GONE
            binding.arrowDownBackgroundView.visibility = View.VISIBLE
            animateArrow(0f)
        }
    }

    /**
     * Animate arrow rotation.
     */
    private fun animateArrow(targetRotation: Float) {
        // With a single value, ObjectAnimator starts from the view's current rotation. If a toggle
        // interrupts an animation, for example at 90 degrees, the next animation continues from 90
        // toward its new target.
        ObjectAnimator.ofFloat(binding.ivArrow, "rotation", targetRotation).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Bind summary data to the card.
     */
    fun setData(summary: MyFoodNutrientSummary) {
        // setData may be called many times. Every field and every visibility it touches is
        // reassigned on each call, and the expandable content is cleared below.
        currentNutrientType = summary.nutrientType

        binding.ivNutrientIcon.setImageResource(
            MyFoodNutrientRangeUtil.getIconRes(summary.nutrientType)
        )

        binding.tvNutrientName.text = getNutrientLabel(summary.nutrientType)

        binding.tvTotalGrams.text = context.getString(
            R.string.my_food_daily_summary_grams,
            summary.totalGrams
        )

        // When MyFoodNutrientRangeUtil.isCarbOrFat is true, the target is phrased with the "or
        // less" string; otherwise the "or more" string is used.
        val isTargetLimit = MyFoodNutrientRangeUtil.isCarbOrFat(summary.nutrientType)
        val targetInfoText = if (isTargetLimit) {
            context.getString(R.string.my_food_daily_summary_target_or_less, summary.dailyTargetGrams)
        } else {
            context.getString(R.string.my_food_daily_summary_target_or_more, summary.dailyTargetGrams)
        }
        binding.tvTargetInfo.text = targetInfoText

        val totalDifference = summary.amountDifference
        // A negative amountDifference means over target, so it is negated to show a positive
        // amount. For example, -12 shows as over by 12. A difference of exactly 0 falls into the
        // under-target branch and shows 0.
        val isOver = totalDifference < 0
        val statusText = if (isOver) {
            context.getString(R.string.my_food_daily_summary_over_target, -summary.amountDifference)
        } else {
            context.getString(R.string.my_food_daily_summary_under_target, summary.amountDifference)
        }
        binding.tvDifferenceInfo.text = statusText

        // With no healthy ranges, no zone color is computed. A null color then hides the zone dot
        // and can never match the red check below.
        val zoneColor = if (summary.healthyRanges.isNotEmpty()) {
            MyFoodNutrientRangeUtil.getZoneColor(summary)
        } else {
            null
        }

        // Over-target error indicator — shown only when over target, the zone color is red,
        // and the nutrient is Carbs or Fat.
        val isRedZone = zoneColor == 0xFFE82326.toInt()
        // Because isOver requires amountDifference < 0, a summary exactly on target never shows
        // the error icon, whatever its zone color.
        val isOverAmpErrorCondition = isOver && isRedZone && (
            summary.nutrientType == NutrientType.CARBS || summary.nutrientType == NutrientType.FAT
        )
        binding.ivOverError.visibility = if (isOverAmpErrorCondition) View.VISIBLE else View.GONE

        // Custom mode indicator — shown only when the daily target differs from a positive default target
        val isCustomTarget = summary.dailyTargetGrams != summary.defaultTargetGrams && summary.defaultTargetGrams > 0
        // For example, a 60 g target with a 0 g default hides the icon because the default is not
        // positive, while a 60 g target against a 45 g default shows it.
        binding.ivCustom.visibility = if (isCustomTarget) View.VISIBLE else View.GONE

        // Fat mode tag (low/primary) — shown for FAT only
        val isFatWithTag = summary.nutrientType == NutrientType.FAT && !summary.fatModeTag.isNullOrEmpty()
        binding.tvFatModeTag.visibility = if (isFatWithTag) View.VISIBLE else View.GONE
        // The tag text is only written when the tag is visible. A hidden tag may still hold text
        // from an earlier setData call.
        if (isFatWithTag) {
            binding.tvFatModeTag.text = summary.fatModeTag
        }

        // The safe cast gives null when the dot's background is not a GradientDrawable. In that
        // case setColor is skipped, but the dot is still made visible.
        if (zoneColor != null) {
            (binding.vZoneColorDot.background as? GradientDrawable)?.setColor(zoneColor)
            binding.vZoneColorDot.visibility = View.VISIBLE
        } else {
            binding.vZoneColorDot.visibility = View.GONE
        }

        currentSummary = summary
        // Clears the progress indicator, info row, meal groups or empty text from the previous
        // call, so repeated setData calls do not stack duplicates.
        binding.contentContainer.removeAllViews()

        // Progress indicator lives inside contentContainer so it stays with the expanded content,
        // and only appears in custom mode or when healthy ranges exist.
        val showProgress = summary.customMode || summary.healthyRanges.isNotEmpty()
        // Added first, so the progress indicator sits at the top of the expanded content.
        if (showProgress) {
            addProgressIndicator(summary)
        }

        // Fat info row — added after the progress indicator when a carbs threshold is present.
        val carbsThreshold = summary.fuelModeCarbsThresholdGrams
        // Only FAT with a non-null threshold gets the row. The null check makes the !! on the
        // local below safe.
        val shouldShowFuelInfoRow = summary.nutrientType == NutrientType.FAT && carbsThreshold != null
        if (shouldShowFuelInfoRow) {
            addFatInfoRow(carbsThreshold!!, summary.isLowCarbMode)
        }

        // Only breakdowns with at least one component become meal groups. For example, Breakfast
        // with no components and Lunch with two produce only a Lunch group. If no breakdown has
        // components, the empty-state text is shown instead.
        if (summary.mealBreakdowns.isNotEmpty() && summary.mealBreakdowns.any { it.components.isNotEmpty() }) {
            summary.mealBreakdowns
                .filter { it.components.isNotEmpty() }
                .forEach { mealBreakdown -> addMealGroup(mealBreakdown) }
        } else {
            addEmptyStateText(summary.nutrientType)
        }

        // setData always finishes by making the card visible, whatever visibility it had before.
        visibility = View.VISIBLE
    }

    /**
     * Add meal group to the content container.
     */
    private fun addMealGroup(breakdown: MealNutrientBreakdown) {
        // Inflated without attaching to the parent, so the component rows can be filled in first.
        // The group is then added to the content container at the end of this method.
        val mealBinding = ViewMyFoodDailySummaryMealGroupBinding.inflate(
            LayoutInflater.from(context),
            binding.contentContainer,
            false
        )

        mealBinding.tvMealType.text = breakdown.mealType

        mealBinding.tvMealTotalGrams.text = context.getString(
            R.string.my_food_daily_summary_grams_short,
            breakdown.totalGrams
        )

        // Each component becomes its own row, added to the group in list order.
        breakdown.components.forEach { component ->
            val componentBinding = ViewMyFoodDailySummaryComponentItemBinding.inflate(
                LayoutInflater.from(context),
                mealBinding.componentsContainer,
                false
            )

            componentBinding.tvComponentName.text = component.componentName

            componentBinding.tvComponentGrams.text = context.getString(
                R.string.my_food_daily_summary_grams_short,
                component.nutrientGrams
            )

            // The listener is read when the row is tapped, not when it is built. A listener set
            // after setData therefore still receives taps.
            componentBinding.root.setOnClickListener {
                notifyComponentClick(component, it)
            }

            mealBinding.componentsContainer.addView(componentBinding.root)
        }

        binding.contentContainer.addView(mealBinding.root)
    }

    /**
     * Notify component click listener.
     */
    private fun notifyComponentClick(item: ComponentNutrientItem, view: View) {
        // Only the foodLogId is passed on. The clicked view argument is not used.
        onComponentClickListener?.invoke(item.foodLogId)
    }

    /**
     * Add the Fat info row (info icon + utility text) to the expanded content.
     * The carbs threshold is shown in the message.
     */
    private fun addFatInfoRow(carbsThresholdGrams: Int, isLowCarbMode: Boolean) {
        // Horizontal container: info icon + message text side by side
        val rowContainer = LinearLayout(context).apply {
            // Inside this LinearLayout subclass, the unqualified LayoutParams resolves to
            // LinearLayout.LayoutParams. That is why the weight constructor further down is
            // available.
            orientation = HORIZONTAL
            val containerParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.size_12)
            val topMargin = resources.getDimensionPixelSize(R.dimen.size_8)
            // The row gets side and top margins and no bottom margin, so it sits directly above
            // the first meal group or the empty-state text.
            containerParams.setMargins(horizontalMargin, topMargin, horizontalMargin, 0)
            layoutParams = containerParams
            resources.getDimensionPixelSize(R.dimen.size_10)
        }

        // Info icon with a small top offset
        val iconSize = rowContainer.resources.getDimensionPixelSize(R.dimen.size_14)
        val topOffset = rowContainer.resources.getDimensionPixelSize(R.dimen.size_2)
        val iconEndMargin = rowContainer.resources.getDimensionPixelSize(R.dimen.size_4)
        // The icon is a square whose side is the size_14 dimension. The small top margin keeps it
        // level with the first line of text.
        val infoIcon = ImageView(context).apply {
            val iconParams = LayoutParams(iconSize, iconSize)
            iconParams.setMargins(0, topOffset, iconEndMargin, 0)
            layoutParams = iconParams
            setImageResource(R.drawable.ic_status_info_outline)
            setColorFilter(context.getColor(R.color.brand_secondary_eggplant_500))
        }
        rowContainer.addView(infoIcon)

        // Info message text — weight=1 so it takes the remaining width
        val formattedMessage = if (isLowCarbMode) {
            context.getString(R.string.my_food_daily_summary_fat_low_carb_info, carbsThresholdGrams)
        } else {
            context.getString(R.string.my_food_daily_summary_fat_primary_carb_info, carbsThresholdGrams)
        }
        val infoTextView = TextView(context).apply {
            // A width of 0 with a weight of 1 lets the text fill whatever width the icon leaves,
            // and it wraps within that space.
            val textParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1f
            )
            layoutParams = textParams
            text = formattedMessage
            setTextColor(context.getColor(R.color.neutral_grayscale_800))
            // The TextView textSize setter takes scaled pixels, so this size follows the user's
            // font scale.
            textSize = 11f
        }
        rowContainer.addView(infoTextView)

        binding.contentContainer.addView(rowContainer)
    }

    /**
     * Add the progress indicator into the expanded content container.
     */
    private fun addProgressIndicator(summary: MyFoodNutrientSummary) {
        // The height is fixed to the size_24 dimension. All values are passed straight from the
        // summary, so any range or ratio rules are applied by the indicator view, not here.
        val progressView = MyFoodNutrientProgressIndicatorView(context).apply {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.size_24)
            )
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.size_10)
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
            this.layoutParams = layoutParams
            setData(
                totalGrams = summary.totalGrams,
                dailyTargetGrams = summary.dailyTargetGrams,
                maxDisplayRatio = summary.maxDisplayRatio,
                healthyRanges = summary.healthyRanges,
                isCustomMode = summary.customMode
            )
        }
        binding.contentContainer.addView(progressView)
    }

    /**
     * Add an empty-state helper message for a nutrient with no logged foods.
     */
    private fun addEmptyStateText(nutrientType: NutrientType) {
        // Built in code rather than inflated. It is shown only when no meal breakdown has
        // components, and it appears after the progress indicator and info row if those were
        // added.
        val emptyTextView = TextView(context).apply {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.size_12)
            val topMargin = resources.getDimensionPixelSize(R.dimen.size_12)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.size_4)
            layoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
            this.layoutParams = layoutParams
            // The message is chosen by nutrient type, so the text names the nutrient shown on this
            // card.
            text = getNoLoggedMessage(nutrientType)
            setTextColor(context.getColor(R.color.neutral_grayscale_800))
            textSize = 13f
            background = ResourceUtils.getDrawable(R.drawable.background_white_border_gray)
            gravity = android.view.Gravity.CENTER
            val padding = resources.getDimensionPixelSize(R.dimen.size_6)
            setPadding(padding, padding, padding, padding)
        }
        binding.contentContainer.addView(emptyTextView)
    }

    /**
     * Set listener for expand events.
     */
    fun setOnExpandListener(listener: (MyFoodDailySummaryNutrientSectionExpandableView) -> Unit) {
        // Replaces any earlier expand listener; listeners are not accumulated.
        this.onExpandListener = listener
    }

    /**
     * Set listener for component item clicks.
     */
    fun setOnComponentClickListener(listener: (foodLogId: String) -> Unit) {
        // Replaces any earlier component listener. Because rows read the field when tapped, rows
        // that already exist also use the new listener.
        this.onComponentClickListener = listener
    }

    /**
     * Name of the current nutrient type, or null if no data has been set.
     */
    fun getNutrientTypeName(): String? = currentNutrientType?.name

    /**
     * Because this when is used as an expression over the enum, it must cover every NutrientType.
     * Adding a constant causes a compile error until both this function and getNoLoggedMessage
     * handle it.
     */
    private fun getNutrientLabel(nutrientType: NutrientType): String {
        return when (nutrientType) {
            NutrientType.CARBS -> context.getString(R.string.my_food_daily_summary_carbs)
            NutrientType.PROTEIN -> context.getString(R.string.my_food_daily_summary_protein)
            NutrientType.FIBER -> context.getString(R.string.my_food_daily_summary_fiber)
            NutrientType.FAT -> context.getString(R.string.my_food_daily_summary_fat)
        }
    }

    /**
     * Chooses the empty-state message for addEmptyStateText; every NutrientType maps to its own
     * string.
     */
    private fun getNoLoggedMessage(nutrientType: NutrientType): String {
        return when (nutrientType) {
            NutrientType.CARBS -> context.getString(R.string.my_food_daily_summary_no_carbs_logged)
            NutrientType.PROTEIN -> context.getString(R.string.my_food_daily_summary_no_protein_logged)
            NutrientType.FIBER -> context.getString(R.string.my_food_daily_summary_no_fiber_logged)
            NutrientType.FAT -> context.getString(R.string.my_food_daily_summary_no_fat_logged)
        }
    }
}
