/*
 * Converts CategoryTotalsGetResponseBody to and from a JSON object with Moshi. fromJson reads keys
 * into locals and records which optional keys appeared in a bitmask. It then calls the class's
 * synthetic defaults constructor, which is cached after its first reflective lookup. toJson writes
 * the three properties through the same per-field adapters.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryTotalsGetResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryTotalsGetResponseBody>() {
    /**
     * selectName returns 0, 1 or 2 for items, total and additions in this order, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "additions")

    private val itemsAdapter: JsonAdapter<List<Item>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java),
            emptySet(), "items")

    private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
        emptySet(), "total")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<CategoryTotalsGetResponseBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryTotalsGetResponseBody)"

    override fun fromJson(reader: JsonReader): CategoryTotalsGetResponseBody {
        var items: List<Item>? = null
        var total: Currency? = null
        var additions: Map<String, String>? = null
        // All bits start set, meaning every parameter takes its default; reading total clears bit
        // 1 and reading additions clears bit 2, so JSON with only items and total leaves -1 and
        // 0xfffffffd = -3, and additions defaults to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for items fails here at once, while an absent items
                    // key fails only at construction.
                    items = itemsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    total = totalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: a set bit in mask0 means the parameter takes its default value
        val localConstructor: Constructor<CategoryTotalsGetResponseBody> =
            this.constructorRef ?: CategoryTotalsGetResponseBody::class.java.getDeclaredConstructor(
                    List::class.java, Currency::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; total or additions read as JSON null are
        // passed as null because their bits were cleared.
        return localConstructor.newInstance(
            items ?: throw Util.missingProperty("items", "items", reader),
                    total, additions, mask0,
                    null
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryTotalsGetResponseBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even for null values; whether null fields appear depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
