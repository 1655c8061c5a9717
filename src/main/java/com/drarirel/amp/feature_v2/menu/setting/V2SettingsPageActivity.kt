/*
 * Hosts the settings screen as a tabbed pager. A General page is always present, a blood glucose
 * page is added when the user is primary eligible, and a My Food page is added when the My Food
 * user is active. onCreate reads the launch extras before setupContent builds the pages, so the
 * requested tab can be selected once the adapter exists. The My Food page reports edits through
 * onSettingsChanged. dismiss then copies the blood glucose target range and that change flag into
 * the launch intent and returns it as the result.
 */
package com.drarirel.amp.feature_v2.menu.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityV2PageSettingsBinding
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.ConnectCareBloodGlucoseSettingActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.MyFoodManager
import com.drarirel.amp.utils.ResourceUtils

class V2SettingsPageActivity : BaseActivity(), MyFoodSettingFragment.SettingsChangeListener {
    /**
     * This is the pager index selected on open. It is set to 1 when prefer_blood_glucose_tab is
     * true, and setupContent replaces it with the My Food index when preferMyFoodTab is true.
     */
    private var startingTab: Int = 0
    lateinit var binding: ActivityV2PageSettingsBinding
    private var hasMyFoodSettingsChanged: Boolean = false
    /**
     * Set only in setupContent when the user is primary eligible; if it is non-null, dismiss
     * returns target_range and sets a result.
     */
    private var bgmFragment: ConnectCareBloodGlucoseSettingActivity? = null
    private var preferMyFoodTab: Boolean = false

    companion object {
        const val EXTRA_HAS_MY_FOOD_SETTINGS_CHANGED = "has_my_food_settings_changed"
        const val EXTRA_PREFER_BLOOD_GLUCOSE_TAB = "prefer_blood_glucose_tab"
        const val EXTRA_PREFER_MY_FOOD_TAB = "prefer_my_food_tab"

        /**
         * The intent always asks for the My Food tab, but the request only takes effect if
         * setupContent adds a My Food page.
         */
        fun createIntent(context: Context) : Intent {
            return Intent(context, V2SettingsPageActivity::class.java).apply {
                // When setting opens, always go to my food tab.
                putExtra("prefer_my_food_tab", true)
            }
        }
    }

    private val clickListener = View.OnClickListener { v -> onCloseClicked(v) }

    private fun onCloseClicked(view: View) {
        when(view.id) {
            R.id.imgClose -> dismiss()
            R.id.imgCloseNoBar -> dismiss()
        }
    }

    /**
     * The result is the activity's own launch intent with extras added, so callers also get back
     * the extras they passed in. When there is no blood glucose page and no My Food change, no
     * result is set and Android's default result stays.
     */
    private fun dismiss() {
        // Blood Glucose Manager for target range...
        bgmFragment?.let { bgmFragment ->
            // Update target range.
            intent.putExtra("target_range", bgmFragment.targetRange)
        }

        // My Food Manager...
        if (hasMyFoodSettingsChanged) {
            intent.putExtra("has_my_food_settings_changed", true)
        }

        // Check if we need to send a result with the intent.
        if (bgmFragment != null || hasMyFoodSettingsChanged) {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun onSettingsChanged() {
        hasMyFoodSettingsChanged = true
    }

    /**
     * Keeps pages and titles in two parallel lists indexed by the same position, so each
     * addFragment call adds one of each.
     */
    private class V2SettingsViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    override fun onStopHook() {
    }

    fun setupContent() {
        binding.viewHeader.setTitleWithIcon(
            getResources().getString(R.string.settings_title),
            R.drawable.ic_setting,
        )
        binding.viewHeaderNoBar.setTitleWithIcon(
            getResources().getString(R.string.settings_title),
            R.drawable.ic_setting,
        )

        val viewPagerAdapter = V2SettingsViewPagerAdapter(supportFragmentManager).apply {
            addFragment(
                V2SettingFragment.newInstance()!!, ResourceUtils.getString(R.string.common_general)
            )
            // Show Blood Glucose Manager if the user is eligible.
            if (CoachingManager.instance.isPrimaryEligible()) {
                binding.barView.visibility = View.VISIBLE
                binding.noBarView.visibility = View.GONE
                bgmFragment = ConnectCareBloodGlucoseSettingActivity.newInstance()
                addFragment(bgmFragment!!, ResourceUtils.getString(R.string.connect_care_health_data_blood_glucose))
            } else {
                binding.barView.visibility = View.GONE
                binding.noBarView.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            }
            // For My Food, only add if the user is active.
            if (MyFoodManager.getInstance().isUserActive()) {
                binding.barView.visibility = View.VISIBLE
                binding.noBarView.visibility = View.GONE
                binding.tabLayout.visibility = View.VISIBLE

                // count is read before the add, so it becomes the My Food page's index: 2 when the
                // blood glucose page exists (General 0, blood glucose 1), otherwise 1.
                val myFoodFragmentIndex = count
                MyFoodSettingFragment.newInstance().also { newFragment ->
                    addFragment(newFragment, ResourceUtils.getString(R.string.my_food_label))
                }

                // If we've been requested to show the My Food tab, then set it...
                if (preferMyFoodTab) {
                    // This runs after onCreate, so a My Food request overrides the index 1 set for
                    // prefer_blood_glucose_tab.
                    startingTab = myFoodFragmentIndex
                }
            }
        }
        binding.viewPager.setAdapter(viewPagerAdapter)
        // Jumps to startingTab without animation once the adapter is set.
        binding.viewPager.setCurrentItem(startingTab, false)
        binding.tabLayout.setSelectedTabIndicatorColor(ProgramManager.getInstance().themedBackgroundColor)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.imgClose.setOnClickListener(clickListener)
        binding.imgCloseNoBar.setOnClickListener(clickListener)
    }

    override fun onBackPressed() {
        dismiss()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityV2PageSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check if user requested blood glucose.
        intent.extras?.let {
            if (it.getBoolean("prefer_blood_glucose_tab")) {
                // Index 1 is the blood glucose page only when the user is primary eligible;
                // otherwise it is whichever page was added second, or no page at all if only
                // General exists.
                startingTab = 1
            }
        }

        // Check if the my food tab was requested.
        intent.extras?.let {
            if (it.getBoolean("prefer_my_food_tab")) {
                preferMyFoodTab = true
            }
        }

        setupContent()
    }

}
