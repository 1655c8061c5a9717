/*
 * Names the two display modes a food log tab can switch between.
 */
package com.drarirel.amp.feature_v2.profile.myfood

enum class FoodLogTabMode {
    DAILY_SUMMARY,
    FOOD_LOG
}
