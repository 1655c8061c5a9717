/*
 * Shows a reward banner with an animated, theme-tinted star while the current program status
 * reports rewards ready for redemption. The status stream is observed on the main thread, and each
 * emission sets unredeemedRewards, whose setter shows or hides the banner. The subscription is
 * made in init, cancelled on detach and made again on the next attach. Taps on the details button
 * go to the optional callback.
 */
package com.drarirel.amp.scenes.common

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewNotificationBarBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.ResourceUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Notification banner section.
 */
class NotificationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseSectionView(context, attrs, defStyle) {

    interface NotificationBarCallback {
        fun onViewDetailsClick()
    }
    private val binding: ViewNotificationBarBinding
    /**
     * Starts as null, and addRootView leaves the root hidden, so the banner stays gone until a
     * status with at least one reward arrives.
     */
    private var unredeemedRewards: List<Reward>? = null
        set(value) {
            // The banner is only shown while there are rewards to redeem
            binding.root.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            field = value
        }
    var callback: NotificationBarCallback? = null
    private var statusSubscription: Subscription? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewNotificationBarBinding.inflate(inflater)
        addRootView(binding.root, 0)
        subscribeToStatus()
        startStarAnimation()
        binding.btnViewDetails.setOnClickListener { callback?.onViewDetailsClick() }
    }

    private fun subscribeToStatus() {
        // Statuses are published on the thread that loaded them; the banner is touched on the main one.
        statusSubscription = SharedDataManager.getInstance().currentProgramStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null status yields null, which hides the banner.
                unredeemedRewards = it?.rewardsReadyForRedemption
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again when there is no subscription or it was cancelled. Both null and true
        // compare as not false.
        if (statusSubscription?.isUnsubscribed != false) subscribeToStatus()
    }

    override fun onDetachedFromWindow() {
        statusSubscription?.unsubscribe()
        super.onDetachedFromWindow()
    }

    private fun startStarAnimation() {
        val starDrawable = ResourceUtils.getDrawable(R.drawable.star_animation)
        starDrawable?.setTint(ProgramManager.getInstance().themedBackgroundColor)
        binding.imvStar.setImageDrawable(starDrawable)
        (binding.imvStar.drawable as AnimationDrawable).start()
    }
}
