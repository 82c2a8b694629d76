package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * A generic error object containing not found error details.
 *
 * @param message A human readable message with details about the error.
 *
 * @property message A human readable message with details about the error.
 * @property key A key associated with the error.
 * @property errors A list of errors.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class NotFoundError(
    @Json(name = "message")
    public val message: String,
    @Json(name = "key")
    public val key: String,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {

    /**
     * Two errors are equal only when all three fields match. The errors lists are compared element
     * by element in order, and a null list is not equal to an empty one.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is NotFoundError) {
            return message == other.message &&
                key == other.key &&
                errors == other.errors
        }
        return false
    }

    /**
     * Hashes the same fields that equals compares, so equal instances always get equal hash codes.
     */
    public override fun hashCode(): Int = Objects.hash(message, key, errors)

    public override fun toString(): String =
        "NotFoundError(message=$message,key=$key,errors=$errors)"

    /**
     * The builder for NotFoundError
     *
     * @property message A human readable message with details about the error.
     * @property key A key associated with the error.
     * @property errors A list of errors.
     */
    public class Builder {
        /**
         * Nullable here, unlike the constructor, so the builder can be filled in gradually.
         * Validation happens only in build().
         */
        public var message: String? = null

        public var key: String? = null

        public var errors: List<ErrorItem>? = null

        /**
         * Build a NotFoundError and validate required properties
         *
         * @return NotFoundError
         * @throws NullPointerException if any required property is not set
         */
        public fun build(): NotFoundError {
            // The `!!` throws NullPointerException if message or key was never set. errors may
            // stay null.
            return NotFoundError(
                message = message!!,
                key = key!!,
                errors = errors,
            )
        }
    }
}
