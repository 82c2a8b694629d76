/*
 * Converts ProductSummaryFilterParamsAllOf to and from a JSON object with seven optional
 * properties, using Moshi. fromJson matches names in any order through the options table and hands
 * each value to the child adapter for its type. For every property it sees, it clears one bit in
 * mask0. The mask then picks either the plain constructor or the default-applying one, which is
 * found by reflection once and kept in constructorRef. toJson writes all seven names in a fixed
 * order, with child adapters all taken from the Moshi instance given at construction.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductSummaryFilterParamsAllOfJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductSummaryFilterParamsAllOf>() {

    /**
     * The position in this list is the contract for fromJson's when branches: selectName returns
     * the index of the matched name, so "searchTerm" gives 3, and it returns -1 for any name not
     * in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("legalEntityIds",
            "arrangementIds", "ignoredArrangementIds", "searchTerm", "ignoredProductKindNames",
            "orderBy", "direction")

    /**
     * One adapter serves all four set-of-string properties; the name argument only labels the
     * first of them.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "legalEntityIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "searchTerm")

    private val nullableSetOfProductSummaryFilterParamOrderByAdapter:
            JsonAdapter<Set<ProductSummaryFilterParamOrderBy>?> =
            moshi.adapter(Types.newParameterizedType(Set::class.java,
            ProductSummaryFilterParamOrderBy::class.java), emptySet(), "orderBy")

    private val nullableSortDirectionAdapter: JsonAdapter<SortDirection?> =
            moshi.adapter(SortDirection::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<ProductSummaryFilterParamsAllOf>? = null

    /**
     * Capacity 53 is the exact length of the result: 21 + 31 + 1 characters.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ProductSummaryFilterParamsAllOf")
            append(')') }

    override fun fromJson(reader: JsonReader): ProductSummaryFilterParamsAllOf {
        var legalEntityIds: Set<String>? = null
        var arrangementIds: Set<String>? = null
        var ignoredArrangementIds: Set<String>? = null
        var searchTerm: String? = null
        var ignoredProductKindNames: Set<String>? = null
        var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
        var direction: SortDirection? = null
        // Bits 0..6 stand for the properties in options order and all start set; a bit still set
        // after the loop means that property never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values instead of being
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated name overwrites the earlier value. An explicit JSON null still
                    // clears the bit, so the property ends up null rather than taking its default.
                    legalEntityIds = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    arrangementIds = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ignoredArrangementIds = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    searchTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    ignoredProductKindNames = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    orderBy = nullableSetOfProductSummaryFilterParamOrderByAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    direction = nullableSortDirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -128 is -1 with the low seven bits cleared, meaning every property was present. Example:
        // with only searchTerm and direction present, mask0 = -1 - 8 - 64 = -73, so the else
        // branch runs.
        if (mask0 == -128) {
            return ProductSummaryFilterParamsAllOf(legalEntityIds, arrangementIds,
                    ignoredArrangementIds, searchTerm, ignoredProductKindNames, orderBy, direction)
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ProductSummaryFilterParamsAllOf> =
                    this.constructorRef ?: ProductSummaryFilterParamsAllOf::class.java.getDeclaredConstructor(Set::class.java,
                            Set::class.java, Set::class.java, String::class.java, Set::class.java,
                            Set::class.java, SortDirection::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 fills the Int parameter, where each set bit tells the constructor to use the
            // default for that parameter, so the null placeholders for absent properties are
            // ignored. The trailing null fills the marker parameter.
            return localConstructor.newInstance(legalEntityIds, arrangementIds,
                    ignoredArrangementIds, searchTerm, ignoredProductKindNames, orderBy,
                    direction, mask0, null)
        }
    }

    /**
     * Every property is written, null ones included; whether a null name and value reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSummaryFilterParamsAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalEntityIds")
        nullableSetOfStringAdapter.toJson(writer, value_.legalEntityIds)
        writer.name("arrangementIds")
        nullableSetOfStringAdapter.toJson(writer, value_.arrangementIds)
        writer.name("ignoredArrangementIds")
        nullableSetOfStringAdapter.toJson(writer, value_.ignoredArrangementIds)
        writer.name("searchTerm")
        nullableStringAdapter.toJson(writer, value_.searchTerm)
        writer.name("ignoredProductKindNames")
        nullableSetOfStringAdapter.toJson(writer, value_.ignoredProductKindNames)
        writer.name("orderBy")
        nullableSetOfProductSummaryFilterParamOrderByAdapter.toJson(writer, value_.orderBy)
        writer.name("direction")
        nullableSortDirectionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
