/*
 * Pairs a portion amount with the name of its unit.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.adjustportionmacronutrients

data class PortionSizeApiValues(
    val quantity: Float,
    val units: String
)
