package com.drarirel.amp.uicomponent.spotlight

import android.graphics.RectF
import android.view.View

/**
 * Represents the width of the spotlight frame
 */
sealed class SpotlightWidth {
    /**
     * Full width of the container (container width - 40)
     */
    object FullWidth : SpotlightWidth()

    /**
     * Half width of the container (container width * 0.5)
     */
    object HalfWidth : SpotlightWidth()

    /**
     * Spotlight frame spanning multiple rows
     * @property rowCount Number of rows to include in the frame
     */
    data class MultipleRows(val rowCount: Int) : SpotlightWidth()

    /**
     * Custom frame size and offset
     * @property width Custom width (must be provided)
     * @property height Custom height (must be provided)
     * @property xOffset X offset for the frame position (default: 0)
     * @property yOffset Y offset for the frame position (default: 0)
     */
    data class CustomFrame(
        var width: Float,
        var height: Float,
        var xOffset: Float = 0f,
        var yOffset: Float = 0f
    ) : SpotlightWidth()

    /**
     * Component width with padding
     * @property identifier Component identifier
     * @property paddingX Horizontal padding
     * @property paddingY Vertical padding
     */
    data class ComponentWithPadding(
        val identifier: String,
        val paddingX: Float,
        val paddingY: Float
    ) : SpotlightWidth()

    /**
     * Component width with offset
     */
    data class ComponentWithOffset(
        var identifier: String = "", var offsetX: Float = 0f, var offsetY: Float = 0f
    ) : SpotlightWidth()


    /**
     * Resolve spotlight frame from this width configuration
     * @param viewFrame The frame of the target view
     * @param containerWidth The container width used for width calculation
     * @param anchorView The anchor view passed to the provider for component lookup
     * @param targetView The target view to spotlight
     * @param viewProvider The view provider for finding component views
     * @return Resolved spotlight frame
     */
    fun resolveSpotlightRect(
        viewFrame: RectF,
        containerWidth: Float,
        anchorView: View?,
        targetView: View?,
        viewProvider: SpotlightViewProvider?
    ): RectF {
        return when (this) {
            is FullWidth -> {
                // Raw pixels here: a 1080 container gives width 1040, left 20 and right 1060. Top
                // and bottom are kept from viewFrame.
                val width = containerWidth - 40f
                val left = (containerWidth - width) / 2f
                val right = left + width
                RectF(left, viewFrame.top, right, viewFrame.bottom)
            }

            is HalfWidth -> {
                // This is centred: a 1080 container gives left 270 and right 810.
                val width = containerWidth * 0.5f
                val left = (containerWidth - width) / 2f
                val right = left + width
                RectF(left, viewFrame.top, right, viewFrame.bottom)
            }

            is MultipleRows -> {
                // Return the frame unchanged
                viewFrame
            }

            is CustomFrame -> {
                // The offset is measured from viewFrame's top-left. The given width and height
                // replace the view's size.
                RectF(
                    viewFrame.left + xOffset,
                    viewFrame.top + yOffset,
                    viewFrame.left + xOffset + width,
                    viewFrame.top + yOffset + height
                )
            }

            is ComponentWithPadding -> {
                // Any missing input returns viewFrame unchanged. targetView is only checked here.
                if (anchorView == null || targetView == null || viewProvider == null) {
                    return viewFrame
                }
                val componentView = viewProvider.findComponentView(this@SpotlightWidth.identifier, anchorView)
                    ?: return viewFrame
                // Padding grows each side. A 100x50 view with padding 8,4 becomes 116x58.
                getViewScreenRect(componentView).let {
                    RectF(
                        it.left - paddingX,
                        it.top - paddingY,
                        it.right + paddingX,
                        it.bottom + paddingY
                    )
                }
            }

            is ComponentWithOffset -> {
                if (anchorView == null || targetView == null || viewProvider == null) {
                    return viewFrame
                }
                val componentView = viewProvider.findComponentView(identifier, anchorView)
                    ?: return viewFrame
                // The offset moves the component rect without resizing it.
                getViewScreenRect(componentView).let {
                    RectF(
                        it.left + offsetX,
                        it.top + offsetY,
                        it.right + offsetX,
                        it.bottom + offsetY
                    )
                }
            }
        }
    }

    private fun getViewScreenRect(view: View): RectF {
        val location = IntArray(2)
        // These are screen coordinates. Width and height are the laid-out size, so they are 0
        // before layout.
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        return RectF(
            left,
            top,
            left + view.width,
            top + view.height
        )
    }
}
