/*
 * Reads and writes CurrentAccountProductKinds as a JSON object, handing each property to an
 * adapter that is taken from the Moshi instance at construction. Reading matches keys against a
 * fixed Options table by index and skips unknown keys. It also records in an int mask which
 * optional properties appeared. When all three optional keys are present, the public constructor
 * is called directly. Otherwise a constructor is found by reflection and kept in a volatile field
 * for later reads. Writing always emits all four keys in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CurrentAccountProductKindsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentAccountProductKinds>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is products, 1 is name, 2
     * is aggregatedBalance and 3 is additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products",
            "name",
            "aggregatedBalance",
            "additions")

    private val productsAdapter: JsonAdapter<List<CurrentAccount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrentAccount::class.java),
            emptySet(), "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
            moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    override fun fromJson(reader: JsonReader): CurrentAccountProductKinds {
        var products: List<CurrentAccount>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null

        // Each optional property that was read clears its bit; the defaults constructor fills in the rest
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    products = productsAdapter.fromJson(reader)
                    // A JSON null for products fails right away, while a missing products key is
                    // only caught after the whole object has been read.
                    if (products == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    // Clears only bit 1, so an object that carries just products and name ends
                    // with the mask at 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    // Clears bit 2. Together with name, this gives 0xfffffff9.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two are equal only when bits 1, 2 and 3 have all been cleared, meaning name,
        // aggregatedBalance and additions were all read, even as JSON null. Bit 0 is never
        // touched, so products does not affect this test. For example, products plus name alone
        // leaves 0xfffffffd, which takes the else branch.
        return if (mask0 == 0xfffffff1.toInt()) {
            CurrentAccountProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // The first time this branch runs, the constructor taking the four values plus an int
            // mask and a marker is looked up. It is stored in constructorRef, so later calls skip
            // getDeclaredConstructor.
            val localConstructor: Constructor<CurrentAccountProductKinds> =
                this.constructorRef ?:
                    CurrentAccountProductKinds::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, SummaryAggregatedBalance::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the mask so that each property whose bit is still set gets its declared
            // default. The marker argument is null.
            localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                name,
                aggregatedBalance,
                additions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentAccountProductKinds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in declaration order, including those whose value is null, and each
        // value goes through its own property adapter.
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("aggregatedBalance")
        aggregatedBalanceAdapter.toJson(writer, value_.aggregatedBalance)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("CurrentAccountProductKinds").append(')') }

    /**
     * Cache of the reflective constructor, filled on first use. It is volatile so that a value set
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentAccountProductKinds>? = null
}
