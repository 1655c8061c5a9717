/*
 * Links one unit's API text to its singular, plural and picker labels.
 */
package com.drarirel.amp.features.myfood.photoanalysis

data class IngredientUnitPresentation(
    val apiValue: String,
    val singular: String,
    val plural: String,
    val picker: String
)
