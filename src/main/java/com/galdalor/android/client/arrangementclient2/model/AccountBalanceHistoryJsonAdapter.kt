/*
 * Converts AccountBalanceHistory to and from a JSON object using Moshi. fromJson reads the
 * required items list and the optional additions map, skipping any other names. A bitmask records
 * whether additions was present. If it was, the primary constructor is used. Otherwise the
 * defaults constructor is fetched by reflection, kept in constructorCache, and applies the
 * declared default for additions. toJson passes to writeHistory, which writes both names in order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountBalanceHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalanceHistory>() {
    /**
     * Index 0 is items and index 1 is additions; the when branches in fromJson rely on this order.
     */
    private val options: Options = Options.of("items", "additions")

    /**
     * Parses a list whose elements are decoded by the adapter Moshi supplies for
     * AccountBalanceHistoryForArrangement.
     */
    private val itemsAdapter: JsonAdapter<List<AccountBalanceHistoryForArrangement>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AccountBalanceHistoryForArrangement::class.java),
                    emptySet(), "items")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile so the reflected constructor cached by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AccountBalanceHistory>? = null

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AccountBalanceHistory").append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountBalanceHistory {
        var items: List<AccountBalanceHistoryForArrangement>? = null
        var additions: Map<String, String>? = null
        // Bit 1 matches additions as the second constructor parameter; it stays set while
        // additions is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list fails here; a missing items key fails at construction with
                    // missingProperty.
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning additions was read, so the primary
        // constructor suffices.
        if (mask0 == 0xfffffffd.toInt()) {
            return AccountBalanceHistory(items ?: throw Util.missingProperty("items", "items", reader), additions)
        } else {
            // Reached when additions never appeared, with mask0 still -1, so the defaults
            // constructor substitutes the declared default for additions.
            val localConstructor: Constructor<AccountBalanceHistory> = this.constructorCache ?:
            AccountBalanceHistory::class.java.getDeclaredConstructor(List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorCache = it
            }
            return localConstructor.newInstance(items ?: throw Util.missingProperty("items", "items", reader),
                    additions,
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AccountBalanceHistory?) {
        writeHistory(writer, value_)
    }

    /**
     * Throws on a null history rather than writing JSON null; wrap the adapter with nullSafe() for
     * that.
     */
    public fun writeHistory(writer: JsonWriter, history: AccountBalanceHistory?) {
        if (history == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, history.items)
        writer.name("additions")
        additionsAdapter.toJson(writer, history.additions)
        writer.endObject()
    }
}
