/*
 * Converts NotFoundError to and from a JSON object with the keys errors and message, and hands
 * each value to a Moshi adapter for List<ErrorItem> or String. Both keys are required when reading
 * and always written.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

public class NotFoundErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotFoundError>() {
    private val options: Options = Options.of(
        "errors",
        "message",
    )

    private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
    ErrorItem::class.java),
            emptySet(), "errors")
    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "message")

    public override fun fromJson(reader: JsonReader): NotFoundError = with(reader) {
        beginObject()
        var errorsValue: List<ErrorItem>? = null
        var messageValue: String? = null
        while(hasNext()) {
        // selectName gives 0 or 1 by position in options and -1 for any other key, whose name and
        // value are skipped; a repeated key overwrites the earlier value, and an explicit null
        // throws through unexpectedNull.
        when (selectName(options)) {
        0 -> errorsValue = errorsAdapter.fromJson(this) ?: throw Util.unexpectedNull("errors", "errors", this)
        1 -> messageValue = messageAdapter.fromJson(this) ?: throw Util.unexpectedNull("message", "message", this)
        -1 -> { skipName()
skipValue()

        }
        }
        }
        endObject()
        // A key absent from the object leaves its variable null, so missingProperty throws instead
        // of building a partial error.
        NotFoundError(
            errorsValue ?: throw Util.missingProperty("errors", "errors", this),
        messageValue ?: throw Util.missingProperty("message", "message", this),
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: NotFoundError?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(NotFoundError)": 21 + 13 + 1
     * characters.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
    }
}
