/*
 * Holds an error message and an optional list of ErrorItem entries. The class is parcelable and
 * maps to the JSON keys message and errors. Equality, hash and text form use both fields. A
 * mutable Builder or the badRequestError DSL collects values, and build creates the immutable
 * object from them.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * error response object
 * @property message Message describing the error
 * @property errors List of error items
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError(
    @Json(name = "message")
    public val message: String,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null
) : Parcelable {

    /**
     * Both fields are compared by value; the list comparison relies on ErrorItem's own equals, and
     * hashCode hashes the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is BadRequestError && message == other.message && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "BadRequestError(message=$message,errors=$errors)"

    public class Builder {

        private var message: String? = null
        private var errors: List<ErrorItem>? = null

        /**
         * Sets the message describing the error.
         */
        public fun message(message: String): Builder = apply {
            this.message = message
        }

        public fun getMessage(): String? = message

        public fun setMessage(message: String?) {
            this.message = message
        }
        /**
         * Sets the error items.
         */
        public fun errors(errors: List<ErrorItem>?): Builder = apply {
            this.errors = errors
        }

        public fun getErrors(): List<ErrorItem>? = errors

        public fun setErrors(errors: List<ErrorItem>?) {
            this.errors = errors
        }
        /**
         * Throws NullPointerException when no message was set; errors may remain null.
         */
        public fun build(): BadRequestError  = BadRequestError(message!!, errors)
    }
}

/**
 * DSL method for creating instances of `BadRequestError` using the builder.
 */
public fun badRequestError(initializer: BadRequestError.Builder.() -> Unit) 
    = BadRequestError.Builder().apply(initializer).build()
