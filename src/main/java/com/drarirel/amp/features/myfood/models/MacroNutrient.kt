/*
 * One nutrient's grams, targets, main source and daily percentage; every field is nullable, and
 * Parcelize makes it parcelable.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MacroNutrient(
    val totalGrams: Int?,
    val dailyTargetGrams: Int?,
    val defaultTargetGrams: Int?,
    val primarySource: String?,
    val dailyPercentage: Int?
): Parcelable
