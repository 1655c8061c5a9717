/*
 * Holds the error body of a photo-update call, with errorCode typed to the photo code enum.
 * Value-based equals, hashCode and toString cover all five fields.
 */
package com.drarirel.amp.schema.myfood.updatephoto

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

class MyFoodUpdatePhotoErrorResponse : CommonNutritionErrorResponse<MyFoodUpdatePhotoErrorCodeResponse>() {
    /**
     * Any of these three lateinit fields left unset makes equals, hashCode and toString throw,
     * because each method reads it.
     */
    lateinit var timestamp: String
    var status: Int = 0
    lateinit var error: String
    lateinit var path: String
    override var errorCode: MyFoodUpdatePhotoErrorCodeResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFoodUpdatePhotoErrorResponse) return false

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
        // A null errorCode adds 0, so bodies without a code hash alike when the rest matches.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFoodUpdatePhotoErrorResponse(timestamp=$timestamp, status=$status, error=$error, path=$path, errorCode=$errorCode)"
    }
}
