/*
 * Holds fixed min/max bounds for each macronutrient target, one shared range per nutrient returned
 * by its getter.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

object MyFoodMacroValidationRules {

    data class ValidationRange(val min: Int, val max: Int)

    private val CARBS = ValidationRange(min = 25, max = 400)
    private val FIBER = ValidationRange(min = 15, max = 70)
    private val PROTEIN = ValidationRange(min = 30, max = 200)
    private val FAT = ValidationRange(min = 30, max = 200)
    private val CARB_TO_FIBER = ValidationRange(min = 2, max = 10)

    /**
     * Each getter returns the same instance every time; ValidationRange has only read-only fields.
     */
    fun getCarbs() = CARBS
    fun getFiber() = FIBER
    fun getProtein() = PROTEIN
    fun getFat() = FAT
    fun getCarbToFiber() = CARB_TO_FIBER
}
