package com.drarirel.amp.features.myfood.addphoto

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.ZoomState
import androidx.lifecycle.LifecycleOwner
import com.drarirel.amp.R
import com.drarirel.amp.databinding.LayoutLevelZoomCameraSelectionBinding
import com.drarirel.amp.utils.ResourceUtils

/**
 * Row of 1x/2x/3x zoom buttons. A tap sets the CameraX zoom ratio, and camera zoom changes move
 * the highlight back.
 */
class ZoomCameraSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are added straight into this
     * LinearLayout.
     */
    val binding = LayoutLevelZoomCameraSelectionBinding.inflate(LayoutInflater.from(context), this)
    private var camera: Camera? = null
    val selectedColor = ResourceUtils.getColor(R.color.zoom_camera_selection_text_selected)
    val unselectColor = ResourceUtils.getColor(R.color.white)
    val zoom1 = Pair(binding.btnZoom1x, binding.containerZoom1)
    val zoom2 = Pair(binding.btnZoom2x, binding.containerZoom2)
    val zoom3 = Pair(binding.btnZoom3x, binding.containerZoom3)

    init {
        orientation = HORIZONTAL
        background =
            ResourceUtils.getDrawable(R.drawable.bg_zoom_round_corner)
        val sizePadding =
            ResourceUtils.dpToPx(ResourceUtils.getDimension(R.dimen.size_2).toInt())
        setPadding(
            sizePadding,
            sizePadding,
            sizePadding,
            sizePadding
        )
        gravity = Gravity.CENTER
        // Overrides params from attrs. A parent that adds this view may still replace them.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

        // Setup click listeners
        binding.zoom1ClickZone.setOnClickListener {
            // With no camera attached, a tap changes only the highlight.
            selectZoom1x(this)
        }
        binding.zoom2ClickZone.setOnClickListener {
            selectZoom2x(this)
        }
        binding.zoom3ClickZone.setOnClickListener {
            selectZoom3x(this)
        }
    }

    /**
     * Attaches a CameraX `Camera` instance to this view.
     *
     * This method:
     * 1. Stores the provided [camera] reference internally
     * 2. Updates the visibility of zoom buttons based on max supported zoom.
     * 3. Observes the camera's zoom state (e.g., when pinch gestures change zoom) and automatically
     *    updates the selected zoom button UI to match.
     *
     * @param camera The CameraX `Camera` instance associated with the current preview use case.
     *               Used to check zoom capabilities and handle user zoom interaction.
     * @param lifecycleOwner The lifecycle owner used to observe LiveData safely,
     *                       preventing memory leaks from long-lived observers.
     */
    fun attachCamera(camera: Camera, lifecycleOwner: LifecycleOwner) {
        // The camera is stored first because both helpers below read it.
        this.camera = camera
        updateZoomButtons()
        observeZoomState(lifecycleOwner)
    }

    /**
     * Clears the reference to the currently attached CameraX `Camera` instance.
     */
    fun clearCamera() {
        // The zoom state observer is not removed here. It lasts until the lifecycleOwner is
        // destroyed.
        this.camera = null
    }


    // Private helper: Update zoom button visibility based on supported levels
    private fun updateZoomButtons() {
        val zoomState = camera?.cameraInfo?.zoomState?.value
        // With no camera or no zoom value yet, max is taken as 1, so only 1x shows.
        val maxZoomRatio = zoomState?.maxZoomRatio ?: 1f

        binding.btnZoom1x.visibility = VISIBLE
        // For example, a max of 2.5 shows 1x and 2x and hides 3x.
        binding.btnZoom2x.visibility = if (maxZoomRatio >= 2f) VISIBLE else GONE
        binding.btnZoom3x.visibility = if (maxZoomRatio >= 3f) VISIBLE else GONE
    }

    // Private helper: Keep selection in sync with user-triggered zoom gestures
    private fun observeZoomState(lifecycleOwner: LifecycleOwner) {
        // The observer is tied to lifecycleOwner and stops when it is destroyed.
        camera?.cameraInfo?.zoomState?.observe(lifecycleOwner) { zoomState ->
            applyZoomState(this, zoomState)
        }
    }


    /**
     * Helpers take the view explicitly and read its camera, colors and button pairs.
     */
    companion object {

        /**
         * Handles UI changes for selecting a specific zoom level.
         * Highlights the selected zoom level and resets the rest to default.
         *
         * @param selectedColor The color to apply to the selected TextView
         * @param unselectColor The color to apply to others
         * @param selectedZoom The selected zoom button info [Pair(TextView, FrameLayout)]
         * @param others The other zoom button info to reset
         */
        private fun ZoomCameraSelectionView.highlightZoom(
            selectedColor: Int,
            unselectColor: Int,
            selectedZoom: Pair<TextView, FrameLayout>,
            vararg others: Pair<TextView, FrameLayout>
        ) {
            // Highlight selected
            val (selectedText, selectedContainer) = selectedZoom
            // The selected button shows its tag with an x appended (tag 2 reads 2x), while the
            // others show the bare tag.
            selectedText.text = "${selectedText.tag}x"
            selectedText.setTextColor(selectedColor)
            selectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.size_12))
            // The selected container grows to size_24 and the others shrink to size_18, so size
            // marks the choice as well as color.
            resizeContainer(selectedContainer, ResourceUtils.getDimension(R.dimen.size_24).toInt())

            // Reset others
            others.forEach { (textView, container) ->
                textView.setTextColor(unselectColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.size_8))
                textView.text = textView.tag.toString()
                resizeContainer(container, ResourceUtils.getDimension(R.dimen.size_18).toInt())
            }
        }

        /** Resize container to given square size (in pixels) */
        private fun resizeContainer(container: FrameLayout, sizePx: Int) {
            // Reassigning layoutParams requests a relayout, which mutating the existing params
            // alone would not.
            val params = container.layoutParams
            params.width = sizePx
            params.height = sizePx
            container.layoutParams = params
        }


        /**
         * UI handler for 1x zoom level selection.
         * Applies highlight styling to "1x" button and resets other levels.
         */
        fun selectZoom1x(view: ZoomCameraSelectionView) {
            // setZoomRatio is skipped with no camera, but the highlight still updates.
            view.camera?.cameraControl?.setZoomRatio(1f)
            view.highlightZoom(
                selectedColor = view.selectedColor,
                unselectColor = view.unselectColor,
                selectedZoom = view.zoom1, // 1x
                view.zoom2, view.zoom3
            )
        }

        /**
         * UI handler for 2x zoom level selection.
         * Applies highlight styling to "2x" button and resets other levels.
         */
        fun selectZoom2x(view: ZoomCameraSelectionView) {
            view.camera?.cameraControl?.setZoomRatio(2f)
            view.highlightZoom(
                selectedColor = view.selectedColor,
                unselectColor = view.unselectColor,
                selectedZoom = view.zoom2, // 2x
                view.zoom1, view.zoom3
            )
        }

        /**
         * UI handler for 3x zoom level selection.
         * Applies highlight styling to "3x" button and resets other levels.
         */
        fun selectZoom3x(view: ZoomCameraSelectionView) {
            view.camera?.cameraControl?.setZoomRatio(3f)
            view.highlightZoom(
                selectedColor = view.selectedColor,
                unselectColor = view.unselectColor,
                selectedZoom = view.zoom3, // 3x
                view.zoom1, view.zoom2
            )
        }

        /**
         * Applies zoom UI updates based on the new zoom state received from CameraX.
         * Automatically selects the correct zoom level based on current zoom ratio.
         *
         * Called when user zooms by pinch gesture or zoom ratio changes externally.
         */
        private fun applyZoomState(view: ZoomCameraSelectionView, zoomState: ZoomState) {
            val currentZoom = zoomState.zoomRatio
            when {
                // Thresholds sit halfway between levels: 1.4 selects 1x, 2.0 selects 2x, and 2.5
                // or more selects 3x. The 3x highlight is applied even when its button is hidden.
                currentZoom < 1.5f -> view.highlightZoom(view.selectedColor, view.unselectColor, view.zoom1, view.zoom2, view.zoom3)
                currentZoom < 2.5f -> view.highlightZoom(view.selectedColor, view.unselectColor, view.zoom2, view.zoom1, view.zoom3)
                else -> view.highlightZoom(view.selectedColor, view.unselectColor, view.zoom3, view.zoom1, view.zoom2)
            }
        }

    }
}
