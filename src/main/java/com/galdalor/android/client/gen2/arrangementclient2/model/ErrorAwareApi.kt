/*
 * Carries an API error response made of a required list of error items and a required message. It
 * is Parcelable and read from JSON by its generated adapter, and it compares, hashes and prints by
 * both values.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param errors List of Errors.
 * @param message error message
 */

@Parcelize
@JsonClass(generateAdapter = true)
class ErrorAwareApi(
    /* List of Errors. */
    @Json(name = "errors") val errors: List<ErrorItem>,
    /* error message */
    @Json(name = "message") val message: String
    ) : Parcelable 
{
    override fun equals(other: Any?): Boolean =
        other is ErrorAwareApi &&
            errors == other.errors &&
            message == other.message

    override fun hashCode(): Int = Objects.hash(errors, message)

    override fun toString(): String = "ErrorAwareApi(errors=$errors,message=$message)"

    class Builder {
        var errors: List<ErrorItem>? = null
        var message: String? = null

        /**
         * Throws a NullPointerException if errors or message is still unset.
         */
        fun build(): ErrorAwareApi = ErrorAwareApi(
            errors = errors!!,
            message = message!!
        )

    }

}
