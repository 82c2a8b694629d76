/*
 * Converts between a JSON object and a CurrentAccountProductKinds, handing each field's value to
 * its own Moshi adapter, obtained once in the constructor. fromJson reads keys in any order, skips
 * unknown ones and records in a bit mask which optional keys appeared. It then calls either the
 * plain constructor or Kotlin's synthetic default-argument constructor through reflection. toJson
 * writes all four keys in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "CanBeParameter")
public class CurrentAccountProductKindsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentAccountProductKinds>() {
    /**
     * The key order here fixes the indices selectName returns: 0 products, 1 name, 2
     * aggregatedBalance, 3 additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products",
            "name", "aggregatedBalance", "additions")

    private val productsAdapter: JsonAdapter<List<CurrentAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CurrentAccount::class.java),
            emptySet(), "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
            moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * Looked up on the first fromJson call that needs defaults and then reused; Volatile makes the
     * cached value visible to other threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentAccountProductKinds>? = null

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(CurrentAccountProductKinds)") }

    override fun fromJson(reader: JsonReader): CurrentAccountProductKinds {
        reader.beginObject()
        var products: List<CurrentAccount>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set; bits 1, 2 and 3 are cleared as name, aggregatedBalance and
        // additions are read, while bit 0 for products is never cleared because products has no
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for products fails here, while a missing key is caught
                    // only after the loop; a repeated key overwrites the earlier value.
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                            "products", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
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
        // 0xfffffff1 means bits 1 to 3 are all cleared, so every optional key was present. With
        // only products and name the mask is 0xfffffffd, whose set bits 2 and 3 make the synthetic
        // constructor use the null defaults for aggregatedBalance and additions.
        if (mask0 == 0x00000000fffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CurrentAccountProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CurrentAccountProductKinds> = this.constructorRef ?:
                    CurrentAccountProductKinds::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, SummaryAggregatedBalance::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The final null fills the marker parameter that exists only to give the synthetic
            // constructor a distinct signature.
            return localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                name,
                aggregatedBalance,
                additions,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws at once unless the adapter is wrapped with nullSafe(); otherwise every
     * key name is written, even when its value is null, leaving that value to the field's adapter.
     */
    override fun toJson(writer: JsonWriter, value: CurrentAccountProductKinds?) {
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
}
