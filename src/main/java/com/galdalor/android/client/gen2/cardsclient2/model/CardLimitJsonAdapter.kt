/*
 * Converts CardLimit objects to and from JSON objects with Moshi. fromJson reads the object's keys
 * in any order and matches each one against options by index. It decodes each value with a
 * per-type adapter that is built once from the Moshi instance. It then creates a CardLimit with
 * the plain constructor, or with a reflective constructor that takes a bitmask of parameters to
 * default when some optional keys were absent. toJson writes all seven properties in a fixed order
 * with the same adapters, and the only mutable state is the cached reflective constructor.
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
 * JSON Moshi Adapter for CardLimit
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
public class CardLimitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardLimit>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson match
     * on that number, so inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "maxAmount",
            "channel", "frequency", "minAmount", "additions")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by amount and maxAmount, since both are non-null BigDecimal values.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "amount")

    /**
     * Also reused for frequency, since both are nullable strings.
     */
    private val channelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "channel")

    private val minAmountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "minAmount")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var cachedConstructor: Constructor<CardLimit>? = null

    override fun fromJson(reader: JsonReader): CardLimit {
        reader.beginObject()
        var id: String? = null
        var amount: BigDecimal? = null
        var maxAmount: BigDecimal? = null
        var channel: String? = null
        var frequency: String? = null
        var minAmount: BigDecimal? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set, and each optional key that is read clears the bit for its
        // constructor parameter position (channel 3, frequency 4, minAmount 5, additions 6); a bit
        // still set means that parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key and its value are both skipped, so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here, while a field that is
                // absent fails only after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> maxAmount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount", "maxAmount",
                reader)
                3 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its default.
                    channel = channelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    frequency = channelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    minAmount = minAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared, meaning all four optional keys were present
        // and the ordinary constructor is enough. For example, JSON that lacks only "additions"
        // leaves bit 6 set, so mask0 is 0xffffffc7 and the else branch runs.
        return if (mask0 == 0xffffff87.toInt()) {
            CardLimit(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "maxAmount", reader),
                channel = channel,
                frequency = frequency,
                minAmount = minAmount,
                additions = additions,
            )
        } else {
            // The parameter list is the seven properties, then the int mask, then the marker type
            // Moshi uses to reach Kotlin's default-argument constructor.
            val localConstructor: Constructor<CardLimit> = cachedConstructor ?: CardLimit::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, String::class.java,
                BigDecimal::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                maxAmount ?: throw Util.missingProperty("maxAmount", "maxAmount", reader),
                channel,
                frequency,
                minAmount,
                additions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CardLimit?) {
        // Only non-null values are accepted; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null optional values are passed to their adapters as well, and whether their names
        // appear in the output follows the writer's serializeNulls setting.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("maxAmount")
        amountAdapter.toJson(writer, value.maxAmount)
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.name("frequency")
        channelAdapter.toJson(writer, value.frequency)
        writer.name("minAmount")
        minAmountAdapter.toJson(writer, value.minAmount)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(CardLimit)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CardLimit").append(')')
    }
}
