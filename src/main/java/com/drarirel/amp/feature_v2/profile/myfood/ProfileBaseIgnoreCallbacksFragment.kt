package com.drarirel.amp.feature_v2.profile.myfood

import com.drarirel.amp.features.profile.ProfileBaseFragment

/**
 * Exposes no layout and loads nothing.
 */
open class ProfileBaseIgnoreCallbacksFragment : ProfileBaseFragment() {

    /**
     * -1 means no layout resource.
     */
    override fun getLayoutResId(): Int {
        return -1 // No layout for base class
    }

    override fun loadData() {
        // Do nothing
    }
}
