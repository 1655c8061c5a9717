/*
 * Runs a guided tour that highlights views in the main activity one step at a time. start() builds
 * the steps once and resets the index. showCurrentStep() asks the view provider for the step's
 * component, skipping steps whose view is missing, and after 300 ms showOverlay() puts a
 * full-screen overlay on the anchor's root view with a computed highlight rect. The Previous and
 * Next callbacks move the index. When the new step belongs to another tab, they pause, fade the
 * overlay and switch tabs, and only resume() clears that pause. Closing stores a shared-preference
 * flag, and destroy() cancels pending delayed work.
 */
package com.drarirel.amp.uicomponent.spotlight

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.drarirel.amp.R
import com.drarirel.amp.apptype.AMPTabV2
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.utils.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Manages what the spotlight shows and in what order steps appear.
 */
internal class SpotlightManager(
    private val mainActivity: MainActivity,
) {
    /**
     * Main dispatcher so the delayed overlay work touches views on the UI thread, and
     * SupervisorJob so one failed child leaves the others running; cancelled in destroy().
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val spotlightSteps = mutableListOf<SpotlightStep>()
    private var spotlightOverlayView: SpotlightOverlayView? = null
    /**
     * Zero-based index into spotlightSteps; it can equal the list size after skipping, which
     * showCurrentStep treats as the end of the tour.
     */
    private var currentSpotlightIndex = 0
    private var viewProvider: SpotlightViewProvider? = null
    /**
     * Set by pauseForTab and cleared only by resume(); while true, showCurrentStep returns without
     * doing anything.
     */
    private var isSpotlightPaused = false

    /**
     * Builds five steps, four on HOME and the last on MY_PROGRAM; component keys are strings that
     * the view provider resolves, and two steps target programOverviewSectionView with different
     * highlight widths.
     */
    private fun buildSteps() {
        val ho = AMPTabV2.HOME
        setSteps(
            listOf(
                SpotlightStep(
                    owner = ho,
                    homeComponent = "userProfileSectionView",
                    title = ResourceUtils.getString(R.string.spotlight_daily_tracker_title),
                    message = ResourceUtils.getString(R.string.spotlight_daily_tracker_desc),
                    boldMessage = "",
                    config =
                        SpotlightConfig(
                            width = SpotlightWidth.ComponentWithPadding("userProfileSectionView_dailyCheckInView", paddingX = 4f, paddingY = 4f),
                        ),
                ),
                SpotlightStep(
                    owner = ho,
                    homeComponent = "programOverviewSectionView",
                    title = ResourceUtils.getString(R.string.spotlight_quick_snapshot_title),
                    message = ResourceUtils.getString(R.string.spotlight_quick_snapshot_desc),
                    boldMessage = "",
                    config = SpotlightConfig(width = SpotlightWidth.FullWidth),
                ),
                SpotlightStep(
                    owner = ho,
                    homeComponent = "programOverviewSectionView",
                    title = ResourceUtils.getString(R.string.spotlight_program_details_title),
                    message = ResourceUtils.getString(R.string.spotlight_program_details_desc),
                    boldMessage = ResourceUtils.getString(R.string.spotlight_program_details_bold_message),
                    config =
                        SpotlightConfig(
                            width = SpotlightWidth.ComponentWithPadding("programOverviewSectionView_btnViewDetails", paddingX = 8f, paddingY = 8f),
                        ),
                ),
                SpotlightStep(
                    owner = ho,
                    homeComponent = "tvKeepGoing",
                    title = ResourceUtils.getString(R.string.spotlight_return_progress_title),
                    message = ResourceUtils.getString(R.string.spotlight_return_progress_desc),
                    boldMessage = ResourceUtils.getString(R.string.spotlight_return_progress_bold_message),
                    config =
                        SpotlightConfig(
                            width = SpotlightWidth.MultipleRows(rowCount = 3),
                        ),
                ),
                SpotlightStep(
                    owner = AMPTabV2.MY_PROGRAM,
                    homeComponent = "myProgramTabLayout",
                    title = ResourceUtils.getString(R.string.spotlight_program_overview_title),
                    message = ResourceUtils.getString(R.string.spotlight_program_overview_desc),
                    boldMessage = "",
                    config =
                        SpotlightConfig(
                            width = SpotlightWidth.ComponentWithPadding("myProgramTabLayout_programOverview", paddingX = 8f, paddingY = 4f),
                        ),
                ),
            ),
        )
    }

    /**
     * Called only from the close callback, so reaching or finishing the last step does not by
     * itself mark the tour as shown.
     */
    private fun setSpotlightShown() {
        AMPShareprefer.setHomeSpotlightTour(true)
    }

    fun start() {
        // Steps are built only on the first start; later starts reuse the same list and begin
        // again at index 0.
        if (spotlightSteps.isEmpty()) buildSteps()
        currentSpotlightIndex = 0
        val first = getStepAt(0)
        // When the first step is on another tab, this call only switches tabs and shows nothing.
        if (first != null && isNotOnTab(first.owner)) {
            switchTab(first.owner)
        } else {
            showCurrentStep()
        }
    }

    private fun switchTab(ampTab: AMPTabV2) {
        mainActivity.selectTabV2(ampTab)
    }

    /**
     * Clears the pause set by pauseForTab and shows the step at the current index, which the
     * navigation callback has already moved.
     */
    fun resume() {
        isSpotlightPaused = false
        showCurrentStep()
    }

    fun setViewProvider(provider: SpotlightViewProvider) {
        viewProvider = provider
    }

    /**
     * Returns null for an empty list or an index at or past the end; callers pass 0 or an index
     * the navigation callbacks have already bounds-checked.
     */
    private fun getStepAt(index: Int): SpotlightStep? =
        if (spotlightSteps.isNotEmpty() && index < spotlightSteps.size) {
            spotlightSteps[index]
        } else {
            null
        }

    private fun isNotOnTab(ampTab: AMPTabV2): Boolean = mainActivity.getCurrentTabEnum() != ampTab

    /**
     * The flag is set before the switch so showCurrentStep stays inert until resume() is called,
     * while the current overlay fades out.
     */
    private fun pauseForTab(ampTab: AMPTabV2) {
        isSpotlightPaused = true
        fadeOutOverlay()
        switchTab(ampTab)
    }

    private fun showCurrentStep() {
        if (isSpotlightPaused) return
        // Running past the last step fades the overlay out but does not store the shown flag.
        if (currentSpotlightIndex >= spotlightSteps.size) {
            fadeOutOverlay()
            return
        }
        val step = spotlightSteps[currentSpotlightIndex]
        val view = viewProvider?.findComponent(step.homeComponent)
        // A missing view skips to the next step recursively without checking its tab; if every
        // view is missing, the index reaches 5 and the overlay fades out.
        if (view == null) {
            currentSpotlightIndex++
            showCurrentStep()
            return
        }
        // The provider handles the step first, and the target's screen position is measured only
        // after the 300 ms delay.
        viewProvider?.showSpotlightStep(step)
        scope.launch {
            delay(300)
            showOverlay(view, step)
        }
    }

    private fun showOverlay(
        view: View,
        step: SpotlightStep,
    ) {
        (spotlightOverlayView?.parent as? ViewGroup)?.removeView(spotlightOverlayView)
        // The previous overlay has already been detached without a fade, so a missing anchor or
        // non-ViewGroup root leaves nothing on screen.
        val container = viewProvider?.getAnchorView() ?: return
        val root = container.rootView as? ViewGroup ?: return
        val spotlight =
            SpotlightOverlayView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }.also { spotlightOverlayView = it }
        // Adding to the root view with MATCH_PARENT makes the overlay cover the whole window, not
        // just the anchor container.
        root.addView(spotlight)
        val config = step.config
        val rect =
            if (config.width is SpotlightWidth.MultipleRows) {
                unionRowRect(view, config.width.rowCount)
            } else {
                config.resolveRect(
                    viewRect = getScreenRect(view),
                    containerLeft = container.width.toFloat(),
                    component = view,
                    viewContainer = container,
                    viewProvider = viewProvider,
                )
            }
        // currentStep is the zero-based index, while totalSteps counts every step, including any
        // that were skipped.
        spotlight.showStep(
            rect = rect,
            title = step.title,
            message = step.message,
            boldMessage = step.boldMessage,
            totalSteps = spotlightSteps.size,
            currentStep = currentSpotlightIndex,
        )
        // With five steps, index 0 gives (false, true) and index 4 gives (true, false).
        spotlight.updateNavigationButtons(currentSpotlightIndex > 0, currentSpotlightIndex < spotlightSteps.size - 1)
        spotlight.onPrevious = {
            if (currentSpotlightIndex > 0) {
                currentSpotlightIndex--
                val previousStep = getStepAt(currentSpotlightIndex)
                // A step owned by another tab pauses and switches tabs; otherwise it is shown
                // directly. The same holds for Next below.
                if (previousStep != null && isNotOnTab(previousStep.owner)) pauseForTab(previousStep.owner) else showCurrentStep()
            }
        }
        spotlight.onNext = {
            if (currentSpotlightIndex < spotlightSteps.size - 1) {
                currentSpotlightIndex++
                val nextStep = getStepAt(currentSpotlightIndex)
                if (nextStep != null && isNotOnTab(nextStep.owner)) pauseForTab(nextStep.owner) else showCurrentStep()
            }
        }
        // The index is not reset here; a later start() sets it back to 0.
        spotlight.onClose = {
            fadeOutOverlay()
            setSpotlightShown()
            viewProvider?.dismissSpotlight()
        }
    }

    private fun fadeOutOverlay() {
        // The overlay is detached and its reference cleared only when the 300 ms fade ends; by then
        // the next step's overlay may be shown, which stays. Without an overlay, nothing happens.
        val overlay = spotlightOverlayView
        overlay?.animate()?.alpha(0f)?.setDuration(300)?.withEndAction {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            if (spotlightOverlayView == overlay) spotlightOverlayView = null
        }?.start()
    }

    private fun getScreenRect(view: View): RectF {
        val loc = IntArray(2)
        // Top-left corner in screen pixels; for example, a 1080x300 view at (0, 200) gives
        // RectF(0, 200, 1080, 500).
        view.getLocationOnScreen(loc)
        return RectF(loc[0].toFloat(), loc[1].toFloat(), loc[0] + view.width.toFloat(), loc[1] + view.height.toFloat())
    }

    /**
     * Union of the screen rects of [rowCount] consecutive sibling rows, starting at [view]'s index within its parent.
     */
    private fun unionRowRect(view: View, rowCount: Int): RectF {
        val parent = view.parent as? ViewGroup ?: return getScreenRect(view)
        // Falls back to the view's own rect when it has no ViewGroup parent or is not found among
        // the children.
        val indexInParent = (0 until parent.childCount).indexOfFirst { parent.getChildAt(it) == view }
        if (indexInParent == -1) return getScreenRect(view)
        var union = RectF()
        // The loop stops at the last child; for example, a view at index 4 of 6 children with
        // rowCount 3 unions only children 4 and 5.
        for (i in 0 until rowCount) {
            val idx = indexInParent + i
            if (idx >= parent.childCount) break
            val r = getScreenRect(parent.getChildAt(idx))
            // The first row replaces the initial RectF; with rowCount 0 or less the loop never
            // runs and an empty RectF at the origin is returned.
            if (i == 0) union = r else union.union(r)
        }
        return union
    }

    fun destroy() {
        // Cancelling first drops any pending delayed showOverlay; a cancelled scope runs no new
        // launches, so this manager cannot show overlays again.
        scope.cancel()
        viewProvider = null
        fadeOutOverlay()
    }

    private fun setSteps(list: List<SpotlightStep>) {
        // Replaces the whole list rather than appending to it.
        spotlightSteps.clear()
        spotlightSteps.addAll(list)
    }
}
