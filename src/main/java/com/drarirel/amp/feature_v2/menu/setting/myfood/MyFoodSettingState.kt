/*
 * Result of loading the food settings: no content, a successful response with its data, or a
 * general error.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import com.drarirel.amp.schema.myfood.MyFoodSettingResponse

sealed class MyFoodSettingState {
    object NoContent : MyFoodSettingState()

    data class Success(val data: MyFoodSettingResponse) : MyFoodSettingState()

    object GeneralError : MyFoodSettingState()
}
