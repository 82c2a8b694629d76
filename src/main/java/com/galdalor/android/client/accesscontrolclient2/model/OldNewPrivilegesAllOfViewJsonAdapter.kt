/*
 * Converts OldNewPrivilegesAllOfView to and from a JSON object with the keys old and new, which
 * share one nullable Boolean adapter. Reading records the keys present in a bitmask and builds the
 * value through the cached Kotlin default-arguments constructor; writing always names both keys.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OldNewPrivilegesAllOfViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OldNewPrivilegesAllOfView>() {
    private val options = JsonReader.Options.of("old", "new")

    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "old")

    @Volatile
    private var constructorCache: Constructor<OldNewPrivilegesAllOfView>? = null

    override fun fromJson(reader: JsonReader): OldNewPrivilegesAllOfView {
        // Bit 0 stands for old and bit 1 for new; a set bit tells the constructor to use the
        // parameter default, which for this class is null.
        var mask: Int = -1

        return reader.run {
            beginObject()
            var old: Boolean? = null
            var new: Boolean? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        old = booleanAdapter.fromJson(this)
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        new = booleanAdapter.fromJson(this)
                        // For {"new": true} the mask becomes 0xfffffffd, so new comes from JSON
                        // and old falls back to null; a missing key and an explicit null therefore
                        // give the same result here.
                        mask = mask and 0xfffffffd.toInt()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Looked up once per adapter instance; the two Boolean object types, the int mask and
            // the marker class match the synthetic default-arguments constructor.
            val localConstructor: Constructor<OldNewPrivilegesAllOfView> = this@OldNewPrivilegesAllOfViewJsonAdapter.constructorCache
                ?: OldNewPrivilegesAllOfView::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@OldNewPrivilegesAllOfViewJsonAdapter.constructorCache = it
                }
            return@run localConstructor.newInstance(
                    old,
                    new,
                    mask,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: OldNewPrivilegesAllOfView?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("old")
            booleanAdapter.toJson(this, value.oldValue)
            name("new")
            booleanAdapter.toJson(this, value.newValue)
            endObject()
        }
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OldNewPrivilegesAllOfView").append(')')
    }
}
