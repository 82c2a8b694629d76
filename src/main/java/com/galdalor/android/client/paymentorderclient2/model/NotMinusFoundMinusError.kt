/*
 * Has the same shape as NotFoundError: the same message and errors fields under the same JSON
 * names, all defaulting to null, with a Builder and a lambda factory. It is a separate type, so
 * its equals never matches a NotFoundError, even when their fields agree. Moshi serializes it and
 * Parcelize lets it travel in a Parcel.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotMinusFoundMinusError(
    @Json(name = "message")
    public val message: kotlin.String? = null,
    @Json(name = "errors")
    public val errors: kotlin.collections.List<ErrorMinusItem>? = null
) : Parcelable {

    /**
     * Matches only another NotMinusFoundMinusError whose message and errors list are both equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is NotMinusFoundMinusError &&
            this.message == other.message &&
            this.errors == other.errors
    }

    override fun hashCode(): kotlin.Int = java.util.Objects.hash(message, errors)

    override fun toString(): kotlin.String = "NotMinusFoundMinusError(message=" +
            "$message,errors=$errors)"

    /**
     * Keeps mutable copies of the two fields. The with-methods return the Builder for chaining,
     * while the set-methods return nothing.
     */
    public class Builder {
        private var message: kotlin.String? = null
        private var errors: kotlin.collections.List<ErrorMinusItem>? = null

        public fun build(): NotMinusFoundMinusError = NotMinusFoundMinusError(
            message = this.message,
            errors = this.errors
        )

        public fun getErrors(): List<ErrorMinusItem>? = this.errors

        public fun getMessage(): String? = this.message

        public fun withErrors(errors: List<ErrorMinusItem>?): Builder = this.apply {
            this.errors = errors
        }

        public fun setErrors(errors: List<ErrorMinusItem>?) {
            this.errors = errors
        }

        public fun withMessage(message: String?): Builder = this.apply {
            this.message = message
        }

        public fun setMessage(message: String?) {
            this.message = message
        }
    }
}

/**
 * Creates a fresh Builder, runs the lambda on it and returns build(). Fields the lambda doesn't
 * set stay null.
 */
public inline fun NotMinusFoundMinusError(
    initializer: NotMinusFoundMinusError.Builder.() -> Unit
): NotMinusFoundMinusError = NotMinusFoundMinusError.Builder().apply(initializer).build()
