/*
 * Converts PaymentItem to and from a JSON object for Moshi, using one adapter per property taken
 * from the Moshi instance. fromJson records in a bit mask which keys appeared, then calls either
 * the primary constructor or a default-filling constructor that is looked up once and cached.
 * toJson writes both keys in fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PaymentItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "total")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<PaymentItem>? = null

    override fun fromJson(reader: JsonReader): PaymentItem {
        var name: String? = null
        var total: Currency? = null
        // All bits start set, and reading a key clears its bit, so a bit still set marks a
        // property absent from the JSON; a repeated key overwrites the value and leaves its bit
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options; that key and its value are skipped, so
            // unknown fields do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    total = totalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor suffices, otherwise defaults fill the gaps.
        if (mask0 == 0xfffffffc.toInt()) {
            return PaymentItem(name, total,
            )
        } else {
            // The constructor taking the extra Int mask and marker uses the default for each
            // parameter whose bit is still set; e.g. JSON with only "name" leaves mask0 =
            // 0xfffffffe, so total falls back to null.
            val constructorRef = this@PaymentItemJsonAdapter.constructorRef
                ?: PaymentItem::class.java.getDeclaredConstructor(String::class.java, Currency::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PaymentItemJsonAdapter.constructorRef = it }
            return constructorRef.newInstance(name, total,
            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(PaymentItem)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentItem").append(')')
    }
}
