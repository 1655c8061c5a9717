/*
 * Declares the navigation actions the My Food screens call: going back or closing every screen,
 * opening logs, meals, photos, search, sharing and links, and finishing with an optional result
 * code and payload.
 */
package com.drarirel.amp.uicomponent

import com.drarirel.amp.features.myfood.models.MyFoodLog

interface MyFoodNavigator {

    val sourceName: String

    fun navigateBack()
    fun closeAllScreens()

    fun openLogDetail(sourceName: String, log: MyFoodLog)
    fun openLogEditor(log: MyFoodLog, isNewEntry: Boolean, isNewMeal: Boolean)
    fun openMealDetail(sourceName: String, mealId: String)
    fun openMealEditor(sourceName: String, mealId: String)
    fun openAddMealPhoto(sourceName: String, mealId: String? = null)
    /**
     * isNewMeal defaults to null, which leaves it unspecified for implementations.
     */
    fun openPhotoAnalysis(log: MyFoodLog, isSnapPhotoButtonFlow: Boolean, isNewMeal: Boolean? = null)

    fun openSearchResults(query: String)
    fun openShareSheet(text: String)
    fun openUrl(url: String)

    fun finishNavigator(resultCode: Int?, intent: Any? = null)
}
