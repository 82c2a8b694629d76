/*
 * Converts PaymentMinusOrderMinusCancelMinusResponse to and from a JSON object with the keys
 * "accepted" and "additions", using Moshi. Reading walks the object once, sends each known key to
 * its nested adapter and records in a bit mask which optional values were seen. It then builds the
 * object through the Kotlin default-argument constructor, which is looked up by reflection once
 * and cached. Writing emits both keys in a fixed order through the same nested adapters.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PaymentMinusOrderMinusCancelMinusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMinusOrderMinusCancelMinusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "additions")

    private val acceptedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "accepted")

    private val additionsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PaymentMinusOrderMinusCancelMinusResponse>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("PaymentMinusOrderMinusCancelMinusResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentMinusOrderMinusCancelMinusResponse {
        var accepted: Boolean? = null
        var additions: Map<String, String>? = null
        // Bits of optional properties that were read are cleared, so the constructor applies defaults only to the rest
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required value: JSON null fails here at once, while an absent key fails only
                // after the whole object has been read.
                0 -> accepted = acceptedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accepted", "accepted", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Bit 1 matches parameter index 1, since -1 and 0xfffffffd leaves every bit
                    // except bit 1 set. The bit is cleared even when the value read is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PaymentMinusOrderMinusCancelMinusResponse> =
                this.constructorRef ?:
                PaymentMinusOrderMinusCancelMinusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
        // The array holds two constructor arguments, then the mask, then a null marker slot,
        // matching the four-parameter signature looked up above.
        val os = arrayOfNulls<Any>(4)
        os[0] = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
        os[1] = additions
        os[2] = mask0
        os[3] = null
        val newInstance = localConstructor.newInstance(*os)
        return newInstance
    }

    /**
     * Both keys are written every time; a null receiver must be handled by a nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: PaymentMinusOrderMinusCancelMinusResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted")
        acceptedAdapter.toJson(writer, value.accepted)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
