package com.drarirel.amp.uicomponent.spotlight

import android.graphics.RectF
import android.view.View

/**
 * Configuration for spotlight highlight behavior.
 *
 * @param width Width configuration for the spotlight rect
 *
 * USAGE EXAMPLES:
 * ```kotlin
 * // Standard full width highlight
 * SpotlightConfig(SpotlightWidth.FullWidth)
 * ```
 */
data class SpotlightConfig(
    val width: SpotlightWidth,
) {
    /**
     * Calculates the spotlight rect based on configuration.
     *
     * @param viewRect The view's full bounds (screen coordinates)
     * @param containerLeft Width of the view container
     * @param component The target component view
     * @param viewContainer Container view
     * @param viewProvider View provider
     * @return Adjusted RectF based on configuration
     */
    fun resolveRect(
        viewRect: RectF,
        containerLeft: Float,
        component: View?,
        viewContainer: View?,
        viewProvider: SpotlightViewProvider?,
    ): RectF {
        // All rect logic lives in the SpotlightWidth variant; this class only forwards its
        // arguments. SpotlightManager measures MultipleRows itself and does not pass that variant
        // through here.
        return width.resolveSpotlightRect(
            viewFrame = viewRect,
            containerWidth = containerLeft,
            anchorView = viewContainer,
            targetView = component,
            viewProvider = viewProvider,
        )
    }
}
