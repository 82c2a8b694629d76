/*
 * Holds an optional message and an optional list of ErrorItem values, each null by default, so it
 * can be used as JSON and as a Parcelable. Equality and hashing cover both fields. The nested
 * Builder collects them through chained with calls or plain set calls before build creates the
 * error.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null
) : Parcelable {
    public override fun toString(): String = "NotFoundError(message=$message,errors=$errors)"

    /**
     * Lists compare element by element under ==, so both the order and each ErrorItem's equals
     * decide the result.
     */
    public override fun equals(other: Any?): Boolean = other is NotFoundError && message == other.message &&
            errors == other.errors

    public override fun hashCode(): Int = Objects.hash(message, errors)

    /**
     * Builds an instance of [NotFoundError].
     */
    public class Builder {
        private var message: String? = null

        private var errors: List<ErrorItem>? = null

        // Uses the builder's fields as they are when called, so a later set call does not change
        // an error already built.
        public fun build(): NotFoundError = NotFoundError(
                message = message,
                errors = errors
        )

        public fun getErrors(): List<ErrorItem>? = errors

        public fun getMessage(): String? = message

        public fun withErrors(errors: List<ErrorItem>?): Builder = apply {
            this.errors = errors
        }

        public fun setErrors(errors: List<ErrorItem>?): Unit {
            this.errors = errors
        }

        public fun withMessage(message: String?): Builder = apply {
            this.message = message
        }

        public fun setMessage(message: String?): Unit {
            this.message = message
        }
    }
}
