/*
 * Holds an error response body with an optional message and an optional list of ErrorItem. It is
 * parcelable and mapped to JSON, with value equality over both fields. Its Builder offers both
 * fluent with-methods and plain getters and setters.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class NotFoundError(
    @Json(name = "message") val message: String? = null,
    @Json(name = "errors") val errors: List<ErrorItem>? = null,
) : Parcelable {
    /**
     * Two instances are equal when both fields match; the errors lists must hold equal items in
     * the same order.
     */
    override fun equals(other: Any?): Boolean =
        other is NotFoundError && message == other.message && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "NotFoundError(message=$message,errors=$errors)"

    /**
     * Builder for [NotFoundError]
     */
    class Builder {
        private var message: String? = null
        private var errors: List<ErrorItem>? = null
        
        /**
         * Set the [message] for the builder
         */
        fun withMessage(message: String?) = apply { this.message = message }
        
        /**
         * Set the [errors] for the builder
         */
        fun withErrors(errors: List<ErrorItem>?) = apply { this.errors = errors }
        
        /**
         * Both fields are optional, so build never fails; an untouched builder gives
         * NotFoundError(null, null).
         */
        fun build() : NotFoundError {
            return NotFoundError(message = message, errors = errors)
        }
        
        fun setMessage(message: String?) {
            this.message = message
        }
        
        fun getMessage() = message
        
        fun setErrors(errors: List<ErrorItem>?) {
            this.errors = errors
        }
        
        fun getErrors() = errors
    }
}
