/*
 * Moshi adapter for PresentationApprovalPermissions. fromJson reads the object key by key, sends
 * known keys to delegate adapters and skips the rest. It records in a mask which optional keys
 * appeared, then calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. items is required: it has no mask bit, and the read fails if it is null or
 * absent. toJson writes the three keys in declaration order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalPermissionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalPermissions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "additions", "approvalId")

    private val listOfPresentationFunctionDataGroupAdapter:
            JsonAdapter<List<PresentationFunctionDataGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PresentationFunctionDataGroup::class.java), emptySet(), "items")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "approvalId")

    override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalPermissions)"

    override fun fromJson(reader: JsonReader): PresentationApprovalPermissions {
        // Set bits tell the defaults constructor to use a default. Bit 1 is additions and bit 2 is
        // approvalId, while items has no default, so its bit is left untouched. Example:
        // {"items":[],"approvalId":"a"} clears only bit 2, giving 0xfffffffb, so additions becomes
        // null by default.
        var localMask = -1
        var items: List<PresentationFunctionDataGroup>? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfPresentationFunctionDataGroupAdapter.fromJson(reader)
                    // An explicit JSON null for items is rejected here, while the object is still
                    // being read.
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                1 -> {
                    additions = nullableMapOfStringStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
                2 -> {
                    approvalId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val constructor = constructorRef ?: PresentationApprovalPermissions::class.java.getDeclaredConstructor(List::class.java, Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(
            items ?: throw Util.missingProperty("items", "items", reader),
            additions,
            approvalId,
            localMask,
            null
        )
    }

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalPermissions>? = null

    override fun toJson(
        writer: JsonWriter,
        value: PresentationApprovalPermissions?
    ) {
        // Null values are refused here; wrapping the adapter with nullSafe handles them before
        // this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfPresentationFunctionDataGroupAdapter.toJson(writer, value.items)

        writer.name("additions")
        nullableMapOfStringStringAdapter.toJson(writer, value.additions)

        writer.name("approvalId")
        nullableStringAdapter.toJson(writer, value.approvalId)

        writer.endObject()
    }
}
