/*
 * Converts BulkPaymentOrdersApprovalPutResponse to and from JSON with Moshi, using one delegate
 * adapter per property type taken from the given Moshi instance. toJson writes the six properties
 * in a fixed order. fromJson matches names against the options table, then builds the object
 * through a reflective constructor that also takes a default-argument mask. Four properties are
 * required and fail the read if they are null or absent, while comment and additions are optional.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATION", "unused")
public class BulkPaymentOrdersApprovalPutResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BulkPaymentOrdersApprovalPutResponse>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so the branches 0 to 5 in
     * fromJson must stay in step with it; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approvalStatus",
            "paymentOrders",
            "successCount",
            "failCount",
            "comment",
            "additions")
    private val approvalStatusAdapter: JsonAdapter<ApprovalStatus?> =
            moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")
    private val paymentOrdersAdapter:
            JsonAdapter<List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BulkPaymentOrdersApprovalPutResponsePaymentOrders::class.java), emptySet(),
            "paymentOrders")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "successCount")
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<BulkPaymentOrdersApprovalPutResponse>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentOrdersApprovalPutResponse)"

    /**
     * Every property name is written, even when its value is null; whether a null pair reaches the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: BulkPaymentOrdersApprovalPutResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvalStatus")
        this.approvalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.name("paymentOrders")
        this.paymentOrdersAdapter.toJson(writer, value.paymentOrders)
        writer.name("successCount")
        this.intAdapter.toJson(writer, value.successCount)
        writer.name("failCount")
        this.intAdapter.toJson(writer, value.failCount)
        writer.name("comment")
        this.stringAdapter.toJson(writer, value.comment)
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): BulkPaymentOrdersApprovalPutResponse {
        var approvalStatus: ApprovalStatus? = null
        var paymentOrders: List<BulkPaymentOrdersApprovalPutResponsePaymentOrders>? = null
        var successCount: Int? = null
        var failCount: Int? = null
        var comment: String? = null
        var additions: Map<String, String>? = null
        // A bit left set marks an optional property that was absent, so the constructor uses its default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Required properties reject an explicit JSON null here with an unexpectedNull
                // error that names the property and the reader path.
                0 -> approvalStatus = this.approvalStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("approvalStatus", "approvalStatus", reader)
                1 -> paymentOrders = this.paymentOrdersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentOrders", "paymentOrders", reader)
                2 -> successCount = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("successCount", "successCount", reader)
                3 -> failCount = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("failCount", "failCount", reader)
                4 -> {
                    comment = this.stringAdapter.fromJson(reader)
                    // 0xffffffef is all ones except bit 4 (value 16), which is the position of
                    // comment among the constructor parameters. The bit is cleared even when the
                    // JSON value is null, so an explicit null is passed on instead of the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    // Same for additions at position 5: 0xffffffdf clears bit 5 (value 32). With
                    // both keys present, mask0 goes -1, then -17, then -49.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names and their values, nested ones included, are skipped, so extra
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the six property types come an int for the mask and the marker type, matching the
        // extra parameters that Kotlin adds to a constructor with default arguments.
        val localConstructor: Constructor<BulkPaymentOrdersApprovalPutResponse> =
                this.constructorRef ?: BulkPaymentOrdersApprovalPutResponse::class.java.getDeclaredConstructor(
                ApprovalStatus::class.java, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // A missing required property is reported only here, after the whole object has been read;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                approvalStatus ?: throw Util.missingProperty("approvalStatus",
                "approvalStatus", reader),
                paymentOrders ?: throw Util.missingProperty("paymentOrders",
                "paymentOrders", reader),
                successCount ?: throw Util.missingProperty("successCount",
                "successCount", reader),
                failCount ?: throw Util.missingProperty("failCount", "failCount", reader),
                comment,
                additions,
                mask0,
                null
        )
    }
}
