/*
 * Converts AccountBalanceHistoryItem to and from a JSON object using Moshi. fromJson matches each
 * property name against options, hands the value to the adapter for its type, and records which of
 * the three optional properties appeared in the bitmask mask0. dateTo and value are required and
 * may not be null. If all optional properties appeared, the primary constructor is called
 * directly. Otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorCache, and given the mask so absent properties take their declared defaults. toJson
 * passes to writeItem, which writes all five names in a fixed order.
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

public class AccountBalanceHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalanceHistoryItem>() {
    /**
     * The order here fixes the indices that selectName returns in fromJson, from 0 for dateTo to 4
     * for additions; reordering the names would send values to the wrong variables.
     */
    private val options: Options = Options.of("dateTo", "value", "dateFrom", "valuePtc", "additions")

    /**
     * The non-null String adapter; a JSON null for dateTo is turned into an error in fromJson
     * rather than stored.
     */
    private val dateToAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTo")

    private val valueAdapter: JsonAdapter<BalanceHistoryItemValue> = moshi.adapter(BalanceHistoryItemValue::class.java,
            emptySet(), "value")

    /**
     * Shared by dateFrom and valuePtc, since both are nullable strings.
     */
    private val dateFromAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateFrom")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing only
     * repeat the same reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AccountBalanceHistoryItem>? = null

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AccountBalanceHistoryItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountBalanceHistoryItem {
        var dateTo: String? = null
        var value_: BalanceHistoryItemValue? = null
        var dateFrom: String? = null
        var valuePtc: String? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set; bit n is cleared when the constructor parameter at position n
        // is read, so bits 2, 3 and 4 stand for dateFrom, valuePtc and additions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown property is skipped along with its value, so extra server fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here with unexpectedNull; a key that is simply absent
                    // fails later with missingProperty.
                    dateTo = dateToAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "dateTo", reader)
                }
                1 -> {
                    value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    dateFrom = dateFromAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null overrides the
                    // default instead of being replaced by it.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    valuePtc = dateFromAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is all bits set except 2, 3 and 4 (4 + 8 + 16 = 0x1c), which is the value
        // after all three optional properties were read.
        if (mask0 == 0xffffffe3.toInt()) {
            return AccountBalanceHistoryItem(dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
                    value_ ?: throw Util.missingProperty("value__", "value", reader),
                    dateFrom, valuePtc, additions
            )
        } else {
            // Example: if only dateFrom arrived, mask0 is 0xfffffff3 with bits 3 and 4 still set,
            // so this constructor fills valuePtc and additions from their defaults.
            val localConstructor: Constructor<AccountBalanceHistoryItem> = this.constructorCache ?: AccountBalanceHistoryItem::class.java.getDeclaredConstructor(
                    String::class.java, BalanceHistoryItemValue::class.java, String::class.java, String::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                constructorCache = it
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which is required
            // only to select the synthetic constructor.
            return localConstructor.newInstance(dateTo ?: throw Util.missingProperty("dateTo", "dateTo", reader),
                    value_ ?: throw Util.missingProperty("value__", "value", reader),
                    dateFrom,
                    valuePtc,
                    additions,
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AccountBalanceHistoryItem?) {
        writeItem(writer, value_)
    }

    /**
     * A null item is rejected instead of written as JSON null; callers wanting null output must
     * wrap the adapter with nullSafe().
     */
    public fun writeItem(writer: JsonWriter, item: AccountBalanceHistoryItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTo")
        dateToAdapter.toJson(writer, item.dateTo)
        writer.name("value")
        valueAdapter.toJson(writer, item.value)
        writer.name("dateFrom")
        dateFromAdapter.toJson(writer, item.dateFrom)
        writer.name("valuePtc")
        dateFromAdapter.toJson(writer, item.valuePtc)
        writer.name("additions")
        additionsAdapter.toJson(writer, item.additions)
        writer.endObject()
    }
}
