/*
 * Carries one feedback result: an optional score, tip strings, a MacroNutrientResponse per
 * nutrient, a carbohydrate-to-fiber ratio and two lists of TipResponse. Every property starts as
 * null and has a private setter, and the class itself never assigns any of them, so other Kotlin
 * code can only read them. equals, hashCode and toString cover all eleven properties and reach
 * into the nested objects and lists through their own methods.
 */
package com.drarirel.amp.schema.myfood

class FeedbackResponse {
    var realFoodScore: Int? = null
        private set
    var realFoodAlignmentTip: String? = null
        private set
    var carbohydrates: MacroNutrientResponse? = null
        private set
    var fiber: MacroNutrientResponse? = null
        private set
    var protein: MacroNutrientResponse? = null
        private set
    var fat: MacroNutrientResponse? = null
        private set
    var carbohydratesToFiberRatio: Int? = null
        private set
    var corePrinciplesAlignmentTip: String? = null
        private set
    var greatChoicesTips: List<TipResponse>? = null
        private set
    var nextLevelTips: List<TipResponse>? = null
        private set
    var keepGoingTip: String? = null
        private set

    /**
     * Nested MacroNutrientResponse values are compared with their field-by-field equals. The tip
     * lists use List equality, which needs the same size and equal elements in the same order. A
     * null list never equals an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackResponse) return false

        if (this.realFoodScore != other.realFoodScore) return false
        if (this.realFoodAlignmentTip != other.realFoodAlignmentTip) return false
        if (this.carbohydrates != other.carbohydrates) return false
        if (this.fiber != other.fiber) return false
        if (this.protein != other.protein) return false
        if (this.fat != other.fat) return false
        if (this.carbohydratesToFiberRatio != other.carbohydratesToFiberRatio) return false
        if (this.corePrinciplesAlignmentTip != other.corePrinciplesAlignmentTip) return false
        if (this.greatChoicesTips != other.greatChoicesTips) return false
        if (this.nextLevelTips != other.nextLevelTips) return false
        if (this.keepGoingTip != other.keepGoingTip) return false

        return true
    }

    /**
     * Folds the eleven hashes left to right with factor 31, and a null adds 0. A list's hash
     * depends on element order, so reordering the tips changes the result.
     */
    override fun hashCode(): Int {
        return ((((((((((this.realFoodScore?.hashCode() ?: 0) * 31 +
                (this.realFoodAlignmentTip?.hashCode() ?: 0)) * 31 +
                (this.carbohydrates?.hashCode() ?: 0)) * 31 +
                (this.fiber?.hashCode() ?: 0)) * 31 +
                (this.protein?.hashCode() ?: 0)) * 31 +
                (this.fat?.hashCode() ?: 0)) * 31 +
                (this.carbohydratesToFiberRatio?.hashCode() ?: 0)) * 31 +
                (this.corePrinciplesAlignmentTip?.hashCode() ?: 0)) * 31 +
                (this.greatChoicesTips?.hashCode() ?: 0)) * 31 +
                (this.nextLevelTips?.hashCode() ?: 0)) * 31 +
                (this.keepGoingTip?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FeedbackResponse(realFoodScore=$realFoodScore, realFoodAlignmentTip=$realFoodAlignmentTip, carbohydrates=$carbohydrates, fiber=$fiber, protein=$protein, fat=$fat, carbohydratesToFiberRatio=$carbohydratesToFiberRatio, corePrinciplesAlignmentTip=$corePrinciplesAlignmentTip, greatChoicesTips=$greatChoicesTips, nextLevelTips=$nextLevelTips, keepGoingTip=$keepGoingTip)"
    }
}
