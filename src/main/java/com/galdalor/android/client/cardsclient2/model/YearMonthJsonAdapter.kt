/*
 * Converts YearMonth values to and from a JSON object with the keys year, month and additions.
 * fromJson reads whichever of those keys are present and records in a bit mask which ones it saw.
 * It then passes the values and the mask to a YearMonth constructor that it finds by reflection.
 * toJson always writes the three keys in a fixed order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("ArrayInDataClass", "RedundantVisibilityModifier")
public class YearMonthJsonAdapter(moshi: Moshi) : JsonAdapter<YearMonth?>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is year, 1 is month and 2
     * is additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "month", "additions")

    /**
     * A plain String adapter that also reads and writes the month key.
     */
    private val yearAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "year")

    private val additionsAdapter: JsonAdapter<Map<String, String?>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions")

    /**
     * Set after the first fromJson lookup; volatile so that a constructor cached by one thread is
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<YearMonth>? = null

    /**
     * The capacity of 31 is exactly the length of the text built below.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("YearMonth").append(')')
    }

    public override fun fromJson(reader: JsonReader): YearMonth {
        var year: String? = null
        var month: String? = null
        var additions: Map<String, String?>? = null
        // All bits set means every parameter takes its default, and each key read clears its own
        // bit. For example, JSON with only year leaves the mask at -2, so month and additions keep
        // their defaults. A key sent as explicit null still clears its bit and passes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    year = yearAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    month = yearAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed and dropped, so extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("NAME_SHADOWING")
        val localConstructorRef = this.constructorRef
        // This is the Kotlin default-arguments constructor: the Int is the mask above, and the
        // trailing marker is passed as null.
        val constructor: Constructor<YearMonth> = localConstructorRef ?: YearMonth::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        return constructor.newInstance(
            year,
            month,
            additions,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: YearMonth?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        yearAdapter.toJson(writer, value.year)

        writer.name("month")
        yearAdapter.toJson(writer, value.month)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }
}
