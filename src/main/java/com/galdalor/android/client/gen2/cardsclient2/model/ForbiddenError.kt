/*
 * Carries a forbidden-error response made of a message, a key and optional error items. The
 * matching generated adapter parses it from JSON, and it can be passed between Android components
 * as a Parcelable. Equality and hashing compare all three fields by value, so two instances read
 * from the same JSON are equal.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ForbiddenError(
    @Json(name = "message")
    public val message: String,
    @Json(name = "key")
    public val key: String,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is ForbiddenError &&
        message == other.message &&
        key == other.key &&
        errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, key, errors)

    override fun toString(): String = "ForbiddenError(message=$message,key=$key,errors=$errors)"

    public class Builder {
        public var message: String? = null

        public var key: String? = null

        public var errors: List<ErrorItem>? = null

        /**
         * checkNotNull throws IllegalStateException if message or key was never set; errors may
         * stay null.
         */
        public fun build(): ForbiddenError = ForbiddenError(
            message = checkNotNull(message),
            key = checkNotNull(key),
            errors = errors,
        )
    }
}
