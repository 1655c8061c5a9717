/*
 * Pairs a presigned URL and a CloudFront URL, mapped by Gson from snake_case JSON keys.
 */
package com.drarirel.amp.schema

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PresignedURLResources : Serializable {
    @SerializedName("presigned_url")
    val presignedUrl: String? = null

    @SerializedName("cloudfront_url")
    val cloudfrontUrl: String? = null
}
