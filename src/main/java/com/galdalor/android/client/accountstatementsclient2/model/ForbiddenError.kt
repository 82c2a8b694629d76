/*
 * Holds an error payload with an optional message and an optional list of ErrorItem entries, both
 * defaulting to null. It can be read from JSON through Moshi and passed in Android parcels.
 * Equality, hashing and text form are written by hand over both fields, and its Builder requires
 * nothing before build.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ForbiddenError(
    @Json(name = "message")
    val message: kotlin.String? = null,
    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null,
) : Parcelable {

    override fun equals(other: Any?): kotlin.Boolean {
        return (other is ForbiddenError &&
                this.message == other.message &&
                this.errors == other.errors)
    }

    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(
            message,
            errors,
        )
    }

    /**
     * Null fields print as the text null, so an empty instance gives
     * ForbiddenError(message=null,errors=null).
     */
    override fun toString(): String {
        return with(StringBuilder("ForbiddenError")) {
            append("(")
            append("message=").append(message)
            append(",").append("errors=").append(errors)
            append(")")
            toString()
        }
    }

    class Builder {
        var message: kotlin.String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null

        fun withMessage(value: kotlin.String?): Builder = apply {
            message = value
        }

        fun withErrors(value: kotlin.collections.List<ErrorItem>?): Builder = apply {
            errors = value
        }

        /**
         * Unlike BadRequestError.Builder, no field is required here, so building from an untouched
         * Builder succeeds.
         */
        fun build(): ForbiddenError {
            return ForbiddenError(
                message = message,
                errors = errors,
            )
        }
    }
}
