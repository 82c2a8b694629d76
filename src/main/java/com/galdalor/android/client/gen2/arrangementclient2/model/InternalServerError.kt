/*
 * Holds the message of an internal server error response, is Parcelable, and is compared by that
 * message alone.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * model for Internal Server Error response
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InternalServerError(
    @Json(name = "message")
    val message: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean  = other is InternalServerError &&
        message == other.message
    override fun hashCode(): Int  = java.util.Objects.hash(
        message
    )
    override fun toString(): String = "InternalServerError(,message=$message)"
    class Builder {
        var message: String? = null
        /**
         * Throws NullPointerException if message was never set, because the constructor takes a
         * non-null String.
         */
        fun build() = InternalServerError(
            message = message!!,
        )
    }
}
