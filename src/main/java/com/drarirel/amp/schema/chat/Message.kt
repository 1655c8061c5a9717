/*
 * Chat message model that serves both chatkit and Gson. getJson serializes only the @Expose
 * fields. getJsonObject builds the same four keys by hand, with the author reduced to id and name.
 * timeToken and the neighbour links stay out of both outputs. Callers set the links so the
 * grouping checks can compare authors with the messages before and after.
 */
package com.drarirel.amp.schema.chat

import com.drarirel.amp.feature_v2.chat.ChatService
import com.drarirel.amp.utils.DateUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Calendar
import java.util.Date

class Message(
    @Expose var channel: String,
    @SerializedName("message_text") @Expose var messageText: String,
    @SerializedName("message_send_date") @Expose var messageSendDate: String,
    @Expose val author: Author
) : IMessage, MessageContentType {
    var timeToken: Long? = null
    var nextMessage: Message? = null
    var previousMessage: Message? = null

    /**
     * The send date string doubles as the id, so two messages with the same date share one id.
     */
    override fun getId() = messageSendDate

    override fun getText() = messageText

    override fun getUser(): IUser = author

    /**
     * An unparsable date falls back to the current time, so such a message sorts as if it were
     * just sent.
     */
    override fun getCreatedAt(): Date {
        return try {
            DateUtil.convertStr2Cal(messageSendDate).time
        } catch (e: Exception) {
            Calendar.getInstance().time
        }
    }

    /**
     * Without the Expose filter, Gson would also walk the neighbour links, which can point back to
     * this message.
     */
    fun getJson(): String {
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
            .toJson(this)
    }

    fun getJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty("message_text", messageText)
            addProperty("message_send_date", messageSendDate)
            addProperty("channel", channel)
            add("author", author.getJsonObject())
        }
    }

    /**
     * True when the author id equals the uuid that ChatService.get() holds.
     */
    fun isFromMe(): Boolean {
        return ChatService.get().uuid == author.id
    }

    /**
     * A missing neighbour gives false. Two authors with null ids count as the same member.
     */
    fun getHasSameMemberWithPreviousMessage(): Boolean {
        previousMessage?.let { return it.author.id == author.id }
        return false
    }

    fun getHasSameMemberWithNextMessage(): Boolean {
        nextMessage?.let { return it.author.id == author.id }
        return false
    }
}
