/*
 * Converts ChangeLimitsPostItem objects to and from JSON with Moshi. fromJson reads keys in any
 * order and maps each one through options to a branch that decodes its value with an adapter built
 * once from the Moshi instance. It records in a bitmask which optional keys appeared. It then
 * calls the ordinary constructor when both optional keys were present, and a cached reflective
 * defaults constructor otherwise. toJson writes the four properties in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * JSON Moshi Adapter for ChangeLimitsPostItem
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
public class ChangeLimitsPostItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangeLimitsPostItem>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson match
     * on that number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
            "frequency", "additions")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "amount")

    private val frequencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "frequency")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var cachedConstructor: Constructor<ChangeLimitsPostItem>? = null

    override fun fromJson(reader: JsonReader): ChangeLimitsPostItem {
        reader.beginObject()
        var id: String? = null
        var amount: BigDecimal? = null
        var frequency: String? = null
        var additions: Map<String, String>? = null
        // All bits are set at the start. Reading frequency clears bit 2 and reading additions
        // clears bit 3, matching their constructor parameter positions, so a bit still set asks
        // the constructor for that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id or amount throws at once, while a missing key throws only
                // after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> {
                    frequency = frequencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys appeared. If only
        // "id" and "amount" are present, mask0 stays -1 and the reflective constructor fills in
        // both defaults.
        return if (mask0 == 0xfffffff3.toInt()) {
            ChangeLimitsPostItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                frequency = frequency,
                additions = additions,
            )
        } else {
            // The parameters are the four properties, then the int mask, then the marker parameter
            // of Kotlin's default-argument constructor.
            val localConstructor: Constructor<ChangeLimitsPostItem> = cachedConstructor ?:
                ChangeLimitsPostItem::class.java.getDeclaredConstructor(String::class.java,
                BigDecimal::class.java, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                frequency,
                additions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChangeLimitsPostItem?) {
        // Nulls are rejected here; nullSafe() adds null handling around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(ChangeLimitsPostItem)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChangeLimitsPostItem").append(')')
    }
}
