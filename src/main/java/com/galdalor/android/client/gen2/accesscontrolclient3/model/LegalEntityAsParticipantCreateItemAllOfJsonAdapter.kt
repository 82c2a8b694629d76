/*
 * Converts JSON objects to and from LegalEntityAsParticipantCreateItemAllOf with Moshi. Each field
 * type gets a delegate adapter, which the Moshi instance resolves when this adapter is built.
 * fromJson matches property names in any order against a fixed option list and keeps each value in
 * a nullable local. It also records in a bit mask which of the two optional fields appeared. If
 * both appeared it calls the constructor directly; otherwise it calls the synthetic defaults
 * constructor by reflection, cached in constructorRef. toJson writes all six names in one fixed
 * order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalEntityAsParticipantCreateItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityAsParticipantCreateItemAllOf>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Reordering names without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("legalEntityName", "legalEntityExternalId", "legalEntityType", "participantOf", "legalEntityParentId", "customerCategory")

    /**
     * Shared by legalEntityName and legalEntityExternalId; fromJson rejects a JSON null for both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "legalEntityName"
    )

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> =
        moshi.adapter(LegalEntityType::class.java, emptySet(), "legalEntityType")

    private val participantOfAdapter: JsonAdapter<ParticipantOf> =
        moshi.adapter(ParticipantOf::class.java, emptySet(), "participantOf")

    /**
     * A separate adapter for the optional parent id; a JSON null read through it is kept rather
     * than rejected.
     */
    private val legalEntityParentIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "legalEntityParentId"
    )

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
        moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

    @Volatile
    private var constructorRef: Constructor<LegalEntityAsParticipantCreateItemAllOf>? = null

    override fun toString(): String {
        // 61 is the exact length of the result: 21 characters of prefix, 39 of class name and the
        // closing parenthesis.
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantCreateItemAllOf")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LegalEntityAsParticipantCreateItemAllOf {
        var legalEntityName: String? = null
        var legalEntityExternalId: String? = null
        var legalEntityType: LegalEntityType? = null
        var participantOf: ParticipantOf? = null
        var legalEntityParentId: String? = null
        var customerCategory: CustomerCategory? = null

        // Starts with every bit set. Bits 4 and 5 match the parameter positions of
        // legalEntityParentId and customerCategory and are cleared when those names are read, so a
        // bit still set means that parameter was absent.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // JSON property order doesn't matter here, and a repeated name simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    legalEntityName = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once, while a required field that
                    // is absent only fails after the whole object has been read.
                    if (legalEntityName == null) {
                        throw Util.unexpectedNull(
                            "legalEntityName", "legalEntityName", reader
                        )
                    }
                }

                1 -> {
                    legalEntityExternalId = stringAdapter.fromJson(reader)
                    if (legalEntityExternalId == null) {
                        throw Util.unexpectedNull(
                            "legalEntityExternalId", "legalEntityExternalId", reader
                        )
                    }
                }

                2 -> {
                    legalEntityType = legalEntityTypeAdapter.fromJson(reader)
                    if (legalEntityType == null) {
                        throw Util.unexpectedNull(
                            "legalEntityType", "legalEntityType", reader
                        )
                    }
                }

                3 -> {
                    participantOf = participantOfAdapter.fromJson(reader)
                    if (participantOf == null) {
                        throw Util.unexpectedNull(
                            "participantOf", "participantOf", reader
                        )
                    }
                }

                4 -> {
                    legalEntityParentId = legalEntityParentIdAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // reaches the constructor instead of the parameter's default.
                    mask1 = mask1 and 0x00000010.inv()
                }

                5 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffcf is -1 with bits 4 and 5 cleared, meaning both optional fields were present.
        // For example, with only customerCategory present, mask1 is 0xffffffef, and the reflective
        // branch runs.
        if (mask1 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalEntityAsParticipantCreateItemAllOf(
                legalEntityName = legalEntityName ?: throw Util.missingProperty("legalEntityName",
                    "legalEntityName",
                    reader),
                legalEntityExternalId = legalEntityExternalId ?: throw Util.missingProperty("legalEntityExternalId",
                    "legalEntityExternalId",
                    reader),
                legalEntityType = legalEntityType ?: throw Util.missingProperty("legalEntityType",
                    "legalEntityType",
                    reader),
                participantOf = participantOf ?: throw Util.missingProperty("participantOf",
                    "participantOf",
                    reader),
                legalEntityParentId = legalEntityParentId,
                customerCategory = customerCategory
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which takes a "mask" parameter
            // for every 32 parameters with defaults, each a bit mask of what parameters were supplied.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: LegalEntityAsParticipantCreateItemAllOf::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, LegalEntityType::class.java,
                        ParticipantOf::class.java, String::class.java, CustomerCategory::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
                    // The synthetic constructor uses the default for each parameter whose mask bit
                    // is still set. Bits 0 to 3 also stay set, but those parameters have no
                    // defaults, so the required values passed here are used as given.
                    return localConstructor.newInstance(
                        legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),

                        legalEntityExternalId ?: throw Util.missingProperty("legalEntityExternalId", "legalEntityExternalId", reader),

                        legalEntityType ?: throw Util.missingProperty("legalEntityType", "legalEntityType", reader),

                        participantOf ?: throw Util.missingProperty("participantOf", "participantOf", reader),

                        legalEntityParentId, // Optional
                        customerCategory, // Optional
                        mask1, // mask
                        null // DefaultConstructorMarker
                    )
        }
    }

    /**
     * Writes every name in a fixed order whatever order the input had, and hands optional fields
     * to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: LegalEntityAsParticipantCreateItemAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("legalEntityName")
        stringAdapter.toJson(writer, value_.legalEntityName)

        writer.name("legalEntityExternalId")
        stringAdapter.toJson(writer, value_.legalEntityExternalId)

        writer.name("legalEntityType")
        legalEntityTypeAdapter.toJson(writer, value_.legalEntityType)

        writer.name("participantOf")
        participantOfAdapter.toJson(writer, value_.participantOf)

        writer.name("legalEntityParentId")
        legalEntityParentIdAdapter.toJson(writer, value_.legalEntityParentId)

        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value_.customerCategory)

        writer.endObject()
    }
}
