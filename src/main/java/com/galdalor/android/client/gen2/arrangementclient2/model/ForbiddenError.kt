/*
 * Holds a forbidden response body, a list of ErrorItem entries plus a message, with value equality
 * over both fields and Parcelable support; Builder assembles one field by field.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * model for Forbidden error response
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ForbiddenError(
    @Json(name = "errors")
    val errors: List<ErrorItem>,
    @Json(name = "message")
    val message: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean  = other is ForbiddenError &&
        errors == other.errors &&
        message == other.message
    override fun hashCode(): Int  = java.util.Objects.hash(
        errors,
        message
    )
    override fun toString(): String = "ForbiddenError(,errors=$errors,message=$message)"
    class Builder {
        var errors: List<ErrorItem>? = null
        var message: String? = null
        /**
         * Throws NullPointerException if either field is still null, because both constructor
         * parameters are non-null.
         */
        fun build() = ForbiddenError(
            errors = errors!!,
            message = message!!,
        )
    }
}
