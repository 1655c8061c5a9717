/*
 * Draws a divider line between ingredient rows but not after the last one. getItemOffsets reserves
 * space under each row for the line, and onDraw paints the drawable into that space below each
 * visible child.
 */
package com.drarirel.amp.features.myfood.photoanalysis.ingredientlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R

class IngredientDividerItemDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL) {
    private var myDrawable: Drawable? = null

    init {
        myDrawable = ContextCompat.getDrawable(context, R.drawable.ingredient_line_divider)
        myDrawable?.let { setDrawable(it) }
    }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // An adapter must be attached to the list. With 3 items lastPosition is 2, so
            // positions 0 and 1 get a bottom gap as tall as the drawable and position 2 gets none.
            val lastPosition = parent.adapter!!.itemCount - 1

            if (lastPosition > position) {
                outRect.bottom = myDrawable?.intrinsicHeight ?: 0
            } else outRect.setEmpty()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawDividers(c, parent)
        }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        myDrawable?.let {
            // Stops one short of the child count, so no line is drawn below the last visible
            // child; each line starts at the child's bottom edge plus its bottom margin and spans
            // the list's width inside its padding.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + it.intrinsicHeight
                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
            }
        }
    }
}
