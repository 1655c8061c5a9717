/*
 * Pairs an ingredient name with its display text and ResponseMode.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.schema.myfood.ResponseMode

data class FormattedIngredient(
    val name: String,
    val displayText: String,
    val mode: ResponseMode
)
