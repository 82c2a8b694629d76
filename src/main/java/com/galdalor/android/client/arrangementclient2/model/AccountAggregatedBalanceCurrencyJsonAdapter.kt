/*
 * Converts AccountAggregatedBalanceCurrency to and from JSON objects with Moshi. fromJson matches
 * each key against the fixed options list and decodes its value with one of the per-type adapters
 * created in the constructor. It also keeps a bit mask that records whether the optional additions
 * key appeared. numberOfArrangements, amount and currencyCode are required, so a JSON null or an
 * absent key for any of them throws. When additions was read, the primary constructor builds the
 * object; otherwise a reflected defaults constructor, cached in constructorRef, is used.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AccountAggregatedBalanceCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<AccountAggregatedBalanceCurrency>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfArrangements",
        "amount",
        "currencyCode",
        "additions"
    )

    /**
     * Primitive int adapter; a JSON null comes back as null and is turned into an error in
     * fromJson.
     */
    private val numberOfArrangementsAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
         emptySet(), "numberOfArrangements"
    )

    /**
     * Shared by amount and currencyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
         emptySet(),
        "amount"
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
         emptySet(), "additions"
    )

    @Volatile
    private var constructorRef: Constructor<AccountAggregatedBalanceCurrency>? = null

    /**
     * The capacity 54 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(AccountAggregatedBalanceCurrency)")
    }

    override fun fromJson(reader: JsonReader): AccountAggregatedBalanceCurrency {
        var numberOfArrangements: Int? = null
        var amount: String? = null
        var currencyCode: String? = null
        var additions: Map<String, String>? = null

        reader.beginObject()
        // Bits still set mark properties that were absent and take their default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws at once; an absent key is caught after the loop by
                    // missingProperty.
                    numberOfArrangements = numberOfArrangementsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "numberOfArrangements",
                            "numberOfArrangements",
                            reader
                        )
                }

                1 -> {
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )

                }

                2 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currencyCode",
                            "currencyCode",
                            reader
                            )

                }

                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clearing bit 3 (0x8) records that additions was present, even when its value
                    // was JSON null.
                    mask = mask and 0x8.inv()
                }
            }
        }

        reader.endObject()

        // -9 is -1 with only bit 3 cleared, meaning additions was read, so no default is needed
        // and the primary constructor is called directly.
        if (mask == -9) {
            return AccountAggregatedBalanceCurrency(
                numberOfArrangements ?: throw Util.missingProperty(
                    "numberOfArrangements",
                    "numberOfArrangements",
                    reader
                ),
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader
                ),
                currencyCode ?: throw Util.missingProperty(
                    "currencyCode",
                    "currencyCode",
                    reader
                ),
                additions
            )
        }

        // Reached when additions was absent and mask is still -1. The Kotlin defaults constructor
        // takes the four values, the mask and a marker, and substitutes the declared default for
        // additions because bit 3 is still set.
        val localConstructor: Constructor<AccountAggregatedBalanceCurrency> =
            this.constructorRef
                ?: AccountAggregatedBalanceCurrency::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

        // Required properties are checked the same way as on the direct path; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            numberOfArrangements
                ?: throw Util.missingProperty(
                    "numberOfArrangements",
                    "numberOfArrangements",
                    reader
                ),
            amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader
            ),
            currencyCode ?: throw Util.missingProperty(
                "currencyCode",
                "currencyCode",
                reader
            ),
            additions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, currency: AccountAggregatedBalanceCurrency?) {
        // A null value is rejected here; a nullSafe() wrapper is needed to write nulls.
        if (currency == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in the same order as options.
        writer.beginObject()
        writer.name("numberOfArrangements")
        numberOfArrangementsAdapter.toJson(writer, currency.numberOfArrangements)
        writer.name("amount")
        stringAdapter.toJson(writer, currency.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, currency.currencyCode)
        writer.name("additions")
        additionsAdapter.toJson(writer, currency.additions)
        writer.endObject()
    }
}
