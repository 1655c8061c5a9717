/*
 * Converts meal component records between the schema response and the Parcelable model, in both
 * directions, copying each field by name.
 */
package com.drarirel.amp.features.myfood.mapper

import com.drarirel.amp.features.myfood.models.ComponentDetails
import com.drarirel.amp.schema.myfood.ComponentDetailsResponse

object ComponentDetailsMapper {
    /**
     * rootName and name both come from the response's name, so a freshly mapped component always
     * starts with the two equal.
     */
    fun ComponentDetailsResponse.toComponentDetails(): ComponentDetails {
        return ComponentDetails(
            rootName = name,
            name = name,
            mode = mode,
            quantity = quantity,
            units = units,
            carbohydrates = carbohydrates,
            fiber = fiber,
            protein = protein,
            fat = fat
        )
    }

    /**
     * rootName is not carried back, so a round trip returns only name, and a rootName that differs
     * from it is lost.
     */
    fun ComponentDetails.toComponentDetailsResponse(): ComponentDetailsResponse {
        return ComponentDetailsResponse(
            name = name,
            mode = mode,
            quantity = quantity,
            units = units,
            carbohydrates = carbohydrates,
            fiber = fiber,
            protein = protein,
            fat = fat
        )
    }
}
