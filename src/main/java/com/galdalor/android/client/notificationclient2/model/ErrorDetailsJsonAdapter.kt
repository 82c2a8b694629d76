package com.galdalor.android.client.notificationclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [ErrorDetails]
 */
class ErrorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDetails>() {

    override fun toJson(writer: JsonWriter, value: ErrorDetails?) = write(writer, value)

    override fun fromJson(reader: JsonReader): ErrorDetails {
        reader.beginObject()
        var message: String? = null
        var errorFields: List<ErrorField>? = null
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> { 
                message = messageAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
            1 -> { 
                errorFields = errorFieldsAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("errorFields", "errorFields", reader)
            }
        }
    }
        reader.endObject()
        return ErrorDetails(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            errorFields = errorFields ?: throw Util.missingProperty("errorFields", "errorFields", reader)
        )
    }

    override fun toString(): String = HashCombiner.buildString(34, "GeneratedJsonAdapter(ErrorDetails)", "StringBuilder(capacity).\u2026builderAction).toString()")

    fun write(writer: JsonWriter, details: ErrorDetails?) {
        if (details == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, details.message)
        writer.name("errorFields")
        errorFieldsAdapter.toJson(writer, details.errorFields)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("message", "errorFields")
    private val messageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")
    private val errorFieldsAdapter: JsonAdapter<List<ErrorField>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorField::class.java), emptySet(), "errorFields")
}
