/*
 * Presents the coaching start screen and loads the user's coaching status on create to show an
 * incentive points label. Closing finishes with no result set. Get Started tracks an event, sets
 * RESULT_OK and finishes, so the caller can tell the two exits apart. The activity indicator is
 * shown on subscribe and hidden on unsubscribe.
 */
package com.drarirel.amp.feature_v2.coaching

import android.os.Bundle
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityCoachStartingBinding
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.CoachingStatus
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils

class HPCoachingStartActivity : BaseActivity() {
    lateinit var binding: ActivityCoachStartingBinding

    /**
     * doOnUnsubscribe hides the indicator whether the request completes, fails or is unsubscribed.
     */
    private fun loadCoachingStatus() {
        APIManager.getInstance().getUserService()
            .getCoachingStatus()
            .compose(APIManager.schedulerTransformer())
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
            .subscribe(object : NetworkObserver<CoachingStatus>() {
                override fun onNext(coachingStatus: CoachingStatus?) {
                    showPointsLabel(coachingStatus)
                }

                // Errors go only to NetworkObserver's handling, so tvPoint keeps its
                // layout-defined state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }
    /**
     * Null or 0 points hide the label. A value of 1 uses the singular string with the raw number.
     * A value of 1500 uses the plural string with NumberUtils.formatInteger(1500). The session
     * suffix is appended in both shown cases.
     */
    private fun showPointsLabel(coachingStatus: CoachingStatus?) {
        if (coachingStatus?.incentivePoint != null && coachingStatus.incentivePoint!! > 0) {
            var text =  if (coachingStatus.incentivePoint!! > 1) {
                String.format(ResourceUtils.getString(R.string.activity_point_title_plural), NumberUtils.formatInteger(coachingStatus.incentivePoint!!))
            } else {
                String.format(ResourceUtils.getString(R.string.activity_point_title_singular), coachingStatus.incentivePoint)
            }
            text += ResourceUtils.getString(R.string.human_performance_coaching_point_session)
            binding.tvPoint.visibility = View.VISIBLE
            binding.tvPoint.setText(text)
        } else {
            binding.tvPoint.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachStartingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgClose.setOnClickListener { finish() }
        binding.btnGetStarted.setOnClickListener {
            EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.COACHING, EventTrackerConstant.EventConstant.COACHING_GET_STARTED_CLICKED)
            // The result is set before finish so the launching screen receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
        loadCoachingStatus()
    }

    companion object
}
