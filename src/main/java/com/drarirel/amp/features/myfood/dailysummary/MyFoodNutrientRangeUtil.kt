/*
 * Maps a nutrient summary to a single zone color, using the same color values and zone matching as
 * the progress indicator view, and maps a nutrient type to its icon. getZoneColor returns blue in
 * custom mode, gray when there are no ranges, and otherwise the zone of the highest range start
 * that the intake ratio reaches.
 */
package com.drarirel.amp.features.myfood.dailysummary

import com.drarirel.amp.R
import com.drarirel.amp.features.myfood.models.MyFoodNutrientSummary
import com.drarirel.amp.features.myfood.models.NutrientType

object MyFoodNutrientRangeUtil {

    // Colors
    const val COLOR_RED = 0xFFE82326.toInt()     // INSUFFICIENT / EXCESS
    const val COLOR_YELLOW = 0xFFF5AE4C.toInt()  // LOW / HIGH
    const val COLOR_GREEN = 0xFF0B9460.toInt()   // OPTIMAL
    const val COLOR_BLUE = 0xFF2196F3.toInt()    // CUSTOM mode
    const val COLOR_GRAY = 0xFFE0E0E0.toInt()    // Default / inactive

    fun isCarbOrFat(nutrientType: NutrientType): Boolean =
        nutrientType == NutrientType.CARBS || nutrientType == NutrientType.FAT

    fun getZoneColor(summary: MyFoodNutrientSummary): Int {
        if (summary.customMode) return COLOR_BLUE

        if (summary.healthyRanges.isEmpty()) return COLOR_GRAY

        // A target of zero or less gives a ratio of 0, so only ranges starting at 0 or below can
        // match.
        val ratio = if (summary.dailyTargetGrams > 0)
            summary.totalGrams.toFloat() / summary.dailyTargetGrams
        else 0f

        val sortedRanges = summary.healthyRanges
            .filter { it.startRatio != null && it.zone != null }
            .sortedByDescending { it.startRatio }

        for (range in sortedRanges) {
            val startRatio = range.startRatio ?: continue
            if (ratio >= startRatio) {
                return colorForStatus(range.zone)
            }
        }

        // This is reached when no start is at or below the ratio, or when every range lacks a
        // start or zone. It falls back to the first range in list order, not the one with the
        // lowest start.
        return summary.healthyRanges.firstOrNull()?.zone?.let { colorForStatus(it) } ?: COLOR_GRAY
    }

    /**
     * Matching ignores case, and null or unknown zone names give gray.
     */
    private fun colorForStatus(status: String?): Int = when (status?.uppercase()) {
        "INSUFFICIENT", "EXCESS" -> COLOR_RED
        "LOW", "HIGH" -> COLOR_YELLOW
        "OPTIMAL" -> COLOR_GREEN
        else -> COLOR_GRAY
    }

    /**
     * The when has no else branch, so every NutrientType must be listed for this to compile.
     */
    fun getIconRes(type: NutrientType): Int = when (type) {
        NutrientType.FIBER -> R.drawable.ic_my_food_log_fiber
        NutrientType.PROTEIN -> R.drawable.ic_my_food_log_protein
        NutrientType.CARBS -> R.drawable.ic_my_food_log_carbs
        NutrientType.FAT -> R.drawable.ic_my_food_log_fat
    }

}
