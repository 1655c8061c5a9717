/*
 * Describes one nutrient's grams eaten, its daily and default target grams, its main source and
 * its daily percentage. All are nullable and stay null unless set inside the class, and equality,
 * hashing and printing use all five.
 */
package com.drarirel.amp.schema.myfood

class MacroNutrientResponse {
    var totalGrams: Int? = null
        private set
    var dailyTargetGrams: Int? = null
        private set
    var defaultTargetGrams: Int? = null
        private set
    var primarySource: String? = null
        private set
    var dailyPercentage: Int? = null
        private set

    /**
     * Two instances match only if each field is equal or both are null, so an unset value differs
     * from 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MacroNutrientResponse) return false

        if (this.totalGrams != other.totalGrams) return false
        if (this.dailyTargetGrams != other.dailyTargetGrams) return false
        if (this.defaultTargetGrams != other.defaultTargetGrams) return false
        if (this.primarySource != other.primarySource) return false
        if (this.dailyPercentage != other.dailyPercentage) return false

        return true
    }

    /**
     * A null field adds 0, just as a stored 0 does, so such instances can share a hash while still
     * being unequal. For example, all nulls and all zeros both hash to 0.
     */
    override fun hashCode(): Int {
        return ((((this.totalGrams?.hashCode() ?: 0) * 31 +
                (this.dailyTargetGrams?.hashCode() ?: 0)) * 31 +
                (this.defaultTargetGrams?.hashCode() ?: 0)) * 31 +
                (this.primarySource?.hashCode() ?: 0)) * 31 +
                (this.dailyPercentage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "MacroNutrientResponse(totalGrams=$totalGrams, dailyTargetGrams=$dailyTargetGrams, defaultTargetGrams=$defaultTargetGrams, primarySource=$primarySource, dailyPercentage=$dailyPercentage)"
    }
}
