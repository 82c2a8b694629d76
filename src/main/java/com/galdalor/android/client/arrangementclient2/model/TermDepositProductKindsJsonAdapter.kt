/*
 * Reads and writes TermDepositProductKinds as a JSON object with the keys products, name,
 * aggregatedBalance and additions, and hands each value to a Moshi adapter for its declared type.
 * fromJson records in a bit mask which optional keys appeared and then picks a constructor. It
 * uses the primary one when all three optional keys were read, and otherwise the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the four keys in a
 * fixed order and refuses a null object.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TermDepositProductKindsJsonAdapter(moshi: Moshi) : JsonAdapter<TermDepositProductKinds>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches in
     * fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "products",
        "name",
        "aggregatedBalance",
        "additions"
    )

    private val productsAdapter: JsonAdapter<List<TermDeposit>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TermDeposit::class.java
        ),
        emptySet(),
        "products"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
        moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "additions"
    )

    @Volatile
    private var constructorRef: Constructor<TermDepositProductKinds>? = null

    override fun fromJson(reader: JsonReader): TermDepositProductKinds = reader.run {
        // All bits start set, and reading an optional key clears its bit, so a bit still set tells
        // the defaults constructor to use the declared default. A key seen twice keeps the later
        // value, and its bit stays cleared.
        var nullablePropertyMask = -1
        var products: List<TermDeposit>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for products fails at once; products has no default, so its bit in
                // the mask is never used.
                0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "products",
                    "products",
                    reader
                )

                1 -> {
                    name = nameAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 2.inv()
                }

                2 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 4.inv()
                }

                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    nullablePropertyMask = nullablePropertyMask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // -15 is -1 with bits 2, 4 and 8 cleared, so this branch runs only when name,
        // aggregatedBalance and additions were all present and no default is needed.
        if (nullablePropertyMask == -15) {
            return@run TermDepositProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // The parameters are the four properties, the int mask and the marker type that
            // identifies the defaults constructor. For example, input with only products and name
            // gives the mask -1 and not 2 = -3. Bits 4 and 8 stay set, so aggregatedBalance and
            // additions take their defaults. Bit 1 belongs to products, which has no default, so
            // it is not consulted.
            val constructor = constructorRef ?: TermDepositProductKinds::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                SummaryAggregatedBalance::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return@run constructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                name,
                aggregatedBalance,
                additions,
                nullablePropertyMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TermDepositProductKinds?) {
        // A null object is refused here; wrapping the adapter with nullSafe writes JSON null
        // instead of calling this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        value.run {
            writer.run {
                // All four names are written every time; whether a null value then appears in the
                // output depends on the writer's serializeNulls setting.
                beginObject()
                name("products")
                productsAdapter.toJson(writer, products)
                name("name")
                nameAdapter.toJson(writer, name)
                name("aggregatedBalance")
                aggregatedBalanceAdapter.toJson(writer, aggregatedBalance)
                name("additions")
                additionsAdapter.toJson(writer, additions)
                endObject()
            }
        }
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("TermDepositProductKinds").append(')')
        }
    }
}
