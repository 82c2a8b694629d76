/*
 * Reads and writes PresentationDataItemAllOf as a JSON object with the keys id and dataType.
 * fromJson accepts the keys in any order, ignores unknown ones and tracks which keys it saw in
 * mask0. It then calls the class's default-arguments constructor through reflection so that
 * missing keys keep their defaults. The constructor is resolved once and kept in constructorRef,
 * and toJson writes both keys back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationDataItemAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataItemAllOf>() {
    /**
     * Option indices 0 and 1 drive the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dataType")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    @Volatile
    private var constructorRef: Constructor<PresentationDataItemAllOf>? = null

    override fun fromJson(reader: JsonReader): PresentationDataItemAllOf {
        reader.beginObject()
        // Each field that is read clears its bit, so the defaults constructor keeps the read value.
        var mask0 = -1
        var id: String? = null
        var dataType: String? = null
        while (reader.hasNext()) {
            // Example: {"dataType":"x"} selects index 1 and clears bit 1, leaving mask0 at
            // 0xfffffffd (-3), so id takes its default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The parameters mirror the two properties, followed by Kotlin's int mask and the marker;
        // any change to the model's constructor requires the same change to this list.
        val localConstructor: Constructor<PresentationDataItemAllOf> =
            constructorRef
                ?: PresentationDataItemAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            dataType,
            mask0,
            null
        )
    }

    /**
     * Null is rejected with an exception; use nullSafe() where the value may be null.
     */
    override fun toJson(writer: JsonWriter, value: PresentationDataItemAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("dataType")
        stringAdapter.toJson(writer, value.dataType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationDataItemAllOf)"
    }
}
