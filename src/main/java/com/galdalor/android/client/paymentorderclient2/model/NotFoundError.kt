/*
 * Carries the body of a not-found error: an optional message and an optional list of
 * ErrorMinusItem entries, both defaulting to null. Moshi maps it through NotFoundErrorJsonAdapter,
 * and Parcelize lets it travel in a Parcel. Instances come from the constructor, from the Builder,
 * or from the lambda-taking factory function at the end.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
    @Json(name = "message")
    public val message: kotlin.String? = null,
    @Json(name = "errors")
    public val errors: kotlin.collections.List<ErrorMinusItem>? = null
) : Parcelable {

    /**
     * Two errors are equal only when both message and errors match, with the lists compared
     * element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is NotFoundError &&
            this.message == other.message &&
            this.errors == other.errors
    }

    override fun hashCode(): kotlin.Int = java.util.Objects.hash(message, errors)

    override fun toString(): kotlin.String = "NotFoundError(message=$message,errors=$errors)"

    public class Builder {
        private var message: kotlin.String? = null
        private var errors: kotlin.collections.List<ErrorMinusItem>? = null

        public fun build(): NotFoundError = NotFoundError(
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
 * Lets callers write NotFoundError { setMessage("x") }, which builds an instance whose errors
 * stays null.
 */
public inline fun NotFoundError(initializer: NotFoundError.Builder.() -> Unit):
    NotFoundError = NotFoundError.Builder().apply(initializer).build()
