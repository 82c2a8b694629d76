/*
 * Reads and writes CategoryTotalsGetResponseBody as a JSON object for Moshi, with items required
 * and the other two properties optional. fromJson hands each known name to its property adapter,
 * skips unknown ones and records in a bit mask which optional properties appeared; after the
 * object closes it checks that items was seen and picks the plain or the cached reflective
 * defaults constructor from the mask.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CategoryTotalsGetResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTotalsGetResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "additions")
    private val itemsAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java),
        emptySet(), "items")
    private val totalAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "total")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Capacity 51 is the exact length: 21 prefix characters, 29 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CategoryTotalsGetResponseBody").append(')') }


    /**
     * Cached after the first lookup and shared by later calls; Volatile publishes the reference to
     * other threads.
     */
    @Volatile private var constructorRef: Constructor<CategoryTotalsGetResponseBody>? = null
    override fun fromJson(reader: JsonReader): CategoryTotalsGetResponseBody {
        var items: List<Item>? = null
        var total: Currency? = null
        var additions: Map<String, String>? = null

        // A bit still set means the property was absent and its default value applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for items fails at once through unexpectedNull; unlike the
                    // optional properties, items clears no mask bit.
                    items = this.itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                }
                1 -> {
                    total = this.totalAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0x01 stands for items, which has no default, so it stays set and a body with every
        // key yields 0xfffffff9. Example: items and total without additions gives 0xfffffffd, so
        // additions takes its default through the reflective constructor.
        val result = if (mask == 0xfffffff9.toInt()) {
            // A missing items key throws missingProperty on either branch, only after the whole
            // object has been read.
            CategoryTotalsGetResponseBody(items = items ?: throw Util.missingProperty("items",
                "items", reader), total = total, additions = additions)
        } else {
            val localConstructor = this.constructorRef ?:
            CategoryTotalsGetResponseBody::class.java.getDeclaredConstructor(
                List::class.java,Currency::class.java,Map::class.java,Int::class.javaPrimitiveType,DefaultConstructorMarker::class.java)
                .also { this@CategoryTotalsGetResponseBodyJsonAdapter.constructorRef = it }
            localConstructor.newInstance(items ?: throw Util.missingProperty("items",
                "items", reader), total, additions, mask, null)
        }

        @Suppress("UNCHECKED_CAST")
        return result as CategoryTotalsGetResponseBody
    }

    override fun toJson(writer: JsonWriter, value_: CategoryTotalsGetResponseBody?) {
        // Null bodies are rejected; wrap the adapter with nullSafe() where the body may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.itemsAdapter.toJson(writer, value_.items)
        writer.name("total")
        this.totalAdapter.toJson(writer, value_.total)
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

}
