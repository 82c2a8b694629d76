package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Same fields as BadMinusRequestMinusError, but equals checks the type, so instances of the two
 * classes never compare equal.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class BadRequestError(

    @Json(name = "message")
    public val message: kotlin.String,

    @Json(name = "errors")
    public val errors: kotlin.collections.List<ErrorMinusItem>? = null

) : Parcelable {

    override fun toString(): kotlin.String = "BadRequestError(" +
        "message=$message,errors=$errors)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * errors uses list equality, so equal items in the same order match whatever the list
     * instance.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (other is BadRequestError) {
            message == other.message &&
                errors == other.errors
        } else false
    }

    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(message, errors)
    }

    public class Builder {
        public var message: kotlin.String? = null
        public var errors: kotlin.collections.List<ErrorMinusItem>? = null

        /**
         * Sets the [BadRequestError.message].
         *
         * @return Builder
         */
        public fun withMessage(message: kotlin.String): Builder =
            apply {
                this.message = message
            }

        /**
         * Sets the [BadRequestError.errors].
         *
         * @return Builder
         */
        public fun withErrors(errors: kotlin.collections.List<ErrorMinusItem>?): Builder =
            apply {
                this.errors = errors
            }

        /**
         * Throws NullPointerException when message was never set; a null errors is kept as is.
         */
        public fun build() = BadRequestError(
            message = message!!,
            errors = errors
        )
    }
}

/**
 * Builds a [BadRequestError] by applying [initializer] to a new [BadRequestError.Builder].
 */
public fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit):
    BadRequestError {
    // The initializer must set message before build runs.
    // Each call gets a fresh builder, so no state carries over between calls.
    return BadRequestError.Builder().apply(initializer).build()
}
