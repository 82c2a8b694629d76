/*
 * Converts PresentationPrivilegeAllOf to and from a JSON object in which both keys are optional.
 * Reading collects each known field into a local and records in an int mask which fields appeared.
 * It then builds the object through the Kotlin default-argument constructor, so missing fields
 * take their declared defaults. Writing emits both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [PresentationPrivilegeAllOf].
 */
class PresentationPrivilegeAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPrivilegeAllOf>() {

    /**
     * Index order is what selectName returns: 0 for privilege, 1 for supportsLimit, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privilege", "supportsLimit")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privilege")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "supportsLimit")

    /**
     * Found by reflection on the first read and reused afterwards; a concurrent first read at
     * worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationPrivilegeAllOf>? = null

    override fun fromJson(reader: JsonReader): PresentationPrivilegeAllOf {
        var privilege: String? = null
        var supportsLimit: Boolean? = null
        // All bits set means every parameter uses its default. For {"privilege":"read"}, bit 0 is
        // cleared, leaving 0xfffffffe, so supportsLimit still defaults to null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    privilege = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    supportsLimit = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()
        val localConstructor: Constructor<PresentationPrivilegeAllOf> = this.constructorRef ?:
                PresentationPrivilegeAllOf::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(privilege, supportsLimit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationPrivilegeAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("privilege")
        stringAdapter.toJson(writer, value.privilege)
        writer.name("supportsLimit")
        booleanAdapter.toJson(writer, value.supportsLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationPrivilegeAllOf)"
}
