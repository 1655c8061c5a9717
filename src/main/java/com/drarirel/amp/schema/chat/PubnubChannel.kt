/*
 * Gson model for one PubNub channel entry. It is Serializable, so Java serialization can write it.
 */
package com.drarirel.amp.schema.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PubnubChannel : Serializable {
    @SerializedName("channel_name")
    lateinit var channelName: String

    @SerializedName("channel_type")
    lateinit var channelType: String
}
