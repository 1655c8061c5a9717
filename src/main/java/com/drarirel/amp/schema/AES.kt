/*
 * Carries a salt and secret key; Gson reads the key from "secret_key".
 */
package com.drarirel.amp.schema

import com.google.gson.annotations.SerializedName

class AES {
    val salt: String? = null

    @SerializedName("secret_key")
    val secretKey: String? = null
}
