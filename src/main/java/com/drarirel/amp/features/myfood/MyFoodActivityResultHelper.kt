/*
 * Reads MyFoodActivity results: only code 102 yields a date/time or favorites flag, and any other
 * code gives null and false. handleActivityResult navigates only when a non-empty date/time is
 * present. isMyFoodResultCode accepts both 101 and 102.
 */
package com.drarirel.amp.features.myfood

import androidx.activity.result.ActivityResult
import com.drarirel.amp.feature_v2.profile.myfood.ProfileMyFoodNavigationViewModel

/**
 * Parses [MyFoodActivity] launcher results (bundled date/time and favorites flag).
 */
object MyFoodActivityResultHelper {

    private fun getDateTimeFromResult(result: ActivityResult): String? {
        if (result.resultCode != MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate) return null
        val bundle = result.data?.getBundleExtra(MyFoodActivity.BUNDLE_RESULT_KEY)
        val dateTime = bundle?.getString(MyFoodActivity.BUNDLE_RESULT_DATE_TIME_KEY)
        // An empty string is treated like an absent value, so no navigation happens for it.
        return dateTime?.takeIf { it.isNotEmpty() }
    }

    private fun isFromFavoritesResult(result: ActivityResult): Boolean {
        if (result.resultCode != MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate) return false
        // A missing intent, bundle or key yields false.
        return result.data?.getBundleExtra(MyFoodActivity.BUNDLE_RESULT_KEY)
            ?.getBoolean(MyFoodActivity.BUNDLE_RESULT_IS_FROM_FAVORITES_KEY) ?: false
    }

    /**
     * Handles a [MyFoodActivity] result by extracting date/time and favorites flag,
     * then delegating to [ProfileMyFoodNavigationViewModel.navigateToDate].
     */
    fun handleActivityResult(
        result: ActivityResult,
        viewModel: ProfileMyFoodNavigationViewModel,
    ) {
        val dateTime = getDateTimeFromResult(result)
        val isFromFavorites = isFromFavoritesResult(result)
        // Code 101, or 102 without a date, ends here with no navigation.
        if (dateTime != null) {
            viewModel.navigateToDate(dateTime, isFromFavorites = isFromFavorites)
        }
    }

    /**
     * Returns `true` when [resultCode] is one of [MyFoodActivity.resultNavigateMyFoodTab]
     * or [MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate].
     */
    fun isMyFoodResultCode(resultCode: Int): Boolean =
        resultCode == MyFoodActivity.resultNavigateMyFoodTab || resultCode == MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate
}
