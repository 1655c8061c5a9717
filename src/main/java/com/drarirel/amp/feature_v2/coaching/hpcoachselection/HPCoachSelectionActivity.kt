/*
 * Screen where the user picks a coach from a horizontal list and then schedules with that coach.
 * Taps on list items go to HPCoachSelectionViewModel.selectCoach. Each emission from
 * modelsObservable refreshes the adapter and redraws the details of viewModel.selectedData. The
 * schedule button opens the scheduler, and an OK result from it is passed back to this screen's
 * caller before the screen closes.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ViewCoachSelectionBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.scenes.common.SchedulerActivity
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class HPCoachSelectionActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, HPCoachSelectionActivity::class.java)
        }
    }

    private lateinit var binding: ViewCoachSelectionBinding

    private val viewModel = HPCoachSelectionViewModel()

    private var adapter: HPCoachSelectionAdapter? = null

    /**
     * Registered in a field initializer because the launcher must be registered before the
     * activity reaches STARTED.
     */
    private var schedulerResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result closes this screen. A cancelled scheduler leaves the user here to
            // pick again.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewCoachSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupViews must run before bindViewModel: emissions call adapter?.setModels, which would
        // do nothing while the adapter is still null. fetchCoaches runs last so that the
        // subscriptions already exist.
        setupViews()
        bindViewModel()
        viewModel.fetchCoaches()
    }

    private fun setupViews() {
        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.btnSchedule.setOnClickListener {
            val coach = viewModel.selectedData
            // selectedData may be null, in which case the scheduler receives a null coach and the
            // tracked name is empty.
            val intent = SchedulerActivity.createHumanPerformanceIntent(this, coach, null, EventTrackerConstant.EventSection.COACHING_SCHEDULER.value)
            schedulerResultLauncher.launch(intent)

            val data = HashMap<String, String>()
            data["Coach Name"] = coach?.firstName ?: ""
            EventTrackerManager.trackCategoryEvent(
                EventTrackerConstant.EventCategory.COACHING,
                EventTrackerConstant.EventConstant.COACHING_SCHEDULE_WITH_COACH_CLICKED, data)
        }

        val recyclerView = binding.recyclerView
        // The guard means the layout manager, decoration and click handler are set up only once,
        // even if setupViews is called again.
        adapter?:run {
            adapter = HPCoachSelectionAdapter(this, null)
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(Decoration())
            adapter?.onItemClick = { model ->
                viewModel.selectCoach(model)
            }
        }

        // Blanks the header, credentials, button and picture until the first emission fills them.
        // The about-me and love-coaching texts are not cleared here.
        clearCoachViews()
    }

    private fun bindViewModel() {
        viewModel.modelsObservable.subscribe {
            adapter?.setModels(it)
            bindCoachDetails()
        }

        viewModel.isLoading.subscribe {
            if (it) {
                // The UI-thread variants are used because emissions may arrive on a background
                // thread.
                showActivityIndicatorOnUiThread()
            } else {
                hideActivityIndicatorOnUiThread()
            }
        }
    }

    private fun bindCoachDetails() {
        val coach = viewModel.selectedData
        // expandTemplate fills the template's placeholder with the first name, or with an empty
        // string when no coach is selected.
        binding.tvMeetWith.text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.human_performance_coaching_meet_coach), coach?.firstName ?: "")
        binding.tvCredentials.text = viewModel.selectedData?.credentials
        binding.btnSchedule.text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.human_performance_coaching_schedule_with), coach?.firstName ?: "")
        ConnectCareUtils.loadCoachImage(this, binding.imvPicture, viewModel.selectedData)
        binding.tvAboutMe.text = viewModel.selectedData?.coachProfile
        binding.tvLoveCoach.text = viewModel.selectedData?.whyILoveCoaching
    }

    private fun clearCoachViews() {
        binding.tvMeetWith.text = ""
        binding.tvCredentials.text = ""
        binding.btnSchedule.text = ""
        binding.imvPicture.setImageBitmap(null)
    }

    private inner class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each item gets a 16dp right gap, and the first item also gets 16dp on its left, so
            // both ends of the list have equal padding.
            outRect.right = DimenUnit.dpToPx(16).toInt()
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = DimenUnit.dpToPx(16).toInt()
            }
        }
    }
}
