/*
 * Converts LoanProductKinds to and from a JSON object with the keys products, name,
 * aggregatedBalance and additions, handing each value to a Moshi adapter for its type. fromJson
 * accepts keys in any order and skips unknown ones. It also records in a bit mask which optional
 * keys appeared. toJson writes all four keys in a fixed order. When an optional key is missing, a
 * reflected constructor is looked up once and cached, so later reads skip the lookup.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class LoanProductKindsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds>() {
    /**
     * The position of each key is the index that selectName returns in fromJson, so reordering
     * this list changes which branch reads which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products",
            "name",
            "aggregatedBalance",
            "additions")

    private val productsAdapter: JsonAdapter<List<Loan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Loan::class.java), emptySet(), "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val aggregatedBalanceAdapter: JsonAdapter<com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance?>
            = moshi.adapter(com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds>? = null

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("LoanProductKinds").append(')') }

    public override fun fromJson(reader: JsonReader):
            com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds {
        var products: List<Loan>? = null
        var name: String? = null
        var aggregatedBalance: com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // Every bit starts set, and bit n is cleared when the key for constructor parameter n is
        // read. A bit still set later tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A products key with a JSON null fails here with unexpectedNull, while a missing
                // products key fails after the loop with missingProperty.
                0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                1 -> { name = nameAdapter.fromJson(reader)
                    // Clears bit 1 for name: -1 and 0xfffffffd leaves every bit set except bit 1.
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // True only when bits 1, 2 and 3 are all cleared, meaning name, aggregatedBalance and
        // additions were all read, so the plain constructor needs no defaults. Bit 0, for
        // products, is never changed.
        if (mask0 == 0xfffffff1.toInt()) {
            return com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds(
                products = products ?: throw Util.missingProperty("products", "products", reader),
                name = name,
                aggregatedBalance = aggregatedBalance,
                additions = additions)
        } else {
            // Uses the synthetic constructor Kotlin generates for default arguments; its extra Int
            // takes the mask and its last parameter is passed null. For example, JSON with only
            // products leaves mask0 at -1, so all three optional parameters take their defaults.
            val localConstructor: Constructor<com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds> =
                    this.constructorRef ?:
                    com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java,
                    com.galdalor.android.client.gen2.arrangementclient2.model.SummaryAggregatedBalance::class.java,
                    Map::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                products ?: throw Util.missingProperty("products", "products", reader),
                name,
                aggregatedBalance,
                additions,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter,
                               value_: com.galdalor.android.client.gen2.arrangementclient2.model.LoanProductKinds?) {
        // Accepts only non-null values; null has to go through a nullSafe() wrapper, as the
        // message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The optional values are passed to their adapters even when null.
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
}
