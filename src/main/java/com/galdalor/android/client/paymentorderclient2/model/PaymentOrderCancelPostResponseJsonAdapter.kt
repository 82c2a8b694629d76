/*
 * Converts PaymentOrderCancelPostResponse to and from a JSON object with the keys accepted and
 * additions. fromJson reads names by their index in options, skips unknown keys, then calls a
 * constructor that takes a bitmask of which parameters fall back to their defaults. That
 * constructor is looked up by reflection once and cached. toJson writes both keys in a fixed
 * order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PaymentOrderCancelPostResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentOrderCancelPostResponse>() {
    /**
     * The index of each name here must match the branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "additions")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "accepted")

    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
        "additions")

    /**
     * Volatile so other threads see the cached constructor; if two threads race, the lookup just
     * runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentOrderCancelPostResponse>? = null

    override fun fromJson(reader: JsonReader): PaymentOrderCancelPostResponse {
        var accepted: Boolean? = null
        var additions: Map<String, String>? = null
        // Each set bit means a parameter takes its default. Clearing bit 1 marks additions as
        // read, so a present additions key turns -1 into -3 and its value is used, even when it is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for accepted throws here, while a missing key throws later at
                    // construction.
                    accepted =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted", "accepted",
                            reader)
                }
                1 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructorRef = this.constructorRef
            ?: PaymentOrderCancelPostResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            accepted ?: throw Util.missingProperty("accepted", "accepted", reader),
            additions,
            mask0,
            null
        )
    }

    /**
     * Null values need nullSafe(); here null is rejected outright.
     */
    override fun toJson(writer: JsonWriter, value: PaymentOrderCancelPostResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 52 is only the initial capacity of the string builder.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append(PaymentOrderCancelPostResponse::class.java.simpleName).append(')')
    }
}
