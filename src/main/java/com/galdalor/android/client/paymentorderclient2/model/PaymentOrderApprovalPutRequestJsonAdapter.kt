/*
 * Converts PaymentOrderApprovalPutRequest to and from JSON with Moshi. fromJson walks the object's
 * keys and hands each known key to a per-field adapter that is built once in the constructor. It
 * then creates the instance through Kotlin's synthetic defaulting constructor, which it finds by
 * reflection and caches. toJson writes the three fields in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PaymentOrderApprovalPutRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaymentOrderApprovalPutRequest>() {

    /**
     * The key order fixes the indices that selectName returns: 0 for approvalStatus, 1 for comment
     * and 2 for additions, while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "approvalStatus",
            "comment",
            "additions"
    )

    private val approvalStatusAdapter: JsonAdapter<RecordStatus> =
            moshi.adapter(RecordStatus::class.java, emptySet(), "approvalStatus")

    private val commentAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")


    @Volatile
    private var constructorRef: Constructor<PaymentOrderApprovalPutRequest>? = null

    /**
     * 52 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaymentOrderApprovalPutRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentOrderApprovalPutRequest {
        var approvalStatus: RecordStatus? = null
        var comment: String? = null
        var additions: Map<String, String>? = null

        // Each parameter read from JSON clears its bit so the defaulting constructor keeps the read value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        approvalStatus = approvalStatusAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a key that is absent
                    // altogether is caught later by missingProperty.
                    if (approvalStatus == null) {
                        throw Util.unexpectedNull("approvalStatus", "approvalStatus", reader)
                    }
                }
                1 -> {
                        comment = commentAdapter.fromJson(reader)
                        // This clears bit 1, the comment parameter's position. With only comment
                        // present, mask ends as 0xfffffffd, so additions still takes its default
                        // null.
                        mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                        additions = additionsAdapter.fromJson(reader)
                        // This clears bit 2. With both optional keys present the mask is
                        // 0xfffffff9 and neither default applies, while bit 0 stays set because
                        // approvalStatus has no default.
                        mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The trailing Int is the default mask and the marker parameter receives null, matching
        // the signature Kotlin emits for constructors with default arguments.
        val localConstructor: Constructor<PaymentOrderApprovalPutRequest> = this.constructorRef ?:
                PaymentOrderApprovalPutRequest::class.java.getDeclaredConstructor(RecordStatus::class.java,
                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
            approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
                    comment,
                    additions,
                mask,
                null
            )
    }

    public override fun toJson(writer: JsonWriter,
            request: PaymentOrderApprovalPutRequest?) {
        if(request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, request.approvalStatus)
        writer.name("comment")
        commentAdapter.toJson(writer, request.comment)
        writer.name("additions")
        additionsAdapter.toJson(writer, request.additions)
        writer.endObject()
    }
}
