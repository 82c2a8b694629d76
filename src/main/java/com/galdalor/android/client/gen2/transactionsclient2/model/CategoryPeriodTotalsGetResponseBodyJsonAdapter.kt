/*
 * Reads and writes CategoryPeriodTotalsGetResponseBody as a JSON object for Moshi, using
 * per-property adapters resolved once from the Moshi instance. fromJson hands each known name to
 * its adapter, skips the rest and records in a bit mask which properties appeared. That mask
 * chooses between the plain constructor and a reflectively found defaults constructor, whose
 * lookup is cached in constructorRef.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CategoryPeriodTotalsGetResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPeriodTotalsGetResponseBody>() {
    /**
     * The order of names fixes the indices selectName returns: 0 total, 1 intervalDuration, 2
     * periods, 3 additions, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "intervalDuration", "periods", "additions")
    private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "total")
    private val intervalDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, emptySet(), "intervalDuration")
    private val periodsAdapter: JsonAdapter<List<Period>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Period::class.java), emptySet(),
        "periods")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * The capacity 57 is the exact length: 21 characters of prefix, 35 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("CategoryPeriodTotalsGetResponseBody").append(')') }


    /**
     * Filled by the first fromJson call that misses a property and reused afterwards; Volatile
     * makes the stored reference visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<CategoryPeriodTotalsGetResponseBody>? = null
    override fun fromJson(reader: JsonReader): CategoryPeriodTotalsGetResponseBody {
        var total: Currency? = null
        var intervalDuration: Duration? = null
        var periods: List<Period>? = null
        var additions: Map<String, String>? = null

        // A bit still set means the property was absent and its default value applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    total = this.totalAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    intervalDuration = this.intervalDurationAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    periods = this.periodsAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown keys are consumed as name plus value so the reader sits on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all four keys appeared are bits 0x01 to 0x08 all cleared, giving 0xfffffff0.
        // Example: a body with only total and periods leaves 0xfffffffa, so intervalDuration and
        // additions take their defaults.
        val result = if (mask == 0xfffffff0.toInt()) {
            CategoryPeriodTotalsGetResponseBody(
                total = total,
                intervalDuration = intervalDuration,
                periods = periods,
                additions = additions
            )
        } else {
            val localConstructor = this.constructorRef ?:
            CategoryPeriodTotalsGetResponseBody::class.java.getDeclaredConstructor(
                Currency::class.java,Duration::class.java,List::class.java,Map::class.java,Int::class.javaPrimitiveType,DefaultConstructorMarker::class.java).also {
                        this@CategoryPeriodTotalsGetResponseBodyJsonAdapter.constructorRef = it
                }
            // Kotlin's synthetic constructor takes the values, the mask, whose set bits select a
            // parameter's default, and a null marker.
            localConstructor.newInstance(
                total,
                intervalDuration,
                periods,
                additions,
                mask,
                null
            )
        }

        @Suppress("UNCHECKED_CAST")
        return result as CategoryPeriodTotalsGetResponseBody
    }

    override fun toJson(writer: JsonWriter, value_: CategoryPeriodTotalsGetResponseBody?) {
        // A null body is rejected here; nullable positions need this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in a fixed order whatever the values, so null properties are
        // passed to their field adapters rather than skipped here.
        writer.beginObject()
        writer.name("total")
        this.totalAdapter.toJson(writer, value_.total)
        writer.name("intervalDuration")
        this.intervalDurationAdapter.toJson(writer, value_.intervalDuration)
        writer.name("periods")
        this.periodsAdapter.toJson(writer, value_.periods)
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

}
