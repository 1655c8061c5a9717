/*
 * Parcelable model of one meal component, holding its amount, units and macro nutrient grams. The
 * amount and each nutrient value may be null.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable
import com.drarirel.amp.schema.myfood.ResponseMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * here must itself be parcelable.
 */
@Parcelize
data class ComponentDetails(
    val rootName: String,
    val name: String,
    val mode: ResponseMode,
    val quantity: Float?,
    val units: String?,
    val carbohydrates: Int?,
    val fiber: Int?,
    val protein: Int?,
    val fat: Int?
) : Parcelable
