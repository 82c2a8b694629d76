/*
 * Converts AbstractCardDetails to and from JSON objects with Moshi, handing each property to an
 * adapter obtained once from the Moshi instance at construction. fromJson accepts names in any
 * order and matches them against options by index. It skips unknown names and records which
 * optional properties appeared by clearing bits in a mask. When all ten optional properties
 * appeared, it calls the primary constructor directly; otherwise it looks up, caches and invokes a
 * constructor that takes the mask and applies the declared defaults for the missing ones. toJson
 * writes all eleven names in declaration order.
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
import java.time.LocalDate

/**
 * AbstractCardDetails(
 *    val cardProvider: kotlin.String,
 *    val secured: kotlin.Boolean? = null,
 *    val availableCashCredit: java.math.BigDecimal? = null,
 *    val cashCreditLimit: java.math.BigDecimal? = null,
 *    val lastPaymentDate: java.time.LocalDate? = null,
 *    val lastPaymentAmount: java.math.BigDecimal? = null,
 *    val latePaymentFee: kotlin.String? = null,
 *    val previousStatementDate: java.time.LocalDate? = null,
 *    val previousStatementBalance: java.math.BigDecimal? = null,
 *    val statementBalance: java.math.BigDecimal? = null,
 *    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
 * )
 *
 * Codegenerated JsonAdapter for [AbstractCardDetails].
 */
public class AbstractCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AbstractCardDetails>() {
    @Volatile
    private var cachedConstructor: Constructor<AbstractCardDetails>? = null
    /**
     * The names sit in the same order as the indices 0 to 10 handled in fromJson, so reordering
     * them would route values to the wrong property.
     */
    private val options = JsonReader.Options.of("cardProvider", "secured", "availableCashCredit", "cashCreditLimit",
            "lastPaymentDate", "lastPaymentAmount", "latePaymentFee", "previousStatementDate",
            "previousStatementBalance", "statementBalance", "additions")

    /**
     * Declared non-null, yet fromJson still checks its result and reports an unexpected null for
     * cardProvider.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "cardProvider")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(),
            "secured")

    /**
     * One adapter per value type is shared by every property of that type; this one serves all
     * five BigDecimal properties.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, kotlin.collections.emptySet(),
            "availableCashCredit")

    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, kotlin.collections.emptySet(),
            "lastPaymentDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "latePaymentFee")

    /**
     * Built from a parameterized Map<String, String> type so the adapter knows the key and value
     * types, which Map::class.java alone does not carry.
     */
    private val nullableMapAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), kotlin.collections.emptySet(), "additions")

    /**
     * The capacity of 41 equals the length of the fixed text: 21 characters for the prefix, 19 for
     * the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AbstractCardDetails").append(')')
    }


    /**
     * Consumes exactly one JSON object and throws when cardProvider is missing or null; any
     * optional property that was not read keeps its declared default.
     */
    override fun fromJson(reader: JsonReader): AbstractCardDetails {
        reader.beginObject()
        var cardProvider: String? = null
        var secured: Boolean? = null
        var availableCashCredit: BigDecimal? = null
        var cashCreditLimit: BigDecimal? = null
        var lastPaymentDate: LocalDate? = null
        var lastPaymentAmount: BigDecimal? = null
        var latePaymentFee: String? = null
        var previousStatementDate: LocalDate? = null
        var previousStatementBalance: BigDecimal? = null
        var statementBalance: BigDecimal? = null
        var additions: Map<String, String>? = null
        // Each optional property that was read clears its bit; the constructor with defaults fills the rest.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its value, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here, while a missing name fails later through
                    // missingProperty; if the name repeats, the last value wins.
                    cardProvider =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardProvider",
                                    "cardProvider", reader)
                }
                1 -> {
                    secured = booleanAdapter.fromJson(reader)
                    // 0xFFFFFFFD has only bit 1 clear, so this clears the bit for secured; the
                    // property at index n clears bit n, and bit 0 (cardProvider) is never cleared.
                    // An explicit JSON null still clears the bit.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    availableCashCredit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    cashCreditLimit = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    lastPaymentDate = localDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    lastPaymentAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    latePaymentFee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    previousStatementDate = localDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    previousStatementBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    statementBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    additions = nullableMapAdapter.fromJson(reader)
                    // Index 10 clears bit 10 (0xFFFFFBFF), the highest bit this mask uses.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set) and clearing bits 1 through 10 leaves 0xFFFFF801, so
        // this branch runs only when all ten optional names were read and no defaults are needed.
        return if (mask0 == 0xFFFFF801.toInt()) {
            AbstractCardDetails(cardProvider = cardProvider ?: throw Util.missingProperty("cardProvider",
                    "cardProvider", reader), secured = secured, availableCashCredit = availableCashCredit,
                    cashCreditLimit = cashCreditLimit, lastPaymentDate = lastPaymentDate,
                    lastPaymentAmount = lastPaymentAmount, latePaymentFee = latePaymentFee,
                    previousStatementDate = previousStatementDate, previousStatementBalance =
                            previousStatementBalance, statementBalance = statementBalance, additions = additions)
        } else {
            // Looks up the extra constructor Kotlin emits for default arguments, which takes an
            // Int mask and a marker after the eleven properties; the result is cached so the
            // reflective lookup runs once per adapter.
            val localConstructor: Constructor<AbstractCardDetails> = this.cachedConstructor ?: AbstractCardDetails::
            class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
                    BigDecimal::class.java, BigDecimal::class.java, LocalDate::class.java, BigDecimal::class.java,
                    String::class.java, LocalDate::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { cachedConstructor = this }
            // Passing mask0 makes the constructor use the declared default for each parameter
            // whose bit is still set; for example, if only secured was read, bit 1 is clear and
            // the other nine optional properties take their defaults. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                cardProvider ?: throw Util.missingProperty("cardProvider", "cardProvider", reader),
                secured,
                availableCashCredit,
                cashCreditLimit,
                lastPaymentDate,
                lastPaymentAmount,
                latePaymentFee,
                previousStatementDate,
                previousStatementBalance,
                statementBalance,
                additions,
                mask0,
                null
            )
        }
    }

    /**
     * Writes each of the eleven names in declaration order; how a null value appears in the output
     * is left to its adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: AbstractCardDetails?) {
        // A null AbstractCardDetails is rejected instead of being written as JSON null; the
        // message points to nullSafe for nullable use.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cardProvider")
        stringAdapter.toJson(writer, value_.cardProvider)
        writer.name("secured")
        booleanAdapter.toJson(writer, value_.secured)
        writer.name("availableCashCredit")
        bigDecimalAdapter.toJson(writer, value_.availableCashCredit)
        writer.name("cashCreditLimit")
        bigDecimalAdapter.toJson(writer, value_.cashCreditLimit)
        writer.name("lastPaymentDate")
        localDateAdapter.toJson(writer, value_.lastPaymentDate)
        writer.name("lastPaymentAmount")
        bigDecimalAdapter.toJson(writer, value_.lastPaymentAmount)
        writer.name("latePaymentFee")
        nullableStringAdapter.toJson(writer, value_.latePaymentFee)
        writer.name("previousStatementDate")
        localDateAdapter.toJson(writer, value_.previousStatementDate)
        writer.name("previousStatementBalance")
        bigDecimalAdapter.toJson(writer, value_.previousStatementBalance)
        writer.name("statementBalance")
        bigDecimalAdapter.toJson(writer, value_.statementBalance)
        writer.name("additions")
        nullableMapAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
