/*
 * Models an unsupported-media-type error with an optional message and an optional list of
 * ErrorMinusItem, both defaulting to null; Moshi maps it to JSON and Parcelize makes it
 * parcelable. Instances are built directly, through the nested Builder, or through the top-level
 * build function, which applies a lambda to a fresh Builder. Equality and hashing use the two
 * properties rather than identity.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Unsupported media type.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class UnsupportedMinusMediaMinusTypeMinusError(
    /**
     * Unsupported media type.
     */
    @Json(name = "message") val message: kotlin.String? = null,
    @Json(name = "errors") val errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null,
) : Parcelable {

    /**
     * Builder class for building instances of `UnsupportedMinusMediaMinusTypeMinusError`.
     */
    public class Builder {

        public var message: kotlin.String? = null

        public var errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null

        /**
         * Sets the [message] property.
         * @param message Unsupported media type.
         * @return [Builder].
         */
        public fun message(message: kotlin.String?): Builder {
            // Returning this lets calls chain, as in Builder().message("m").errors(list).build().
            this.message = message
            return this
        }

        /**
         * Sets the [errors] property.
         * @return [Builder].
         */
        public fun errors(errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>?):
                Builder {
            this.errors = errors
            return this
        }

        /**
         * Create an instance of [UnsupportedMinusMediaMinusTypeMinusError].
         */
        public fun build(): UnsupportedMinusMediaMinusTypeMinusError =
            UnsupportedMinusMediaMinusTypeMinusError(
            message = message,
            errors = errors,
        )
    }

    /**
     * @return a String representation of the [UnsupportedMinusMediaMinusTypeMinusError] instance.
     */
    override fun toString(): String = "UnsupportedMinusMediaMinusTypeMinusError(" +
        "message="+ message+ "," +
        "errors="+ errors+
        ")"

    /**
     * Two instances are equal when both messages and both lists are equal by ==, so lists compare
     * element by element and two null fields match.
     */
    override fun equals(other: Any?): Boolean = other is UnsupportedMinusMediaMinusTypeMinusError &&
        message == other.message &&
        errors == other.errors

    /**
     * Hashes the same two properties that equals compares, so equal instances get equal hash
     * codes.
     */
    override fun hashCode(): Int = Objects.hash(
        message,
        errors)
}

/**
 * Any property the initializer leaves unset stays null in the result.
 */
public inline fun build(initializer:
    UnsupportedMinusMediaMinusTypeMinusError.Builder.() -> kotlin.Unit):
    UnsupportedMinusMediaMinusTypeMinusError = UnsupportedMinusMediaMinusTypeMinusError.Builder().apply(initializer).build()
