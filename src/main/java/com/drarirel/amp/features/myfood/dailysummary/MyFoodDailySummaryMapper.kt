/*
 * Builds the Daily Summary screen data from a day's food logs and optional nutrient specs.
 * buildDailySummary makes one summary per nutrient through buildNutrientSummary. That calls
 * buildMealBreakdowns, which reads each component's grams through selectNutrientValue. Carbs must
 * be summed first, because their total decides which fat spec and label the fat summary uses. The
 * object keeps no state, so each call depends only on its arguments.
 */
package com.drarirel.amp.features.myfood.dailysummary

import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.features.myfood.models.ComponentNutrientItem
import com.drarirel.amp.features.myfood.models.DailySummaryData
import com.drarirel.amp.features.myfood.models.MealNutrientBreakdown
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.models.MyFoodNutrientSummary
import com.drarirel.amp.features.myfood.models.NutrientType
import com.drarirel.amp.schema.myfood.SpecsRange
import com.drarirel.amp.schema.myfood.SummarySpecs

import kotlin.math.roundToInt

/**
 * Maps food logs and nutrient specs into the data shown on the Daily Summary screen.
 */
internal object MyFoodDailySummaryMapper {

    /**
     * @param foodLogs     Food logs to summarize.
     * @param specs        Nutrient specs (null = defaults are used).
     * @return             Fully computed [DailySummaryData] ready to render.
     */
    fun buildDailySummary(
        foodLogs: List<MyFoodLog>,
        specs: SummarySpecs?,
    ): DailySummaryData {
        // When specs is null, every per-nutrient spec is null. Each summary then falls back to a
        // target of 0, no healthy ranges, a display ratio of 2 and customMode off.
        val carbsSpec      = specs?.carbohydrates
        val fiberSpec      = specs?.fiber
        val proteinSpec    = specs?.protein

        // Carbs are summarized before fat because isLowCarbMode is derived from this total.
        val carbsSummary = buildNutrientSummary(
            type               = NutrientType.CARBS,
            foodLogs           = foodLogs,
            dailyTargetGrams   = carbsSpec?.dailyTargetGrams     ?: 0,
            defaultTargetGrams = carbsSpec?.defaultTargetGrams   ?: 0,
            healthyRanges      = carbsSpec?.healthyRanges        ?: emptyList(),
            maxDisplayRatio    = carbsSpec?.maxDisplayRatio?.toFloat() ?: 2f,
            customMode         = carbsSpec?.customMode           ?: false,
        )

        // Low-carb mode when the logged carbs stay below the threshold; it picks the fat spec and label
        val isLowCarbMode  = carbsSummary.totalGrams < (specs?.fuelModeCarbsThresholdGrams ?: 0)
        // Example: with a threshold of 50 and 40 g of logged carbs, the fatPrimary spec and the
        // low-carb label are used. Totals are sums of positive grams, so with no specs (threshold
        // 0) the mixed spec is always chosen.
        val fatSpec        = if (isLowCarbMode) specs?.fatPrimary else specs?.fatMixed
        val fatLabel       = if (isLowCarbMode) "Low Carb, Fat Fueled" else "Carb & Fat Fueled"

        // Average realFoodScore from logs that have one
        val scored    = foodLogs.filter { it.feedback?.realFoodScore != null }
        // Counts only the logs that carry a realFoodScore, and this count becomes trackedMealCount
        // in the result.
        val fiberLogCount = scored.size
        // The zero check avoids averaging an empty list, which gives NaN, and roundToInt throws on
        // NaN. Example: scores 7 and 8 average 7.5, which rounds to 8.
        val fiberScore = if (fiberLogCount > 0) scored.mapNotNull { it.feedback?.realFoodScore }.average().roundToInt() else null

        // Fiber uses only its own spec and is not affected by low-carb mode.
        val fiberSummary = buildNutrientSummary(
            type               = NutrientType.FIBER,
            foodLogs           = foodLogs,
            dailyTargetGrams   = fiberSpec?.dailyTargetGrams     ?: 0,
            defaultTargetGrams = fiberSpec?.defaultTargetGrams   ?: 0,
            healthyRanges      = fiberSpec?.healthyRanges        ?: emptyList(),
            maxDisplayRatio    = fiberSpec?.maxDisplayRatio?.toFloat() ?: 2f,
            customMode         = fiberSpec?.customMode           ?: false,
        )

        // Protein follows the same defaults as carbs and fiber when its spec is missing.
        val proteinSummary = buildNutrientSummary(
            type               = NutrientType.PROTEIN,
            foodLogs           = foodLogs,
            dailyTargetGrams   = proteinSpec?.dailyTargetGrams       ?: 0,
            defaultTargetGrams = proteinSpec?.defaultTargetGrams     ?: 0,
            healthyRanges      = proteinSpec?.healthyRanges           ?: emptyList(),
            maxDisplayRatio    = proteinSpec?.maxDisplayRatio?.toFloat() ?: 2f,
            customMode         = proteinSpec?.customMode               ?: false,
        )

        // Only the fat summary gets the label, the mode flag and the threshold; the other
        // nutrients keep the defaults null, false and null.
        val fatSummary = buildNutrientSummary(
            type               = NutrientType.FAT,
            foodLogs           = foodLogs,
            dailyTargetGrams   = fatSpec?.dailyTargetGrams           ?: 0,
            defaultTargetGrams = fatSpec?.defaultTargetGrams         ?: 0,
            healthyRanges      = fatSpec?.healthyRanges              ?: emptyList(),
            maxDisplayRatio    = fatSpec?.maxDisplayRatio?.toFloat() ?: 2f,
            customMode         = fatSpec?.customMode                 ?: false,
            fatLabel           = fatLabel,
            isLowCarbMode      = isLowCarbMode,
            fuelModeCarbsThresholdGrams = specs?.fuelModeCarbsThresholdGrams,
        )

        // averageRealFoodScore is null when no log is scored, and trackedMealCount is then 0.
        return DailySummaryData(
            carbs = carbsSummary,
            fiber = fiberSummary,
            protein = proteinSummary,
            fat = fatSummary,
            carbToFiberRatioTarget = specs?.carbToFiberRatioTarget,
            averageRealFoodScore = fiberScore,
            trackedMealCount = fiberLogCount,
        )
    }

