/*
 * Converts ProductSummaryFilterParamsAllOf1 to and from a JSON object with six named fields, using
 * Moshi. Reading collects each known field into a local and records in a bit mask which fields
 * appeared. It then passes the values and the mask to a constructor that is found by reflection
 * and cached after the first lookup. Writing emits all six fields in a fixed order, and the three
 * id sets share one Set<String> adapter.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ProductSummaryFilterParamsAllOf1JsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSummaryFilterParamsAllOf1>() {
    /**
     * Option indexes 0 to 5 follow this order, and selectName in fromJson returns those indexes,
     * so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("legalEntityIds",
        "arrangementIds", "ignoredArrangementIds", "searchTerm", "orderBy", "direction")

    /**
     * Also serves arrangementIds and ignoredArrangementIds, since all three fields are sets of
     * strings.
     */
    private val legalEntityIdsAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "legalEntityIds")

    private val searchTermAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "searchTerm")

    private val orderByAdapter: JsonAdapter<Set<ProductSummaryFilterParamOrderBy>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java,
            ProductSummaryFilterParamOrderBy::class.java), emptySet(), "orderBy")

    private val directionAdapter: JsonAdapter<SortDirection> =
        moshi.adapter(SortDirection::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<ProductSummaryFilterParamsAllOf1>? = null

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductSummaryFilterParamsAllOf1").append(')')
    }


    public override fun fromJson(reader: JsonReader): ProductSummaryFilterParamsAllOf1 {
        var legalEntityIds: Set<String>? = null
        var arrangementIds: Set<String>? = null
        var ignoredArrangementIds: Set<String>? = null
        var searchTerm: String? = null
        var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
        var direction: SortDirection? = null
        // Starts with every bit set, and bit n is cleared when the field at option index n is
        // read. The constructor gives its default value to each field whose bit is still set. For
        // example, reading only searchTerm and direction clears bits 3 and 5, which leaves
        // 0xffffffd7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value so that the reader moves
                    // on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    legalEntityIds = legalEntityIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    arrangementIds = legalEntityIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ignoredArrangementIds = legalEntityIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    searchTerm = searchTermAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    orderBy = orderByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    direction = directionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The parameter list matches the default-arguments constructor that Kotlin generates: the
        // six fields, an int mask, and a marker type that is passed as null.
        val localConstructor = this.constructorRef ?:
            ProductSummaryFilterParamsAllOf1::class.java.getDeclaredConstructor(Set::class.java,
                Set::class.java, Set::class.java, String::class.java, Set::class.java,
                SortDirection::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            legalEntityIds,
            arrangementIds,
            ignoredArrangementIds,
            searchTerm,
            orderBy,
            direction,
            mask0,
            null)
    }

    public override fun toJson(writer: JsonWriter, value: ProductSummaryFilterParamsAllOf1?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("legalEntityIds")
        this.legalEntityIdsAdapter.toJson(writer, value.legalEntityIds)
        writer.name("arrangementIds")
        this.legalEntityIdsAdapter.toJson(writer, value.arrangementIds)
        writer.name("ignoredArrangementIds")
        this.legalEntityIdsAdapter.toJson(writer, value.ignoredArrangementIds)
        writer.name("searchTerm")
        this.searchTermAdapter.toJson(writer, value.searchTerm)
        writer.name("orderBy")
        this.orderByAdapter.toJson(writer, value.orderBy)
        writer.name("direction")
        this.directionAdapter.toJson(writer, value.direction)
        writer.endObject()
    }
}
