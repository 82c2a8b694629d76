/*
 * Converts PaymentMinusOrderMinusApprovalMinusRequest to and from JSON objects with the keys
 * approvalStatus, comment and additions, and hands each value to a per-field adapter taken from
 * the Moshi instance. fromJson reads the keys in any order and skips unknown ones. It then creates
 * the object through a constructor found by reflection, whose bitmask argument marks which
 * parameters take their defaults. toJson writes all three keys in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PaymentMinusOrderMinusApprovalMinusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMinusOrderMinusApprovalMinusRequest>() {

    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PaymentMinusOrderMinusApprovalMinusRequest").append(')')
        }
    }

    /**
     * The position of each name here is the index selectName returns below: 0 for approvalStatus,
     * 1 for comment and 2 for additions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("approvalStatus", "comment", "additions")

    private val approvalStatusAdapter: JsonAdapter<RecordStatus> =
        moshi.adapter(RecordStatus::class.java, emptySet(), "approvalStatus")

    private val commentAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "additions"
        )

    /**
     * Filled on the first fromJson call so that later reads skip the reflective lookup; volatile
     * so that a reference stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMinusOrderMinusApprovalMinusRequest>? =
        null

    override fun fromJson(reader: JsonReader): PaymentMinusOrderMinusApprovalMinusRequest {
        var approvalStatus: RecordStatus? = null
        var comment: String? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set. A set bit at a parameter's index makes the constructor use
        // that parameter's default, so clearing a bit means the JSON supplied the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                    // An explicit JSON null for the required status fails here at once, while an
                    // absent key fails only after the object ends, through missingProperty below.
                    if (approvalStatus == null) {
                        throw Util.unexpectedNull(
                            "approvalStatus",
                            "approvalStatus",
                            reader
                        )
                    }
                }
                1 -> {
                    comment = commentAdapter.fromJson(reader)
                    // Clears bit 1 even when the value read is null, so {"comment": null} passes
                    // null instead of the default. With only comment present, mask0 ends as -3,
                    // which leaves bit 2 set and gives additions its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PaymentMinusOrderMinusApprovalMinusRequest> =
            this.constructorRef ?: PaymentMinusOrderMinusApprovalMinusRequest::class.java.getDeclaredConstructor(
                RecordStatus::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that the constructor was looked up with.
        return localConstructor.newInstance(
            approvalStatus ?: throw Util.missingProperty(
                "approvalStatus",
                "approvalStatus",
                reader
            ),
            comment,
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMinusOrderMinusApprovalMinusRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
