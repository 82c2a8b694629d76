/*
 * Converts BenefitResponse to and from JSON, reading and writing all six fields through one shared
 * String adapter. fromJson collects each known key into a nullable local and skips unknown keys.
 * Only after the object closes does it check that all six keys were present. toJson writes the six
 * names in a fixed order. An explicit JSON null and an absent key fail with different exceptions.
 */
package com.galdalor.android.benefits_client.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class BenefitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitResponse>() {
    /**
     * Each name's position here is the selectName result that fromJson matches, so "title" arrives
     * as 2; reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefitId", "link", "title", "description",
            "buttonLabel", "iconReference")

    /**
     * One String adapter serves all six fields; "benefitId" is only the field name passed to this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "benefitId")

    /**
     * The capacity of 37 equals the length of the produced text: 20 + 1 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("BenefitResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitResponse {
        var benefitId: String? = null
        var link: String? = null
        var title: String? = null
        var description: String? = null
        var buttonLabel: String? = null
        var iconReference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is assigned again, so its last occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null throws here at once through unexpectedNull, rather than leaving the
                // local null.
                0 -> benefitId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("benefitId", "benefitId",
                        reader)

                1 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description",
                        reader)

                4 -> buttonLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonLabel", "buttonLabel",
                        reader)

                5 -> iconReference = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconReference",
                        "iconReference", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which raises missingProperty; an
        // object holding only benefitId and link fails on title.
        return BenefitResponse(
                benefitId = benefitId ?: throw missingProperty("benefitId", "benefitId", reader),
                link = link ?: throw missingProperty("link", "link", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                description = description ?: throw missingProperty("description", "description", reader),
                buttonLabel = buttonLabel ?: throw missingProperty("buttonLabel", "buttonLabel", reader),
                iconReference = iconReference ?: throw missingProperty("iconReference", "iconReference", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benefitId")
        stringAdapter.toJson(writer, value.benefitId)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value.buttonLabel)
        writer.name("iconReference")
        stringAdapter.toJson(writer, value.iconReference)
        writer.endObject()
    }
}
