package com.drarirel.amp.uicomponent.spotlight

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.drarirel.amp.R
import com.drarirel.amp.databinding.SpotlightControlPanelBinding
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.TypefaceUtil

/**
 * Overlay View with two modes:
 * - Full width: control panel above or below spotlight (when > 70% screen width)
 * - Half width: control panel beside spotlight (otherwise)
 */
class SpotlightOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SpotlightControlPanelBinding

    private var spotlightRect = RectF()

    var onClose: (() -> Unit)? = null
    var onPrevious: (() -> Unit)? = null
    var onNext: (() -> Unit)? = null

    private val dimPaint = Paint().apply {
        // An alpha of 0xB3 (179/255) is roughly a 70% black dim.
        color = Color.parseColor("#B3000000")
        style = Paint.Style.FILL
    }

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val spotlightCornerRadius = 8f * resources.displayMetrics.density
    /**
     * Sizes are in dp converted to pixels. At density 3, the panel is 690 px wide and the spacing
     * is 27 px.
     */
    private val controlPanelWidth = (230 * resources.displayMetrics.density).toInt()
    private val controlPanelSpacing = (9 * resources.displayMetrics.density).toInt()
    private val fullWidthThreshold = 0.7f

    init {
        // A FrameLayout skips onDraw by default, so without this the dim and the hole would never
        // be drawn.
        setWillNotDraw(false)
        // The software layer gives the CLEAR paint a transparent buffer to erase. The hole then
        // shows the content beneath instead of black.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // The panel is inflated with attachToRoot false so it gets this FrameLayout's params, then
        // added once listeners and fonts are set.
        binding = SpotlightControlPanelBinding.inflate(LayoutInflater.from(context), this, false)
        bindClickListeners()
        applyTypefaces()
        addView(binding.root)
    }

    /**
     * Update control panel layout based on spotlight size
     */
    private fun updateControlPanelLayout(spotlightRect: RectF) {
        val panel = binding.root

        // Get actual screen width - use measured width or fallback to view width
        val actualScreenWidth = when {
            measuredWidth > 0 -> measuredWidth
            width > 0 -> width
            else -> {
                // This is the whole display width, not this window's, and is used only when the
                // panel has no size yet.
                val displayMetrics = Resources.getSystem().displayMetrics
                displayMetrics.widthPixels
            }
        }

        val spotlightWidth = spotlightRect.width()

        // Validate spotlightWidth to prevent NaN/InfiniteBounds errors
        // First check if actualScreenWidth is 0 to avoid division by zero
        if (actualScreenWidth <= 0 || spotlightWidth.isNaN() || spotlightWidth.isInfinite() || spotlightWidth <= 0) {
            // If invalid dimensions, use vertical layout as fallback
            val params = when (val lp = panel.layoutParams) {
                is FrameLayout.LayoutParams -> lp
                else -> FrameLayout.LayoutParams(controlPanelWidth, LayoutParams.WRAP_CONTENT)
            }
            params.width = controlPanelWidth
            positionVerticallyAroundSpotlight(spotlightRect, params)
            panel.layoutParams = params
            return
        }

        // For example, a 900 px spotlight on 1080 px gives 0.83, which is above 0.7, so the panel
        // goes above or below.
        val spotlightWidthRatio = spotlightWidth / actualScreenWidth.toFloat()

        val params = when (val lp = panel.layoutParams) {
            is FrameLayout.LayoutParams -> lp
            else -> FrameLayout.LayoutParams(controlPanelWidth, LayoutParams.WRAP_CONTENT)
        }

        val newWidth = controlPanelWidth

        params.width = newWidth

        if (spotlightWidthRatio > fullWidthThreshold) {
            positionVerticallyAroundSpotlight(spotlightRect, params)
        } else {
            positionBesideSpotlight(spotlightRect, actualScreenWidth, params)
        }

        // Reassigning the params, even the same mutated object, requests a new layout.
        panel.layoutParams = params
    }

    /**
     * Half width: prefer horizontal (right/left) placement over vertical
     */
    private fun positionBesideSpotlight(
        spotlightRect: RectF, screenWidth: Int, params: FrameLayout.LayoutParams
    ) {
        val rightSpace = screenWidth - spotlightRect.right
        val leftSpace = spotlightRect.left
        // These are raw pixels. At density 3, 690 - 40 = 650 px of free space is enough.
        val requiredSpace = controlPanelWidth - 40 // allow some overlap with the spotlight

        // Get status bar height to avoid overlapping
        val statusBarHeight = getStatusBarHeight(context)
        // Before the first layout pass the panel is measured at its fixed width, so that its
        // height can centre it on the spotlight.
        if (binding.root.measuredHeight <= 0) {
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(controlPanelWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }

        when {
            // Prefer right side if enough space
            rightSpace >= requiredSpace -> {
                params.gravity = Gravity.START or Gravity.TOP
                params.marginStart = spotlightRect.right.toInt()
                val topMargin =
                    Math.max((spotlightRect.centerY() - (binding.root.measuredHeight / 2)).toInt(), statusBarHeight)
                params.topMargin = topMargin
            }
            // Use left side if enough space
            leftSpace >= requiredSpace -> {
                params.gravity = Gravity.START or Gravity.TOP
                params.marginStart = (spotlightRect.left - controlPanelWidth).toInt()
                val topMargin =
                    Math.max((spotlightRect.centerY() - (binding.root.measuredHeight / 2)).toInt(), statusBarHeight)
                params.topMargin = topMargin
            }
            // Fallback to vertical placement if not enough space on either side
            else -> {
                positionVerticallyAroundSpotlight(spotlightRect, params)
            }
        }
    }

    /**
     * Full width: prefer above the spotlight, flip below if it would overlap or leave the screen
     */
    private fun positionVerticallyAroundSpotlight(spotlightRect: RectF, wrapperParam: FrameLayout.LayoutParams) {
        val panel = binding.root
        // The panel itself is used when it has no parent yet.
        val contentView = (panel.parent as? View) ?: panel
        
        // Tính toán spotlight position relative to content view
        val contentLoc = IntArray(2)
        contentView.getLocationOnScreen(contentLoc)
        // spotlightRect is in screen coordinates. Margins are relative to the parent, so the
        // parent's screen offset is subtracted.
        val spotTopRel = spotlightRect.top - contentLoc[1]
        val spotBottomRel = spotlightRect.bottom - contentLoc[1]
        
        // Đảm bảo panel đã được measure
        var panelHeight = panel.measuredHeight
        if (panelHeight <= 0) {
            // Before the first layout pass, the panel is measured at its fixed width to learn its
            // natural height.
            panel.measure(
                MeasureSpec.makeMeasureSpec(controlPanelWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            panelHeight = panel.measuredHeight
        }
        val insets = ViewCompat.getRootWindowInsets(panel)
        // This is 0 when the view has no root insets yet, for example before it is attached.
        val statusbarHeight = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

        wrapperParam.width = controlPanelWidth
        wrapperParam.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        
        val topSpacing = spotTopRel - controlPanelSpacing - panelHeight
        val topMargin = maxOf(statusbarHeight, topSpacing.toInt())
        // Lấy contentHeight từ contentView
        var contentHeight = contentView.height
        if (contentHeight <= 0) {
            // Fallback: sử dụng measuredHeight nếu height = 0
            contentHeight = contentView.measuredHeight
        }

        // Panel above would overlap the spotlight or the status bar
        val wouldOverflow = (topMargin + panelHeight) > spotTopRel.toInt() || topMargin < statusbarHeight
        if (wouldOverflow) {
            // Bottom flip: đặt dưới spotlight
            val bottomMargin = spotBottomRel + controlPanelSpacing
            // The lower of "just below the spotlight" and "last position that still fits the
            // content with 80 to spare" is used. For example: min(1527, 2200-500-80=1620) =
            // 1527.
            wrapperParam.topMargin = minOf(
                maxOf(statusbarHeight, bottomMargin.toInt()),
                maxOf(statusbarHeight, contentHeight - panelHeight - 80)
            )
        } else {
            // Đặt trên spotlight (ưu tiên mặc định)
            wrapperParam.topMargin = topMargin
        }

        // The params object is reused, so side margins left from a beside placement are cleared
        // here.
        wrapperParam.marginStart = 0
        wrapperParam.marginEnd = 0
    }

    private fun bindClickListeners() {
        // The callbacks are read at click time, so they can be assigned after construction.
        binding.btnClose.setOnClickListener { onClose?.invoke() }
        binding.btnLeft.setOnClickListener { onPrevious?.invoke() }
        binding.btnRight.setOnClickListener { onNext?.invoke() }
    }

    private fun applyTypefaces() {
        binding.lblMessage.typeface = TypefaceUtil.getRegularTypeface(context)
        binding.lblTitle.typeface = TypefaceUtil.getMediumTypeface(context)
    }
    fun getStatusBarHeight(context: Context): Int {
        // The platform dimen is looked up by name, and 0 is returned if the resource is absent.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
    fun showStep(
        rect: RectF,
        title: String,
        message: String,
        boldMessage: String,
        totalSteps: Int,
        currentStep: Int
    ) {
        // The rect is stored for onDraw. invalidate() below redraws the hole at the new position.
        this.spotlightRect = rect

        binding.lblTitle.text = title

        if (boldMessage.isEmpty()) {
            binding.lblMessage.text = message
        } else {
            binding.lblMessage.text = SpannableString(message).apply {
                // Only the first occurrence is bolded. If boldMessage is not found, the text stays
                // plain.
                val start = message.indexOf(boldMessage)
                if (start >= 0) {
                    val font = TypefaceUtil.getBoldTypeface(context)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, start + boldMessage.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        TypefaceSpan(font),
                        start, start + boldMessage.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.pageControl.apply {
            setPageCount(totalSteps)
            setCurrentPage(currentStep)
        }

        // Update control panel layout based on spotlight size
        updateControlPanelLayout(rect)
        invalidate()
    }

    /**
     * Update button states (enabled/disabled) based on navigation availability
     * @param canGoPrevious Whether previous button should be enabled
     * @param canGoNext Whether next button should be enabled
     */
    fun updateNavigationButtons(canGoPrevious: Boolean, canGoNext: Boolean) {
        // Update previous button
        binding.btnLeft.isEnabled = canGoPrevious
        // Disabled buttons stay visible but are dimmed to 30%.
        binding.btnLeft.alpha = if (canGoPrevious) 1.0f else 0.3f

        if (canGoPrevious) {
            binding.btnLeft.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_50))
        } else {
            binding.btnLeft.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_700))
        }
        // Update next button
        binding.btnRight.isEnabled = canGoNext
        binding.btnRight.alpha = if (canGoNext) 1.0f else 0.3f
        binding.btnRight.setColorFilter(R.color.neutral_grayscale_50)

        if (canGoNext) {
            binding.btnRight.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_50))
        } else {
            binding.btnRight.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_700))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The dim must be drawn before the clear, since CLEAR only erases what is already in the
        // layer.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRoundRect(
            spotlightRect,
            spotlightCornerRadius,
            spotlightCornerRadius,
            clearPaint
        )
    }

    /**
     * Every touch is consumed, so nothing under the overlay reacts, including inside the hole.
     * Panel buttons still receive clicks as children.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