    // ─── Per-nutrient summary ─────────────────────────────────────────────────

    private fun buildNutrientSummary(
        type: NutrientType,
        foodLogs: List<MyFoodLog>,
        dailyTargetGrams: Int,
        defaultTargetGrams: Int,
        healthyRanges: List<SpecsRange>,
        maxDisplayRatio: Float,
        customMode: Boolean,
        fatLabel: String? = null,
        isLowCarbMode: Boolean = false,
        fuelModeCarbsThresholdGrams: Int? = null,
    ): MyFoodNutrientSummary {
        // Breakdowns contain only components with positive grams and meals with a positive total.
        // The sum below is therefore the total of all positive component values across all logs.
        val mealBreakdowns  = buildMealBreakdowns(type, foodLogs)
        val totalGrams      = mealBreakdowns.sumOf { it.totalGrams }
        // amountDifference goes negative once the target is passed, for example a target of 30 and a
        // total of 42 give -12. When the spec is missing the target is 0, so remaining is just
        // minus the total.
        return MyFoodNutrientSummary(
            nutrientType       = type,
            totalGrams         = totalGrams,
            dailyTargetGrams   = dailyTargetGrams,
            defaultTargetGrams = defaultTargetGrams,
            amountDifference   = dailyTargetGrams - totalGrams,
            mealBreakdowns     = mealBreakdowns,
            healthyRanges      = healthyRanges,
            maxDisplayRatio    = maxDisplayRatio,
            customMode         = customMode,
            fatModeTag         = fatLabel,
            isLowCarbMode      = isLowCarbMode,
            fuelModeCarbsThresholdGrams = fuelModeCarbsThresholdGrams
        )
    }

    // ─── Breakdown building ───────────────────────────────────────────────────

    private fun buildMealBreakdowns(
        type: NutrientType,
        foodLogs: List<MyFoodLog>,
    ): List<MealNutrientBreakdown> {
        // Matching is by exact string, so a meal type that differs in case is treated as unknown.
        val MEAL_TYPE_ORDER = listOf("BREAKFAST", "LUNCH", "DINNER", "SNACK")
        // groupBy keeps the order in which each mealType first appears. Because sortedBy is
        // stable, unknown types stay in that first-seen order after the known ones.
        return foodLogs
            .groupBy { it.mealType }
            .map { (mealType, logs) ->
                val items = logs
                    .flatMap { log ->
                        log.componentDetails.map { detail ->
                            ComponentNutrientItem(
                                foodLogId = log.id,
                                componentName = detail.name,
                                nutrientGrams = selectNutrientValue(type, detail),
                            )
                        }
                    }
                    .filter { it.nutrientGrams > 0 }
                    .sortedByDescending { it.nutrientGrams }
                // A meal's total is the sum of its kept items, so components with no value or zero
                // grams add nothing.
                MealNutrientBreakdown(mealType, items.sumOf { it.nutrientGrams }, items)
            }
            .filter { it.totalGrams > 0 }
            // Unknown meal types go last
            .sortedBy { MEAL_TYPE_ORDER.indexOf(it.mealType).let { idx -> if (idx < 0) Int.MAX_VALUE else idx } }
    }

    /**
     * A missing nutrient value counts as 0, so that component is then dropped by the
     * positive-grams filter.
     */
    private fun selectNutrientValue(type: NutrientType, d: ComponentDetails): Int = when (type) {
        NutrientType.CARBS   -> d.carbohydrates ?: 0
        NutrientType.FIBER   -> d.fiber         ?: 0
        NutrientType.PROTEIN -> d.protein       ?: 0
        NutrientType.FAT     -> d.fat           ?: 0
    }
}
