/*
 * A round favorite button that shows a heart icon on a circular background, or a spinner alone
 * while loading, driven by a three-value state. Assigning state reruns updateViews, which swaps
 * child visibility, icon, background and clickability. The init block reads four drawable
 * overrides from the layout, builds the icon and progress bar children, wires clicks to
 * dispatchClick and then applies the starting state. Clicks pass the current state to
 * onClickListener and are dropped while loading.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.drarirel.amp.R

/**
 * Renders my food screen "favorite" button.
 */
class MealFavoriteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field without calling the setter, so updateViews does not
     * run before the child views exist; init calls it once they do. Every later assignment, even
     * of an unchanged value, refreshes the views.
     */
    var state: State = State.UNFAVORITED
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Called with the current state on click, unless the button is loading.
     */
    var onClickListener: ((State) -> Unit)? = null

    /**
     * Default drawables, used when the layout sets no matching attribute; init overwrites them
     * before the first updateViews.
     */
    private var unfavoritedIconRes = R.drawable.ic_heart_stroke
    private var unfavoritedBackgroundRes = R.drawable.transparent_circle_with_gray_border
    private var favoriteIconRes = R.drawable.ic_heart
    private var favoriteBackgroundRes = R.drawable.background_circle_black_my_food_favorite

    private val heartIcon: ImageView
    private val progressBar: ProgressBar

    companion object {
        /**
         * Wraps a pixel size in an EXACTLY spec so each child is forced to exactly that size.
         */
        private fun Int.toExactMeasureSpec(): Int =
            View.MeasureSpec.makeMeasureSpec(this, View.MeasureSpec.EXACTLY)

        /**
         * A LOADING state swallows the click; otherwise the listener gets the state as it was at
         * click time and decides what to do with it.
         */
        private fun dispatchClick(this_: MealFavoriteButtonView, view: View) {
            if (this_.state != State.LOADING) {
                this_.onClickListener?.invoke(this_.state)
            }
        }
    }

    /**
     * Only EXACTLY specs are honoured; AT_MOST and UNSPECIFIED both fall back to the size_40
     * dimension, so wrap_content gives a defaultSize by defaultSize square even when the parent
     * offers more. Both children get the same exact size, so the icon and spinner fully overlap.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = resources.getDimensionPixelSize(R.dimen.size_40)
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(widthMeasureSpec) else defaultSize
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec) else defaultSize

        setMeasuredDimension(width, height)
        heartIcon.measure(width.toExactMeasureSpec(), height.toExactMeasureSpec())
        progressBar.measure(width.toExactMeasureSpec(), height.toExactMeasureSpec())
    }

    private fun updateViews() {
        when (state) {
            State.LOADING -> {
                heartIcon.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                // The border circle is replaced by a transparent drawable so that only the spinner
                // is drawn.
                background = ColorDrawable(Color.TRANSPARENT)
                // Disabling clicks here works together with the LOADING check in dispatchClick.
                isClickable = false
            }
            State.UNFAVORITED -> {
                heartIcon.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                heartIcon.setImageResource(unfavoritedIconRes)
                setBackgroundResource(unfavoritedBackgroundRes)
                isClickable = true
            }
            State.FAVORITE -> {
                heartIcon.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                heartIcon.setImageResource(favoriteIconRes)
                setBackgroundResource(favoriteBackgroundRes)
                isClickable = true
            }
        }
    }

    enum class State {
        UNFAVORITED,
        LOADING,
        FAVORITE
    }

    init {
        // Styleable indices: 0 favorite background, 1 favorite icon, 2 unfavorited background, 3 unfavorited icon
        context.theme.obtainStyledAttributes(attrs, R.styleable.MealFavoriteButtonView, 0, 0).apply {
            try {
                unfavoritedIconRes = getResourceId(
                    3,
                    unfavoritedIconRes
                )
                unfavoritedBackgroundRes = getResourceId(
                    2,
                    unfavoritedBackgroundRes
                )
                favoriteIconRes = getResourceId(
                    1,
                    favoriteIconRes
                )
                favoriteBackgroundRes = getResourceId(
                    0,
                    favoriteBackgroundRes
                )
            } finally {
                recycle()
            }
        }

        heartIcon = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // The padding insets the heart within the circular background.
            val padding = resources.getDimensionPixelSize(R.dimen.size_10)
            setPadding(padding, padding, padding, padding)
        }
        addView(heartIcon)

        progressBar = ProgressBar(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            isIndeterminate = true
            // Passing a null theme loads the drawable without theme attribute resolution.
            indeterminateDrawable = resources.getDrawable(
                R.drawable.circular_food_progress_bar_small_wrapper,
                null
            )
            visibility = View.GONE
        }
        addView(progressBar)

        // setOnClickListener makes the view clickable again, so updateViews must run after it for
        // the starting state's clickability to take effect.
        setOnClickListener { dispatchClick(this@MealFavoriteButtonView, it) }

        updateViews()
    }
}
