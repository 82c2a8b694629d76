/*
 * Represents an error body with an optional message and an optional list of ErrorMinusItem
 * entries, bound to the JSON keys message and errors and passed between Android components as a
 * Parcelable. Instances cannot change after construction; the nested Builder holds both values in
 * mutable fields, and build() turns them into a new instance on each call.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class UnauthorizedMinusError(

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "errors")
    val errors: List<ErrorMinusItem>? = null
    ) : Parcelable {

    /**
     * Both fields are compared by value, lists by content, so distinct but equal lists still give
     * equal instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is UnauthorizedMinusError && message == other.message && errors == other.errors
    }

    /**
     * Hashes exactly the fields equals uses, keeping equal instances at equal hash codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(message, errors)
    }

    override fun toString(): String {
        return "UnauthorizedMinusError(message=$message,errors=$errors)"
    }

    class Builder {

        private var message: String? = null

        private var errors: List<ErrorMinusItem>? = null

        /**
         * Does not clear the Builder, so repeated build() calls give separate, equal instances.
         */
        fun build(): UnauthorizedMinusError {
            return UnauthorizedMinusError(message, errors)
        }

        fun getErrors(): List<ErrorMinusItem>? {
            return errors
        }

        fun getMessage(): String? {
            return message
        }

        /**
         * The with* methods return this for chaining, while the set* methods return nothing.
         */
        fun withErrors(errors: List<ErrorMinusItem>?): UnauthorizedMinusError.Builder {
            this.errors = errors
            return this
        }

        fun setErrors(errors: List<ErrorMinusItem>?) {
            this.errors = errors
        }

        
        fun withMessage(message: String?): UnauthorizedMinusError.Builder {
            this.message = message
            return this
        }

        fun setMessage(message: String?) {
            this.message = message
        }
    }
}
