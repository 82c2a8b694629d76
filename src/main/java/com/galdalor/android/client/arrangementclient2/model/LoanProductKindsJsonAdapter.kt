/*
 * Converts LoanProductKinds to and from JSON objects with the keys products, name,
 * aggregatedBalance and additions, handing each value to a nested adapter taken from Moshi when
 * this adapter is made. Writing emits the four keys in a fixed order. Reading gathers values into
 * locals and records in a bit mask which optional keys appeared. It then calls the plain
 * constructor when all three appeared, or otherwise the Kotlin default-argument constructor, which
 * is cached after the first lookup.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LoanProductKindsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanProductKinds>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are numbered
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "name",
            "aggregatedBalance", "additions")

    private val productsAdapter: JsonAdapter<List<Loan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Loan::class.java), emptySet(),
            "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
            moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    /**
     * Looked up lazily on the first read that lacks an optional key, and volatile so a reference
     * cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<LoanProductKinds>? = null

    public override fun toJson(writer: JsonWriter, value: LoanProductKinds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    public override fun fromJson(reader: JsonReader): LoanProductKinds {
        // Starts with every bit set. Bit 1 stands for name, bit 2 for aggregatedBalance and bit 3
        // for additions, matching their constructor positions, and a set bit means that parameter
        // takes its default.
        var mask0 = -1
        var products: List<Loan>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for products fails here at once, while a missing
                    // products key fails only after the whole object is read.
                    products =
                            productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null counts as
                    // present; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: input with only products and name ends with mask0 at 0xfffffffd, which is not
        // 0xfffffff1, so aggregatedBalance and additions take their defaults.
        return if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LoanProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader) ,
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LoanProductKinds> = this.constructorRef
                ?: LoanProductKinds::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the final null fills
            // its marker parameter.
            localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader) ,
                name,
                aggregatedBalance,
                additions,
                mask0,
                null
            )
        }
    }

    /**
     * 38 is the exact length of GeneratedJsonAdapter(LoanProductKinds), so the builder never
     * grows.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LoanProductKinds").append(')')
        }
}
