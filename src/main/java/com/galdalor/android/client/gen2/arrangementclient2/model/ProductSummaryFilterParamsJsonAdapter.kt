/*
 * Converts ProductSummaryFilterParams to and from a JSON object in Moshi, where legalEntityIds is
 * required and the other eight properties are optional. fromJson matches names through the options
 * table, decodes each value with the child adapter for its type and records in mask0 which
 * optional properties appeared. legalEntityIds is checked on its own: it fails on an explicit null
 * as soon as it is read and on absence once the object ends. The mask selects either the plain
 * constructor or a reflectively found constructor that fills defaults, cached in constructorRef.
 * toJson writes all nine names in a fixed order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductSummaryFilterParamsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductSummaryFilterParams>() {

    /**
     * The position in this list is the number selectName returns and each when branch expects; for
     * example "from" is 1 and "direction" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("legalEntityIds", "from", "size",
            "arrangementIds", "ignoredArrangementIds", "searchTerm", "ignoredProductKindNames",
            "orderBy", "direction")

    /**
     * The adapter has a non-null type, yet a JSON null still comes back as null, and fromJson
     * turns that into an error instead of storing it.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "legalEntityIds")

    /**
     * javaObjectType gives the boxed Integer, so from and size can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "arrangementIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "searchTerm")

    private val nullableSetOfProductSummaryFilterParamOrderByAdapter:
            JsonAdapter<Set<ProductSummaryFilterParamOrderBy>?> =
            moshi.adapter(Types.newParameterizedType(Set::class.java,
            ProductSummaryFilterParamOrderBy::class.java), emptySet(), "orderBy")

    private val nullableSortDirectionAdapter: JsonAdapter<SortDirection?> =
            moshi.adapter(SortDirection::class.java, emptySet(), "direction")

    @Volatile
    private var constructorRef: Constructor<ProductSummaryFilterParams>? = null

    /**
     * 48 is the exact length of the result: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ProductSummaryFilterParams")
            append(')') }

    override fun fromJson(reader: JsonReader): ProductSummaryFilterParams {
        var legalEntityIds: Set<String>? = null
        var from: Int? = null
        var size: Int? = null
        var arrangementIds: Set<String>? = null
        var ignoredArrangementIds: Set<String>? = null
        var searchTerm: String? = null
        var ignoredProductKindNames: Set<String>? = null
        var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
        var direction: SortDirection? = null
        // Bits 1..8 match options indices 1..8 and are cleared as those properties are read. Bit 0
        // is never cleared, because legalEntityIds is tracked by its own null check.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A legalEntityIds that is present but null fails here, with an error naming
                    // both the property and its JSON name.
                    legalEntityIds = setOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("legalEntityIds", "legalEntityIds", reader)
                }
                1 -> {
                    // An explicit null clears the bit as well, so from becomes null rather than
                    // its default.
                    from = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    arrangementIds = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    ignoredArrangementIds = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    searchTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ignoredProductKindNames = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    orderBy = nullableSetOfProductSummaryFilterParamOrderByAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    direction = nullableSortDirectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // -511 is -1 with bits 1..8 cleared (2 + 4 + ... + 256 = 510), so all eight optional
        // properties appeared; bit 0 stays set either way. Example: a body with only
        // legalEntityIds and size leaves mask0 = -1 - 4 = -5 and takes the else branch.
        if (mask0 == -511) {
            // An absent legalEntityIds fails only here, after the whole object has been consumed.
            return ProductSummaryFilterParams(legalEntityIds ?: throw
                    Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
                    from, size, arrangementIds, ignoredArrangementIds, searchTerm,
                    ignoredProductKindNames, orderBy, direction)
        } else {
            // Some optional properties were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<ProductSummaryFilterParams> =
                    this.constructorRef ?: ProductSummaryFilterParams::class.java.getDeclaredConstructor(Set::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Set::class.java,
                            Set::class.java, String::class.java, Set::class.java, Set::class.java,
                            SortDirection::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters take their defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(legalEntityIds ?: throw
                    Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
                    from, size, arrangementIds, ignoredArrangementIds, searchTerm,
                    ignoredProductKindNames, orderBy, direction, mask0, null)
        }
    }

    /**
     * legalEntityIds goes through the non-null adapter. The others may write null, which the
     * writer may drop depending on serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSummaryFilterParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalEntityIds")
        setOfStringAdapter.toJson(writer, value_.legalEntityIds)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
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
