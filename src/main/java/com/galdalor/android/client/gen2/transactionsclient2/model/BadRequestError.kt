/*
 * Holds a bad-request error body (message, key and optional error items) that a generated Moshi
 * adapter reads from JSON and that Android components can pass as a Parcelable. A mutable Builder
 * collects the fields before build, and equality, hashing and text form all use the same three
 * fields.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 *
 * @param message Message that describes the error.
 * @param key Key that identifies the error.
 * @param errors List of error items.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class BadRequestError(
    @Json(name = "message") val message: String,
    @Json(name = "key") val key: String,
    @Json(name = "errors") val errors: List<ErrorItem>? = null
) : Parcelable {

    class Builder {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null

        /**
         * build throws NullPointerException when message or key was never set, while errors may
         * stay null.
         */
        fun build() = BadRequestError(
            message = this.message!!,
            key = this.key!!,
            errors = this.errors
        )
    }

    /**
     * Two instances are equal only when all three fields match, with the errors lists compared
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BadRequestError) {
            if (message == other.message && key == other.key && errors == other.errors) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(message, key, errors)
    }

    override fun toString(): String {
        return "BadRequestError(" +
            "message=${message}," +
            "key=${key}," +
            "errors=${errors}" +
        ")"
    }
}
