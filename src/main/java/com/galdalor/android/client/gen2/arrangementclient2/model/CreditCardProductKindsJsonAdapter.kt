/*
 * Converts CreditCardProductKinds to and from a JSON object using one delegate adapter per field,
 * each taken from the supplied Moshi. fromJson reads keys in any order, skips unknown ones and
 * records in a bit mask which optional keys appeared. It then calls the public constructor when
 * all of them appeared, or otherwise the cached default-argument constructor so missing ones get
 * their declared defaults. toJson always writes the four keys in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class CreditCardProductKindsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardProductKinds>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "products",
        "name",
        "aggregatedBalance",
        "additions",
    )

    private val productsAdapter: JsonAdapter<List<CreditCard>> = moshi.adapter(Types.newParameterizedType(List::class.java, CreditCard::class.java),
            emptySet(), "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
            moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<CreditCardProductKinds>? = null

    override fun fromJson(reader: JsonReader): CreditCardProductKinds {
        var products: List<CreditCard>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // Starts with all bits set; bits 1, 2 and 3 stand for name, aggregatedBalance and
        // additions and are cleared when that key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so parsing continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for products is rejected here; a missing products key is
                    // rejected after the loop.
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF1 means bits 1 to 3 were all cleared; with only products and name present the
        // mask is 0xFFFFFFF3 and the reflective path applies defaults for the two parameters whose
        // bits are still set.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return CreditCardProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            return (this.constructorRef ?:
                    CreditCardProductKinds::class.java.getDeclaredConstructor(
                        List::class.java, 
                        String::class.java, 
                        SummaryAggregatedBalance::class.java, 
                        Map::class.java, 
                        Int::class.javaPrimitiveType, 
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}).newInstance(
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
     * A null value throws instead of writing JSON null; callers must wrap the adapter with
     * nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: CreditCardProductKinds?) {
        if(value == null) {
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

    /**
     * Capacity 44 equals the exact length of the built text, 21 for the prefix, 22 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(31 + 13) {
        append("GeneratedJsonAdapter(").append("CreditCardProductKinds").append(')')
    }
}
