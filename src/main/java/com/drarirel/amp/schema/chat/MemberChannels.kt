/*
 * Gson model for a member's PubNub identity, keys and channel list. Reading a field whose key was
 * missing from the JSON throws UninitializedPropertyAccessException.
 */
package com.drarirel.amp.schema.chat

import com.google.gson.annotations.SerializedName

class MemberChannels {
    @SerializedName("pubnub_uuid")
    lateinit var pubnubUUID: String

    @SerializedName("pubnub_channels")
    lateinit var pubnubChannels: List<PubnubChannel>

    @SerializedName("pubnub_publish_key")
    lateinit var pubnubPublishKey: String

    @SerializedName("pubnub_subscribe_key")
    lateinit var pubnubSubscribeKey: String
}
