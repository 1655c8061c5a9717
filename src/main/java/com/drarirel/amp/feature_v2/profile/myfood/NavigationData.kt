package com.drarirel.amp.feature_v2.profile.myfood

/**
 * Event data for navigating to a specific date.
 */
data class NavigationData(
    val dateString: String?,
    val isFromFavorites: Boolean
)
