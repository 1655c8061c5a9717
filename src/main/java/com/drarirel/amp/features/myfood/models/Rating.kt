/*
 * A numeric score with an optional comment, able to be parcelled.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(
    val score: Int,
    val comment: String?
) : Parcelable
