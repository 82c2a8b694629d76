/*
 * Converts Period to and from a JSON object for Moshi, reading each key through its own adapter,
 * including parameterized ones for List<Item> and Map<String, String>. fromJson tracks in a bit
 * mask which keys appeared and picks a constructor from that mask. toJson writes all four keys in
 * fixed order.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<Period>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "intervalStartDate", "items",
        "additions")

    private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "total")

    private val intervalStartDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "intervalStartDate")

    /**
     * Types.newParameterizedType carries the element type, so each list entry is decoded as an
     * Item.
     */
    private val itemsAdapter: JsonAdapter<List<Item>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Item::class.java), emptySet(), "items")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Period>? = null

    override fun fromJson(reader: JsonReader): Period {
        var total: Currency? = null
        var intervalStartDate: String? = null
        var items: List<Item>? = null
        var additions: Map<String, String>? = null
        // Bits 0 to 3 stand for total, intervalStartDate, items and additions; reading a key
        // clears its bit, while an unknown key, skipped below, leaves the mask untouched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    total = totalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    intervalStartDate = intervalStartDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor suffices, otherwise defaults fill the gaps.
        if (mask0 == 0xfffffff0.toInt()) {
            return Period(total, intervalStartDate, items, additions,
            )
        } else {
            // The constructor taking the extra Int mask and marker fills each parameter whose bit
            // is still set with its default; e.g. JSON with only "total" and "items" gives mask0 =
            // 0xfffffffa, so intervalStartDate and additions become null. The lookup is cached in
            // a volatile field, so later reads skip reflection.
            val constructorRef = this@PeriodJsonAdapter.constructorRef
                ?: Period::class.java.getDeclaredConstructor(Currency::class.java, String::class.java, List::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PeriodJsonAdapter.constructorRef = it }
            return constructorRef.newInstance(total, intervalStartDate, items, additions,
            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Period?) {
        // A null Period is rejected here; a caller that needs a JSON null must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value_.total)
        writer.name("intervalStartDate")
        intervalStartDateAdapter.toJson(writer, value_.intervalStartDate)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * 28 is the exact length of "GeneratedJsonAdapter(Period)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Period").append(')')
    }
}
