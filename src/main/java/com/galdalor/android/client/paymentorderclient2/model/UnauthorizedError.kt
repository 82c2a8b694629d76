package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Both fields are optional, so an empty JSON object or an empty builder gives an error with
 * message and errors both null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class UnauthorizedError(
    @Json(name = "message")
    val message: String? = null,

    @Json(name = "errors")
    val errors: List<ErrorMinusItem>? = null
) : Parcelable {

    /**
     * errors compares as a List, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        return other is UnauthorizedError &&
            message == other.message &&
            errors == other.errors
    }

    /**
     * Hashes the same two fields as equals. Objects.hash counts null as 0, so an all-null error
     * always hashes to 961 (31 * 31).
     */
    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "UnauthorizedError(message=$message,errors=$errors)"

    /**
     * A builder to construct [UnauthorizedError] instances.
     */
    class Builder {
        private var message: String? = null
        private var errors: List<ErrorMinusItem>? = null

        /**
         * Returns the current value of [UnauthorizedError.errors].
         */
        fun getErrors(): List<ErrorMinusItem>? {
            return errors
        }

        /**
         * Returns the current value of [UnauthorizedError.message].
         */
        fun getMessage(): String? {
            return message
        }

        /**
         * Sets the given [errors] on the [UnauthorizedError] being built.
         * @return [Builder]
         */
        fun withErrors(errors: List<ErrorMinusItem>?) = apply {
            this.errors = errors
        }

        /**
         * Sets the given [errors] on the [UnauthorizedError] being built.
         * @return [Unit]
         */
        fun setErrors(errors: List<ErrorMinusItem>?) {
            this.errors = errors
        }

        /**
         * Sets the given [message] on the [UnauthorizedError] being built.
         * @return [Builder]
         */
        fun withMessage(message: String?) = apply {
            this.message = message
        }

        /**
         * Sets the given [message] on the [UnauthorizedError] being built.
         * @return [Unit]
         */
        fun setMessage(message: String?) {
            this.message = message
        }

        /**
         * Builds and returns a [UnauthorizedError] object with the current state of the [Builder].
         * @return [UnauthorizedError]
         */
        fun build(): UnauthorizedError {
            // This build never throws, because both fields may be null.
            return UnauthorizedError(
                message = message,
                errors = errors
            )
        }
    }
}

/**
 * Builder for [UnauthorizedError] using builder syntax.
 */
inline fun unauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit): UnauthorizedError {
    // The initializer runs on a fresh Builder. Leaving every field unset is valid.
    return UnauthorizedError.Builder().apply { initializer.invoke(this) }
        .build()
}
