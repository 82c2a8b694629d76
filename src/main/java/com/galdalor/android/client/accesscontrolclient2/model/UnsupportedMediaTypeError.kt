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
class UnsupportedMediaTypeError(
    /**
     * Unsupported media type.
     */
    @Json(name = "message") val message: kotlin.String? = null,
    @Json(name = "errors") val errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null,
) : Parcelable {

    /**
     * Builder class for building instances of `UnsupportedMediaTypeError`.
     */
    public class Builder {

        /**
         * Both builder fields start null, matching the constructor defaults, so an untouched
         * builder builds an error with no message and no errors.
         */
        public var message: kotlin.String? = null

        public var errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null

        /**
         * Sets the [message] property.
         * @param message Unsupported media type.
         * @return [Builder].
         */
        public fun message(message: kotlin.String?): Builder {
            this.message = message
            return this
        }

        /**
         * Sets the [errors] property.
         * @return [Builder].
         */
        public fun errors(errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>?):
                Builder {
            // The list reference is kept as passed, not copied.
            this.errors = errors
            return this
        }

        /**
         * Create an instance of [UnsupportedMediaTypeError].
         */
        public fun build(): UnsupportedMediaTypeError = UnsupportedMediaTypeError(
            message = message,
            errors = errors,
        )
    }

    /**
     * @return a String representation of the [UnsupportedMediaTypeError] instance.
     */
    override fun toString(): String = "UnsupportedMediaTypeError(" +
        "message="+ message+ "," +
        "errors="+ errors+
        ")"

    /**
     * Equality compares message and errors by value. hashCode below uses the same two fields, so
     * equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is UnsupportedMediaTypeError &&
        message == other.message &&
        errors == other.errors

    override fun hashCode(): Int = Objects.hash(
        message,
        errors)
}
