/*
 * Converts Period objects to and from JSON, pairing each of the four keys with a Moshi adapter.
 * The item list and the string map use parameterized adapters. fromJson walks the object once,
 * storing each matched value and clearing that property's bit in an int mask. It then calls
 * Period's synthetic defaults constructor, so any property left unset takes its default. toJson
 * writes all four keys in a fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi adapter to translate JSON data to and from [Period] objects.
 */
class PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<Period>() {

    /**
     * Positions 0 to 3 here select the when branches and bits 0 to 3 of the mask. Keep all three
     * in step when adding or reordering keys.
     */
    private val options = JsonReader.Options.of("total", "intervalStartDate", "items", "additions")
    private val currencyAdapter = moshi.adapter<Currency>(Currency::class.java, emptySet(), "total")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "intervalStartDate")
    /**
     * Types.newParameterizedType builds the runtime type List<Item>, so Moshi can supply an
     * element adapter for Item.
     */
    private val itemListAdapter: JsonAdapter<List<Item>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Period>? = null
    override fun fromJson(reader: JsonReader): Period {
        reader.beginObject()
        var localTotal: Currency? = null
        var localIntervalStartDate: String? = null
        var localItems: List<Item>? = null
        var localAdditions: Map<String, String>? = null
        // A cleared bit marks a property read from JSON; set bits let the constructor use its default.
        var result: Int = -1
        // A key repeated in the body overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localTotal = currencyAdapter.fromJson(reader)
                    result = result and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    localIntervalStartDate = stringAdapter.fromJson(reader)
                    result = result and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    localItems = itemListAdapter.fromJson(reader)
                    result = result and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    localAdditions = additionsAdapter.fromJson(reader)
                    // Example: a body with only items and additions takes -1 and 0xFFFFFFFB to -5,
                    // then -5 and 0xFFFFFFF7 to -13. That leaves bits 0 and 1 set, so total and
                    // intervalStartDate get their null defaults.
                    result = result and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types mirror Period's four properties in constructor order, then the mask
        // int and the marker. The lookup runs only while the cached reference is null.
        val ctor = constructorRef ?: Period::class.java.getDeclaredConstructor(Currency::class.java, String::class.java, List::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return ctor.newInstance(localTotal, localIntervalStartDate, localItems, localAdditions, result, null)
    }

    override fun toJson(writer: JsonWriter, value: Period?) {
        // A null value throws NullPointerException, so callers that need null output must wrap the
        // adapter with nullSafe.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        currencyAdapter.toJson(writer, value!!.total)
        writer.name("intervalStartDate")
        stringAdapter.toJson(writer, value.intervalStartDate)
        writer.name("items")
        itemListAdapter.toJson(writer, value.items)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Period)"
}
