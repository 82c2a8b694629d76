/*
 * Reads and writes PaginationDefTrait as a JSON object with the optional keys from and size, both
 * handled by one nullable Int adapter. While reading, a bitmask records which keys appeared.
 * Absent keys then fall back to the class defaults through Kotlin's defaults constructor, which is
 * found by reflection and cached.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaginationDefTraitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationDefTrait>() {
    private val options: Options = Options.of(
        "from",
        "size",
    )

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    @Volatile
    private var lastConstructor: Constructor<PaginationDefTrait>? = null

    public override fun fromJson(reader: JsonReader): PaginationDefTrait = with(reader) {
        beginObject()
        var from: Int? = null
        var size: Int? = null
        // All bits start set; reading from clears bit 0 and reading size clears bit 1, even when
        // the value is an explicit null.
        var mask0 = -1
        while(hasNext()) {
        when (selectName(options)) {
        0 -> {
                from = intAdapter.fromJson(this)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
                size = intAdapter.fromJson(this)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
        -1 -> { skipName()
skipValue()

        }
        }
        }
        endObject()
        // When both keys were seen, only bits 0 and 1 are cleared and the plain constructor takes
        // the parsed values. Otherwise the defaults constructor gets the mask and fills each
        // parameter whose bit is still set with its default; for example, {"from":3} gives from =
        // 3, size = 10.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PaginationDefTrait(
                from = from,
                size = size,
            )
        } else {
            // The reflective lookup runs only while lastConstructor is null; @Volatile lets other
            // threads see the cached constructor.
            val localConstructor: Constructor<PaginationDefTrait> = lastConstructor
                ?: PaginationDefTrait::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { lastConstructor = it }
            localConstructor.newInstance(
                from,
                size,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: PaginationDefTrait?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaginationDefTrait").append(')')
    }
}
