/*
 * Converts TransactionLocation to and from JSON objects with Moshi, using delegate adapters for
 * Int, BigDecimal and String. Reading requires id and tracks the three optional properties in a
 * bit mask, so absent ones keep their constructor defaults. The default-argument constructor is
 * found reflectively on first use and cached. Writing emits all four properties in table order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class TransactionLocationJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "latitude", "longitude", "address")

    /**
     * Primitive int adapter: id is non-nullable, so a JSON null for it is rejected with an
     * exception rather than stored.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "latitude"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "address"
    )

    @Volatile
    private var constructorRef: Constructor<TransactionLocation>? = null


    override fun fromJson(reader: JsonReader): TransactionLocation {
        reader.beginObject()

        // Each optional field that was read clears its bit, so only absent fields take their default values.
        var mask0 = -1
        // id stays outside the mask because it has no default. Bit 0 is left set and unused, which
        // is why the mask constants start at bit 1.
        var id: Int? = null
        var latitude: BigDecimal? = null
        var longitude: BigDecimal? = null
        var address: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    latitude = bigDecimalAdapter.fromJson(reader)
                    // Worked case: for {"id":5,"address":"x"} only bit 3 is cleared, giving
                    // 0xfffffff7, so latitude and longitude fall back to their default of null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    longitude = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The synthetic constructor taking the default-argument mask and marker.
        val localConstructor: Constructor<TransactionLocation> = this.constructorRef
            ?: TransactionLocation::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A missing id is reported only here, after the whole object has been consumed, through
        // the exception built by Util.missingProperty.
        return localConstructor.newInstance(
            id ?:
                throw Util.missingProperty("id", "id", reader),
            latitude,
            longitude,
            address,
            mask0,
            null
        )
    }

    /**
     * Writes id, latitude, longitude and address in that order. Null values go to their delegates,
     * and the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: TransactionLocation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("latitude")
        bigDecimalAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        bigDecimalAdapter.toJson(writer, value.longitude)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionLocation)"
}
