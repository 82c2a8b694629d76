/*
 * Converts AbstractSearchAccountsRequestAllOf to and from a JSON object with three string
 * properties. fromJson reads each known key, keeps its value and clears that key's bit in a mask.
 * When all three keys were seen, it calls the primary constructor. Otherwise it passes the mask to
 * the defaults constructor, which is cached in constructorRef. toJson hands off to writeValue,
 * which writes the three keys in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class AbstractSearchAccountsRequestAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractSearchAccountsRequestAllOf>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches below.
     */
    private val options = JsonReader.Options.of("identifier", "customerId", "accountHolderNames")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "identifier")

    /**
     * Filled on first use. Two threads racing would both look up the same constructor, so the only
     * cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractSearchAccountsRequestAllOf>? = null

    override fun fromJson(reader: JsonReader): AbstractSearchAccountsRequestAllOf {
        var identifier: String? = null
        var customerId: String? = null
        var accountHolderNames: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so it replaces the property's
                    // default with null.
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    accountHolderNames = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // An unknown name returns -1 without being consumed, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys appeared. If only "identifier"
        // came, mask0 is -2, and this path is skipped.
        if (mask0 == -8) {
            return AbstractSearchAccountsRequestAllOf(
                identifier,
                customerId,
                accountHolderNames)
        }
        // Absent properties take their defaults through the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: AbstractSearchAccountsRequestAllOf::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // Set bits ask the constructor to use defaults. With mask -2, customerId and
        // accountHolderNames take their defaults. An empty object keeps -1, so all three do.
        return localConstructor.newInstance(identifier, customerId, accountHolderNames, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AbstractSearchAccountsRequestAllOf?) {
        writeValue(writer, value)
    }

    fun writeValue(writer: JsonWriter, value: AbstractSearchAccountsRequestAllOf?) {
        // A null value is rejected here rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier")
        // When the writer does not serialize nulls, a null property drops both its name and its
        // value.
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("accountHolderNames")
        nullableStringAdapter.toJson(writer, value.accountHolderNames)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact length of the appended text.
        return StringBuilder(56).append("GeneratedJsonAdapter(AbstractSearchAccountsRequestAllOf)").toString()
    }
}
