/*
 * Converts InvestmentAccountProductKinds to and from JSON objects for Moshi. fromJson matches each
 * key by its index in options and hands the value to that property's adapter. It tracks in a bit
 * mask which optional keys appeared, then builds the object either directly or through Kotlin's
 * default-argument constructor. toJson writes the four keys back in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InvestmentAccountProductKindsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentAccountProductKinds>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 products, 1 name, 2
     * aggregatedBalance, 3 additions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "name", "aggregatedBalance",
            "additions")

    private val productsAdapter: JsonAdapter<List<InvestmentAccount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InvestmentAccount::class.java),
            emptySet(), "products")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
            moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    @Volatile
    private var constructorRef: Constructor<InvestmentAccountProductKinds>? = null

    public override fun fromJson(reader: JsonReader): InvestmentAccountProductKinds {
        var products: List<InvestmentAccount>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // All bits start set. Reading name, aggregatedBalance or additions clears bit 2, 4 or 8,
        // even when the value is null. A repeated key overwrites the earlier value.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = this.productsAdapter.fromJson(reader)
                    // An explicit JSON null for products fails here, while an absent products key
                    // fails after the loop.
                    if (_value == null) {
                        throw Util.unexpectedNull("products", "products", reader)
                    }
                    products = _value
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    _mask = _mask and 2.inv()
                }
                2 -> {
                    aggregatedBalance = this.aggregatedBalanceAdapter.fromJson(reader)
                    _mask = _mask and 4.inv()
                }
                3 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    _mask = _mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 2, 4 and 8 cleared, so all three optional keys were read. With only
        // name present, the mask is -3 and the else branch runs.
        if (_mask == -15) {
            if (products != null) {
                return InvestmentAccountProductKinds(products, name, aggregatedBalance, additions)
            } else {
                throw Util.missingProperty("products", "products", reader)
            }
        } else {
            // Some optional properties were absent: use the synthetic constructor that applies defaults
            var constructor = this.constructorRef
            if (constructor == null) {
                // Takes the four properties, then the Int mask and the marker type. The bits still
                // set in the mask tell Kotlin's synthetic constructor which defaults to apply.
                constructor = InvestmentAccountProductKinds::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            return constructor!!.newInstance(products ?: throw Util.missingProperty("products", "products", reader), name,
                    aggregatedBalance, additions, _mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: InvestmentAccountProductKinds?): Unit {
        // Null is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written, even when its property is null.
            writer.beginObject()
            writer.name("products")
            this.productsAdapter.toJson(writer, value_.products)
            writer.name("name")
            this.nameAdapter.toJson(writer, value_.name)
            writer.name("aggregatedBalance")
            this.aggregatedBalanceAdapter.toJson(writer, value_.aggregatedBalance)
            writer.name("additions")
            this.additionsAdapter.toJson(writer, value_.additions)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("InvestmentAccountProductKinds")
            append(')')
        }
    }
}
