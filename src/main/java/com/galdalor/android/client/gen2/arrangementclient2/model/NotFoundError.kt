/*
 * Holds a not-found error response made of a list of ErrorItem entries and a message. Moshi reads
 * and writes it under the JSON names errors and message, and Android can pass it between
 * components as a Parcelable. Equality, hashing and the printed form use both fields. The mutable
 * Builder collects the fields before build creates the immutable object.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @constructor Create [NotFoundError] object to be used as a model in the library.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NotFoundError(
        @Json(name = "errors")
        val errors: List<ErrorItem>,
        @Json(name = "message")
        val message: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is NotFoundError && errors == other.errors && message == other.message
    }

    override fun hashCode(): Int = Objects.hash(errors, message)

    override fun toString(): String = buildString {
        append("NotFoundError(")
        append("errors=$errors")
        append(",message=$message")
        append(")")
    }

    class Builder {

        var errors: List<ErrorItem>? = null
        var message: String? = null

        /**
         * @return [NotFoundError]
         */
        fun build(): NotFoundError {
            // Both fields must be assigned first, because the non-null assertions throw
            // NullPointerException for any field left null.
            return NotFoundError(
                    errors = errors!!,
                    message = message!!
            )
        }
    }
}
