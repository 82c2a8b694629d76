/*
 * Converts PresentationDataGroupApprovalItem to and from a JSON object with the keys additions,
 * id, name, description and type. fromJson matches each key against options and decodes additions
 * with a map adapter and the four text keys with one shared String adapter. It records which keys
 * appeared in a bitmask, then builds the object through Kotlin's default-arguments constructor so
 * that absent keys take the class defaults. toJson writes all five keys in a fixed order. The
 * reflective constructor is looked up once and cached in constructorRef.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationDataGroupApprovalItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalItem>() {
    /**
     * selectName returns indices in this order, so the when branches 0 to 4 and the mask bits must
     * stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions", "id", "name",
        "description", "type"
    )

    /**
     * Decodes additions as an object whose keys and values are strings; it is built once per
     * adapter instance from the Moshi passed in.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            setOf(), "additions"
        )

    /**
     * One String adapter serves all four text fields, even though its label says id.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    @Volatile
    private var constructorRef: Constructor<PresentationDataGroupApprovalItem>? = null

    override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalItem {
        reader.beginObject()
        // Each field that is read clears its bit, so the defaults constructor keeps the read value.
        var mask0 = -1
        var additions: Map<String, String?>? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        // Example: the input {"name":"x","extra":1} clears only bit 2, so mask0 ends as 0xfffffffb
        // (-5) and the other four parameters fall back to their defaults.
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped together with their values, so extra keys do
            // not fail parsing. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // This signature must match Kotlin's default-arguments constructor: the five properties in
        // declaration order, then an int mask, then the marker type. If it does not match,
        // getDeclaredConstructor throws NoSuchMethodException on first use.
        val localConstructor: Constructor<PresentationDataGroupApprovalItem> =
            constructorRef
                ?: PresentationDataGroupApprovalItem::class.java.getDeclaredConstructor(
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        // The trailing null fills the marker slot. Mask bits that are still set tell the
        // constructor to substitute defaults at those positions, while an explicit JSON null
        // clears its bit and is passed through as null.
        return localConstructor.newInstance(
            additions,
            id,
            name,
            description,
            type,
            mask0,
            null
        )
    }

    /**
     * Rejects null instead of writing JSON null; positions that may be null need the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PresentationDataGroupApprovalItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key even when its value is null. Whether null entries appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Fixed label that identifies which model this adapter handles when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationDataGroupApprovalItem)"
    }
}
