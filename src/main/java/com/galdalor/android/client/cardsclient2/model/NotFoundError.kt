/*
 * Holds a not-found error response as a Moshi-serialized, Parcelable value with an optional
 * message and an optional list of ErrorItem. Equality, hashing and the string form are all built
 * from these two fields, so two instances with equal messages and equal lists compare equal. The
 * nested Builder collects the same two fields through paired with and set methods. build passes
 * them to the constructor, and any field never assigned stays null.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError public constructor(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "errors")
    public val errors: List<ErrorItem>? = null,
) : Parcelable {
    /**
     * List equality depends on element order, so the same items in a different order make the
     * errors unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is NotFoundError &&
                message == other.message &&
                errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, errors)

    override fun toString(): String = "NotFoundError(" +
        "message=$message," +
        "errors=$errors)"

    public class Builder {
        private var message: String? = null

        public fun getMessage(): String? = this@Builder.message

        public fun withMessage(message: String?): Builder = apply {
            this@Builder.message = message
        }

        public fun setMessage(message: String?) {
            this@Builder.message = message
        }

        private var errors: List<ErrorItem>? = null

        public fun getErrors(): List<ErrorItem>? = this@Builder.errors

        public fun withErrors(errors: List<ErrorItem>?): Builder = apply {
            this@Builder.errors = errors
        }

        public fun setErrors(errors: List<ErrorItem>?) {
            this@Builder.errors = errors
        }

        /**
         * Each call makes a new instance from the Builder's current fields, so one Builder can be
         * reused after further changes.
         */
        public fun build(): NotFoundError = NotFoundError(
            message,
            errors,
        )
    }
}
