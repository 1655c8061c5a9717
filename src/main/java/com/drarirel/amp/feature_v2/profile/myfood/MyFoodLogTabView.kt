package com.drarirel.amp.feature_v2.profile.myfood

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodLogTabViewBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils

/**
 * Tab view for switching between the daily summary and food log modes,
 * using radio buttons as tabs.
 */
class MyFoodLogTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and attached by hand below, so its layout params are set
     * explicitly.
     */
    var binding: LayoutMyFoodLogTabViewBinding
    
    /**
     * Starts on DAILY_SUMMARY to match the tab that initTabs checks.
     */
    private var selectedTabMode = FoodLogTabMode.DAILY_SUMMARY
    
    // Listeners
    var onTabModeSelected: ((FoodLogTabMode) -> Unit)? = null
    var onDailySummaryTabListener: (() -> Unit)? = null
    var onFoodLogTabListener: (() -> Unit)? = null
    
    fun getSelectedTabMode(): FoodLogTabMode = selectedTabMode

    /**
     * The check-change listeners are attached after initTabs, so initTabs must style both tabs
     * itself.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutMyFoodLogTabViewBinding.inflate(inflater)
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)

        // Only initialize tabs if not in preview mode
        if (!isInEditMode) {
            // initTabs reaches ProgramManager through styleTab, so the layout preview skips it.
            initTabs()
        }

        // Set up RadioButton listeners
        binding.rbTabDailySummary.setOnCheckedChangeListener { _, isChecked ->
            styleTab(isChecked, binding.rbTabDailySummary)
        }

        binding.rbTabFoodLog.setOnCheckedChangeListener { _, isChecked ->
            styleTab(isChecked, binding.rbTabFoodLog)
        }

        // Switch modes only when a tab other than the selected one is clicked
        binding.rbTabDailySummary.setOnClickListener {
            // Clicking the tab that is already selected does nothing, so the mode callbacks are
            // not fired again.
            if (selectedTabMode != FoodLogTabMode.DAILY_SUMMARY) {
                selectTabMode(FoodLogTabMode.DAILY_SUMMARY)
            }
        }

        binding.rbTabFoodLog.setOnClickListener {
            if (selectedTabMode != FoodLogTabMode.FOOD_LOG) {
                selectTabMode(FoodLogTabMode.FOOD_LOG)
            }
        }
    }


    private fun initTabs() {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val textColors = intArrayOf(
            ResourceUtils.getColor(R.color.white),
            ResourceUtils.getColor(R.color.black)
        )

        // ColorStateList uses the first matching state, so the checked entry must come before the
        // empty default. Checked text is white, unchecked is black.
        val colorStateList = ColorStateList(states, textColors)
        binding.rbTabDailySummary.setTextColor(colorStateList)
        binding.rbTabFoodLog.setTextColor(colorStateList)

        // Default selection
        styleTab(true, binding.rbTabDailySummary)
        styleTab(false, binding.rbTabFoodLog)
        binding.rbTabDailySummary.isChecked = true
    }

    private fun styleTab(isChecked: Boolean, radioButton: RadioButton) {
        // Checked tabs are tinted with the program's background colour. The list falls back to
        // white for the unchecked state.
        val selectedTextColor = ProgramManager.getInstance().resolveColor(
            ProgramManager.getInstance().backgroundColor
        )

        if (isChecked) {
            val colors = intArrayOf(
                selectedTextColor,
                ResourceUtils.getColor(R.color.white)
            )
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            )
            val textColors = ColorStateList(states, colors)

            radioButton.setBackgroundResource(R.drawable.background_food_history_tab_selected)
            radioButton.backgroundTintList = textColors
        } else {
            // An unchecked tab has no background at all, so only the text colour changes.
            radioButton.background = null
        }
    }

    /**
     * Drives rbTabFoodLog. Changing isChecked fires its check listener, which restyles the tab.
     */
    private fun setMacroTabChecked(isChecked: Boolean) {
        binding.rbTabFoodLog.isChecked = isChecked
    }

    /**
     * Drives rbTabDailySummary.
     */
    private fun setPortionTabCheckStatus(isChecked: Boolean) {
        binding.rbTabDailySummary.isChecked = isChecked
    }

    /**
     * Clear the checked state listeners of both tabs.
     */
    fun clearCheckListeners() {
        // After this, check changes no longer restyle the tab backgrounds, though selectTabMode
        // still moves the checked state.
        binding.rbTabDailySummary.setOnCheckedChangeListener(null)
        binding.rbTabFoodLog.setOnCheckedChangeListener(null)
    }

    /**
     * Select a tab mode programmatically and update UI
     * @param mode The tab mode to select
     * @param shouldTriggerListener Whether to trigger the tab selection listener (default: true)
     */
    fun selectTabMode(mode: FoodLogTabMode, shouldTriggerListener: Boolean = true) {
        // The mode is stored before the buttons change and before callbacks run, so
        // getSelectedTabMode already returns the new value. Pass false to sync the UI without
        // echoing back to listeners.
        selectedTabMode = mode
        updateTabCheckStatus()
        if (shouldTriggerListener) {
            onTabModeSelected?.invoke(mode)
            if (mode == FoodLogTabMode.DAILY_SUMMARY) {
                onDailySummaryTabListener?.invoke()
            } else {
                onFoodLogTabListener?.invoke()
            }
        }
    }

    /**
     * Update the check status of tabs based on the currently selected mode.
     * This method is automatically called by selectTabMode, but can also be
     * called directly if the selected mode was changed programmatically.
     */
    fun updateTabCheckStatus() {
        // Both buttons are set explicitly, so exactly one ends up checked.
        if (selectedTabMode == FoodLogTabMode.DAILY_SUMMARY) {
            setPortionTabCheckStatus(true)
            setMacroTabChecked(false)
        } else {
            setPortionTabCheckStatus(false)
            setMacroTabChecked(true)
        }
    }
}
