/*
 * Holds a bad-request message and an optional list of error items. Moshi generates its JSON
 * adapter and Parcelize generates its Parcelable code. Equality and hashing compare both fields by
 * value. The nested Builder collects fields through chained setters before build.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BadRequestError(
    @Json(name = "message")
    val message: String,
    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null

) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is BadRequestError && message == other.message && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "BadRequestError(message=$message,errors=$errors)"

    class Builder {
        var message: String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null

        fun message(message: String) = apply { this.message = message }
        fun errors(errors: kotlin.collections.List<ErrorItem>?) = apply { this.errors = errors }
        /**
         * `message!!` throws NullPointerException if message(...) was never called.
         */
        fun build(): BadRequestError = BadRequestError(
            message!!,
            errors
        )
    }
}
