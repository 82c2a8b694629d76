/*
 * Reads and writes PresentationApprovalLogItemAllOf as a JSON object with the keys approverId,
 * approverFullName and approvedAt. fromJson matches each key against a fixed option list and
 * records in a bit mask which fields appeared. It then builds the object through the class's
 * default-argument constructor, which is cached after first use. toJson writes the three keys in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalLogItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalLogItemAllOf>() {
    /**
     * The order here sets the selectName indexes: approverId is 0, approverFullName 1 and
     * approvedAt 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approverId",
        "approverFullName",
        "approvedAt")

    /**
     * Serves both string fields, so fromJson and toJson also use it for approverFullName.
     */
    private val approverIdAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "approverId")

    private val approvedAtAdapter: JsonAdapter<java.time.OffsetDateTime?> =
            moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "approvedAt")

    /**
     * Looked up on the first fromJson call; if two threads race, both find the same constructor
     * and either may store it.
     */
    @Volatile
    private var constructorRef: Constructor<PresentationApprovalLogItemAllOf>? = null

    override fun fromJson(reader: JsonReader): PresentationApprovalLogItemAllOf {
        var approverId: kotlin.String? = null
        var approverFullName: kotlin.String? = null
        var approvedAt: java.time.OffsetDateTime? = null
        // All bits set means every parameter takes its default, and reading key i clears bit i.
        // Example: if only approverFullName is present, -1 and 0xfffffffd gives -3, so approverId
        // and approvedAt keep their null defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approverId = approverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }

                1 -> {
                    approverFullName = approverIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    approvedAt = approvedAtAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?:
        PresentationApprovalLogItemAllOf::class.java.getDeclaredConstructor(kotlin.String::class.java,
                kotlin.String::class.java, java.time.OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Arguments follow the constructor signature: the three values, then the mask, then null
        // for the marker slot.
        return localConstructor.newInstance(
            approverId,
            approverFullName,
            approvedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationApprovalLogItemAllOf?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, but whether a null value keeps its key depends on the writer's
        // serializeNulls setting.
        writer.name("approverId")
        approverIdAdapter.toJson(writer, value.approverId)
        writer.name("approverFullName")
        approverIdAdapter.toJson(writer, value.approverFullName)
        writer.name("approvedAt")
        approvedAtAdapter.toJson(writer, value.approvedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationApprovalLogItemAllOf)"
}
