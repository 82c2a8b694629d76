/*
 * Reads and writes Privilege as a JSON object with a required privilege string and an optional
 * additions map of strings. fromJson fills each field from its matched key and treats a null or
 * missing privilege as an error. It records in a mask which optional fields were seen, then calls
 * the defaulting constructor, which it finds by reflection and caches. toJson writes both keys in
 * option order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<Privilege>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "privilege",
        "additions",
    )

    private val privilegeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privilege")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Privilege>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Privilege)"

    override fun fromJson(reader: JsonReader): Privilege {
        reader.beginObject()
        // A set bit tells the defaulting constructor to use that parameter's default value.
        var mask0 = -1

        var privilegeValue: String? = null
        var additionsValue: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privilegeValue = privilegeAdapter.fromJson(reader)
                    // A JSON null for privilege throws JsonDataException at once, naming the field
                    // and path, while a missing key is only caught after the loop. privilege has
                    // no default, so no mask bit is cleared for it.
                    if (privilegeValue == null) {
                        throw Util.unexpectedNull(
                            "privilege",
                            "privilege",
                            reader,
                        )
                    }
                }
                1 -> {
                    additionsValue = additionsAdapter.fromJson(reader)
                    // Bit 1 belongs to additions, the second constructor parameter. If the key is
                    // absent, the mask keeps that bit set and the class default, null, is used.
                    // Example: an object holding only privilege leaves mask0 at -1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        var constructor = constructorRef
        if (constructor == null) {
            constructor = Privilege::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        return constructor.newInstance(
            privilegeValue ?: throw Util.missingProperty("privilege", "privilege", reader),
            additionsValue,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, privilege: Privilege?) {
        if (privilege == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("privilege")
        privilegeAdapter.toJson(writer, privilege.privilege)
        writer.name("additions")
        additionsAdapter.toJson(writer, privilege.additions)
        writer.endObject()
    }
}
