package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GeneralNotificationSummaryAllOf]
 */
internal class GeneralNotificationSummaryAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeneralNotificationSummaryAllOf>() {

    /**
     * The single name sits at position 0, which is the branch fromJson matches.
     */
    private val options: Options = Options.of(
        "deliveryOptions"
    )

    /**
     * The String element type is supplied at runtime, so the compiler cannot check the cast to
     * List<String>.
     */
    @Suppress("UNCHECKED_CAST")
    private val deliveryOptionsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        TypeBuilder.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "deliveryOptions"
    ) as JsonAdapter<List<String>>

    override fun fromJson(reader: JsonReader): GeneralNotificationSummaryAllOf {
        var deliveryOptions: List<String>? = null
        reader.b()

        while (reader.g()) {
            when (reader.w(options)) {
                0 -> {
                    // "[]" counts as present. Only a JSON null fails here, and an absent key fails
                    // after the loop as a missing property.
                    deliveryOptions =
                        deliveryOptionsAdapter.fromJson(reader)
                            ?: throw JsonErrors.unexpectedNull("deliveryOptions", "deliveryOptions", reader)
                }

                -1 -> {
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()
        return GeneralNotificationSummaryAllOf(
            deliveryOptions = deliveryOptions
                ?: throw JsonErrors.missingProperty("deliveryOptions", "deliveryOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralNotificationSummaryAllOf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("deliveryOptions")
        deliveryOptionsAdapter.toJson(writer, value.deliveryOptions)
        writer.g()
    }

    override fun toString(): String {
        // 21 + 31 + 1 characters: exactly 53.
        return buildString(capacity = 53) {
            append("GeneratedJsonAdapter(").append("GeneralNotificationSummaryAllOf").append(')')
        }
    }
}
