/*
 * Outcome of a delete request; every variant carries the foodId it concerns, so observers know
 * which meal the result belongs to.
 */
package com.drarirel.amp.features.myfood.photoanalysis

sealed class DeleteMealStatus(open val foodId: String) {

    data class Success(override val foodId: String) : DeleteMealStatus(foodId)
    data class GeneralError(override val foodId: String) : DeleteMealStatus(foodId)
    data class InvalidId(override val foodId: String) : DeleteMealStatus(foodId)
    data class RecordToOld(override val foodId: String) : DeleteMealStatus(foodId)
}
