/*
 * Converts AbstractInterestDetails to and from JSON objects with Moshi, using six named
 * properties. Reading matches each key against a prebuilt options table and hands the value to a
 * per-type adapter. Each key it finds clears one bit of a mask. The mask then picks either the
 * direct constructor or a reflective defaults constructor, which is cached across calls. Writing
 * emits the six names in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class AbstractInterestDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbstractInterestDetails>() {
    /**
     * selectName returns the position in this list, so the when branches and the mask bits (bit n
     * for index n) depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastYearAccruedInterest",
        "dividendWithheldYTD",
        "annualPercentageYield",
        "cashAdvanceInterestRate",
        "penaltyInterestRate",
        "additions"
    )

    /**
     * This one BigDecimal adapter serves the accrued-interest field and all three rate fields.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "lastYearAccruedInterest")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dividendWithheldYTD")
    /**
     * The map type is built from MutableMap with String keys and values, so each JSON value in
     * additions must be a string.
     */
    private val stringMapAdapter: JsonAdapter<Map<String,String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * The defaults constructor is looked up lazily on the first partial object. If two threads
     * race, both just repeat the lookup, and volatile makes the stored result visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<AbstractInterestDetails>? = null

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("AbstractInterestDetails").append(')') }

    override fun fromJson(reader: JsonReader): AbstractInterestDetails {
        // Starts as all ones; each property read clears its bit, so any low bit still set marks a
        // property missing from the JSON.
        var localMask = -1
        reader.beginObject()
        var lastYearAccruedInterest: BigDecimal? = null
        var dividendWithheldYTD: String? = null
        var annualPercentageYield: BigDecimal? = null
        var cashAdvanceInterestRate: BigDecimal? = null
        var penaltyInterestRate: BigDecimal? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastYearAccruedInterest = bigDecimalAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed on rather than
                    // the property's default.
                    localMask = localMask and 0x0001.inv()
                }
                1 -> {
                    dividendWithheldYTD = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x0002.inv()
                }
                2 -> {
                    annualPercentageYield = bigDecimalAdapter.fromJson(reader)
                    localMask = localMask and 0x0004.inv()
                }
                3 -> {
                    cashAdvanceInterestRate = bigDecimalAdapter.fromJson(reader)
                    localMask = localMask and 0x0008.inv()
                }
                4 -> {
                    penaltyInterestRate = bigDecimalAdapter.fromJson(reader)
                    localMask = localMask and 0x0010.inv()
                }
                5 -> {
                    additions = stringMapAdapter.fromJson(reader)
                    localMask = localMask and 0x0020.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: use the primary constructor; otherwise let the defaults constructor fill the rest.
        return if (localMask == 0xffffffc0.toInt()) {
            AbstractInterestDetails(
                lastYearAccruedInterest = lastYearAccruedInterest,
                dividendWithheldYTD = dividendWithheldYTD,
                annualPercentageYield = annualPercentageYield,
                cashAdvanceInterestRate = cashAdvanceInterestRate,
                penaltyInterestRate = penaltyInterestRate,
                additions = additions
            )
        } else {
            // The parameter list is the six property types, then an int mask, then the marker
            // type, which matches Kotlin's synthetic constructor for default arguments.
            val localConstructor = constructorRef ?: AbstractInterestDetails::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Map::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Missing properties are passed as null here, but their set mask bits make the
            // constructor use the declared defaults instead; the marker slot takes null.
            localConstructor.newInstance(
                lastYearAccruedInterest, dividendWithheldYTD, annualPercentageYield,
                cashAdvanceInterestRate, penaltyInterestRate, additions,
                localMask,
                null
            )
        }
    }

    override  fun toJson(writer: JsonWriter, value: AbstractInterestDetails?) {
        // Null values are rejected; callers that need them must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property name is written on each call; how a null value appears is left to each
        // value adapter and the writer.
        writer.name("lastYearAccruedInterest")
        bigDecimalAdapter.toJson(writer, value.lastYearAccruedInterest)
        writer.name("dividendWithheldYTD")
        stringAdapter.toJson(writer, value.dividendWithheldYTD)
        writer.name("annualPercentageYield")
        bigDecimalAdapter.toJson(writer, value.annualPercentageYield)
        writer.name("cashAdvanceInterestRate")
        bigDecimalAdapter.toJson(writer, value.cashAdvanceInterestRate)
        writer.name("penaltyInterestRate")
        bigDecimalAdapter.toJson(writer, value.penaltyInterestRate)
        writer.name("additions")
        stringMapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
