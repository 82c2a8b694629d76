/*
 * Reads and writes the bulk payment-order approval request as a JSON object with Moshi, using one
 * child adapter per property type created once from the supplied Moshi instance. fromJson requires
 * approvalStatus and paymentOrderIds and treats comment and additions as optional. It tracks which
 * optional keys appeared in a bit mask that is passed to a cached reflective constructor, so
 * absent ones get their declared defaults. toJson emits the four keys in the same order as the
 * options table.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest>() {
    /**
     * selectName returns indices 0 to 3 in this order, and those indices drive the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "approvalStatus",
            "paymentOrderIds",
            "comment",
            "additions",
        )

    /**
     * Typed non-null, so a JSON null for approvalStatus is rejected in fromJson.
     */
    private val approvalStatusAdapter: JsonAdapter<RecordStatus> =
        moshi.adapter(RecordStatus::class.java, emptySet(), "approvalStatus")

    private val paymentOrderIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "paymentOrderIds")

    private val commentAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile so that a constructor found by one thread is seen by the others; concurrent first
     * calls may each look it up, which is harmless.
     */
    @Volatile
    private var cachedConstructor: Constructor<BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest>? = null

    override fun toString(): String =
        HashCombiner.buildString(
            82,
            "GeneratedJsonAdapter(BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest)",
            "StringBuilder(capacity).\u2026builderAction).toString()",
        )

    override fun fromJson(reader: JsonReader): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest {
        reader.beginObject()

        var approvalStatus: RecordStatus? = null
        var paymentOrderIds: List<String>? = null
        var comment: String? = null
        var additions: Map<String, String>? = null
        // One bit per defaulted parameter; a cleared bit means the value was read
        var mask0 = -1
        // Keys may arrive in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties clear no mask bit: an explicit null fails here with
                // unexpectedNull, while an absent key fails later with missingProperty.
                0 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "approvalStatus",
                            "approvalStatus",
                            reader,
                        )
                }

                1 -> {
                    paymentOrderIds = paymentOrderIdsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentOrderIds",
                            "paymentOrderIds",
                            reader,
                        )
                }

                2 -> {
                    comment = commentAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) so that the value read, null included, is used
                    // instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 3 (value 8) for additions in the same way.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        // Consumes the closing brace before building, so a malformed object fails here before any
        // constructor lookup.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.cachedConstructor ?: BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest::class.java.getDeclaredConstructor(
            RecordStatus::class.java,
            List::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        // Example: JSON with only approvalStatus and paymentOrderIds leaves mask0 at -1, so
        // comment and additions take their defaults; adding comment makes mask0 = -1 and ~4 =
        // 0xfffffffb.
        return localConstructor.newInstance(
            approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
            paymentOrderIds ?: throw Util.missingProperty("paymentOrderIds", "paymentOrderIds", reader),
            comment,
            additions,
            mask0,
            null as DefaultConstructorMarker?,
        )
    }

    override fun toJson(writer: JsonWriter, value: BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusRequest?) {
        // Throws for a null item instead of writing JSON null; wrap the adapter with nullSafe to
        // allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.name("paymentOrderIds")
        paymentOrderIdsAdapter.toJson(writer, value.paymentOrderIds)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
