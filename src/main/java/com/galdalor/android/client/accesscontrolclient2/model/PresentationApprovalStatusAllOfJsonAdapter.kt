/*
 * Converts PresentationApprovalStatusAllOf to and from JSON with Moshi and delegates the status
 * value to an ApprovalStatus adapter fetched once, when this adapter is made. Reading walks the
 * object's names, keeps the approvalStatus value and skips any other name. It then builds the
 * result through a cached synthetic constructor whose bit mask says which defaults to apply.
 * Writing emits the approvalStatus name and hands the value to the delegate.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PresentationApprovalStatusAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PresentationApprovalStatusAllOf>() {
    /**
     * selectName returns an index into these names: 0 for approvalStatus and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalStatus")

    private val approvalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    @Volatile
    private var constructorRef: Constructor<PresentationApprovalStatusAllOf>? = null

    override fun fromJson(reader: JsonReader): PresentationApprovalStatusAllOf {
        reader.beginObject()

        var approvalStatus: ApprovalStatus? = null
        // A cleared bit marks a property read from JSON; set bits get the constructor's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                    // Starting from -1, reading approvalStatus leaves 0xfffffffe, so the
                    // constructor keeps the parsed value, even a JSON null, instead of its
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in a
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val localConstructor: Constructor<PresentationApprovalStatusAllOf> = this.constructorRef ?:
        PresentationApprovalStatusAllOf::class.java.getDeclaredConstructor(ApprovalStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter, which only sets this synthetic
        // constructor's signature apart from the public one.
        return localConstructor.newInstance(
            approvalStatus,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PresentationApprovalStatusAllOf?) {
        // This adapter does not accept a null value; nullSafe() must wrap it to write one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)

        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PresentationApprovalStatusAllOf").append(')')
    }
}
