/*
 * Contract that Activity and Path fulfil; Challenges merges them, filters on isRequired and sorts
 * by getName.
 */
package com.drarirel.amp.schema

import android.graphics.Typeface

interface Challenge {
    fun getSubtitle(): String?
    fun getStyledTitle(
        typeFace: Typeface?,
        defaultTextSize: Int
    ): CharSequence?

    fun getDescription(): String?
    fun getName(): String
    fun isLocked(): Boolean
    val isCompleted: Boolean
    val isRequired: Boolean
}
