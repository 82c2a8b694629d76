/*
 * Holds the result status of a bulk approval call: a required code, an optional message and an
 * optional list of errors. Moshi serialises it through a generated adapter, and Parcelize makes it
 * Parcelable. equals, hashCode and toString all use the same three fields. The nested Builder
 * collects values before build(), and Code maps the wire strings OK and ERROR.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class BulkPaymentOrdersApprovalPutResponseStatus(
    @Json(name = "code")
    public val code: Code,
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {
    /**
     * Value equality over all three fields; any object of another type is unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is BulkPaymentOrdersApprovalPutResponseStatus) return false
        return code == other.code && message == other.message && errors == other.errors
    }

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike.
     */
    public override fun hashCode(): Int = Objects.hash(code, message, errors)

    public override fun toString() = buildString {
        append("BulkPaymentOrdersApprovalPutResponseStatus(")
        append("code=$code,")
        append("message=$message,")
        append("errors=$errors")
        append(")")
    }

    /**
     * The fields start as null. build() uses code!!, so calling it before code is set throws
     * NullPointerException.
     */
    public class Builder {
        public var code: Code? = null
        public var message: String? = null
        public var errors: List<ErrorItem>? = null

        public fun code(code: Code): Builder = apply { this.code = code }

        public fun message(message: String?): Builder = apply { this.message = message }

        public fun errors(errors: List<ErrorItem>?): Builder = apply { this.errors = errors }

        public fun build(): BulkPaymentOrdersApprovalPutResponseStatus =
            BulkPaymentOrdersApprovalPutResponseStatus(
                code = code!!,
                message = message,
                errors = errors
            )
    }

    public enum class Code(
        public val `value`: String,
    ) {
        @Json(name = "OK")
        OK(value = "OK"),
        @Json(name = "ERROR")
        ERROR(value = "ERROR"),
        ;

        public override fun toString(): String = value
    }
}
