package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This is an error message returned due to invalid input.
 *
 * @property errors Errors that were found during data validation.
 * @property message Error message.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError(
    @Json(name = "errors")
    val errors: List<ErrorItem>,
    @Json(name = "message")
    val message: String,
) : Parcelable {

    /**
     * Equality and hashing cover both fields, so two errors with equal lists and messages compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is BadRequestError && errors == other.errors && message == other.message

    override fun hashCode(): Int = Objects.hash(errors, message)

    override fun toString(): String = "BadRequestError(errors=$errors,message=$message)"

    @Suppress("DuplicatedCode")
    public class Builder {

        public var errors: List<ErrorItem>? = null
        public var message: String? = null

        /**
         * Throws NullPointerException if either property was left unset.
         */
        public fun build(): BadRequestError = BadRequestError(
            errors = errors!!,
            message = message!!,
        )
    }
}
