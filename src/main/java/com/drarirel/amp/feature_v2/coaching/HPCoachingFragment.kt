/*
 * Shows the coaching tab with a header of menu, logo and discovery buttons. In onViewCreated it
 * subscribes to SharedDataManager's home data and unread info to refresh the logo and notification
 * badge. When secondary coaching is active, it embeds HPCoachingSessionFragment and warns if the
 * coach id is invalid. Both subscriptions live in one CompositeSubscription that is cleared as the
 * view is torn down.
 */
package com.drarirel.amp.feature_v2.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirel.amp.R
import com.drarirel.amp.apptype.AMPTabV2
import com.drarirel.amp.databinding.FragmentHpCoachingBinding
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.coaching.hpcoachingsession.HPCoachingSessionFragment
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.helper.NotificationHelper
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.utils.AppUtils
import com.drarirel.amp.utils.NotificationUtils
import com.drarirel.amp.utils.ResourceUtils
import rx.subscriptions.CompositeSubscription

class HPCoachingFragment : BaseHomeFragment() {

    private lateinit var binding: FragmentHpCoachingBinding
    /**
     * A single container holds both data subscriptions, and it is released in onDestroyView and onDestroy.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * replace rather than add keeps a single session child in llCoaching if this runs again, and
     * the title row becomes visible only once that child is embedded.
     */
    private fun addCoachingSessionFragment() {
        val coachingSessionFragment = HPCoachingSessionFragment()

        childFragmentManager.beginTransaction().apply {
            this.replace(binding.llCoaching.id, coachingSessionFragment)
            this.commit()
        }
        binding.llTitle.visibility = View.VISIBLE
    }

    private fun updateLogo() {
        AppUtils.loadProgramLogo(binding.imgLogo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHpCoachingBinding.inflate(inflater, container, false)
        AppUtils.setDefaultMenuIcon(binding.imgMenu)
        binding.imgMenu.setOnClickListener { onMenuClicked() }
        // The as? cast turns the click into a no-op when the host activity is not MainActivity.
        binding.imgLogo.setOnClickListener {
            (activity as? MainActivity)?.selectTabV2(AMPTabV2.HOME)
        }
        binding.imgDiscover.visibility = View.VISIBLE
        binding.imgDiscover.setOnClickListener {
            showDiscoveryFragment()
        }
        return binding.root
    }

    /**
     * clear() unsubscribes but leaves the container usable, so a recreated view can add fresh
     * subscriptions; in RxJava 1, unsubscribe() would instead make later adds unsubscribe at once.
     */
    override fun onDestroyView() {
        compositeSubscription.clear()
        super.onDestroyView()
    }

    /**
     * After onDestroyView has run, this clear normally finds nothing left to release.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeSubscription.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedDataManager = SharedDataManager.getInstance()

        // These lambdas touch binding, so they must not outlive the view; that is why they go into
        // compositeSubscription.
        val homeDataSubscription = sharedDataManager.homeData.subscribe {
            updateLogo()
        }

        val unreadInfoSubscription = sharedDataManager.unreadInfo.subscribe {
            NotificationHelper.updateBadgeVisibility(binding.imgNotification)
        }

        compositeSubscription.add(homeDataSubscription)
        compositeSubscription.add(unreadInfoSubscription)

        if(CoachingManager.instance.isSecondaryActive()){
            addCoachingSessionFragment()

            // The banner is checked only inside the secondary-active branch, so an invalid coach
            // id shows nothing when that branch is skipped.
            if(CoachingManager.instance.getCoachIdState() is CoachingManager.CoachIdState.Invalid) {
                NotificationUtils.showErrorBannerWithFlag(activity,
                    ResourceUtils.getString(R.string.human_performance_coaching_coach_is_no_longer_available),
                    false)
            }
        }

        // The discovery overlay target is set only once the binding's views exist.
        setDiscoveryContainerId(binding.overlayContainer.id)
    }
}
