/*
 * Converts TermDepositProductKinds to and from JSON with Moshi, delegating each property to a
 * nested adapter built once from the Moshi instance. fromJson accepts names in any order and
 * records in a bit mask which optional properties appeared. It then calls either the primary
 * constructor or a reflective constructor that fills the missing properties with their defaults.
 * toJson writes all four names in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TermDepositProductKindsJsonAdapter(moshi: Moshi) : JsonAdapter<TermDepositProductKinds>() {
    /**
     * selectName returns a name's index in this list, so these positions fix the cases in
     * fromJson: 0 products, 1 name, 2 aggregatedBalance, 3 additions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("products", "name", "aggregatedBalance", "additions")

    private val productsAdapter: JsonAdapter<List<TermDeposit>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TermDeposit::class.java,
            ),
            emptySet(),
            "products",
        )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
        moshi.adapter(
            SummaryAggregatedBalance::class.java,
            emptySet(),
            "aggregatedBalance",
        )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<TermDepositProductKinds>? = null

    override
    fun toString(): String {
        // Capacity 45 is the exact length of GeneratedJsonAdapter(TermDepositProductKinds): 21
        // plus 23 plus 1 characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("TermDepositProductKinds").append(')')
        }
    }

    override
    fun fromJson(reader: JsonReader): TermDepositProductKinds {
        var products: List<TermDeposit>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set, and each optional property read clears its bit: 0x2 for name,
        // 0x4 for aggregatedBalance and 0x8 for additions. Bit 0, for the required products, stays
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for products fails here with unexpectedNull.
                    products =
                        productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "products",
                            "products",
                            reader,
                        )
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 are all cleared, so every optional property appeared and
        // the plain constructor is enough. For example, JSON with only products and name leaves
        // mask0 at 0xfffffffd, which takes the else branch.
        return if (mask0 == 0xfffffff1.toInt()) {
            TermDepositProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions,
            )
        } else {
            // The constructor with a trailing Int mask and marker parameter gives a default to
            // each parameter whose mask bit is still set. In the example above, bits 2 and 3 make
            // aggregatedBalance and additions take their defaults.
            val localConstructor: Constructor<TermDepositProductKinds> =
                this.constructorRef ?: TermDepositProductKinds::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    SummaryAggregatedBalance::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // If products is absent from the JSON, either branch fails with missingProperty; the
            // marker argument is passed as null.
            localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                name,
                aggregatedBalance,
                additions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TermDepositProductKinds?) {
        if (value == null) {
            // Null input is rejected; callers that write nullable values must wrap the adapter
            // with nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("aggregatedBalance")
        aggregatedBalanceAdapter.toJson(writer, value.aggregatedBalance)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
