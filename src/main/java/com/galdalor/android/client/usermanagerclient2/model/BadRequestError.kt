/*
 * Describes a bad-request response: a required message and an optional list of ErrorItem entries,
 * serialized with Moshi and passable as a Parcelable. It has value equality over both fields, a
 * Builder whose fields stay nullable until build(), and a same-named function that configures and
 * builds in one call.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class BadRequestError(
    @Json(name = "message")
    val message: kotlin.String,
    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null
) : Parcelable {
    /**
     * Compares errors with List equality, so element order and each ErrorItem's own equals decide
     * the result.
     */
    override fun equals(other: Any?): Boolean =
        other is BadRequestError &&
            message == other.message &&
            errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "BadRequestError(message=$message,errors=$errors)"

    class Builder() {
        fun getErrors(): kotlin.collections.List<ErrorItem>? = this.errors

        @kotlin.jvm.JvmName(name = "setErrors")
        fun setErrors(errors: kotlin.collections.List<ErrorItem>?) {
            this.errors = errors
        }

        fun getMessage(): kotlin.String? = this.message

        @kotlin.jvm.JvmName(name = "setMessage")
        fun setMessage(message: kotlin.String?) {
            this.message = message
        }

        private var message: kotlin.String? = null

        @kotlin.jvm.JvmName("message")
        fun message(message: kotlin.String) = apply {
            this.message = message
        }

        private var errors: kotlin.collections.List<ErrorItem>? = null

        @kotlin.jvm.JvmName("errors")
        fun errors(errors: kotlin.collections.List<ErrorItem>?) = apply {
            this.errors = errors
        }

        /**
         * Throws NullPointerException when message was never set or was set to null; errors may
         * stay null.
         */
        fun build() = BadRequestError(
            message!!,
            errors,
        )
    }
}

fun BadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError {
    val builder = BadRequestError.Builder()
    builder.initializer()
    return builder.build()
}
