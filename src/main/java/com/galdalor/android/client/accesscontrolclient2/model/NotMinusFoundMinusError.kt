/*
 * Carries the message and the ErrorMinusItem entries of a 404 error response as an immutable
 * value. Moshi reads and writes it through the matching adapter, and Parcelize passes it between
 * Android components. Callers outside the module use the Builder or the DSL function, since the
 * constructor is internal.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Data model for 404 API errors.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class NotMinusFoundMinusError internal constructor(
    @Json(name = "message")
    val message: kotlin.String? = null,
    @Json(name = "errors")
    val errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null
) : Parcelable {

    /**
     * Equal only when both fields match; the errors lists compare item by item in order, using
     * ErrorMinusItem's own equals.
     */
    override fun equals(other: Any?): Boolean =
        other is NotMinusFoundMinusError &&
            message == other.message &&
            errors == other.errors

    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String =
        "NotMinusFoundMinusError(message=$message,errors=$errors)"

    class Builder {
        var message: kotlin.String? = null
        var errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>? = null

        fun message(message: kotlin.String?): Builder {
            this.message = message
            return this
        }

        fun errors(errors: kotlin.collections.List<com.galdalor.android.client.accesscontrolclient2.model.ErrorMinusItem>?): Builder {
            this.errors = errors
            return this
        }

        fun build(): NotMinusFoundMinusError = NotMinusFoundMinusError(
            message = message,
            errors = errors
        )
    }
}
