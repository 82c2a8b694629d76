/*
 * Converts DataGroupData to and from JSON with the keys "dataGroupId" and "dataItemIds". fromJson
 * records which keys were present in a bit mask. It passes that mask, together with the values
 * read, to a cached reflective constructor that supplies defaults for the absent keys. toJson
 * writes both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DataGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<DataGroupData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dataGroupId", "dataItemIds")

    /**
     * Typed as nullable, so fromJson accepts a JSON null for dataGroupId without throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dataGroupId")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "dataItemIds")

    @Volatile
    private var constructorRef: Constructor<DataGroupData>? = null

    override fun fromJson(reader: JsonReader): DataGroupData {
        var dataGroupId: String? = null
        var dataItemIds: List<String>? = null
        // Bit 0 stands for dataGroupId and bit 1 for dataItemIds. For input holding only
        // dataGroupId, the mask ends as -1 and 0xfffffffe = -2, which leaves bit 1 set, so the
        // constructor applies the default for dataItemIds.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataGroupId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null is passed through as given rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataItemIds = listOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<DataGroupData> = this.constructorRef
            ?: DataGroupData::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the Kotlin defaults constructor, which
        // is always passed as null.
        return localConstructor.newInstance(
            dataGroupId,
            dataItemIds,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataGroupData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataGroupId")
        stringAdapter.toJson(writer, value_.dataGroupId)
        writer.name("dataItemIds")
        listOfStringAdapter.toJson(writer, value_.dataItemIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DataGroupData"})"
}
