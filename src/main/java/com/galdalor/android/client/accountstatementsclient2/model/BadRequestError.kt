/*
 * Holds a bad-request error payload: a required message and an optional list of ErrorItem entries.
 * It can be read from JSON through Moshi and passed in Android parcels. Equality, hashing and text
 * form are written by hand over both fields. The mutable Builder must get a message before build
 * is called.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BadRequestError(
    @Json(name = "message")
    val message: kotlin.String,
    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null,
) : Parcelable {

    /**
     * Two instances are equal only when both message and errors match, and the lists are compared
     * element by element using ErrorItem.equals.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        return (other is BadRequestError &&
                this.message == other.message &&
                this.errors == other.errors)
    }

    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(
            message,
            errors,
        )
    }

    override fun toString(): String {
        return with(StringBuilder("BadRequestError")) {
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

        fun withMessage(value: kotlin.String): Builder = apply {
            message = value
        }

        fun withErrors(value: kotlin.collections.List<ErrorItem>?): Builder = apply {
            errors = value
        }

        /**
         * The !! throws NullPointerException if message was never set, while errors may stay null.
         */
        fun build(): BadRequestError {
            return BadRequestError(
                message = message!!,
                errors = errors,
            )
        }
    }
}
