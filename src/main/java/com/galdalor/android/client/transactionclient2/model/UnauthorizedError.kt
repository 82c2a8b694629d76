package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.android.parcel.Parcelize

/** 
 * An unauthorized response error object.
 *
 * @param message Human readable unauthorized error for debug purpose.
 * @param errors List of errors.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class UnauthorizedError(
    /* Human readable unauthorized error for debug purpose. */
    @Json(name = "message")
    val message: String? = null,
    /* List of errors. */
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null
) : Parcelable {

    override fun toString(): String = "UnauthorizedError(message=$message,errors=$errors)"

    /**
     * Compares message and errors by value. Two errors with both fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UnauthorizedError) return false
        return message == other.message && errors == other.errors
    }

    /**
     * Hashes the same fields that equals compares. Null fields are allowed.
     */
    override fun hashCode(): Int = Objects.hash(message, errors)

    class Builder {
        /* Human readable unauthorized error for debug purpose. */
        var message: String? = null
        /* List of errors. */
        var errors: List<ErrorItem>? = null

        /* Human readable unauthorized error for debug purpose. */
        public fun message(message: String?): Builder = apply {
            this.message = message
        }
        /* List of errors. */
        public fun errors(errors: List<ErrorItem>?): Builder = apply {
            this.errors = errors
        }
        // Both fields are optional, so build never throws, even on an untouched Builder. In that
        // case both fields stay null.
        public fun build(): UnauthorizedError = UnauthorizedError(
            message = this.message, 
            errors = this.errors
        )
    }
}
