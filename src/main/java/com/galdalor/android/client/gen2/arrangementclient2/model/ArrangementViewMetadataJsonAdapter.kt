/*
 * Converts ArrangementViewMetadata to and from a JSON object using Moshi. One child adapter per
 * property is built once in the constructor. fromJson matches names against options, hands each
 * value to its adapter and records in a bit mask which names appeared, then builds the object
 * through either the primary constructor or a cached default-filling one. toJson writes through
 * the same adapters.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ArrangementViewMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArrangementViewMetadata>() {
    /**
     * selectName returns a name's index in this list (0 for totalCount, 2 for projections) or -1
     * for any other name, so the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "balanceAggregations", "projections")

    private val totalCountAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "totalCount")

    private val balanceAggregationsAdapter: JsonAdapter<Map<String, Map<String, ViewBalanceAggregation>>?> =
        moshi.adapter<Map<String, Map<String, ViewBalanceAggregation>>?>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, ViewBalanceAggregation::class.java)), emptySet(), "balanceAggregations")

    private val projectionsAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter<Map<String, List<String>>?>(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "projections")

    @Volatile
    private var constructorRef: Constructor<ArrangementViewMetadata>? = null

    override fun fromJson(reader: JsonReader): ArrangementViewMetadata {
        reader.beginObject()

        var totalCount: Long? = null
        var balanceAggregations: Map<String, Map<String, ViewBalanceAggregation>>? = null
        var projections: Map<String, List<String>>? = null
        // All bits start set and reading property i clears bit i; reading only totalCount and
        // projections leaves -1, then -2, then -6. Set bits left at the end mark properties to
        // default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown names and their values
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = totalCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    balanceAggregations = balanceAggregationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    projections = projectionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All properties were read: call the primary constructor, else the one that fills in defaults
        return if (mask0 == -8) {
            // Reached when mask0 is -8, which is -1 with bits 0 to 2 cleared, meaning all three
            // names were read; a repeated name overwrites its variable and clears the same bit
            // again.
            ArrangementViewMetadata(
                totalCount = totalCount,
                balanceAggregations = balanceAggregations,
                projections = projections,
            )
        } else {
            // Kotlin's synthetic default constructor takes the values, then the mask, then a
            // marker. Every default here is null, so the result holds the same values either way.
            val localConstructor = constructorRef ?: ArrangementViewMetadata::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            localConstructor.newInstance(
                totalCount,
                balanceAggregations,
                projections,
                mask0,
                null,
            )
        }
    }

    /**
     * Names are written in this fixed order, whatever order the JSON was read in.
     */
    override fun toJson(writer: JsonWriter, value_: ArrangementViewMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        totalCountAdapter.toJson(writer, value_.totalCount)
        writer.name("balanceAggregations")
        balanceAggregationsAdapter.toJson(writer, value_.balanceAggregations)
        writer.name("projections")
        projectionsAdapter.toJson(writer, value_.projections)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the length of the appended text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(ArrangementViewMetadata)")
    }
}
