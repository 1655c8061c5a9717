/*
 * A parcelable title and details pair; either may be null.
 */
package com.drarirel.amp.features.myfood.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tip(
    val title: String?,
    val details: String?
) : Parcelable
