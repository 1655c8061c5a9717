/*
 * Chat user model for the chatkit IUser interface; its getters turn null fields into empty
 * strings. Only id and name are marked for Gson and written by getJsonObject, so avatar stays
 * local.
 */
package com.drarirel.amp.schema.chat

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.stfalcon.chatkit.commons.models.IUser

class Author(
    @Expose @JvmField val id: String?,
    @Expose @JvmField val name: String?,
    @JvmField var avatar: String?
) : IUser {

    override fun getId() = id ?: ""

    override fun getName() = name ?: ""

    override fun getAvatar() = avatar ?: ""

    fun getJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
        }
    }
}
