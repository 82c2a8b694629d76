/*
 * Reads and writes PresentationApprovalLogItem as a JSON object keyed additions, approverId,
 * approverFullName and approvedAt. fromJson matches keys against a fixed option list, reads each
 * value with a per-type adapter and marks in a bit mask which fields appeared. It then passes the
 * values and the mask to the class's default-argument constructor, which is cached after its first
 * lookup. toJson writes the four keys in a fixed order with the same adapters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalLogItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalLogItem>() {
    /**
     * The index order here fixes the when branches: additions is 0, approverId 1, approverFullName
     * 2 and approvedAt 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions",
        "approverId",
        "approverFullName",
        "approvedAt")

    /**
     * Adapter for a JSON object whose keys and values are both strings.
     */
    private val additionsAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String,
        kotlin.String>?> = moshi.adapter(Types.newParameterizedType(
                MutableMap::class.java, kotlin.String::class.java, kotlin.String::class.java), emptySet(), "additions")

    /**
     * Also used for approverFullName, since both fields are strings.
     */
    private val approverIdAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "approverId")

    private val approvedAtAdapter: JsonAdapter<java.time.OffsetDateTime?> =
            moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "approvedAt")

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalLogItem>? = null

    override fun fromJson(reader: JsonReader): PresentationApprovalLogItem {
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var approverId: kotlin.String? = null
        var approverFullName: kotlin.String? = null
        var approvedAt: java.time.OffsetDateTime? = null
        // Bit i stays set while parameter i should take its default. Example: JSON with additions
        // and approvedAt clears bits 0 and 3, and -1 and 0xfffffffe and 0xfffffff7 gives -10,
        // which leaves approverId and approverFullName defaulted to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }

                1 -> {
                    approverId = approverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    approverFullName = approverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }

                3 -> {
                    approvedAt = approvedAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the four field types, then the int mask and the marker type; the
        // reflective lookup runs once and the result is kept in constructorRef.
        val localConstructor = constructorRef ?:
        PresentationApprovalLogItem::class.java.getDeclaredConstructor(kotlin.collections.Map::class.java,
                kotlin.String::class.java, kotlin.String::class.java, java.time.OffsetDateTime::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            additions,
            approverId,
            approverFullName,
            approvedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationApprovalLogItem?) {
        // A bare null throws, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("approverId")
        approverIdAdapter.toJson(writer, value.approverId)
        writer.name("approverFullName")
        approverIdAdapter.toJson(writer, value.approverFullName)
        writer.name("approvedAt")
        approvedAtAdapter.toJson(writer, value.approvedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalLogItem)"
}
