/*
 * Carries the fields of a request that logs a meal from free text. Equality, hashing and printing
 * are value-based over all five properties.
 */
package com.drarirel.amp.schema.myfood.textlogging

/**
 * mealSource defaults to "TEXT" but comes before description, so a caller that omits it must pass
 * description by name.
 */
class MyFoodTextLoggingRequest (val dateTime: String,
                                val timeZone: String,
                                val mealType: String,
                                val mealSource: String = "TEXT",
                                val description: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check rejects null and other classes before any field is compared.
        if (other !is MyFoodTextLoggingRequest) return false

        if (dateTime != other.dateTime) return false
        if (timeZone != other.timeZone) return false
        if (mealType != other.mealType) return false
        if (mealSource != other.mealSource) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so the
     * same strings placed in different fields usually hash differently.
     */
    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + mealType.hashCode()
        result = 31 * result + mealSource.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyFoodTextLoggingRequest(dateTime=$dateTime, timeZone=$timeZone, mealType=$mealType, mealSource=$mealSource, description=$description)"
    }
}
