/*
 * Reads and writes PaymentOrderCancelPostRequest as JSON. fromJson matches keys by index and
 * rejects a null or missing version. It records in a bit mask which optional field appeared, then
 * constructs through the reflectively found defaulting constructor, which is cached after first
 * use. toJson emits both names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaymentOrderCancelPostRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentOrderCancelPostRequest>() {

    /**
     * Index 0 is version and index 1 is additions; unrecognised keys yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "version",
            "additions"
    )

    private val versionAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")


    @Volatile
    private var constructorRef: Constructor<PaymentOrderCancelPostRequest>? = null

    /**
     * 51 equals the length of the produced text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PaymentOrderCancelPostRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentOrderCancelPostRequest {
        var version: Int? = null
        var additions: Map<String, String>? = null

        // Each parameter read from JSON clears its bit so the defaulting constructor keeps the read value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        version = versionAdapter.fromJson(reader)
                    // version is a required Int, so a JSON null is an error rather than a reason
                    // to apply a default.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                1 -> {
                        additions = additionsAdapter.fromJson(reader)
                        // Here additions is parameter 1, so bit 1 is cleared. An object holding
                        // only version leaves mask at -1, and additions gets its default null.
                        mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The signature is int, Map, the int mask and the marker type. A missing version still
        // throws before newInstance runs, because arguments are evaluated first.
        val localConstructor: Constructor<PaymentOrderCancelPostRequest> = this.constructorRef ?:
                PaymentOrderCancelPostRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
            version ?: throw Util.missingProperty("version", "version", reader),
                    additions,
                mask,
                null
            )
    }

    public override fun toJson(writer: JsonWriter,
            request: PaymentOrderCancelPostRequest?) {
        if(request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, request.version)
        writer.name("additions")
        additionsAdapter.toJson(writer, request.additions)
        writer.endObject()
    }
}
