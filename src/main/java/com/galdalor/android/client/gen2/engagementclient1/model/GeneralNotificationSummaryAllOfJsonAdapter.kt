/*
 * Maps GeneralNotificationSummaryAllOf to and from a JSON object with one required deliveryOptions
 * array, passing the array itself to a Moshi list-of-strings adapter. Other keys are skipped on
 * read.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GeneralNotificationSummaryAllOf]
 */
internal class GeneralNotificationSummaryAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeneralNotificationSummaryAllOf>() {

    private val options: Options = Options.of(
        "deliveryOptions"
    )

    /**
     * The List<String> type is built at runtime with Types.newParameterizedType so Moshi can find
     * an adapter for String elements. The cast is unchecked because that Type carries no
     * compile-time generics.
     */
    @Suppress("UNCHECKED_CAST")
    private val deliveryOptionsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "deliveryOptions"
    ) as JsonAdapter<List<String>>

    override fun fromJson(reader: JsonReader): GeneralNotificationSummaryAllOf {
        var deliveryOptions: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null array is rejected here, while an empty array is accepted
                    // and yields an empty list.
                    deliveryOptions =
                        deliveryOptionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryOptions", "deliveryOptions", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the object closes, where a missing deliveryOptions key throws
        // missingProperty instead of defaulting to an empty list.
        return GeneralNotificationSummaryAllOf(
            deliveryOptions = deliveryOptions
                ?: throw Util.missingProperty("deliveryOptions", "deliveryOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralNotificationSummaryAllOf?) {
        // This adapter writes only non-null objects, so callers must wrap it with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryOptions")
        deliveryOptionsAdapter.toJson(writer, value.deliveryOptions)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is the exact length of the result: 21 prefix characters, 31 for the class name and
        // one for the closing parenthesis.
        return buildString(capacity = 53) {
            append("GeneratedJsonAdapter(").append("GeneralNotificationSummaryAllOf").append(')')
        }
    }
}
