package com.drarirel.amp.utils

import java.text.NumberFormat
import java.util.Locale

/** Pixels for this many dp. */
fun Int.dpToPx(): Float = DimenUnit.dpToPx(this)

/** Pixels for this many dp, e.g. `16.dp`. */
val Int.dp: Float
    get() = DimenUnit.dp(this)

/** The number with grouping separators, e.g. 1250 -> "1,250". */
fun Int.formatInteger(): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(this.toLong())
