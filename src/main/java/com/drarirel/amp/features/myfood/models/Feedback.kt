/*
 * Carries one feedback result: a score, four macro-nutrient entries, a carbohydrate-to-fiber ratio
 * and tips.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; every field may be null.
 */
@Parcelize
data class Feedback(
    val realFoodScore: Int?,
    val realFoodAlignmentTip: String?,
    val carbohydrates: MacroNutrient?,
    val fiber: MacroNutrient?,
    val protein: MacroNutrient?,
    val fat: MacroNutrient?,
    val carbohydratesToFiberRatio: Int?,
    val corePrinciplesAlignmentTip: String?,
    val greatChoicesTips: List<Tip>?,
    val nextLevelTips: List<Tip>?,
    val keepGoingTip: String?
): Parcelable
