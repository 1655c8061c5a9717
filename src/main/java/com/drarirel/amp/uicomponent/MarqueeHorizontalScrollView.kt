package com.drarirel.amp.uicomponent

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

/**
 * A marquee [HorizontalScrollView] that lets it's children repeatedly scroll from endpoint to endpoint at a
 * fixed interval.
 */
open class MarqueeHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Delay before scroll actions start executing subsequently */
    private val INITIAL_DELAY_MS = 1000L

    /** How quickly the view scrolls */
    private val SCROLL_SPEED_MS = 60L

    /** How much the view scrolls at a time */
    private val SCROLL_BY_DX = 2

    /** A cached [View] of the scroll content. */
    private var rootView: View? = null

    /** Scrolls the view from the right to left */
    private val RIGHT_TO_LEFT_SCROLL = Runnable {
        scrollLeft(this)
    }

    /** Scrolls the view from the left to right */
    private val LEFT_TO_RIGHT_SCROLL = Runnable {
        scrollRight(this)
    }

    /** Executes the runnable scroll actions. */
    private val handler = Handler()

    /** The internal class that executes the scroll actions. */
    private val runnable = object : Runnable {
        // Direction of the next step. The marquee starts by scrolling toward the right end.
        private var isLeftToRight = true
        // Counts ticks spent resting at an end before the direction flips.
        private var wait = 0

        /** The amount of ticks we should wait before swapping scrolling directions */
        private val WAIT_TICKS = 20

        override fun run() {
            val content = getScrollContent(this@MarqueeHorizontalScrollView)
            val view = this@MarqueeHorizontalScrollView

            if (content == null) return

            // Largest scrollX the content can reach. For example, content 500 wide in a view 300
            // wide with 10 padding on each side gives 220.
            val max = content.width - view.width + view.paddingLeft + view.paddingRight

            // Rests at the right end for WAIT_TICKS ticks, which at 60 ms each is about 1.2 s,
            // then turns back.
            if (view.scrollX == max) {
                wait += 1
                if (wait == WAIT_TICKS) {
                    isLeftToRight = false
                    wait = 0
                }
            }

            // Same pause at the left end, after which scrolling runs rightward again.
            if (view.scrollX == 0) {
                wait += 1

                if (wait == WAIT_TICKS) {
                    isLeftToRight = true
                    wait = 0
                }
            }

            // Each tick posts a 2 px smooth scroll in the current direction and then reschedules
            // itself. Only restart and detaching from the window remove this callback.
            if (isLeftToRight) view.post(getLeftToRightScroll(view))
            else view.post(getRightToLeftScroll(view))

            val handler = getHandler(view)
            handler.postDelayed(this, getScrollSpeedMs(view))
        }
    }

    /** Starts scrolling after the initial delay. */
    private val startRunnable = Runnable {
        startScrolling(this)
    }

    /**
     * Scrolls the view left to right.
     */
    private fun scrollRight(view: MarqueeHorizontalScrollView) {
        view.smoothScrollBy(view.SCROLL_BY_DX, 0)
    }

    /**
     * Scrolls the view right to left.
     */
    private fun scrollLeft(view: MarqueeHorizontalScrollView) {
        view.smoothScrollBy(-view.SCROLL_BY_DX, 0)
    }

    /**
     * Returns the [Handler] for [view].
     */
    fun getHandler(view: MarqueeHorizontalScrollView): Handler {
        return view.handler
    }

    /**
     * Returns a [Runnable] that scrolls [view] from left to right.
     */
    fun getLeftToRightScroll(view: MarqueeHorizontalScrollView): Runnable {
        return view.LEFT_TO_RIGHT_SCROLL
    }

    /**
     * Returns a [Runnable] that scrolls [view] from right to left.
     */
    fun getRightToLeftScroll(view: MarqueeHorizontalScrollView): Runnable {
        return view.RIGHT_TO_LEFT_SCROLL
    }

    /**
     * Returns a view whose _width_ property is used to determine if scrolling is enabled.
     */
    open fun getScrollingView(): View? {
        return getChildAt(0)
    }

    /**
     * Returns true if the scroll content is greater than the MarqueeHorizontalScrollView size,
     * false otherwise.
     */
    fun needsScrolling(): Boolean {
        // False until startScrolling has cached the content view.
        if (rootView == null) return false
        // Content plus padding must exceed the view width. For example, 400 content with 10
        // padding on each side scrolls in a 419 view but not in a 420 one.
        return width < (rootView!!.width + paddingRight + paddingLeft)
    }

    /**
     * Returns the cached scroll content of [view], or null if none is cached.
     */
    fun getScrollContent(view: MarqueeHorizontalScrollView): View? {
        return view.rootView
    }

    /**
     * Returns the scrolling speed of [view].
     */
    fun getScrollSpeedMs(view: MarqueeHorizontalScrollView): Long {
        return view.SCROLL_SPEED_MS
    }

    /**
     * Starts the scrolling action on the next [SCROLL_SPEED_MS] interval.
     */
    private fun startScrolling(view: MarqueeHorizontalScrollView) {
        // Jumps back to the left end before caching the child, so every start begins at scrollX 0.
        view.fullScroll(FOCUS_LEFT)
        view.rootView = view.getScrollingView()

        if (view.needsScrolling()) {
            view.handler.postDelayed(view.runnable, view.SCROLL_SPEED_MS)
        }
    }

    /**
     * Stops the current scrolling action, then [startScrolling] after
     * [INITIAL_DELAY_MS].
     */
    open fun restart() {
        // Removes the pending tick of the running loop. The new loop begins after
        // INITIAL_DELAY_MS, and its first step follows SCROLL_SPEED_MS later.
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(startRunnable)
        handler.postDelayed(startRunnable, INITIAL_DELAY_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(startRunnable)
        super.onDetachedFromWindow()
    }

    init {
        this.setSmoothScrollingEnabled(true)
    }

}
