/*
 * Converts PresentationPrivilege to and from JSON, where privilege and supportsLimit are required
 * and additions is an optional string-to-string map. Reading rejects an explicit null for either
 * required key at once, and a missing one only after the object ends. It then calls the Kotlin
 * default-argument constructor with a mask in which only bit 2, for additions, matters. Writing
 * emits all three keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PresentationPrivilege].
 */
class PresentationPrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPrivilege>() {

    private val options: JsonReader.Options = JsonReader.Options.of("privilege", "supportsLimit", "additions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privilege")

    /**
     * Matches the non-null supportsLimit property, whose constructor parameter is a primitive
     * boolean, as the constructor lookup below reflects.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "supportsLimit")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PresentationPrivilege>? = null

    override fun fromJson(reader: JsonReader): PresentationPrivilege {
        var privilege: String? = null
        var supportsLimit: Boolean? = null
        var additions: Map<String, String>? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here is an error reported with the JSON path, rather
                    // than falling through to the missing-property check.
                    privilege = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privilege", "privilege",
                            reader)
                }
                1 -> {
                    supportsLimit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsLimit",
                            "supportsLimit", reader)
                }
                2 -> {
                    additions = mapAdapter.fromJson(reader)
                    // Only additions has a default; clearing bit 2 passes the parsed value, even a
                    // JSON null, instead of that default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        val localConstructor: Constructor<PresentationPrivilege> = this.constructorRef ?:
                PresentationPrivilege::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {"privilege":"read","supportsLimit":true} the mask stays -1, so additions takes its
        // default null; leaving out supportsLimit throws here instead.
        return localConstructor.newInstance(
            privilege ?: throw Util.missingProperty("privilege", "privilege", reader),
            supportsLimit ?: throw Util.missingProperty("supportsLimit", "supportsLimit", reader),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationPrivilege?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("privilege")
        stringAdapter.toJson(writer, value.privilege)
        writer.name("supportsLimit")
        booleanAdapter.toJson(writer, value.supportsLimit)
        // A null additions is handed to the map adapter; whether the key then appears depends on
        // the writer's serializeNulls setting.
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationPrivilege)"
}
