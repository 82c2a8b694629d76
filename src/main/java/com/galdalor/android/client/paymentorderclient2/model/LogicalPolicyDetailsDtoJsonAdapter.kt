/*
 * Converts LogicalPolicyDetailsDto to and from JSON objects for Moshi. The constructor resolves
 * one delegate adapter per field up front. fromJson streams the object's names, records in a
 * bitmask which of rank, operator and items appeared, and passes the values and that mask to the
 * Kotlin default-arguments constructor. That constructor is found by reflection once and then
 * cached. toJson writes the three fields in a fixed order through the same delegates.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LogicalPolicyDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogicalPolicyDetailsDto>() {
    /**
     * Indexes 0, 1 and 2 match the branches in fromJson; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "operator", "items")

    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter(
        kotlin.Int::class.javaObjectType,
        kotlin.collections.emptySet(),
        "rank"
    )

    private val nullableLogicalOperatorAdapter: JsonAdapter<LogicalOperator?> =
        moshi.adapter(LogicalOperator::class.java, setOf(), "operator")

    private val nullableListOfNullablePolicyItemDetailsDtoAdapter:
        JsonAdapter<kotlin.collections.List<PolicyItemDetailsDto?>?> =
            moshi.adapter(
                Types
                    .newParameterizedType(kotlin.collections.List::class.java, PolicyItemDetailsDto::class.java),
                setOf(),
                "items"
            )

    /**
     * Volatile so a constructor cached by one thread is seen by the others. Threads that race here
     * each do the lookup, which only repeats work.
     */
    @Volatile
    private var lastConstructor: Constructor<LogicalPolicyDetailsDto>? = null

    override fun fromJson(reader: JsonReader): LogicalPolicyDetailsDto {
        // All 32 bits start set, meaning "use the default". Reading rank clears bit 0, operator
        // bit 1 and items bit 2. For {"operator":"OR"} the mask ends as 0xfffffffd, so rank and
        // items take their defaults.
        val `_mask` = intArrayOf(-1)
        var rank: kotlin.Int? = null
        var operator: LogicalOperator? = null
        var items: kotlin.collections.List<PolicyItemDetailsDto?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit; the field ends up null either
                    // way, since every default here is null.
                    `_mask`[0] = `_mask`[0] and 0xfffffffe.toInt()
                }
                1 -> {
                    operator = nullableLogicalOperatorAdapter.fromJson(reader)
                    `_mask`[0] = `_mask`[0] and 0xfffffffd.toInt()
                }
                2 -> {
                    items =
                        nullableListOfNullablePolicyItemDetailsDtoAdapter.fromJson(reader)
                    `_mask`[0] = `_mask`[0] and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped. Members the model doesn't know are ignored instead of failing
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Cleared mask bits mark the values that were read; the rest take their defaults.
        val localConstructor: Constructor<LogicalPolicyDetailsDto> =
            lastConstructor ?: LogicalPolicyDetailsDto::class.java.getDeclaredConstructor(
                kotlin.Int::class.javaObjectType,
                LogicalOperator::class.java,
                kotlin.collections.List::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                lastConstructor = it
            }

        // The mask fills the int slot after the three values, and the trailing null fills the
        // marker slot in the constructor signature.
        return localConstructor.newInstance(rank, operator, items, `_mask`[0], null)
    }

    /**
     * A null value throws here; callers wanting null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LogicalPolicyDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        // Every name is always written. Whether a null value shows as null or is dropped depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)

        writer.name("operator")
        nullableLogicalOperatorAdapter.toJson(writer, value.operator)

        writer.name("items")
        nullableListOfNullablePolicyItemDetailsDtoAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(LogicalPolicyDetailsDto)", so the buffer
     * never grows.
     */
    override fun toString(): kotlin.String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LogicalPolicyDetailsDto").append(')')
    }
}
