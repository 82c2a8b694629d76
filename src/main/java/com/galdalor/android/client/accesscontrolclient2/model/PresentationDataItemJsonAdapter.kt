/*
 * Maps PresentationDataItem to and from a JSON object with the keys additions, id and dataType.
 * Parsing walks the object once, decoding additions with a map adapter and the other two keys with
 * a shared String adapter. It records each key it sees by clearing a bit in mask0. The cached
 * reflective constructor then receives the values and the mask, so absent keys use the class
 * defaults. Writing emits the three keys in declaration order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationDataItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions", "id", "dataType"
    )

    /**
     * Adapter for an object whose keys and values are strings; it is created once per adapter
     * instance from the supplied Moshi.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            setOf(), "additions"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    /**
     * Null until the first fromJson call; the volatile write publishes the looked-up constructor
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationDataItem>? = null

    override fun fromJson(reader: JsonReader): PresentationDataItem {
        reader.beginObject()
        // Each field that is read clears its bit, so the defaults constructor keeps the read value.
        var mask0 = -1
        var additions: Map<String, String?>? = null
        var id: String? = null
        var dataType: String? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. The bit is already
            // clear, so the result equals a single occurrence of the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears bit 0 and passes null instead of the
                    // default; since the default here is also null, the result matches an absent
                    // key.
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dataType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PresentationDataItem> =
            constructorRef
                ?: PresentationDataItem::class.java.getDeclaredConstructor(
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        // Arguments follow constructor order, and the final null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            additions,
            id,
            dataType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationDataItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("dataType")
        stringAdapter.toJson(writer, value.dataType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationDataItem)"
    }
}
