/*
 * Converts BulkPaymentOrdersApprovalPutResponseStatus to and from JSON with Moshi. fromJson reads
 * keys by their index in options and sends each value to the adapter for Code, String or List of
 * ErrorItem. It tracks in mask0 whether message and errors were present. It then calls the class's
 * synthetic defaults constructor, found by reflection and cached in constructorRef. code is
 * required: null or absent throws. toJson writes code, message and errors in that order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.client.paymentorderclient2.model.BulkPaymentOrdersApprovalPutResponseStatus.Code
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class BulkPaymentOrdersApprovalPutResponseStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulkPaymentOrdersApprovalPutResponseStatus>() {
    /**
     * Index order here must match the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "message",
        "errors",
    )

    private val codeAdapter: JsonAdapter<Code> = moshi.adapter(Code::class.java, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ErrorItem::class.java), emptySet(), "errors")

    /**
     * Holds the reflectively found constructor after the first parse; volatile so other threads
     * see it once set.
     */
    @Volatile
    private var constructorRef: Constructor<BulkPaymentOrdersApprovalPutResponseStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentOrdersApprovalPutResponseStatus)"

    override fun fromJson(reader: JsonReader): BulkPaymentOrdersApprovalPutResponseStatus {
        var code: Code? = null
        var message: String? = null
        var errors: List<ErrorItem>? = null
        // Bit 0 (code) stays set because code has no default; bits 1 and 2 are cleared when
        // message or errors appear.
        var mask0 = -1 // Initialize all bits to set!
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    // A present-but-null code fails immediately with unexpectedNull; an absent
                    // code falls through to missingProperty below.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    // Clears bit 1. If only code and message arrive, mask0 ends as 0xfffffffd, so
                    // errors alone takes its default of null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        // Closes the object before construction, so a malformed trailer fails before any instance
        // is built.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<BulkPaymentOrdersApprovalPutResponseStatus> =
            this.constructorRef ?: BulkPaymentOrdersApprovalPutResponseStatus::class.java.getDeclaredConstructor(
                    Code::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
        // The mask and a trailing null fill the synthetic constructor's extra Int and
        // DefaultConstructorMarker parameters.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            message,
            errors,
            mask0,
            null
        )
    }

    /**
     * Writes every name even when message or errors is null and leaves the null value to the field
     * adapter; the top-level value itself must not be null.
     */
    override fun toJson(writer: JsonWriter, value: BulkPaymentOrdersApprovalPutResponseStatus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
