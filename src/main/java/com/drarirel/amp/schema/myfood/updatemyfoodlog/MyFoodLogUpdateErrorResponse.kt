/*
 * Holds the error body of a meal-log update call, with errorCode typed to the update code enum.
 * The equals, hashCode and toString overrides read all five fields.
 */
package com.drarirel.amp.schema.myfood.updatemyfoodlog

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

class MyFoodLogUpdateErrorResponse : CommonNutritionErrorResponse<MyFoodLogUpdateErrorCodeResponse>() {
    /**
     * These lateinit strings throw when read before assignment, and equals, hashCode and toString
     * read all three.
     */
    lateinit var timestamp: String
    var status: Int = 0
    lateinit var error: String
    lateinit var path: String
    override var errorCode: MyFoodLogUpdateErrorCodeResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFoodLogUpdateErrorResponse) return false

        if (timestamp != other.timestamp) return false
        if (status != other.status) return false
        if (error != other.error) return false
        if (path != other.path) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    /**
     * Int.hashCode returns the value itself, so a status of 404 adds exactly 404 after the running
     * value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + path.hashCode()
        // A missing errorCode counts as 0 here.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFoodLogUpdateErrorResponse(timestamp=$timestamp, status=$status, error=$error, path=$path, errorCode=$errorCode)"
    }
}
