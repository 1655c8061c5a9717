/*
 * Holds the error body returned for a failed food photo upload. It carries the shared nutrition
 * error shape, with the code set to a photo-specific enum. Equality, hashing and the string form
 * are written out by hand over all five fields, so two responses are equal only when every field
 * matches.
 */
package com.drarirel.amp.schema.myfood.uploadphoto

import com.drarirel.amp.schema.myfood.commonerror.CommonNutritionErrorResponse

class MyFoodPhotoErrorResponse : CommonNutritionErrorResponse<MyFoodPhotoErrorCodeResponse>() {

    /**
     * These lateinit strings must be set before equals, hashCode or toString runs, because reading
     * an unset lateinit property throws.
     */
    private lateinit var timestamp: String
    private var status = 0
    private lateinit var error: String
    private lateinit var path: String
    override var errorCode: MyFoodPhotoErrorCodeResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFoodPhotoErrorResponse) return false

        if (timestamp != other.timestamp) return false
        if (status != other.status) return false
        if (error != other.error) return false
        if (path != other.path) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with the usual multiply-by-31 chain, and a null errorCode adds
        // 0, so equal objects always hash alike.
        var result = timestamp.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFoodPhotoErrorResponse(" +
                "timestamp=$timestamp, " +
                "status=$status, " +
                "error=$error, " +
                "path=$path, " +
                "errorCode=$errorCode" +
                ")"
    }
}
