/*
 * Converts Currency to and from a JSON object. fromJson fails with unexpectedNull when amount or
 * currencyCode is an explicit null, and with missingProperty when either key is absent. Only
 * additions is optional and tracked in the mask, which picks either the primary constructor or a
 * cached reflective defaults constructor. toJson writes all three keys in fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {

    private val options = JsonReader.Options.of("amount", "currencyCode", "additions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    private val nullableMutableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    public override fun fromJson(reader: JsonReader): Currency {
        reader.beginObject()
        // Only bit 2, for additions, is ever cleared. amount and currencyCode have no defaults and
        // are checked for null instead.
        var mask: Int = -1

        var amount: String? = null
        var currencyCode: String? = null
        var additions: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The string adapter can still yield null for a JSON null, so the elvis turns
                    // that into a named error at read time.
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                }
                2 -> {
                    additions = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"amount":"5","currencyCode":"EUR"} leaves mask at -1, which misses 0xfffffffb,
        // so the reflective constructor runs with bit 2 set and additions takes its null default.
        // Adding an additions key clears bit 2 and selects the direct call.
        return when (mask) {
            0xfffffffb.toInt() -> Currency(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                additions = additions,
            )
            else -> {
                // Looked up once and kept in constructorRef, and the parameters are the primary
                // ones plus the mask int and the marker.
                val localConstructor: Constructor<Currency> = constructorRef ?: Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                localConstructor.newInstance(
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
                    additions,
                    mask,
                    /* DefaultConstructorMarker */ null,
                )
            }
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: Currency?,
    ) {
        // A null Currency throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("additions")
        nullableMutableMapOfStringStringAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * Capacity 30 equals the appended text's length.
     */
    public override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(Currency)")
    }
}
