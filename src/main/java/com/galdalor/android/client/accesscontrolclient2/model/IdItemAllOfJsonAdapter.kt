/*
 * Reads and writes IdItemAllOf as a one-key JSON object with Moshi, using the mask scheme of the
 * larger adapters. Reading id clears bit 0, and the mask goes to a default-arguments constructor
 * found by reflection and cached in constructorRef.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdItemAllOf>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<IdItemAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdItemAllOf)"

    override fun fromJson(reader: JsonReader): IdItemAllOf {
        var id: String? = null
        // The mask stays 0xffffffff when id is absent, so the constructor uses the default for id.
        // An id key, even as JSON null, leaves 0xfffffffe, and the read value is used.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any other key is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = IdItemAllOf::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            id,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdItemAllOf?) {
        // Null is rejected here; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
