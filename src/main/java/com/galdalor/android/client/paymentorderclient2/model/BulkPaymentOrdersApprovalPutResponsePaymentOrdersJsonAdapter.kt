/*
 * Converts BulkPaymentOrdersApprovalPutResponsePaymentOrders to and from JSON objects with Moshi.
 * fromJson matches each key to an index in options and hands the value to that field's adapter. It
 * records in a bitmask which optional fields were present, then builds the object through the
 * class's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * paymentOrderId and status are required; null or missing values for them throw. toJson writes all
 * six names in a fixed order and lets each field adapter write the value, null included.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class BulkPaymentOrdersApprovalPutResponsePaymentOrdersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulkPaymentOrdersApprovalPutResponsePaymentOrders>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentOrderId",
        "status",
        "paymentOrder",
        "approvalStatus",
        "breachReport",
        "additions",
    )

    /**
     * Field adapters are resolved once, when the adapter is built. This one is non-null, so a JSON
     * null for paymentOrderId is caught right after reading.
     */
    private val paymentOrderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paymentOrderId")

    private val statusAdapter: JsonAdapter<BulkPaymentOrdersApprovalPutResponseStatus> =
        moshi.adapter(BulkPaymentOrdersApprovalPutResponseStatus::class.java, emptySet(), "status")

    private val paymentOrderAdapter: JsonAdapter<IdentifiedPaymentOrder?> =
        moshi.adapter(IdentifiedPaymentOrder::class.java, emptySet(), "paymentOrder")

    private val approvalStatusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "approvalStatus")

    private val breachReportAdapter: JsonAdapter<List<BreachReportItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BreachReportItem::class.java), emptySet(),
            "breachReport")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentOrdersApprovalPutResponsePaymentOrders)"

    override fun fromJson(reader: JsonReader): BulkPaymentOrdersApprovalPutResponsePaymentOrders {
        var paymentOrderId: String? = null
        var status: BulkPaymentOrdersApprovalPutResponseStatus? = null
        var paymentOrder: IdentifiedPaymentOrder? = null
        var approvalStatus: String? = null
        var breachReport: List<BreachReportItem>? = null
        var additions: Map<String, String>? = null
        // A set bit tells the defaults constructor to use the declared default for the parameter
        // at that position; clearing a bit marks the parameter as supplied. Bits 0 and 1
        // (paymentOrderId, status) are never cleared because those fields have no default.
        var mask0 = -1 // Initialize all bits to set!
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in the
                    // response are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentOrderId = paymentOrderIdAdapter.fromJson(reader)
                    // An explicit JSON null fails here; an absent key is reported later by
                    // missingProperty, so the two cases give different errors.
                    if (paymentOrderId == null) {
                        throw Util.unexpectedNull(
                            "paymentOrderId", "paymentOrderId", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    paymentOrder = paymentOrderAdapter.fromJson(reader)
                    // Clears bit 2, the third parameter. For example, with only paymentOrder and
                    // approvalStatus present, mask0 becomes -1 and not 4, then and not 8, which is
                    // 0xfffffff3, so only breachReport and additions take their defaults.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    breachReport = breachReportAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<BulkPaymentOrdersApprovalPutResponsePaymentOrders> =
            this.constructorRef ?: BulkPaymentOrdersApprovalPutResponsePaymentOrders::class.java.getDeclaredConstructor(
                    String::class.java, BulkPaymentOrdersApprovalPutResponseStatus::class.java,
                    IdentifiedPaymentOrder::class.java, String::class.java,
                    List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
        // The arguments follow the constructor's parameter order, then the mask, then null for the
        // DefaultConstructorMarker slot. A field that was never read throws missingProperty here.
        return localConstructor.newInstance(
            paymentOrderId ?: throw Util.missingProperty("paymentOrderId", "paymentOrderId", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            paymentOrder,
            approvalStatus,
            breachReport,
            additions,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected here; nullSafe() must wrap the adapter for nullable values to be
     * written.
     */
    override fun toJson(writer: JsonWriter, value: BulkPaymentOrdersApprovalPutResponsePaymentOrders?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentOrderId")
        paymentOrderIdAdapter.toJson(writer, value.paymentOrderId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("paymentOrder")
        paymentOrderAdapter.toJson(writer, value.paymentOrder)
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.name("breachReport")
        breachReportAdapter.toJson(writer, value.breachReport)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
