/*
 * Converts JSON objects to and from LegalEntityAsParticipantCreateItem with Moshi. Each field type
 * gets a delegate adapter, including one for a string-to-string map. fromJson matches names in any
 * order, keeps values in nullable locals, and records in a bit mask which of the three optional
 * fields appeared. If all three appeared it calls the constructor directly. Otherwise it calls the
 * synthetic defaults constructor by reflection, cached in constructorRef so later calls skip the
 * lookup. toJson writes all seven names in one fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalEntityAsParticipantCreateItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityAsParticipantCreateItem>() {

    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * must stay numbered in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "legalEntityName", "legalEntityExternalId", "legalEntityType", "participantOf", "additions", "legalEntityParentId", "customerCategory"
    )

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
     * Built from a parameterized Map<String, String> type, so Moshi picks a map adapter with
     * string keys and string values instead of working from the erased Map class.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    private val legalEntityParentIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "legalEntityParentId"
    )

    private val customerCategoryAdapter: JsonAdapter<CustomerCategory> =
        moshi.adapter(CustomerCategory::class.java, emptySet(), "customerCategory")

    @Volatile
    private var constructorRef: Constructor<LegalEntityAsParticipantCreateItem>? = null

    override fun toString(): String {
        // 56 is the exact length of the result: 21 characters of prefix, 34 of class name and the
        // closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("LegalEntityAsParticipantCreateItem")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LegalEntityAsParticipantCreateItem {
        var legalEntityName: String? = null
        var legalEntityExternalId: String? = null
        var legalEntityType: LegalEntityType? = null
        var participantOf: ParticipantOf? = null
        var additions: Map<String, String>? = null
        var legalEntityParentId: String? = null
        var customerCategory: CustomerCategory? = null

        // All bits start set. Bits 4, 5 and 6 match the parameter positions of additions,
        // legalEntityParentId and customerCategory, and each is cleared once its name is read.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Property order in the JSON is free, and a repeated name overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    legalEntityName = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here at once; an absent required
                    // field fails only after endObject.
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
                    additions = additionsAdapter.fromJson(reader)
                    // Cleared even when the map read is null, so an explicit null replaces the
                    // parameter's default.
                    mask1 = mask1 and 0x00000010.inv()
                }

                5 -> {
                    legalEntityParentId = legalEntityParentIdAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }

                6 -> {
                    customerCategory = customerCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff8f is -1 with bits 4, 5 and 6 cleared, meaning all optional fields were present.
        // For example, with only additions and customerCategory present, bit 5 stays set, mask1 is
        // 0xffffffaf, and the reflective branch runs.
        if (mask1 == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalEntityAsParticipantCreateItem(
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
                additions = additions,
                legalEntityParentId = legalEntityParentId,
                customerCategory = customerCategory
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which takes a "mask" parameter
            // for every 32 parameters with defaults, each a bit mask of what parameters were supplied.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: LegalEntityAsParticipantCreateItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, LegalEntityType::class.java,
                        ParticipantOf::class.java, Map::class.java, String::class.java,
                        CustomerCategory::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
                    // The constructor lookup names Map::class.java because the generic type is
                    // erased at runtime. Each parameter whose mask bit is still set gets its
                    // default; the set bits 0 to 3 belong to parameters without defaults, so the
                    // required values are used.
                    return localConstructor.newInstance(
                        legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),

                        legalEntityExternalId ?: throw Util.missingProperty("legalEntityExternalId", "legalEntityExternalId", reader),

                        legalEntityType ?: throw Util.missingProperty("legalEntityType", "legalEntityType", reader),

                        participantOf ?: throw Util.missingProperty("participantOf", "participantOf", reader),

                        additions, // Optional
                        legalEntityParentId, // Optional
                        customerCategory, // Optional
                        mask1, // mask
                        null // DefaultConstructorMarker
                    )
        }
    }

    /**
     * Writes every name in a fixed order, passing additions and the other optional fields to their
     * adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: LegalEntityAsParticipantCreateItem?) {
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

        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)

        writer.name("legalEntityParentId")
        legalEntityParentIdAdapter.toJson(writer, value_.legalEntityParentId)

        writer.name("customerCategory")
        customerCategoryAdapter.toJson(writer, value_.customerCategory)

        writer.endObject()
    }
}
