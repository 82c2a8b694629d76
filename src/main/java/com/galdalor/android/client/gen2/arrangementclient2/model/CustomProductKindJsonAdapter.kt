/*
 * Converts CustomProductKind to and from JSON objects with Moshi, using one child adapter per
 * property. fromJson accepts keys in any order and records in a bitmask which optional keys it
 * saw. It then calls the primary constructor, or a constructor found by reflection that fills
 * absent properties with their declared defaults. toJson writes the five properties in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CustomProductKindJsonAdapter(moshi: Moshi) : JsonAdapter<CustomProductKind>() {
    /**
     * Indexes here match the when branches in fromJson, from 0 for products to 4 for additions, so
     * both must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "name", "id", "aggregatedBalance", "additions")

    private val productsAdapter: JsonAdapter<List<GeneralAccount>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GeneralAccount::class.java),
         emptySet(), "products"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed Integer type lets a JSON null be read into the nullable Int.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
        moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
         emptySet(), "additions"
    )

    /**
     * Caches the defaults constructor after its first lookup so later reads skip reflection, and
     * volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CustomProductKind>? = null

    override fun fromJson(reader: JsonReader): CustomProductKind {
        reader.beginObject()
        var products: List<GeneralAccount>? = null
        var name: String? = null
        var id: Int? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        // All bits start set, and each optional key that is read clears its own bit (name 1, id 2,
        // aggregatedBalance 3, additions 4). A bit left set means that property takes its default.
        // products has no bit because it is required.
        var mask1: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A products key holding JSON null fails here at once. An absent key is only
                // reported after the object ends.
                0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "products", "products", reader
                        )
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    // A key with a null value still clears its bit, so null is passed instead of
                    // the default.
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    id = idAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFE1 has only bits 1 to 4 cleared, which happens when every optional key was
        // present and no defaults are needed. For example, input with just products and name
        // leaves 0xFFFFFFFD and takes the reflective path.
        if (mask1 == 0xFFFFFFE1.toInt()) {
            return CustomProductKind(products = products ?: throw Util.missingProperty(
                            "products", "products", reader
                        ), name = name, id = id, aggregatedBalance = aggregatedBalance, additions = additions)
        }
        // The trailing null fills the constructor's marker parameter, and mask1 selects which
        // arguments are replaced by defaults.
        return constructorRef?.newInstance(products ?: throw Util.missingProperty("products", "products", reader), name, id, aggregatedBalance, additions, mask1, null)
            ?: CustomProductKind::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaObjectType, SummaryAggregatedBalance::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
                .newInstance(products ?: throw Util.missingProperty("products", "products", reader), name, id, aggregatedBalance, additions, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value: CustomProductKind?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written each time, and whether a null value appears depends on the writer's
        // serializeNulls setting.
        writer.name("products")
        productsAdapter.toJson(writer, value.products)

        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("aggregatedBalance")
        aggregatedBalanceAdapter.toJson(writer, value.aggregatedBalance)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Capacity 39 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CustomProductKind)") }
}
