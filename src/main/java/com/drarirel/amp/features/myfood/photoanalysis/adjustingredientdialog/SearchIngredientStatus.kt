/*
 * Outcome of an ingredient search, each carrying the input it answers: the names found, nothing
 * found, or a failure.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

sealed class SearchIngredientStatus(open val input: String) {
    data class Success(override val input: String, val ingredients: List<String>) : SearchIngredientStatus(input)
    data class NotFound(override val input: String) : SearchIngredientStatus(input)
    data class GeneralError(override val input: String) : SearchIngredientStatus(input)
}
