package com.drarirel.amp.feature_v2.menu.setting.myfood

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutHealthGoalDropdownBinding
import com.drarirel.amp.schema.myfood.HealthGoal
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.TypefaceUtil

/**
 * Read-only goal picker. Typing is disabled, so the list opens only through showDropDown from the
 * click and focus listeners. isDarkTheme picks one of two colour sets for the field and its list
 * rows.
 */
class MyFoodHealthGoalDropdown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHealthGoalDropdownBinding
    private var isDarkTheme: Boolean = false

    /** Optional callback when user selects an option */
    var onItemSelected: ((HealthGoalUI) -> Unit)? = null

    /** Fixed order of the options */
    private val healthGoalOptions: List<HealthGoalUI> =
        listOf(HealthGoalUI.OPTIMIZE_PERFORMANCE, HealthGoalUI.IMPROVE_HEALTH, HealthGoalUI.MANAGE_CONDITION)

    /**
     * Backing field for selectedGoal. The item-click handler and setSelectedGoalByKey write it
     * directly, so they skip the setter's switch to the dark theme.
     */
    private var currentGoal: HealthGoalUI? = null

    /**
     * The currently selected goal (or null if placeholder).
     */
    var selectedGoal: HealthGoalUI?
        get() = currentGoal
        set(value) {
            currentGoal = value
            // Only clearing the selection changes the theme here. A non-null value keeps the
            // current theme. setSelectedGoalByKey(null) switches to light instead.
            if (value == null) {
                // Back to placeholder: dark variant
                isDarkTheme = true
                applyThemeColors()
            }
            updateDisplayedText()
            // Rebinds visible rows so the selected background moves to the new goal.
            adapter.notifyDataSetChanged()
        }

    /** Adapter supplies label, SAME typography as field, and selection background. */
    private val adapter: ArrayAdapter<HealthGoalUI> = object : ArrayAdapter<HealthGoalUI>(
        context, R.layout.item_dropdown_health_goal, healthGoalOptions
    ) {
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindItemView(position, convertView, parent)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return bindItemView(position, convertView, parent)
        }

        private fun bindItemView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            // Recycled views keep old state, so every branch below sets both space visibilities
            // and the background again.
            val view: View = convertView ?: inflater.inflate(R.layout.item_dropdown_health_goal, parent, false)
            val textView = view.findViewById<TextView>(R.id.text1)!!
            val topSpace = view.findViewById<View>(R.id.topSpace)!!
            val bottomSpace = view.findViewById<View>(R.id.bottomSpace)!!
            // The list is fixed to three options and is never filtered, so the position is always
            // in range.
            val item = getItem(position)!!
            val stringRes = context.getString(item.stringResId)
            // Example: "Eat <b>less</b> salt" shows as "Eat less salt" with "less" in bold.
            val formattedText = parseBoldTags(stringRes)
            val typeface = TypefaceUtil.getRegularTypeface(context)
            textView.typeface = typeface
            textView.setText(formattedText, TextView.BufferType.SPANNABLE)

            // Set text color based on theme
            if (isDarkTheme) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_grayscale_900))
            }

            // Apply space views based on position
            if (position == 0) {
                // Top item - show top space, hide bottom space
                topSpace.visibility = View.VISIBLE
                // With one option, position 0 is both first and last and takes this branch, so it
                // gets no bottom space.
                bottomSpace.visibility = View.GONE
            } else if (position == count - 1) {
                // Bottom item - hide top space, show bottom space
                topSpace.visibility = View.GONE
                bottomSpace.visibility = View.VISIBLE
            } else {
                // Middle items - hide both spaces
                topSpace.visibility = View.GONE
                bottomSpace.visibility = View.GONE
            }

            // Apply selection background for persistent selected state
            val selectedItem = selectedGoal
            // Equality against the selected goal means rows recycled after a selection change show
            // the right background once notifyDataSetChanged runs.
            if (item == selectedItem) {
                // Apply persistent selection background
                val selectedBackground = if (isDarkTheme) {
                    R.drawable.background_dropdown_item_selected_dark
                } else {
                    R.drawable.background_dropdown_item_selected
                }
                textView.background =
                    ContextCompat.getDrawable(context, selectedBackground)
            } else {
                // Transparent background for non-selected items
                textView.setBackgroundColor(Color.TRANSPARENT)
            }

            return view
        }
    }.apply { setDropDownViewResource(android.R.layout.simple_expandable_list_item_1) }

    companion object {

        /**
         * Shows the dropdown based on focus state.
         *
         * **Logic:**
         * - Shows dropdown when view gains focus
         *
         * @param view The AutoCompleteTextView that received the focus change event
         * @param hasFocus True if the view gained focus, false if it lost focus
         */
        fun showDropDownOnFocus(view: AutoCompleteTextView, hasFocus: Boolean) {
            // Gaining focus from a touch skips the click, so the first tap opens the list here.
            // Losing focus never opens it.
            if (hasFocus) {
                view.showDropDown()
            }
        }

        /**
         * Shows the dropdown on click events.
         *
         * **Logic:**
         * - Always shows dropdown when view is clicked
         *
         * @param view The AutoCompleteTextView that was clicked
         */
        fun showDropDownOnClick(view: AutoCompleteTextView) {
            // Covers taps while the field already has focus, when no focus change fires.
            view.showDropDown()
        }
    }

    private class CustomTypefaceSpan() : MetricAffectingSpan() {

        private lateinit var typeface: Typeface

        override fun updateDrawState(ds: TextPaint) {
            // Update text paint for drawing
            ds.setTypeface(typeface)
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            // Update text paint for measuring
            textPaint.setTypeface(typeface)
        }
    }

    init {
        // Read custom attributes
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HealthGoalDropdown, 0, 0)
            // Index 0 is the first attribute of the HealthGoalDropdown styleable. It defaults to
            // light when the attribute is missing.
            isDarkTheme = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        // Must run before anything below touches the binding. The adapter already exists, since
        // property initializers run before this block.
        binding = LayoutHealthGoalDropdownBinding.inflate(LayoutInflater.from(context), this, true)
        val autoComplete = binding.autoCompleteTextView
        autoComplete.threshold = 0

        // Disable typing - make it read-only
        autoComplete.keyListener = null

        // set state of dropdown
        autoComplete.setOnClickListener {
            showDropDownOnClick(autoComplete)
        }
        autoComplete.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showDropDownOnFocus(autoComplete, hasFocus)
        }

        // set up adapter
        setupAdapter()

        // Apply theme colors
        applyThemeColors()

        updateDisplayedText()
    }

    private fun setupAdapter() {
        binding.autoCompleteTextView.setAdapter(adapter)

        // Set rounded corner dropdown background that hovers over the control
        val dropdownBackgroundDrawable = if (isDarkTheme) {
            R.drawable.background_dropdown_popup_dark
        } else {
            R.drawable.background_dropdown_popup_light
        }
        binding.autoCompleteTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(context, dropdownBackgroundDrawable)
        )

        // The item-click position matches healthGoalOptions because the adapter holds that same
        // unfiltered list.
        binding.autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            // Update our internal state when an item is selected
            currentGoal = healthGoalOptions[position]
            updateDisplayedText()

            // Notify callback
            onItemSelected?.invoke(selectedGoal!!)

            // Update selected item background for persistent selection
            adapter.notifyDataSetChanged()
        }
    }

    private fun applyThemeColors() {
        if (isDarkTheme) {
            // Dark theme colors
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),  // checked state
                    intArrayOf()  // default state
                ),
                intArrayOf(
                    ResourceUtils.getColor(R.color.white),  // white when checked
                    ResourceUtils.getColor(R.color.white)   // white when unchecked
                )
            )
            binding.inputLayout.setEndIconTintList(colorStateList)
            binding.autoCompleteTextView.setBackgroundResource(R.drawable.background_black_with_white_border)
            binding.autoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.autoCompleteTextView.setHintTextColor(ContextCompat.getColor(context, R.color.white))
            binding.autoCompleteTextView.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_black_with_white_border
                )
            )
        } else {
            // Light theme colors
            binding.inputLayout.setEndIconTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral_grayscale_900))
            )
            binding.autoCompleteTextView.setBackgroundResource(R.drawable.background_white_with_neutral_grayscale_border)
            binding.autoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_grayscale_900))
            binding.autoCompleteTextView.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.neutral_grayscale_900
                )
            )
            binding.autoCompleteTextView.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.background_dropdown_popup_light
                )
            )
        }
    }

    /**
     * With no selection it shows the placeholder as a hint over empty text. With a selection it
     * clears the hint so only the label shows.
     */
    private fun updateDisplayedText() {
        if (selectedGoal == null) {
            // Clear existing text first
            binding.autoCompleteTextView.setText("", false)
            // Show the placeholder hint
            binding.autoCompleteTextView.hint = context.getString(R.string.health_goal_dropdown_placeholder)
        } else {
            binding.autoCompleteTextView.hint = ""
            val text = selectedGoal!!.stringResId
            val stringRes = context.getString(text)
            val formattedText = parseBoldTags(stringRes)
            val typeface = TypefaceUtil.getRegularTypeface(context)
            binding.autoCompleteTextView.typeface = typeface
            binding.autoCompleteTextView.setText(formattedText, false)
        }
    }

    /**
     * The lazy match pairs each <b> with the nearest </b>, so separate bold runs stay separate. A
     * <b> without a closing tag stays as literal text. Other tags are kept as-is.
     */
    private fun parseBoldTags(html: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val regex = Regex("<b>(.*?)</b>")
        var lastIndex = 0
        regex.findAll(html).forEach { matchResult ->
            val beforeBold = html.substring(lastIndex, matchResult.range.first)
            spannableStringBuilder.append(beforeBold)
            val boldText = matchResult.groupValues[1]
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(boldText)
            val end = spannableStringBuilder.length
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // For "Eat <b>less</b> salt", the match spans 4..14, the bold span covers 4..8, and
            // lastIndex becomes 15, so " salt" is appended after the loop.
            lastIndex = matchResult.range.last + 1
        }
        val afterBold = html.substring(lastIndex)
        spannableStringBuilder.append(afterBold)
        return spannableStringBuilder
    }

    /** Dismiss dropdown and release focus. */
    fun dismissAndClearFocus() {
        binding.autoCompleteTextView.dismissDropDown()
        binding.autoCompleteTextView.clearFocus()
    }

    /** Enables or disables the dropdown. */
    fun applyEnabledState(enabled: Boolean) {
        if (enabled) {
            binding.inputLayout.setEndIconDrawable(R.drawable.ic_arrow_down)
            binding.autoCompleteTextView.isEnabled = true
            binding.inputLayout.isEnabled = true
            // Re-apply theme colors when enabling
            applyThemeColors()
        } else {
            // Removing the arrow icon hides any hint that the field opens. Enabling puts it back.
            binding.inputLayout.setEndIconDrawable(null as Drawable?)
            binding.autoCompleteTextView.isEnabled = false
            binding.inputLayout.isEnabled = false
            // This disabled background replaces the theme background, which is why enabling calls
            // applyThemeColors again.
            binding.autoCompleteTextView.setBackgroundResource(R.drawable.background_disabled_neutral_cream)
            dismissAndClearFocus()
        }
    }

    /** Selects the option matching the given goal. */
    fun setSelectedGoalByKey(goal: HealthGoal?) {
        // A null goal clears the selection and forces the light theme. A non-null goal keeps the
        // current theme.
        currentGoal = goal?.let { HealthGoalUI.fromKey(it) }

        // If no selection, ensure light theme is applied
        if (currentGoal == null) {
            val wasDarkTheme = isDarkTheme
            isDarkTheme = false
            // Repaints only on a real dark-to-light change, which avoids resetting backgrounds
            // when already light.
            if (wasDarkTheme) {
                applyThemeColors()
            }
        }

        updateDisplayedText()

        // Update selected item background for persistent selection
        adapter.notifyDataSetChanged()
    }
}
