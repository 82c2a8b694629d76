/*
 * Converts AbstractInterestDetails to and from JSON objects using Moshi. It delegates each field
 * to the BigDecimal, String or Map adapter obtained once in the constructor. Reading tracks in a
 * bitmask which of the six keys appeared. A complete object goes to the primary constructor.
 * Otherwise a cached, reflectively found Kotlin default-arguments constructor fills in defaults
 * for the missing fields.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
* Class for the JSON serialization of the [AbstractInterestDetails] class
*/
class AbstractInterestDetailsJsonAdapter(moshi: Moshi): JsonAdapter<AbstractInterestDetails>(){

    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so cases 0 to 5 and
     * their mask bits must follow this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "lastYearAccruedInterest",
            "dividendWithheldYTD",
            "annualPercentageYield",
            "cashAdvanceInterestRate",
            "penaltyInterestRate",
            "additions"
        )
    /**
     * One BigDecimal adapter serves all four BigDecimal fields.
     */
    private val decimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.javaObjectType, setOf(), "lastYearAccruedInterest")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, setOf(), "dividendWithheldYTD")
    /**
     * The parameterized type lets Moshi resolve an adapter for a map of String keys to String
     * values rather than a raw map.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.javaObjectType, String::class.javaObjectType), setOf(), "additions")
    @Volatile
    private var constructorRef: Constructor<AbstractInterestDetails>? = null

    /**
     * Writes an [AbstractInterestDetails] object to the given [writer]
     */
    override fun toJson(writer: JsonWriter, value: AbstractInterestDetails?) {
        // A null object is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastYearAccruedInterest")
        decimalAdapter.toJson(writer, value.lastYearAccruedInterest)
        writer.name("dividendWithheldYTD")
        stringAdapter.toJson(writer, value.dividendWithheldYTD)
        writer.name("annualPercentageYield")
        decimalAdapter.toJson(writer, value.annualPercentageYield)
        writer.name("cashAdvanceInterestRate")
        decimalAdapter.toJson(writer, value.cashAdvanceInterestRate)
        writer.name("penaltyInterestRate")
        decimalAdapter.toJson(writer, value.penaltyInterestRate)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Reads an [AbstractInterestDetails] object from the given [reader]
     */
    override fun fromJson(reader: JsonReader): AbstractInterestDetails {
        reader.beginObject()
        // Starts with all bits set; each recognised key clears its own bit, even when its value is
        // JSON null.
        var mask = -1
        var lastYearAccruedInterest: BigDecimal? = null
        var cashAdvanceInterestRate: BigDecimal? = null
        var penaltyInterestRate: BigDecimal? = null
        var dividendWithheldYTD: String? = null
        var annualPercentageYield: BigDecimal? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    // Unknown keys are consumed with their values so the loop can continue; a
                    // repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    lastYearAccruedInterest = decimalAdapter.fromJson(reader)
                    mask = mask and 0x001.inv()
                }
                1 ->  {
                    dividendWithheldYTD = stringAdapter.fromJson(reader)
                    mask = mask and 0x002.inv()
                }
                2 ->  {
                    annualPercentageYield = decimalAdapter.fromJson(reader)
                    mask = mask and 0x004.inv()
                }
                3 ->  {
                    cashAdvanceInterestRate = decimalAdapter.fromJson(reader)
                    mask = mask and 0x008.inv()
                }
                4 ->  {
                    penaltyInterestRate = decimalAdapter.fromJson(reader)
                    mask = mask and 0x010.inv()
                }
                5 ->  {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0x020.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was present. For example, a
        // body with only additions leaves mask -33, with bits 0 to 4 still set.
        return if (mask == -64) {
            AbstractInterestDetails(
                lastYearAccruedInterest,
                dividendWithheldYTD,
                annualPercentageYield,
                cashAdvanceInterestRate,
                penaltyInterestRate,
                additions
            )
        } else {
            // Set bits in mask tell the default-arguments constructor which parameters take their
            // declared defaults.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The trailing Int and marker parameters match the synthetic signature Kotlin
                // generates for constructors with default values.
                constructorRef = AbstractInterestDetails::class.java.getDeclaredConstructor(
                    BigDecimal::class.javaObjectType,
                    String::class.javaObjectType,
                    BigDecimal::class.javaObjectType,
                    BigDecimal::class.javaObjectType,
                    BigDecimal::class.javaObjectType,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The final null fills the marker parameter, which the constructor does not otherwise
            // use.
            constructorRef.newInstance(
                lastYearAccruedInterest,
                dividendWithheldYTD,
                annualPercentageYield,
                cashAdvanceInterestRate,
                penaltyInterestRate,
                additions,
                mask,
                null
            )
        }
    }

    /**
     * @return A string representing the current instance
     */
    override fun toString(): String = StringBuilder(45).apply {
        // Capacity 45 equals the length of the fixed text appended.
        append("GeneratedJsonAdapter(AbstractInterestDetails)")
    }.toString()
}
