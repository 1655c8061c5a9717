/*
 * Toggles only the strikethrough bit in a TextView's paint flags and leaves every other flag as it
 * was.
 */
package com.drarirel.amp.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView.setStrikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
