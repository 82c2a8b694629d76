/*
 * Reads and writes BenefitsResponse as a JSON object with one key, "benefits", and hands the array
 * itself to a Moshi adapter for List<BenefitResponse>. Reading takes keys in any order and skips
 * unknown ones. A null or absent "benefits" fails, and writing a null value throws.
 */
package com.galdalor.android.benefits_client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```kotlin
 * BenefitsResponse(
 *   List<BenefitResponse>
 * )
 * ```
 */
internal class BenefitsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsResponse>() {

    /**
     * selectName matches names against this list: index 0 means "benefits", and -1 means any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefits")

    private val benefitsAdapter: JsonAdapter<List<BenefitResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BenefitResponse::class.java),
        emptySet(),
        "benefits",
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(BenefitsResponse)")
    }

    override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benefits")
        this.benefitsAdapter.toJson(writer, value.benefits)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse {
        var benefitsResponse: List<BenefitResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Value `benefits`
                0 -> {
                    val value = this.benefitsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "benefits",
                        "benefits",
                        reader,
                    )
                    // If "benefits" appears twice, the later value overwrites the earlier one.
                    benefitsResponse = value
                }
                // Unknown name, skip it.
                -1 -> {
                    // Both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The value is still null here only if the key never appeared, since a present null was
        // already rejected above.
        return BenefitsResponse(benefitsResponse ?: throw missingProperty(
            "benefits",
            "benefits",
            reader,
        ))
    }
}
