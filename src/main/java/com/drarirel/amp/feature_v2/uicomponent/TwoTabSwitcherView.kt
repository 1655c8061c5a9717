/*
 * Acts as a two-option segmented control built from two radio buttons, with the chosen tab kept in
 * _selectedTabIndex. Every tab change goes through selectTab, which sets the checked states and,
 * when asked, calls onTabSelected and then the listener for that tab. A click on the tab that is
 * already selected is ignored. Checked state drives the colors: white text on the program
 * background color when checked, black text on white otherwise. Color setup is skipped in the
 * layout editor.
 */
package com.drarirel.amp.feature_v2.uicomponent

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutMyFoodTabViewBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils

open class TwoTabSwitcherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent; init gives it layout params and adds it.
     */
    var binding = LayoutMyFoodTabViewBinding.inflate(LayoutInflater.from(context))

    var onFirstTabListener: (() -> Unit)? = null

    var onSecondTabListener: (() -> Unit)? = null

    var onTabSelected: ((Int) -> Unit)? = null

    /**
     * 0 means the first tab. updateTabCheckStatus and selectTab treat any other value as the
     * second tab.
     */
    protected var _selectedTabIndex = 0

    init {
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        if( attrs != null) {
            // Reads two string attributes by index. A null value keeps the text from the layout,
            // and the TypedArray is recycled once both are read.
            val a = context.obtainStyledAttributes(attrs, R.styleable.TwoTabSwitcherView, defStyleAttr, 0)
            val tabStr1 = a.getString(0)
            val tabStr2 = a.getString(1)

            tabStr1?.let {
                binding.rbTabFirst.text = it
            }

            tabStr2?.let {
                binding.rbTabSecond.text = it
            }
            // Recycle
            a.recycle()
        }

        // The edit-mode check keeps the ResourceUtils and ProgramManager color lookups out of the
        // layout preview.
        if( !isInEditMode ) {
            initTabColors()
        }

        binding.rbTabFirst.setOnClickListener { handleFirstTabClick() }
        binding.rbTabSecond.setOnClickListener { handleSecondTabClick() }
    }

    
    private fun handleFirstTabClick() {
        if( _selectedTabIndex != 0 ) {
            selectTab(0, true)
        }
    }

    private fun handleSecondTabClick() {
        if( _selectedTabIndex != 1 ) {
            selectTab(1, true)
        }
    }

    private fun initTabColors(){
        val colors = intArrayOf(
            ResourceUtils.getColor(R.color.white), //Checked color
            ResourceUtils.getColor(R.color.black)  //Non-checked color
        )

        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // عند الاختيار
            intArrayOf()                                        // الحالة الافتراضية
        )

        binding.rbTabFirst.setTextColor(ColorStateList(states, colors))
        binding.rbTabSecond.setTextColor(ColorStateList(states, colors))
        setBackgroundTabColor(binding.rbTabFirst)
        setBackgroundTabColor(binding.rbTabSecond)
        // Checks the first tab to match the starting value of _selectedTabIndex, which is 0.
        setFirstTabCheckStatus(true)
    }

    private fun updateTabCheckStatus(){
        when( this._selectedTabIndex ){
            0 -> { setFirstTabCheckStatus(true); setSecondTabChecked(false) }
            else ->  { setFirstTabCheckStatus(false); setSecondTabChecked(true) }
        }
    }

    private fun setBackgroundTabColor(button: RadioButton){
        val colors = intArrayOf(
            ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor()),
            Color.WHITE
        )

        // Order matters here: a ColorStateList uses the first state set that matches, and the
        // empty set matches every state, so it must come last.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // عند الاختيار
            intArrayOf()                                        // الحالة الافتراضية
        )

        button.backgroundTintList = ColorStateList(states, colors)
    }

    private fun setFirstTabCheckStatus( isChecked: Boolean){
        binding.rbTabFirst.isChecked = isChecked
    }

    private fun setSecondTabChecked( isChecked: Boolean){
        binding.rbTabSecond.isChecked = isChecked
    }

    /**
     * The index is not range-checked; passing 5, for example, checks the second tab and fires
     * onSecondTabListener. Pass false to change the selection without any callbacks.
     */
    fun selectTab(index: Int, triggerListener: Boolean) {
        this._selectedTabIndex = index
        updateTabCheckStatus()
        if( triggerListener ){
            onTabSelected?.invoke(index)
            when(index){
                0 -> { onFirstTabListener?.invoke() }
                else -> { onSecondTabListener?.invoke() }
            }
        }
    }
}
