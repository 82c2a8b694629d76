/*
 * Converts PresentationFunctionDataGroupAllOf to and from JSON objects with the keys
 * functionGroupId and dataGroupIds. Reading walks the object once, hands each known key to its
 * field adapter and records in a bitmask which keys appeared. It then calls the class's synthetic
 * default-argument constructor through reflection, so absent keys take their Kotlin defaults.
 * Writing always emits both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationFunctionDataGroupAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationFunctionDataGroupAllOf>() {

    /**
     * selectName returns the index of the matched key in this list, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "functionGroupId",
        "dataGroupIds"
    )

    private val functionGroupIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "functionGroupId"
    )

    private val dataGroupIdsAdapter: JsonAdapter<List<PresentationGenericObjectId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PresentationGenericObjectId::class.java), emptySet(), "dataGroupIds")

    @Volatile
    private var constructorRef: Constructor<PresentationFunctionDataGroupAllOf>? = null

    override fun fromJson(reader: JsonReader): PresentationFunctionDataGroupAllOf {
        var functionGroupId: String? = null
        var dataGroupIds: List<PresentationGenericObjectId>? = null
        // A cleared bit marks a parameter that was read; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    functionGroupId = functionGroupIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    dataGroupIds = dataGroupIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The reflected constructor is looked up once and then cached. The field is volatile so
        // other threads see the cached value, and a race only repeats the same lookup.
        val localConstructor: Constructor<PresentationFunctionDataGroupAllOf> =
            this.constructorRef ?:
                    PresentationFunctionDataGroupAllOf::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
        // The trailing null fills the marker parameter of the synthetic constructor.
        return localConstructor.newInstance(
            functionGroupId,
            dataGroupIds,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationFunctionDataGroupAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even when a value is null; the null is passed to the field adapter
        // unchanged.
        writer.name("functionGroupId")
        functionGroupIdAdapter.toJson(writer, value.functionGroupId)
        writer.name("dataGroupIds")
        dataGroupIdsAdapter.toJson(writer, value.dataGroupIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationFunctionDataGroupAllOf)"
}
