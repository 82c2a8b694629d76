/*
 * Describes a failed operation as an optional message and an optional list of ErrorItem values,
 * both defaulting to null. It is read and written as JSON through Moshi and passed between Android
 * components as a Parcelable. Equality and hashing cover both fields, and the lists are compared
 * in order. The nested Builder fills fields by chained calls or setters.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Object describing why an operation failed, with a message and the individual errors.
 */

@JsonClass(generateAdapter = true)
@Parcelize
class Conflict(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        val o = other as? Conflict ?: return false
        return message == o.message && errors == o.errors
    }

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "Conflict(message=$message,errors=$errors)"

    class Builder {
        private var errors: List<ErrorItem>? = null
        fun withErrors(errors: List<ErrorItem>?): Builder {
            this.errors = errors
            return this
        }
        fun getErrors(): List<ErrorItem>? = errors
        fun setErrors(errors: List<ErrorItem>?) {
            this.errors = errors
        }
        private var message: String? = null
        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }
        fun getMessage(): String? = message
        fun setMessage(message: String?) {
            this.message = message
        }
        
        /**
         * Never throws. Any field left unset passes through as null.
         */
        fun build(): Conflict = Conflict(message, errors)
        
    }
}
