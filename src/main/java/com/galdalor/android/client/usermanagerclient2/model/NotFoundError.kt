/*
 * Holds an error body with an optional message and an optional list of ErrorItem values, both
 * defaulting to null. Moshi can read it and Android can pass it in a Parcel. The Builder and
 * buildNotFoundError set either field in any order, and since neither is required, build never
 * fails.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Object represents NotFoundError
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {

    /**
     * Equal only when both message and errors match under ==. Two instances with both fields null
     * are equal.
     */
    override fun equals(other: Any?): Boolean = other is NotFoundError &&
        message == other.message &&
        errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "NotFoundError(message=$message,errors=$errors)"

    public class Builder {
        private var message: String? = null

        private var errors: List<ErrorItem>? = null

        /**
         * Nothing is checked here, so an untouched Builder yields a NotFoundError with both fields
         * null.
         */
        public fun build(): NotFoundError = NotFoundError(
            message = message,
            errors = errors
        )

        /**
         * Returns [NotFoundError.errors] of the Builder.
         */
        public fun getErrors(): List<ErrorItem>? = errors

        /**
         * Returns [NotFoundError.message] of the Builder.
         */
        public fun getMessage(): String? = message

        /**
         * with-methods return the Builder for chaining. set-methods store the same field and
         * return nothing.
         */
        public fun withErrors(errors: List<ErrorItem>?):
        Builder = apply {
            this.errors = errors
        }

        public fun setErrors(errors: List<ErrorItem>?) {
            this.errors = errors
        }

        public fun withMessage(message: String?):
        Builder = apply {
            this.message = message
        }

        public fun setMessage(message: String?) {
            this.message = message
        }
    }
}

/**
 * Factory function for [NotFoundError]
 */
public inline fun buildNotFoundError(initializer:
    NotFoundError.Builder.() -> Unit): NotFoundError = NotFoundError.Builder().apply(initializer).build()
