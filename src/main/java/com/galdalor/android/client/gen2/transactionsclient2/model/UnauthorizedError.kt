/*
 * Carries an unauthorized-error payload: a required message and key, plus an optional list of
 * error items. A generated Moshi adapter serializes it, and it can be passed as a Parcelable on
 * Android. Equality and hashing use all three properties by value.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param message a readable message
 * @param key an error key
 */
@JsonClass(generateAdapter = true)
@Parcelize
class UnauthorizedError (

    /* a readable message */
    @Json(name = "message")
    val message: String,

    /* an error key */
    @Json(name = "key")
    val key: String,

    @Json(name = "errors")
    val errors: List<ErrorItem>? = null

) : Parcelable
{

    override fun equals(other: Any?): Boolean =
        other is UnauthorizedError &&
            message == other.message &&
            key == other.key &&
            errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, key, errors)

    override fun toString(): String = "UnauthorizedError(message=$message,key=$key,errors=$errors)"

    class Builder {

        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null

        /**
         * Both message and key must be assigned first; if either is left null, the !! throws
         * NullPointerException.
         */
        fun build(): UnauthorizedError = UnauthorizedError(
            message = message!!,
            key = key!!,
            errors = errors)
    }
}
