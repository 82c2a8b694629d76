/*
 * Reads and writes PresentationGenericObjectId JSON with Moshi, where id is required and additions
 * is optional. fromJson gathers both fields and rejects an id that is null or absent. It passes a
 * mask to the reflected default-aware constructor, so a missing additions takes the class default.
 * toJson writes both names in order, and the constructor is looked up once and cached.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresentationGenericObjectIdJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationGenericObjectId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "additions")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ), setOf(), "additions"
    )

    @Volatile
    private var constructorRef: Constructor<PresentationGenericObjectId>? = null

    override fun fromJson(reader: JsonReader): PresentationGenericObjectId {
        var id: String? = null
        var additions: Map<String, String>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The adapter's non-null type does not stop a JSON null from arriving here, so
                    // an explicit null id fails at once with an error naming the field.
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Only bit 1 is tracked. Bit 0 stays set, which the constructor ignores
                    // because id has no default. For {"id":"a"} the mask stays -1 and additions
                    // gets its default; adding an "additions" key makes the mask 0xFFFFFFFD.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PresentationGenericObjectId> =
            constructorRef ?: PresentationGenericObjectId::class.java.getDeclaredConstructor(
                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            additions, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationGenericObjectId?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PresentationGenericObjectId)"
    }
}
