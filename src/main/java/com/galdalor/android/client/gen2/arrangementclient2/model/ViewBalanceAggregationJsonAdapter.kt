/*
 * Converts ViewBalanceAggregation to and from a JSON object with the keys amount and
 * numberOfAccounts, reading the amount as a string and the count as a boxed Long through child
 * adapters from Moshi. fromJson clears one mask bit per key seen and picks the primary constructor
 * when both keys appeared, else the default-argument constructor with the mask. toJson delegates
 * to writeAggregation, which writes both names in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ViewBalanceAggregationJsonAdapter(moshi: Moshi) : JsonAdapter<ViewBalanceAggregation>() {
    @Volatile
    private var constructorRef: Constructor<ViewBalanceAggregation>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "numberOfAccounts")
    private val amountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")
            
    private val numberOfAccountsAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "numberOfAccounts")
            
    /**
     * Capacity 44 equals 21 for the prefix, 22 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(44).apply {
        append("GeneratedJsonAdapter(").apply {
            append("ViewBalanceAggregation")
        }
        append(')')
    }.toString()
    
    override fun toJson(writer: JsonWriter, value: ViewBalanceAggregation?) {
        writeAggregation(writer, value)
    }
    
    override fun fromJson(reader: JsonReader): ViewBalanceAggregation {
        reader.beginObject()
        var mask: Int = -1
        var amount: String? = null
        var numberOfAccounts: Long? = null
        while (reader.hasNext()) {
            // Names outside options yield -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    numberOfAccounts = numberOfAccountsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only amount leaves mask 0xfffffffd, so numberOfAccounts takes its
        // null default; 0xfffffffc means both keys were read.
        if (mask == 0xfffffffc.toInt()) {
            return ViewBalanceAggregation(
                amount = amount,
                numberOfAccounts = numberOfAccounts
            )
        } else {
            // The looked-up constructor is stored in constructorRef for later partial objects, and
            // the trailing null argument fills its marker parameter.
            val localConstructor: Constructor<ViewBalanceAggregation> = this.constructorRef ?:
            ViewBalanceAggregation::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                amount,
                numberOfAccounts,
                mask,
                null
            )
        }
    }
    
    public fun writeAggregation(writer: JsonWriter, value: ViewBalanceAggregation?) {
        // Null instances are refused; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("numberOfAccounts")
        numberOfAccountsAdapter.toJson(writer, value.numberOfAccounts)
        writer.endObject()
    }
}
