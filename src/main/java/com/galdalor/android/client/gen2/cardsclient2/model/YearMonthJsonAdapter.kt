/*
 * Converts YearMonth values to and from a JSON object with the keys "year", "month" and
 * "additions". Writing emits all three keys in a fixed order. Reading collects whichever known
 * keys appear, skips any others, and records in a bitmask which keys were seen. When all three
 * were seen, the public constructor is called directly. Otherwise a reflective constructor that
 * takes the bitmask is looked up once, cached and used, so the absent properties receive their
 * defaults.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("CyclomaticComplexMethod")
public class YearMonthJsonAdapter(moshi: Moshi) : JsonAdapter<YearMonth>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 for year, 1 for month, 2 for
     * additions, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "month", "additions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "year")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    /**
     * Caches the reflective constructor. It is volatile so a lookup done on one thread is seen by
     * others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<YearMonth>? = null

    override fun toJson(writer: JsonWriter, value: YearMonth?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("year")
        stringAdapter.toJson(writer, value.year)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): YearMonth {
        var year: String? = null
        var month: String? = null
        var additions: Map<String, String>? = null
        // All bits start set, and reading a key clears its bit (bit 0 year, bit 1 month, bit 2
        // additions), so a bit that is still set marks a parameter to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    year = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    month = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 - 7 is -8, which means all three low bits are cleared and every key appeared. For
        // example, if only year is present, mask0 stays at -2, so month and additions are
        // defaulted through the else branch.
        return if (mask0 == -1 - 7) {
            @Suppress("UNCHECKED_CAST")
            YearMonth(
                year = year,
                month = month,
                additions = additions
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<YearMonth> = this.constructorRef ?: (YearMonth::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it })
            localConstructor.newInstance(year,
                    month,
                    additions,
                    mask0,
                    null)
        }
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("YearMonth").append(')')
    }
}
