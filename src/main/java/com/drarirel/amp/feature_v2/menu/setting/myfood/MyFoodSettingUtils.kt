package com.drarirel.amp.feature_v2.menu.setting.myfood

// Ideal body weight: a base weight at 5 ft plus a fixed increment per inch above it, never below MIN_IDEAL_WEIGHT.
object MyFoodSettingUtils {
    const val BASE_HEIGHT_INCHES = 60
    const val MALE_BASE_WEIGHT = 106
    const val MALE_INCREMENT_PER_INCH = 6
    const val FEMALE_BASE_WEIGHT = 100
    const val FEMALE_INCREMENT_PER_INCH = 5
    const val MIN_IDEAL_WEIGHT = 81

    /**
     * 5 ft 10 in is 70 in, 10 above base: 106 + 6 × 10 = 166. Short heights go negative before the
     * clamp.
     */
    fun calculateMaleIdealWeight(feet: Int, inches: Int): Int {
        val totalInches = feet * 12 + inches
        val diff = totalInches - BASE_HEIGHT_INCHES
        val weight = MALE_BASE_WEIGHT + (MALE_INCREMENT_PER_INCH * diff)
        return maxOf(MIN_IDEAL_WEIGHT, weight)
    }

    /**
     * 5 ft 4 in gives 100 + 5 × 4 = 120; 4 ft 8 in gives 80, which is raised to 81.
     */
    fun calculateFemaleIdealWeight(feet: Int, inches: Int): Int {
        val totalInches = feet * 12 + inches
        val diff = totalInches - BASE_HEIGHT_INCHES
        val weight = FEMALE_BASE_WEIGHT + (FEMALE_INCREMENT_PER_INCH * diff)
        return maxOf(MIN_IDEAL_WEIGHT, weight)
    }
}
