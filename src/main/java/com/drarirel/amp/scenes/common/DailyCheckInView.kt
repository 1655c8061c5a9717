/*
 * Shows mood, gratitude, win and food icons, each either hidden or drawn as a done or not-done
 * drawable tinted with the program's themed background colour. setData stores the four items and
 * then redraws every icon through updateAll, so the icons reflect only the most recent call. Taps
 * go to the optional callback with the item stored for that icon, which is null until setData
 * supplies one.
 */
package com.drarirel.amp.scenes.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewDailyCheckinBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.MyFoodManager
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win
import com.drarirel.amp.utils.ResourceUtils

/**
 * Daily Check-in section
 */
class DailyCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseSectionView(context, attrs, defStyle) {

    interface DailyCheckInCallback {
        fun onGratitudeClick(gratitude: Gratitude?)
        fun onWinClick(win: Win?)
        fun onFoodClick()
        fun onMoodClick(mood: Mood?)
    }

    private val binding: ViewDailyCheckinBinding
    var callback: DailyCheckInCallback? = null
    private var mood: Mood? = null
    private var gratitude: Gratitude? = null
    private var win: Win? = null
    private var vision: Vision? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewDailyCheckinBinding.inflate(inflater)
        addRootView(binding.root, 0)
        // addRootView hides the inflated root, so it is made visible again here. Passing 0 also
        // sets this view's start and end padding to zero.
        binding.root.visibility = View.VISIBLE
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // The listeners read the fields when tapped, so they pick up data set later without being
        // bound again.
        binding.imvMood.setOnClickListener { callback?.onMoodClick(mood)}
        binding.imvGratitude.setOnClickListener { callback?.onGratitudeClick(gratitude) }
        binding.imvWin.setOnClickListener { callback?.onWinClick(win) }
        binding.imvFood.setOnClickListener { callback?.onFoodClick() }
    }

    private fun updateAll() {
        binding.root.visibility = View.VISIBLE
        updateMood(mood)
        updateGratitude(gratitude)
        updateWin(win, vision)
        updateFood()
    }

    private fun updateGratitude(gratitude: Gratitude?) {
        if (gratitude != null) {
            // A gratitude entry with count 0 shows the plain icon, and a count of 1 or more shows
            // the done icon.
            setStateIcon(binding.imvGratitude, gratitude.count > 0,
                R.drawable.ic_gratitude, R.drawable.ic_gratitude_done)
        } else {
            binding.imvGratitude.visibility = View.GONE
        }
    }

    /**
     * Sets the icon visible first, because an earlier update may have hidden it, then loads the
     * done or plain drawable and tints it.
     */
    private fun setStateIcon(imageView: ImageView, isCompleted: Boolean, icon: Int, iconDone: Int) {
        imageView.visibility = View.VISIBLE
        val drawable = if (isCompleted) ResourceUtils.getDrawable(iconDone) else ResourceUtils.getDrawable(icon)
        drawable.setTint(ProgramManager.getInstance().themedBackgroundColor)
        imageView.setImageDrawable(drawable)
    }

    private fun updateMood(mood: Mood?) {
        if (mood != null) {
            setStateIcon(binding.imvMood, mood.id > 0,
                R.drawable.ic_mood, R.drawable.ic_mood_done)
        } else {
            binding.imvMood.visibility = View.GONE
        }
    }

    private fun updateWin(win: Win?, vision: Vision?) {
        // The win icon appears only when a vision is present and completed. Otherwise it is hidden
        // even when a win exists.
        if (win != null && vision != null && vision.isCompleted) {
            setStateIcon(binding.imvWin, win.id > 0,
                R.drawable.ic_win, R.drawable.ic_win_done)
        } else {
            binding.imvWin.visibility = View.GONE
        }
    }

    private fun updateFood() {
        if (MyFoodManager.getInstance().isUserActive()) {
            // Completion is passed as false, so whenever the food icon is shown it uses the plain
            // drawable.
            setStateIcon(binding.imvFood, false, R.drawable.ic_food, R.drawable.ic_food_done)
        } else {
            binding.imvFood.visibility = View.GONE
        }
    }

    fun setData(mood: Mood?, gratitude: Gratitude?, win: Win?, vision: Vision?) {
        this.mood = mood
        this.gratitude = gratitude
        this.win = win
        this.vision = vision
        updateAll()
    }
}
