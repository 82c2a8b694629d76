/*
 * Reads and writes DebitCardProductKinds as a JSON object with the keys products, name,
 * aggregatedBalance and additions. Each value is handled by an adapter taken from Moshi at
 * construction. fromJson fills locals while it walks the object and records in a bit mask which
 * optional keys appeared. It then uses either the primary constructor or a reflective constructor
 * that applies defaults. The cached constructor is the only state kept between calls.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DebitCardProductKindsJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCardProductKinds>() {
    override fun toString(): String = "GeneratedJsonAdapter(DebitCardProductKinds)"
    /**
     * The position of each name is the index that selectName returns, so the 0 to 3 branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("products", "name", "aggregatedBalance", "additions")

    private val productsAdapter: JsonAdapter<List<DebitCard>> = moshi.adapter<List<DebitCard>>(
        Types.newParameterizedType(
                List::class.java,
                DebitCard::class.java), emptySet(), "products")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> = moshi.adapter<SummaryAggregatedBalance?>(SummaryAggregatedBalance::class.java, emptySet(),
        "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java), emptySet(), "additions")

    override fun fromJson(reader: JsonReader): DebitCardProductKinds {
        var products: List<DebitCard>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set. Bits 1, 2 and 3 are cleared when name, aggregatedBalance and
        // additions are read, and a bit that is still set tells the synthetic constructor to use
        // that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and are skipped together with their values; a
            // repeated key is read again and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for products fails here at once, while a products key
                    // that never appears is caught after the loop by missingProperty.
                    products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                            "products", reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFF1 only when bits 1 to 3 were all cleared, meaning every
        // optional key was present, so the primary constructor can take the values as read.
        // Example: with only products and name present, mask0 is 0xFFFFFFFD, bits 2 and 3 stay set
        // and the else branch runs.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            return DebitCardProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions
            )
        } else {
            // Some optional properties were absent: use the synthetic constructor that applies defaults.
            val localConstructor: Constructor<DebitCardProductKinds> = this.constructorRef
                ?: DebitCardProductKinds::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    SummaryAggregatedBalance::class.java,
                    Map::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor is looked up by reflection only while constructorRef is empty, with
            // the four property types plus an int mask and the default-constructor marker.
            // newInstance receives mask0 so that defaults fill the absent optional properties, and
            // it passes null in the marker slot.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                    products ?: throw Util.missingProperty("products", "products", reader),
                    name,
                    aggregatedBalance,
                    additions, mask0,
                null)
        }
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both may look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<DebitCardProductKinds>? = null

    /**
     * A null value is rejected because this adapter is not null-safe. All four names are written
     * on every call, and whether a null property value appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DebitCardProductKinds?) {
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
