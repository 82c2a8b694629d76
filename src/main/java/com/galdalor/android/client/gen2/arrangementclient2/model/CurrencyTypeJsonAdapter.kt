/*
 * Converts CurrencyType to and from a JSON object, sharing one String adapter for amount and
 * currencyCode and using a separate map adapter for additions. fromJson reads keys in any order,
 * skips unknown ones, rejects a null or missing amount or currencyCode, and tracks in a bit mask
 * whether additions appeared. When additions did not appear it calls the cached default-argument
 * constructor so its default applies.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CurrencyTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrencyType>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "currencyCode",
        "additions",
    )

    /**
     * Same adapter serves both required string fields, since both have type String and no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "amount")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<CurrencyType>? = null

    override fun fromJson(reader: JsonReader): CurrencyType {
        var amount: String? = null
        var currencyCode: String? = null
        var additions: Map<String, String>? = null
        // Only bit 2, for additions, is ever cleared; bits 0 and 1 stay set because amount and
        // currencyCode have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for amount throws immediately instead of leaving the field
                    // unset.
                    amount = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB means the additions key appeared, so no default is needed; -1 means it was
        // absent and the reflective path supplies the default null.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return CurrencyType(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?:
                        throw Util.missingProperty("currencyCode", "currencyCode", reader),
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            return (this.constructorRef ?:
                    CurrencyType::class.java.getDeclaredConstructor(
                        String::class.java, 
                        String::class.java, 
                        Map::class.java, 
                        Int::class.javaPrimitiveType, 
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}).newInstance(
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currencyCode ?:
                            throw Util.missingProperty("currencyCode", "currencyCode", reader),
                    additions,
                    mask0,
                    null
                )
        }
    }

    /**
     * Writes all three keys in fixed order; a null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CurrencyType?) {
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name, 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(31 + 3) {
        append("GeneratedJsonAdapter(").append("CurrencyType").append(')')
    }
}
