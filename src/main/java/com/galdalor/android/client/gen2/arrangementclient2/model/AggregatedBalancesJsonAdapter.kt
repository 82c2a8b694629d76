/*
 * Converts AggregatedBalances to and from a JSON object with six optional properties. fromJson
 * reads names in any order through the options table and hands each value to a child adapter. It
 * records which properties appeared in a bitmask, and that mask decides whether the plain
 * constructor or a default-filling constructor, found by reflection, builds the result. toJson
 * writes all six names in a fixed order through the same child adapters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName")
public class AggregatedBalancesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AggregatedBalances>() {
    /**
     * The index of each name here is both its case number in fromJson's when and the mask bit it
     * clears, so reordering names changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productKindName", "balanceType",
        "numberOfArrangements", "aggregatedBalances", "additions")
    /**
     * Nullable String adapter shared by id, productKindName and balanceType, for reading and
     * writing alike.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the boxed Integer class so that a JSON null can be read as a null Int.
     */
    private val numberOfArrangementsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "numberOfArrangements")
    private val aggregatedBalancesAdapter: JsonAdapter<List<AggregatedBalance>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AggregatedBalance::class.java), emptySet(),
            "aggregatedBalances")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<AggregatedBalances>? = null
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter").append('(').append("AggregatedBalances").append(')') }

    /**
     * A property given an explicit JSON null still clears its bit and ends up null, while an
     * absent property keeps its bit and takes the constructor default. A repeated name is read
     * again, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): AggregatedBalances {
        var id: String? = null
        var productKindName: String? = null
        var balanceType: String? = null
        var numberOfArrangements: Int? = null
        var aggregatedBalances: List<AggregatedBalance>? = null
        var additions: Map<String, String>? = null
        // Each bit still set marks a property absent from the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // For example, when only id is present, mask ends as 0xfffffffe, which is not
                    // 0xffffffc0, so the reflective path runs.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    productKindName = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    balanceType = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    numberOfArrangements = numberOfArrangementsAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    aggregatedBalances = aggregatedBalancesAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Names not in options are skipped together with their value, so unknown
                    // fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six low bits cleared means every property was present, so the plain constructor is
        // used. If only "additions" is absent, mask is 0xffffffe0, bit 5 is still set, and the
        // default-filling constructor runs instead.
        if(mask == 0xffffffc0.toInt()) {
        return AggregatedBalances(
                id = id,
                productKindName = productKindName,
                balanceType = balanceType,
                numberOfArrangements = numberOfArrangements,
                aggregatedBalances = aggregatedBalances,
                additions = additions,
            )}
        // Parameters are the six property types, followed by the Int mask and the marker type that
        // Kotlin's default-argument constructors take.
        val localConstructor: Constructor<AggregatedBalances> = this.constructorRef ?:
            AggregatedBalances::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, List::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
        // Each parameter whose bit is still set in mask gets its declared default; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(id, productKindName, balanceType, numberOfArrangements,
            aggregatedBalances, additions, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AggregatedBalances?): Unit = writeAggregatedBalances(writer, value)

    /**
     * Writes every property name even when its value is null; whether that null appears in the
     * output depends on the writer's serializeNulls setting.
     */
    public fun writeAggregatedBalances(writer: JsonWriter, value_: AggregatedBalances?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("productKindName")
        idAdapter.toJson(writer, value_.productKindName)
        writer.name("balanceType")
        idAdapter.toJson(writer, value_.balanceType)
        writer.name("numberOfArrangements")
        numberOfArrangementsAdapter.toJson(writer, value_.numberOfArrangements)
        writer.name("aggregatedBalances")
        aggregatedBalancesAdapter.toJson(writer, value_.aggregatedBalances)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
