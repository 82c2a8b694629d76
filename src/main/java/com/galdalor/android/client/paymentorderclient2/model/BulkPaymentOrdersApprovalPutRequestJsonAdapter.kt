/*
 * Converts BulkPaymentOrdersApprovalPutRequest to and from JSON for Moshi. Construction fetches
 * one adapter per property from the Moshi instance. fromJson reads the object's keys in any order
 * into locals, then creates the request through the Kotlin default-arguments constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes the four names in a fixed order.
 * A required field that is absent or null makes fromJson throw.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BulkPaymentOrdersApprovalPutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BulkPaymentOrdersApprovalPutRequest>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approvalStatus", "paymentOrderIds", "comment", "additions"
    )

    private val approvalStatusAdapter: JsonAdapter<RecordStatus> =
        moshi.adapter<RecordStatus>(RecordStatus::class.java, emptySet(),
            "approvalStatus")

    private val paymentOrderIdsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "paymentOrderIds")

    private val commentAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "comment")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<BulkPaymentOrdersApprovalPutRequest>? = null

    override fun fromJson(reader: JsonReader): BulkPaymentOrdersApprovalPutRequest  {
        var approvalStatus: RecordStatus? = null
        var paymentOrderIds: List<String>? = null
        var comment: String? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        // All bits start set, which means every optional parameter takes its default; bit 2 stands
        // for comment and bit 3 for additions. If only comment is read, mask0 ends as 0xfffffffb,
        // so additions still gets its default of null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key fails at once, whereas an absent key fails only
                    // after the whole object has been read.
                    approvalStatus = approvalStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approvalStatus", "approvalStatus", reader)
                }
                1 -> {
                    paymentOrderIds = paymentOrderIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOrderIds", "paymentOrderIds", reader)
                }
                2 -> {
                    comment = commentAdapter.fromJson(reader)
                    // A cleared bit tells the default constructor that the value was present
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys that are not in options are dropped along with their value, so extra
                    // fields do not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Finds the constructor whose last two parameters are the bit mask and a
        // DefaultConstructorMarker, and Kotlin applies a parameter's default wherever its mask bit
        // is set.
        val constructor: Constructor<BulkPaymentOrdersApprovalPutRequest> =
            this.constructorRef ?: BulkPaymentOrdersApprovalPutRequest::class.java.getDeclaredConstructor(
                RecordStatus::class.java, List::class.java, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return constructor.newInstance(
            approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
            paymentOrderIds ?: throw Util.missingProperty("paymentOrderIds", "paymentOrderIds", reader),
            comment, additions, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: BulkPaymentOrdersApprovalPutRequest?) {
        // A null request throws here instead of being written as JSON null, and wrapping the
        // adapter with nullSafe() is what allows nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentOrdersApprovalPutRequest)"
}
