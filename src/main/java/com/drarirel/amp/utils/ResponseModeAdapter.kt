/*
 * Lets Gson read and write ResponseMode through each entry's text field rather than the enum name.
 */
package com.drarirel.amp.utils

import com.drarirel.amp.schema.myfood.ResponseMode
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ResponseModeAdapter : JsonDeserializer<ResponseMode>, JsonSerializer<ResponseMode> {
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ): ResponseMode {
        // Matches the JSON string exactly against each entry's text. An unknown string falls back
        // to UNSPECIFIED instead of failing.
        val responseType = ResponseMode.entries.find { it.text == json.asString }
        return responseType ?: ResponseMode.UNSPECIFIED
    }

    override fun serialize(
        src: ResponseMode?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes the entry's text as a JSON string.
        return JsonPrimitive(src?.text)
    }
}
