/*
 * Carries a top-level message plus an optional list of ErrorMinusItem entries, read and written by
 * Moshi through its generated adapter and passable through a Parcel. Equality, hashing and
 * toString are based on both values. Its Builder keeps both values as nullable fields that build
 * passes straight to the constructor.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ForbiddenError(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "errors")
    val errors: List<ErrorMinusItem>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ForbiddenError && message == other.message && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "ForbiddenError(message=$message,errors=$errors)"

    class Builder {
        private var message: String? = null
        private var errors: MutableList<ErrorMinusItem>? = null

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withErrors(errors: MutableList<ErrorMinusItem>?): Builder {
            this.errors = errors
            return this
        }

        fun getMessage(): String? {
            return message
        }

        fun getErrors(): MutableList<ErrorMinusItem>? {
            return errors
        }

        fun setMessage(message: String?) {
            this.message = message
        }

        fun setErrors(errors: MutableList<ErrorMinusItem>?) {
            this.errors = errors
        }

        /**
         * The Builder's list reference is handed over as is, so later changes to that list also
         * show in the built error.
         */
        fun build(): ForbiddenError = ForbiddenError(message, errors)
    }
}
