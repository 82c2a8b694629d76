/*
 * Converts TransactionMerchant to and from JSON with Moshi. fromJson reads the object key by key
 * and records which optional keys appeared in a bit mask. It then builds the instance through the
 * primary constructor or through a cached Kotlin defaults constructor. toJson hands off to
 * writeMerchant, which writes all four names in a fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class TransactionMerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionMerchant>() {
    /**
     * selectName below returns the index of a key in this list, so the order here must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo", "website")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    /**
     * Shared by logo and website.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "logo")

    /**
     * Looked up on first use and kept volatile so other threads see the cached reference; a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionMerchant>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TransactionMerchant").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionMerchant {
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var website: String? = null
        // Starts with every bit set. Bit 2 is cleared when logo appears and bit 3 when website
        // appears, while the bits for id and name stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while a missing key
                    // fails later through missingProperty.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    logo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    website = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means both optional keys were seen, so the primary constructor can take every
        // value directly.
        if (mask == 0xfffffff3.toInt()) {
            return TransactionMerchant(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logo = logo, website = website)
        } else {
            var localConstructor: Constructor<TransactionMerchant>? = this.constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor for default arguments uses the mask to choose
                // which parameters take their defaults. For example, if only logo is present the
                // mask is 0xfffffffb, and bit 3 makes website default.
                localConstructor =
                    TransactionMerchant::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                logo,
                website,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionMerchant?) {
        writeMerchant(writer, value)
    }

    fun writeMerchant(writer: JsonWriter, valueMerchant: TransactionMerchant?) {
        // A null value is rejected rather than written as JSON null.
        if (valueMerchant == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, valueMerchant.id)
        writer.name("name")
        this.nameAdapter.toJson(writer, valueMerchant.name)
        writer.name("logo")
        this.nullableStringAdapter.toJson(writer, valueMerchant.logo)
        writer.name("website")
        this.nullableStringAdapter.toJson(writer, valueMerchant.website)
        writer.endObject()
    }
}
