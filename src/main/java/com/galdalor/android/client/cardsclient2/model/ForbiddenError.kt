/*
 * Holds the message and error list of a forbidden-error response, carried between Android
 * components as a Parcelable and read or written as JSON under the keys message and errors. Both
 * fields are optional and default to null, and the nested Builder sets them one at a time before
 * build creates the instance.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ForbiddenError(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {

    /**
     * Compares both fields by value, so two instances with equal messages and equal error lists
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ForbiddenError && message == other.message && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "ForbiddenError(message=$message,errors=$errors)"

    public class Builder {

        public var message: String? = null

        public var errors: List<ErrorItem>? = null

        public fun message(message: String?): Builder = apply {
            this.message = message
        }

        public fun errors(errors: List<ErrorItem>?): Builder = apply {
            this.errors = errors
        }

        public fun build(): ForbiddenError = ForbiddenError(
            message = message,
            errors = errors,
        )
    }
}
