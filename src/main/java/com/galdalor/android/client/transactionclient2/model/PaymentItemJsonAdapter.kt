/*
 * Reads and writes PaymentItem JSON by matching keys against a fixed options table and handing
 * each value to a Moshi adapter for String or Currency. While parsing, an int mask records which
 * properties appeared. The object is then built through Kotlin's synthetic defaults constructor,
 * which is looked up by reflection once and cached.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi adapter to translate JSON data to and from [PaymentItem] objects.
 */
class PaymentItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentItem>() {

    /**
     * The position of each name here picks its when branch in fromJson and its mask bit, so
     * reordering the names means changing both.
     */
    private val options = JsonReader.Options.of("name", "total")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val currencyAdapter = moshi.adapter<Currency>(Currency::class.java, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<PaymentItem>? = null
    override fun fromJson(reader: JsonReader): PaymentItem {
        reader.beginObject()
        var localName: String? = null
        var localTotal: Currency? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var result: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localName = stringAdapter.fromJson(reader)
                    result = result and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    localTotal = currencyAdapter.fromJson(reader)
                    // Example: a body holding only total takes result from -1 to -1 and
                    // 0xFFFFFFFD, which is -3. Bit 0 stays set, so name takes its default of null.
                    result = result and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields are
                    // not mapped to any property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types follow PaymentItem's constructor order, then the mask and the
        // marker. Concurrent first calls may each do the lookup before one of them stores it.
        val ctor = constructorRef ?: PaymentItem::class.java.getDeclaredConstructor(String::class.java, Currency::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return ctor.newInstance(localName, localTotal, result, null)
    }

    override fun toJson(writer: JsonWriter, value: PaymentItem?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value!!.name)
        writer.name("total")
        currencyAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PaymentItem)"
}
