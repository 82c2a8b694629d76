/*
 * Converts the bulk approval response to and from JSON with Moshi. fromJson reads fields by name
 * into locals and throws when any of the four required values is null or absent. It also records
 * in a bit mask which optional values appeared, then calls the Kotlin default-arguments
 * constructor, which is looked up once by reflection and cached. toJson writes all six names in a
 * fixed order through the per-type adapters created in the constructor.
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

public class BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when in fromJson
     * maps indices 0 to 5, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalStatus", "paymentOrders",
            "successCount", "failCount", "comment", "additions")


    private val approvalStatusAdapter: JsonAdapter<ApprovalStatus> = moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")


    private val paymentOrdersAdapter: JsonAdapter<List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>> = moshi.adapter(Types.newParameterizedType(List::class.java, BulkPaymentOrdersApprovalPutResponsePaymentOrders::class.java), emptySet(),
            "paymentOrders")


    /**
     * successCount and failCount share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "successCount")


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")


    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "additions")


    @Volatile
    private var constructorRef: Constructor<BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse>? = null

    override fun fromJson(reader: JsonReader): BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse {
        var approvalStatus: ApprovalStatus? = null
        var paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = null
        var successCount: Int? = null
        var failCount: Int? = null
        var comment: String? = null
        var additions: Map<String, String>? = null
        // With all bits set, every defaulted parameter takes its default. Reading comment clears
        // bit 4 (16) and reading additions clears bit 5 (32), matching their parameter positions.
        // For example, JSON with only comment gives -1 and 16.inv() = -17, so additions falls back
        // to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here; a missing field is detected only
                // after the loop.
                0 -> approvalStatus = approvalStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("approvalStatus",
                                "approvalStatus", reader)
                1 -> paymentOrders = paymentOrdersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentOrders",
                                "paymentOrders", reader)
                2 -> successCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successCount",
                                "successCount", reader)
                3 -> failCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failCount", "failCount",
                                reader)
                // Even an explicit null clears the bit, so the value read is passed instead of the
                // default.
                4 -> {
                    comment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The trailing Int mask and DefaultConstructorMarker parameters select the synthetic
        // constructor that applies defaults by mask; bits for the four required parameters are
        // ignored because they have no defaults.
        val localConstructor: Constructor<BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse> = constructorRef ?:
                BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse::class.java.getDeclaredConstructor(ApprovalStatus::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java).also { constructorRef = it }
        // Any missing required value throws missingProperty; the final null fills the marker
        // argument.
        return localConstructor.newInstance( approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
                paymentOrders ?: throw Util.missingProperty("paymentOrders", "paymentOrders", reader),
                successCount ?: throw Util.missingProperty("successCount", "successCount", reader),
                failCount ?: throw Util.missingProperty("failCount", "failCount", reader), comment,
                additions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse?) {
        when (value) {
            // Nullable values have to go through nullSafe(), which handles null before this
            // adapter runs.
            null -> throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                // A null comment or additions is still handed to its adapter, so whether the null
                // is written depends on the writer's serializeNulls setting.
                writer.beginObject()
                writer.name("approvalStatus")
                approvalStatusAdapter.toJson(writer, value.approvalStatus)
                writer.name("paymentOrders")
                paymentOrdersAdapter.toJson(writer, value.paymentOrders)
                writer.name("successCount")
                intAdapter.toJson(writer, value.successCount)
                writer.name("failCount")
                intAdapter.toJson(writer, value.failCount)
                writer.name("comment")
                stringAdapter.toJson(writer, value.comment)
                writer.name("additions")
                mapAdapter.toJson(writer, value.additions)
                writer.endObject()
            }
        }
    }

    /**
     * 83 is only an initial capacity for this fixed text.
     */
    override fun toString(): String = buildString(83) {
    append("GeneratedJsonAdapter(").append("BulkMinusPaymentMinusOrdersMinusApprovalMinusPutMinusResponse")
    append(')')
    }
}
