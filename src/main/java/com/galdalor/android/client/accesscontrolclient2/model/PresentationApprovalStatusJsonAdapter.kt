/*
 * Converts PresentationApprovalStatus to and from JSON with Moshi, using a Map<String, String>
 * adapter for additions and an ApprovalStatus adapter for the status. Reading matches each name
 * against the options, stores the value and clears that property's bit in a mask, and skips any
 * unknown name. It then calls a cached synthetic constructor with both values and the mask, so
 * each property missing from the JSON gets its default. Writing emits both names in a fixed order
 * and leaves each value to its adapter.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalStatus>() {
    /**
     * The option order sets the index: 0 is additions and 1 is approvalStatus, matching the bits
     * cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "approvalStatus")

    /**
     * Built as a parameterized type so that Moshi picks an adapter for a map of strings to
     * strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")
    private val approvalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalStatus>? = null

    override fun fromJson(reader: JsonReader): PresentationApprovalStatus {
        reader.beginObject()

        var additions: Map<String, String>? = null
        var approvalStatus: ApprovalStatus? = null
        // A cleared bit marks a property read from JSON; set bits get the constructor's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 0; if both names appear, -1 becomes 0xfffffffe and then
                    // 0xfffffffc.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                    // Clears bit 1; if only approvalStatus appears, the mask is 0xfffffffd, and
                    // additions, whose bit stays set, takes its constructor default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The parameter types must match the synthetic constructor exactly: both properties, then
        // the int mask and the marker.
        val localConstructor: Constructor<PresentationApprovalStatus> = this.constructorRef ?:
        PresentationApprovalStatus::class.java.getDeclaredConstructor(Map::class.java, ApprovalStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            additions,
            approvalStatus,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationApprovalStatus?) {
        // Rejects null; callers wrap the adapter with nullSafe() to write a nullable value.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)

        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PresentationApprovalStatus").append(')')
    }
}
