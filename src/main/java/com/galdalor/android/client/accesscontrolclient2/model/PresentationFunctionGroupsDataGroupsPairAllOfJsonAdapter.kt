/*
 * Converts PresentationFunctionGroupsDataGroupsPairAllOf to and from JSON with Moshi, using field
 * adapters that are obtained once when this adapter is built. fromJson matches names by index
 * against the options table, keeps each value in a local, and marks in a bitmask which fields were
 * read. It then creates the instance through a reflective constructor that is cached after first
 * use. toJson writes the five names in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresentationFunctionGroupsDataGroupsPairAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresentationFunctionGroupsDataGroupsPairAllOf>() {

    /**
     * selectName returns positions in this list, so the branches in fromJson depend on its order:
     * id is 0 and dataGroups is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "type",
        "dataGroups",
    )

    /**
     * One adapter serves id, name and description, since all three are strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val functionGroupTypeAdapter: JsonAdapter<FunctionGroupType?> =
        moshi.adapter(
            FunctionGroupType::class.java,
            emptySet(),
            "type",
        )

    private val dataGroupsAdapter: JsonAdapter<List<PresentationDataGroupApprovalItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PresentationDataGroupApprovalItem::class.java),
            emptySet(),
            "dataGroups",
        )

    @Volatile
    private var constructorRef: Constructor<PresentationFunctionGroupsDataGroupsPairAllOf>? = null

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(")
            append("PresentationFunctionGroupsDataGroupsPairAllOf")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PresentationFunctionGroupsDataGroupsPairAllOf {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: FunctionGroupType? = null
        var dataGroups: List<PresentationDataGroupApprovalItem>? = null
        // Starts with all bits set, and each field read clears its own bit, from bit 0 for id to
        // bit 4 for dataGroups. For JSON holding only name, mask0 ends as -1 and 0xFFFFFFFD, so
        // only bit 1 is clear and the other four parameters take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    type = functionGroupTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    dataGroups = dataGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                -1 -> {
                    // An unknown name is still unread at this point, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two trailing parameters are the mask and a marker; a set mask bit makes the
        // constructor use that parameter's default instead of the value passed in.
        val localConstructor =
            constructorRef
                ?: PresentationFunctionGroupsDataGroupsPairAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FunctionGroupType::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        return localConstructor.newInstance(
            id,
            name,
            description,
            type,
            dataGroups,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PresentationFunctionGroupsDataGroupsPairAllOf?,
    ) {
        // Null is rejected rather than written, so a caller that needs null output must use
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name goes to the writer on each call, null fields included.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        functionGroupTypeAdapter.toJson(writer, value.type)
        writer.name("dataGroups")
        dataGroupsAdapter.toJson(writer, value.dataGroups)
        writer.endObject()
    }
}
