/*
 * Carries an error message, a key and an optional list of ErrorItem entries, and is parcelable and
 * convertible to JSON through its Moshi adapter. Equality, hashing and toString cover all three
 * fields. The Builder requires message and key, while errors may stay null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(
    generateAdapter = true
)
internal class ForbiddenError(
    @Json(name = "message")
    val message: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null
): Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is ForbiddenError &&
            message == other.message &&
            key == other.key &&
            errors == other.errors
    }

    override fun hashCode(): Int = Objects.hash(message, key, errors)

    override fun toString(): String = "ForbiddenError(message=$message,key=$key,errors=$errors)"

    /**
     * Builder class for [ForbiddenError].
     */
    internal class Builder {
        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
        /**
         * message and key throw NullPointerException when unset; errors passes through as is, null
         * included.
         */
        fun build() = ForbiddenError(
            message = message!!,
            key = key!!,
            errors = errors
        )
    }
}
