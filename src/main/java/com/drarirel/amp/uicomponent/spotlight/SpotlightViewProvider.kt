package com.drarirel.amp.uicomponent.spotlight

import android.view.View

/**
 * Interface for UI view integration - provides view lookup for spotlight.
 */
interface SpotlightViewProvider {
    // Find view by component ID
    fun findComponentView(identifier: String?, anchorView: View): View?

    // Show a spotlight step
    fun showSpotlightStep(step: SpotlightStep)

    // Dismiss the current spotlight
    fun dismissSpotlight()

    /**
     * This can return null. SpotlightWidth component lookups return the plain view frame when
     * given a null anchor.
     */
    fun getAnchorView(): View?

    fun findComponent(homeComponent: String?): View?
}
