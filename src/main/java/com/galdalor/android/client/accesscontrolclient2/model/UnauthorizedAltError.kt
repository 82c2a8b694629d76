/*
 * Holds an error response body with an optional message and an optional list of ErrorMinusItem
 * entries, mapped to the JSON keys message and errors and passed between Android components as a
 * Parcelable. Instances are immutable; the nested Builder gathers both values in mutable fields,
 * and each build() call makes a new instance from them.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class UnauthorizedAltError(

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "errors")
    val errors: List<ErrorMinusItem>? = null
    ) : Parcelable {

    /**
     * Equality is by value on both fields, and lists compare by content, so two instances built
     * from equal but distinct lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is UnauthorizedAltError && message == other.message && errors == other.errors
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances always share a hash
     * code.
     */
    override fun hashCode(): Int {
        return Objects.hash(message, errors)
    }

    override fun toString(): String {
        return "UnauthorizedAltError(message=$message,errors=$errors)"
    }

    class Builder {

        private var message: String? = null

        private var errors: List<ErrorMinusItem>? = null

        /**
         * Reads the current fields without resetting them, so calling build() again gives another
         * equal instance.
         */
        fun build(): UnauthorizedAltError {
            return UnauthorizedAltError(message, errors)
        }

        fun getErrors(): List<ErrorMinusItem>? {
            return errors
        }

        fun getMessage(): String? {
            return message
        }

        /**
         * The with* setters return this for chaining; the set* setters return nothing.
         */
        fun withErrors(errors: List<ErrorMinusItem>?): UnauthorizedAltError.Builder {
            this.errors = errors
            return this
        }

        fun setErrors(errors: List<ErrorMinusItem>?) {
            this.errors = errors
        }

        
        fun withMessage(message: String?): UnauthorizedAltError.Builder {
            this.message = message
            return this
        }

        fun setMessage(message: String?) {
            this.message = message
        }
    }
}
