/*
 * Models an error payload with a required message and key and an optional list of ErrorItem
 * entries. It is parcelable, marked for a generated Moshi adapter and compared by value across all
 * three fields.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BadRequestError(

    @Json(name = "message")
    val message: String,

    @Json(name = "key")
    val key: String,

    @Json(name = "errors")
    val errors: List<ErrorItem>? = null

) : Parcelable {

    /**
     * The errors lists compare element by element, so equal items in the same order count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is BadRequestError && message == other.message && key == other.key && errors == other.errors

    override fun hashCode(): Int = Objects.hash(message, key, errors)

    override fun toString(): String = "BadRequestError(message=$message,key=$key,errors=$errors)"

    /** Builder for [BadRequestError]. */
    public class Builder {
        /** See [BadRequestError.message]. */
        public var message: String? = null

        /** See [BadRequestError.key]. */
        public var key: String? = null

        /** See [BadRequestError.errors]. */
        public var errors: List<ErrorItem>? = null

        /**
         * The !! operators throw NullPointerException if message or key was never set, while
         * errors may stay null.
         */
        public fun build(): BadRequestError = BadRequestError(
            message = message!!,
            key = key!!,
            errors = errors,
        )
    }
}
