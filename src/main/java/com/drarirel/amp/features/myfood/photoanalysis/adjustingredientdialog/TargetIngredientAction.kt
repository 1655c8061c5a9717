/*
 * Lists the two actions on a target ingredient: add or edit.
 */
package com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog

enum class TargetIngredientAction {
    ADD_INGREDIENT,
    EDIT_INGREDIENT
}
