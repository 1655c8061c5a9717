/*
 * Turns a feedback response into the Feedback model, handing nested macro nutrient and tip
 * responses to two private helpers. Scores, ratio and text tips pass straight through. Each nested
 * part keeps its nullability: an absent nutrient or tip list stays null and is not replaced by a
 * default.
 */
package com.drarirel.amp.features.myfood.mapper

import com.drarirel.amp.features.myfood.models.Feedback
import com.drarirel.amp.features.myfood.models.MacroNutrient
import com.drarirel.amp.features.myfood.models.Tip
import com.drarirel.amp.schema.myfood.FeedbackResponse
import com.drarirel.amp.schema.myfood.MacroNutrientResponse
import com.drarirel.amp.schema.myfood.TipResponse

object FeedbackMapper {
    /**
     * Copies all five nutrient figures unchanged. No target or percentage is recomputed here.
     */
    private fun toMacroNutrient(response: MacroNutrientResponse): MacroNutrient {
        return MacroNutrient(
            totalGrams = response.totalGrams,
            dailyTargetGrams = response.dailyTargetGrams,
            defaultTargetGrams = response.defaultTargetGrams,
            primarySource = response.primarySource,
            dailyPercentage = response.dailyPercentage
        )
    }

    /**
     * Keeps title and details exactly as received.
     */
    private fun toTip(response: TipResponse): Tip {
        return Tip(
            title = response.title,
            details = response.details
        )
    }

    /**
     * Each of the four macro nutrients is mapped only when present. Tip lists are mapped element
     * by element in order, so an empty list stays empty and a null list stays null.
     */
    fun FeedbackResponse.toFeedback(): Feedback {
        return Feedback(
            realFoodScore = realFoodScore,
            realFoodAlignmentTip = realFoodAlignmentTip,
            carbohydrates = carbohydrates?.let { toMacroNutrient(it) },
            fiber = fiber?.let { toMacroNutrient(it) },
            protein = protein?.let { toMacroNutrient(it) },
            fat = fat?.let { toMacroNutrient(it) },
            carbohydratesToFiberRatio = carbohydratesToFiberRatio,
            corePrinciplesAlignmentTip = corePrinciplesAlignmentTip,
            greatChoicesTips = greatChoicesTips?.map { toTip(it) },
            nextLevelTips = nextLevelTips?.map { toTip(it) },
            keepGoingTip = keepGoingTip
        )
    }
}
