/*
 * Converts PaymentMinusOrderMinusCancelMinusRequest to and from JSON objects with the keys version
 * and additions. fromJson reads the keys in any order and skips unknown ones. It then creates the
 * object through a cached constructor found by reflection, whose bitmask argument marks which
 * parameters take their defaults. toJson writes both keys in a fixed order and rejects a null
 * value.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PaymentMinusOrderMinusCancelMinusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMinusOrderMinusCancelMinusRequest>() {

    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("PaymentMinusOrderMinusCancelMinusRequest").append(')')
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "additions")

    private val versionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "additions"
        )

    @Volatile
    private var constructorRef: Constructor<PaymentMinusOrderMinusCancelMinusRequest>? =
        null

    override fun fromJson(reader: JsonReader): PaymentMinusOrderMinusCancelMinusRequest {
        var version: Int? = null
        var additions: Map<String, String>? = null
        // Bit 1 stands for additions and is cleared only when that key appears, so a body holding
        // just version leaves mask0 at -1 and additions takes its default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = versionAdapter.fromJson(reader)
                    // Reports an explicit null version here, as distinct from a missing version,
                    // which missingProperty reports after endObject.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup runs once. Its parameter list is version, additions, the int mask and the
        // marker, matching the four arguments passed to newInstance.
        val localConstructor: Constructor<PaymentMinusOrderMinusCancelMinusRequest> =
            this.constructorRef ?: PaymentMinusOrderMinusCancelMinusRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            version ?: throw Util.missingProperty("version", "version", reader),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMinusOrderMinusCancelMinusRequest?) {
        // Null values are refused here; callers that need them wrap the adapter with nullSafe, as
        // the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
