/*
 * Converts PostPPIRequest to and from a JSON object with a single required boolean field. Reading
 * matches keys against a prebuilt options table, skips unknown keys and builds the object only
 * after the closing brace. Writing always emits the one field.
 */
package com.galdalor.android.commonclient.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PostPPIRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostPPIRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditionAccepted")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "termsAndConditionAccepted")

    override fun toString(): String = "GeneratedJsonAdapter(PostPPIRequest)"
    override fun fromJson(reader: JsonReader): PostPPIRequest {
        reader.beginObject()

        var termsAndConditionAccepted: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for an unknown key. For
            // {"termsAndConditionAccepted":true,"x":1}, x is skipped and the result is true. If
            // the key repeats, the last value is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> termsAndConditionAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditionAccepted",
                        "termsAndConditionAccepted", reader)
            }
        }
        reader.endObject()
        // A missing key fails here, after the object is closed. An explicit null has already
        // failed when it was read.
        return PostPPIRequest(termsAndConditionAccepted ?: throw Util.missingProperty("termsAndConditionAccepted",
                "termsAndConditionAccepted", reader))
    }

    override fun toJson(writer: JsonWriter, value: PostPPIRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsAndConditionAccepted")
        booleanAdapter.toJson(writer, value.termsAndConditionAccepted)
        writer.endObject()
    }
}
