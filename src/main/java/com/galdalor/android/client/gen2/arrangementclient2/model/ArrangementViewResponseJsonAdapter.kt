/*
 * Converts ArrangementViewResponse to and from a JSON object using Moshi, following the same
 * pattern as the metadata adapter. The metadata adapter is requested by class from Moshi. fromJson
 * tracks the two names in a bit mask and picks a constructor from it. toJson writes metadata, then
 * groups.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ArrangementViewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArrangementViewResponse>() {
    /**
     * Indices follow this list: 0 for metadata, 1 for groups, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "groups")

    private val metadataAdapter: JsonAdapter<ArrangementViewMetadata?> =
        moshi.adapter<ArrangementViewMetadata?>(ArrangementViewMetadata::class.java, emptySet(), "metadata")

    private val groupsAdapter: JsonAdapter<Map<String, ArrangementGroupResponse>?> =
        moshi.adapter<Map<String, ArrangementGroupResponse>?>(Types.newParameterizedType(Map::class.java, String::class.java, ArrangementGroupResponse::class.java), emptySet(), "groups")

    @Volatile
    private var constructorRef: Constructor<ArrangementViewResponse>? = null

    override fun fromJson(reader: JsonReader): ArrangementViewResponse {
        reader.beginObject()

        var metadata: ArrangementViewMetadata? = null
        var groups: Map<String, ArrangementGroupResponse>? = null
        // Ends at -4 when both names appear; a body with only groups clears bit 1 alone, leaving
        // -3.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown names and their values
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    groups = groupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // All properties were read: call the primary constructor, else the one that fills in defaults
        return if (mask0 == -4) {
            // Used only when mask0 is -4, which is -1 with bits 0 and 1 cleared.
            ArrangementViewResponse(
                metadata = metadata,
                groups = groups,
            )
        } else {
            // Looked up once and reused. The parameters are the two values, the mask and a default
            // marker; because both defaults are null, missing names still become null.
            val localConstructor = constructorRef ?: ArrangementViewResponse::class.java.getDeclaredConstructor(
                ArrangementViewMetadata::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            localConstructor.newInstance(
                metadata,
                groups,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value_ throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: ArrangementViewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("groups")
        groupsAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(ArrangementViewResponse)")
    }
}
