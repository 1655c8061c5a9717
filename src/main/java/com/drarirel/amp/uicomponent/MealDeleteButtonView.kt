package com.drarirel.amp.uicomponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.drarirel.amp.R

/**
 * A delete button that shows a trash icon on a circular background, which changes while
 * the button is pressed, and a spinning ProgressBar while it is loading.
 */
@SuppressLint("ViewConstructor")
class MealDeleteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        IDLE,
        LOADING,
        PRESSED
    }

    private val deleteIcon: ImageView // the view holding the icon
    private val progressBar: ProgressBar // the bar that spins while loading
    private var currentState: State = State.IDLE // the current visual state
    /**
     * Kept separate from the View click listener. It receives the state at the moment of the
     * click.
     */
    var onClickListener: ((state: State) -> Unit)? = null

    init {

        // create the ImageView
        deleteIcon = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            val padding = resources.getDimensionPixelSize(R.dimen.size_10)
            setPadding(padding, padding, padding, padding)
        }
        addView(deleteIcon)

        // create the ProgressBar
        progressBar = ProgressBar(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            isIndeterminate = true
            indeterminateDrawable = resources.getDrawable(
                R.drawable.circular_delete_food_progress_bar_small_wrapper,
                null
            )
            visibility = View.GONE
        }
        addView(progressBar)

        // Touch only changes the look, and returning false still lets the click fire. While
        // loading, touches leave the state unchanged.
        setOnTouchListener { _, event ->
            when {
                currentState == State.LOADING -> return@setOnTouchListener false
                event.action == MotionEvent.ACTION_DOWN -> state = State.PRESSED
                event.action == MotionEvent.ACTION_UP -> state = State.IDLE
                event.action == MotionEvent.ACTION_CANCEL -> state = State.IDLE
            }
            return@setOnTouchListener false
        }

        // By the time the click arrives, the touch listener has usually already reset the state to
        // IDLE on ACTION_UP.
        setOnClickListener {
            if (currentState != State.LOADING) {
                onClickListener?.invoke(currentState)
            }
        }

        // Applies the IDLE look at once, so the button is not blank before its first state change.
        updateViews()

    }

    private fun toExactMeasureSpec(size: Int): Int {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }

    /**
     * Updates the states and visibility of all views,
     */
    private fun updateViews() {
        when (currentState) {
            State.LOADING -> {
                deleteIcon.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                // Drops the circle background and disables clicks, so only the spinner remains.
                background = ColorDrawable(0)
                isClickable = false
            }
            State.IDLE -> {
                deleteIcon.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                deleteIcon.setImageResource(R.drawable.ic_trash)
                setBackgroundResource(R.drawable.transparent_circle_with_red_border)
                isClickable = true
            }
            State.PRESSED -> {
                deleteIcon.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                deleteIcon.setImageResource(R.drawable.ic_trash_white)
                setBackgroundResource(R.drawable.background_circle_status_error_my_food_delete)
                isClickable = true
            }
        }
    }

    /*
     * Setting the state to Loading simply starts the ProgressBar to spin, the calling
     * code must handle any further state transitions via the setState method
     */
    var state: State
        get() = currentState
        set(value) {
            // Every assignment redraws, even when the state is the same.
            currentState = value
            updateViews()
        }


    /**
     * Any side without an exact spec, wrap_content included, falls back to size_40. Both children
     * are then forced to fill exactly the measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val defaultSize = resources.getDimensionPixelSize(R.dimen.size_40)

        val width: Int = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(widthMeasureSpec) else defaultSize

        val height: Int = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec) else defaultSize

        // set this view's size
        this.setMeasuredDimension(width, height)

        // size the child views
        deleteIcon.measure(toExactMeasureSpec(width), toExactMeasureSpec(height))
        progressBar.measure(toExactMeasureSpec(width), toExactMeasureSpec(height))
    }
}
