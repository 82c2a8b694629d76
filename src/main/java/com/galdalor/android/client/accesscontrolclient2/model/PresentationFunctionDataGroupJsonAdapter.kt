/*
 * Converts PresentationFunctionDataGroup to and from JSON objects with the keys functionGroupId,
 * dataGroupIds and additions. Reading treats the first two keys as required. It fails on an
 * explicit null as soon as that value is read, and on an absent key once the object ends.
 * additions is optional and tracked in a bitmask. The values and the mask then go through the
 * class's cached synthetic default-argument constructor. Writing emits all three keys in a fixed
 * order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationFunctionDataGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionDataGroup>() {

    /**
     * selectName returns the index of the matched key in this list, which the when branches rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "functionGroupId",
        "dataGroupIds",
        "additions"
    )

    private val functionGroupIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "functionGroupId"
    )

    private val dataGroupIdsAdapter: JsonAdapter<List<PresentationGenericObjectId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PresentationGenericObjectId::class.java), emptySet(), "dataGroupIds")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PresentationFunctionDataGroup>? = null

    override fun fromJson(reader: JsonReader): PresentationFunctionDataGroup {
        var functionGroupId: String? = null
        var dataGroupIds: List<PresentationGenericObjectId>? = null
        var additions: Map<String, String>? = null
        // A cleared bit marks a parameter that was read; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    functionGroupId = functionGroupIdAdapter.fromJson(reader)
                    // A JSON null for a required field raises a JsonDataException that names the
                    // field and the reader path, before the value can reach the non-null
                    // constructor parameter.
                    if (functionGroupId == null) {
                        throw Util.unexpectedNull("functionGroupId", "functionGroupId", reader)
                    }
                }
                1 -> {
                    dataGroupIds = dataGroupIdsAdapter.fromJson(reader)
                    if (dataGroupIds == null) {
                        throw Util.unexpectedNull("dataGroupIds", "dataGroupIds", reader)
                    }
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Only this bit is ever cleared. Bits 0 and 1 stay set, but those parameters
                    // have no default, so the constructor ignores them. With additions {"a":"b"},
                    // mask0 becomes 0xFFFFFFFB and the map is used; without the key, mask0 stays
                    // -1 and additions defaults to null.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up reflectively on first use and cached in the volatile field.
        // Concurrent first calls may each do the lookup, which yields the same constructor.
        val localConstructor: Constructor<PresentationFunctionDataGroup> =
            this.constructorRef ?:
                    PresentationFunctionDataGroup::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
        return localConstructor.newInstance(
            functionGroupId ?: throw Util.missingProperty("functionGroupId",
                "functionGroupId", reader),
            dataGroupIds ?: throw Util.missingProperty("dataGroupIds", "dataGroupIds", reader),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationFunctionDataGroup?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("functionGroupId")
        functionGroupIdAdapter.toJson(writer, value.functionGroupId)
        writer.name("dataGroupIds")
        dataGroupIdsAdapter.toJson(writer, value.dataGroupIds)
        // additions is written even when it is null, so the output always carries all three keys.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionDataGroup)"
}
