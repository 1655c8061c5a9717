/*
 * Holds the error body of a text-logging call and narrows the inherited errorCode to the
 * text-logging code enum. Hand-written equals, hashCode and toString cover all five fields, so
 * bodies with equal values compare and hash alike.
 */
package com.drarirel.amp.schema.myfood.textlogging

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

class MyFoodTextLoggingErrorResponse: CommonNutritionErrorResponse<MyFoodTextLoggingErrorCodeResponse>() {
    /**
     * Reading a lateinit field before it is set throws, and equals, hashCode and toString read all
     * three, so they throw on a partly filled instance.
     */
    lateinit var timestamp: String
    var status: Int = 0
    lateinit var error: String
    lateinit var path: String
    override var errorCode: MyFoodTextLoggingErrorCodeResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFoodTextLoggingErrorResponse) return false

        if (timestamp != other.timestamp) return false
        if (status != other.status) return false
        if (error != other.error) return false
        if (path != other.path) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + path.hashCode()
        // A null errorCode adds 0, so two bodies without a code still hash alike when their other
        // fields match.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFoodTextLoggingErrorResponse(timestamp=$timestamp, status=$status, error=$error, path=$path, errorCode=$errorCode)"
    }
}
