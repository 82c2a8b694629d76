package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class AbstractInterestDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbstractInterestDetails>() {
    /**
     * Position in this list is the index the when below matches and the bit cleared in localMask,
     * so reordering names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.a(
        "lastYearAccruedInterest",
        "dividendWithheldYTD",
        "annualPercentageYield",
        "cashAdvanceInterestRate",
        "penaltyInterestRate",
        "additions"
    )

    /**
     * One BigDecimal adapter serves all four numeric fields; the field name passed here only
     * labels this lookup.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = HashCombiner.i(moshi, BigDecimal::class.java, "lastYearAccruedInterest", "moshi.adapter(BigDecimal\u2026lastYearAccruedInterest\")")
    private val stringAdapter: JsonAdapter<String?> = HashCombiner.i(moshi, String::class.java, "dividendWithheldYTD", "moshi.adapter(String::cl\u2026), \"dividendWithheldYTD\")")
    private val stringMapAdapter: JsonAdapter<Map<String,String>?> = HashCombiner.j(moshi, TypeBuilder.m(MutableMap::class.java, String::class.java, String::class.java), "additions", "moshi.adapter(Types.newP\u2026 emptySet(), \"additions\")")

    @Volatile
    private var constructorRef: Constructor<AbstractInterestDetails>? = null

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("AbstractInterestDetails").append(')') }

    override fun c(reader: JsonReader): AbstractInterestDetails {
        // Starts with every bit set; reading a field clears its bit, so a key present with a null
        // value still counts as present.
        var localMask = -1
        reader.b()
        var lastYearAccruedInterest: BigDecimal? = null
        var dividendWithheldYTD: String? = null
        var annualPercentageYield: BigDecimal? = null
        var cashAdvanceInterestRate: BigDecimal? = null
        var penaltyInterestRate: BigDecimal? = null
        var additions: Map<String, String>? = null
        // A repeated key overwrites the earlier value; its bit is already cleared.
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Index -1 marks a name absent from options; its value is never stored in any
                    // field.
                    reader.C()
                    reader.D()
                }
                0 -> {
                    lastYearAccruedInterest = bigDecimalAdapter.c(reader)
                    localMask = localMask and 0x0001.inv()
                }
                1 -> {
                    dividendWithheldYTD = stringAdapter.c(reader)
                    localMask = localMask and 0x0002.inv()
                }
                2 -> {
                    annualPercentageYield = bigDecimalAdapter.c(reader)
                    localMask = localMask and 0x0004.inv()
                }
                3 -> {
                    cashAdvanceInterestRate = bigDecimalAdapter.c(reader)
                    localMask = localMask and 0x0008.inv()
                }
                4 -> {
                    penaltyInterestRate = bigDecimalAdapter.c(reader)
                    localMask = localMask and 0x0010.inv()
                }
                5 -> {
                    additions = stringMapAdapter.c(reader)
                    localMask = localMask and 0x0020.inv()
                }
            }
        }
        reader.d()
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
            // Looked up once and cached; two threads may both look it up, each storing an
            // equivalent constructor.
            val localConstructor = constructorRef ?: AbstractInterestDetails::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                String::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Map::class.java,
                Integer.TYPE,
                JsonErrors.c
            ).also { constructorRef = it }

            // The mask tells which parameters were absent. Example: reading only
            // lastYearAccruedInterest and additions leaves 0xffffffde, with bits 0x02 through 0x10
            // still set for the other four.
            localConstructor.newInstance(
                lastYearAccruedInterest, dividendWithheldYTD, annualPercentageYield,
                cashAdvanceInterestRate, penaltyInterestRate, additions,
                localMask,
                null
            )
        }
    }

    override  fun n(writer: JsonWriter, value: AbstractInterestDetails?) {
        // Null is rejected rather than written; the message names nullSafe() as the wrapper for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("lastYearAccruedInterest")
        bigDecimalAdapter.n(writer, value.lastYearAccruedInterest)
        writer.m("dividendWithheldYTD")
        stringAdapter.n(writer, value.dividendWithheldYTD)
        writer.m("annualPercentageYield")
        bigDecimalAdapter.n(writer, value.annualPercentageYield)
        writer.m("cashAdvanceInterestRate")
        bigDecimalAdapter.n(writer, value.cashAdvanceInterestRate)
        writer.m("penaltyInterestRate")
        bigDecimalAdapter.n(writer, value.penaltyInterestRate)
        writer.m("additions")
        stringMapAdapter.n(writer, value.additions)
        writer.g()
    }
}
