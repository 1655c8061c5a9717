/*
 * Carries an edit to a logged meal: its time, zone, meal type, title and component list. Equality,
 * hashing and printing are defined over all five.
 */
package com.drarirel.amp.schema.myfood.updatemyfoodlog

import com.drarirel.amp.schema.myfood.ComponentDetailsResponse

class MyFoodLogUpdateRequest(val dateTime: String,
                             val timeZone: String,
                             val mealType: String,
                             val title: String,
                             val components: List<ComponentDetailsResponse>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFoodLogUpdateRequest) return false

        if (dateTime != other.dateTime) return false
        if (timeZone != other.timeZone) return false
        if (mealType != other.mealType) return false
        if (title != other.title) return false
        // List equality is order-sensitive and calls each element's equals, so the same components
        // in a different order make two requests unequal.
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + mealType.hashCode()
        result = 31 * result + title.hashCode()
        // The list's hash folds in every element in order, which keeps it consistent with the
        // order-sensitive comparison above.
        result = 31 * result + components.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyFoodLogUpdateRequest(dateTime=$dateTime, timeZone=$timeZone, mealType=$mealType, title=$title, components=$components)"
    }
}
