/*
 * Reads and writes PrivilegeAllOf as a JSON object with a single optional privilege key. fromJson
 * decodes that key if present and clears bit 0 of a mask, then builds the object through the
 * defaulting constructor, which it finds by reflection and caches for later calls. toJson writes
 * the key back.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrivilegeAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<PrivilegeAllOf>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "privilege",
    )

    private val privilegeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privilege")

    @Volatile
    private var constructorRef: Constructor<PrivilegeAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PrivilegeAllOf)"

    override fun fromJson(reader: JsonReader): PrivilegeAllOf {
        reader.beginObject()
        // A set bit tells the defaulting constructor to use that parameter's default value.
        var mask0 = -1

        var privilegeValue: String? = null

        while (reader.hasNext()) {
            // selectName gives 0 for privilege and -1 for any other key, whose name and value are
            // skipped. If privilege never appears, mask0 stays -1 and the constructor uses the
            // parameter's default, null. An explicit JSON null clears the bit and also yields
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privilegeValue = privilegeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        var constructor = constructorRef
        if (constructor == null) {
            constructor = PrivilegeAllOf::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        return constructor.newInstance(privilegeValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, privilegeAllOf: PrivilegeAllOf?) {
        if (privilegeAllOf == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("privilege")
        privilegeAdapter.toJson(writer, privilegeAllOf.privilege)
        writer.endObject()
    }
}
