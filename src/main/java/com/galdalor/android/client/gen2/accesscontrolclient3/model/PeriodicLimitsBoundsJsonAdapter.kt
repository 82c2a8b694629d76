/*
 * Converts PeriodicLimitsBounds to and from JSON with Moshi. toJson writes all six keys in a fixed
 * order, using a list adapter and one shared BigDecimal adapter. fromJson reads keys in any order
 * and records in a bitmask which ones appeared. It then picks a construction path: the plain
 * constructor when all six were present, or else the Kotlin default-argument constructor, found by
 * reflection and cached, so that absent keys fall back to the declared null defaults.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class PeriodicLimitsBoundsJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<PeriodicLimitsBounds>() {

    /**
     * Each name's position here is the index selectName returns, so this order must match branches
     * 0 to 5 in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "customPeriods",
            "daily",
            "weekly",
            "monthly",
            "quarterly",
            "yearly",
        )

    private val customPeriodsAdapter: com.squareup.moshi.JsonAdapter<List<CustomPeriod>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                CustomPeriod::class.java,
            ),
            emptySet(),
            "customPeriods",
        )

    /**
     * One adapter serves all five BigDecimal fields; the name passed is that of the first field
     * using it.
     */
    private val decimalAdapter: com.squareup.moshi.JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal>(
        BigDecimal::class.java,
        emptySet(),
        "daily",
    )

    /**
     * The reflective lookup is cached across calls. Volatile makes a stored constructor visible to
     * other threads, and concurrent first calls at worst each perform the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<PeriodicLimitsBounds>? = null

    override fun toJson(
        writer: JsonWriter,
        value: PeriodicLimitsBounds?,
    ): Unit {
        // A null top-level value is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("customPeriods")
        this.customPeriodsAdapter.toJson(writer, value.customPeriods)
        writer.name("daily")
        this.decimalAdapter.toJson(writer, value.daily)
        writer.name("weekly")
        this.decimalAdapter.toJson(writer, value.weekly)
        writer.name("monthly")
        this.decimalAdapter.toJson(writer, value.monthly)
        writer.name("quarterly")
        this.decimalAdapter.toJson(writer, value.quarterly)
        writer.name("yearly")
        this.decimalAdapter.toJson(writer, value.yearly)
        writer.endObject()
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PeriodicLimitsBounds {
        var customPeriodsValue: List<CustomPeriod>? = null
        var dailyValue: BigDecimal? = null
        var weeklyValue: BigDecimal? = null
        var monthlyValue: BigDecimal? = null
        var quarterlyValue: BigDecimal? = null
        var yearlyValue: BigDecimal? = null
        // All bits start set, and each field read clears its own bit, so a bit still set among the
        // low six means that key never appeared. A repeated key is read again, and its last value
        // is kept.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    customPeriodsValue = this.customPeriodsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    dailyValue = this.decimalAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    weeklyValue = this.decimalAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    monthlyValue = this.decimalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    quarterlyValue = this.decimalAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    yearlyValue = this.decimalAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Keys not in options are consumed together with their values, however deeply
                    // nested, so reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the low six bits are all cleared, meaning every key was present, even if
        // some held null. For example, input with only daily clears bit 1 and gives -3, which
        // differs from -64, so the reflective path runs.
        if (mask == 0b111111.inv()) {
            return PeriodicLimitsBounds(
                customPeriods = customPeriodsValue,
                daily = dailyValue,
                weekly = weeklyValue,
                monthly = monthlyValue,
                quarterly = quarterlyValue,
                yearly = yearlyValue
            )
        }
        // The synthetic constructor takes the six fields, an int mask and a marker; each bit still
        // set tells it to use the declared default (null) for that parameter.
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            localConstructor =
                PeriodicLimitsBounds::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter; the mask is passed as built, including the
        // high bits that stay set.
        return localConstructor.newInstance(
            customPeriodsValue,
            dailyValue,
            weeklyValue,
            monthlyValue,
            quarterlyValue,
            yearlyValue,
            mask,
            null
        )
    }

    override fun toString(): String = com.galdalor.android.identity.HashCombiner.buildString(
        42,
        "GeneratedJsonAdapter(PeriodicLimitsBounds)",
        "StringBuilder(capacity).\u2026builderAction).toString()",
    )
}
