/*
 * Displays a header bar whose menu, discover and logo taps go to an optional callback. Its
 * notification badge is refreshed each time the shared unread-info or new-chat-message stream
 * emits. Both subscriptions are created in init and held in one CompositeSubscription. Detaching
 * clears it, and the next attach subscribes again.
 */
package com.drarirel.amp.scenes.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.databinding.ViewHeaderBarBinding
import com.drarirel.amp.helper.NotificationHelper
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.utils.AppUtils
import rx.subscriptions.CompositeSubscription

class HeaderBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): BaseSectionView(context, attrs, defStyle) {

    interface HeaderBarCallback {
        fun onMenuClick()
        fun onDiscoverClick()
        fun onLogoClick()
    }

    private val binding: ViewHeaderBarBinding
    /**
     * Holds both stream subscriptions so that detaching can cancel them together.
     */
    private val reloadSubscription: CompositeSubscription = CompositeSubscription()
    var callback: HeaderBarCallback? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHeaderBarBinding.inflate(inflater)
        addRootView(binding.root, 0)
        binding.root.visibility = View.VISIBLE
        bindClickListeners()
        subscribeToData()
        AppUtils.setDefaultMenuIcon(binding.imgMenu)
        AppUtils.loadProgramLogo(binding.imgLogo)
        binding.imgDiscover.visibility = View.VISIBLE
    }

    private fun subscribeToData() {
        // Each emission only asks the helper to recompute the badge. The emitted value itself is
        // not read.
        var subscription = SharedDataManager.getInstance().unreadInfo
            .subscribe {
                NotificationHelper.updateBadgeVisibility(binding.imgNotification)
            }
        reloadSubscription.add(subscription)

        subscription = SharedDataManager.getInstance().hasNewChatMessage
            .subscribe {
                NotificationHelper.updateBadgeVisibility(binding.imgNotification)
            }
        reloadSubscription.add(subscription)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Init has already subscribed, so the first attach skips this. After a detach, clear
        // leaves no subscriptions, so this subscribes again.
        if (!reloadSubscription.hasSubscriptions()) {
            subscribeToData()
        }
    }

    override fun onDetachedFromWindow() {
        // Unsubscribes from both streams so they stop updating the badge while the view is off the
        // window.
        reloadSubscription.clear()
        super.onDetachedFromWindow()
    }

    private fun bindClickListeners() {
        with(binding) {
            imgMenu.setOnClickListener { callback?.onMenuClick() }
            imgDiscover.setOnClickListener { callback?.onDiscoverClick() }
            imgLogo.setOnClickListener { callback?.onLogoClick() }
        }
    }
}
