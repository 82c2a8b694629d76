/*
 * An error body with a required message and an optional list of ErrorMinusItem entries.
 * BadMinusRequestMinusErrorJsonAdapter reads and writes it, and Parcelable lets it pass between
 * components. errors defaults to null, so callers and the adapter may leave it out. The Builder
 * and buildBadMinusRequestMinusError fill the same two fields step by step.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class BadMinusRequestMinusError(

    @Json(name = "message")
    public val message: kotlin.String,

    @Json(name = "errors")
    public val errors: kotlin.collections.List<ErrorMinusItem>? = null

) : Parcelable {

    override fun toString(): kotlin.String = "BadMinusRequestMinusError(" +
        "message=$message,errors=$errors)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * message and errors are both compared; the lists use List.equals element by element, and two
     * null lists count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return if (other is BadMinusRequestMinusError) {
            message == other.message &&
                errors == other.errors
        } else false
    }

    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(message, errors)
    }

    /**
     * Only message has to be set before build; errors may stay null.
     */
    public class Builder {
        public var message: kotlin.String? = null
        public var errors: kotlin.collections.List<ErrorMinusItem>? = null

        /**
         * Sets the [BadMinusRequestMinusError.message].
         *
         * @return Builder
         */
        public fun withMessage(message: kotlin.String): Builder =
            apply {
                this.message = message
            }

        /**
         * Sets the [BadMinusRequestMinusError.errors].
         *
         * @return Builder
         */
        public fun withErrors(errors: kotlin.collections.List<ErrorMinusItem>?): Builder =
            apply {
                this.errors = errors
            }

        /**
         * Throws NullPointerException when message was never set; errors is passed on unchanged,
         * null included.
         */
        public fun build() = BadMinusRequestMinusError(
            message = message!!,
            errors = errors
        )
    }
}

/**
 * Builds a [BadMinusRequestMinusError] by applying [initializer] to a new
 * [BadMinusRequestMinusError.Builder].
 */
public fun buildBadMinusRequestMinusError(initializer: BadMinusRequestMinusError.Builder.() ->
    Unit): BadMinusRequestMinusError {
    return BadMinusRequestMinusError.Builder().apply(initializer).build()
}
