/*
 * Moshi adapter that reads and writes PresentationApprovalPermissionsAllOf. fromJson walks the
 * object once and matches each key against options. It decodes known values with the nullable
 * delegate adapters and clears a mask bit for every key it sees. It then builds the instance
 * through the Kotlin defaults constructor, so absent keys take their declared defaults. toJson
 * always writes both keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalPermissionsAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalPermissionsAllOf>() {
    /**
     * The indices here are what selectName returns, and they pick the branches below: 0 for
     * approvalId, 1 for items and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalId", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "approvalId")

    private val nullableListOfPresentationFunctionDataGroupAdapter:
            JsonAdapter<List<PresentationFunctionDataGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PresentationFunctionDataGroup::class.java), emptySet(), "items")

    /**
     * Caches the constructor found by reflection so that later calls skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationApprovalPermissionsAllOf>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalPermissionsAllOf)"

    override fun fromJson(reader: JsonReader): PresentationApprovalPermissionsAllOf {
        // All bits start set, which means use the default; bit 0 tracks approvalId and bit 1
        // tracks items. For {"items":[]} only bit 1 is cleared, leaving 0xfffffffd, so approvalId
        // takes its default of null.
        var localMask = -1
        var approvalId: String? = null

        var items: List<PresentationFunctionDataGroup>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approvalId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    items = nullableListOfPresentationFunctionDataGroupAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val constructor = constructorRef ?: PresentationApprovalPermissionsAllOf::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(approvalId, items, localMask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: PresentationApprovalPermissionsAllOf?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)

        writer.name("items")
        nullableListOfPresentationFunctionDataGroupAdapter.toJson(writer, value.items)

        writer.endObject()
    }
}
