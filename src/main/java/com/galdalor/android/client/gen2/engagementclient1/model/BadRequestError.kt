/*
 * Carries a required message and key plus an optional list of ErrorItem as a Parcelable value read
 * and written by Moshi; equality, hashing and toString use all three fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError(
    @Json(name = "message")
    val message: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null,
) : Parcelable {

    public override fun equals(other: Any?): Boolean = other is BadRequestError &&
        message == other.message && key == other.key && errors == other.errors

    public override fun hashCode(): Int = Objects.hash(message, key, errors)

    public override fun toString(): String = "BadRequestError(message=$message,key=$key,errors=$errors)"

    /**
     * Fields start null so callers can set them in any order, but build throws
     * NullPointerException through !! if message or key was never set; errors may stay null.
     */
    public class Builder {
        public var message: String? = null
        public var key: String? = null
        public var errors: List<ErrorItem>? = null

        public fun build(): BadRequestError = BadRequestError(
            message = message!!,
            key = key!!,
            errors = errors,
        )
    }
}

public inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError {
    val builder = BadRequestError.Builder()
    initializer(builder)
    return builder.build()
}
