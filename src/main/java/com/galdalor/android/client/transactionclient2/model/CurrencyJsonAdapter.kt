/*
 * Reads and writes Currency as a JSON object via Moshi. fromJson collects the three keys into
 * locals and rejects null or missing required strings. It records in a bitmask whether additions
 * was present, then builds the instance through a lazily cached synthetic defaults constructor.
 * toJson emits each property under its key.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Currency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode",
        "additions")

    /**
     * Shared by amount and currencyCode, which have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "amount")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Currency)"

    override fun fromJson(reader: JsonReader): Currency {
        var amount: String? = null
        var currencyCode: String? = null
        var additions: Map<String, String>? = null
        // Only bit 2 can be cleared, by reading additions; bits 0 and 1 belong to parameters with
        // no default, so the mask stays -1 when additions is absent and becomes -5 when it is
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string throws immediately with the key name,
                    // rather than later as a missing property.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: a set bit in mask0 means the parameter takes its default value
        val localConstructor: Constructor<Currency> = this.constructorRef ?:
        Currency::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            this.constructorRef = it
        }
        // A missing amount or currencyCode throws here, after the whole object was consumed; the
        // final null is the marker argument.
        return localConstructor.newInstance(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
                    currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
                reader), additions, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: Currency?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        // additions is written even when null; whether it appears depends on the writer's
        // serializeNulls setting.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
