/*
 * An immutable forbidden-error payload holding an optional message and an optional list of
 * ErrorItem entries, both defaulting to null, marked for Moshi JSON handling and passed between
 * Android components as a Parcelable. Equality and hashing compare both fields by content, so
 * lists with equal items in the same order match. The nested Builder collects the fields before
 * construction.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ForbiddenError(

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ForbiddenError &&
                message == other.message &&
                errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): kotlin.String =
        "ForbiddenError(message=$message,errors=$errors)"

    class Builder {
        var message: kotlin.String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null

        fun message(message: kotlin.String?) = apply { this.message = message }

        fun errors(errors: kotlin.collections.List<ErrorItem>?) = apply { this.errors = errors }

        /**
         * Both fields are nullable, so building always succeeds even when nothing was set.
         */
        fun build(): ForbiddenError = ForbiddenError(message, errors)
    }
}
