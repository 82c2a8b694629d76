/*
 * Holds an unauthorized-error payload with an optional message and an optional list of error
 * items, which can be parcelled and read from JSON by a generated adapter. Equality, hashing and
 * the text form all use both fields, and a mutable Builder assembles instances one field at a
 * time.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class UnauthorizedMinusError(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorMinusItem>? = null
) : Parcelable {
    /**
     * Two instances are equal only when both message and errors match; lists compare element by
     * element, and two nulls also count as a match.
     */
    override fun equals(other: Any?): Boolean = other is UnauthorizedMinusError &&
        message == other.message &&
        errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "UnauthorizedMinusError(message=$message,errors=$errors)"

    /**
     * Both fields start null; the with-methods return the builder for chaining, while the
     * set-methods return nothing.
     */
    public class Builder {
        private var message: String? = null
        private var errors: List<ErrorMinusItem>? = null

        public fun withMessage(message: String?): Builder = apply { this.message = message }

        public fun setMessage(message: String?) {
            this.message = message
        }

        public fun getMessage(): String? = message

        public fun withErrors(errors: List<ErrorMinusItem>?): Builder = apply { this.errors = errors }

        public fun setErrors(errors: List<ErrorMinusItem>?) {
            this.errors = errors
        }

        public fun getErrors(): List<ErrorMinusItem>? = errors

        public fun build(): UnauthorizedMinusError = UnauthorizedMinusError(
            message = message,
            errors = errors,
        )
    }
}
