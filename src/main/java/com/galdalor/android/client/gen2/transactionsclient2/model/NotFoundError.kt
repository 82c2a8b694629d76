package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property message Message of the error.
 * @property key Key of the error.
 * @property errors Optional list of error items.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NotFoundError(

    /* Message of the error. */
    @Json(name = "message")
    val message: kotlin.String,

    /* Key of the error. */
    @Json(name = "key")
    val key: kotlin.String,

    /* Optional list of error items. */
    @Json(name = "errors")
    val errors: kotlin.collections.List<ErrorItem>? = null

) : Parcelable {

    /**
     * Equality compares message, key and errors by value.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotFoundError &&
            message == other.message &&
            key == other.key &&
            errors == other.errors
    }

    override fun hashCode(): Int {
        return Objects.hash(message, key, errors)
    }

    override fun toString(): String {
        return "NotFoundError(message=" + message + ",key=" + key + ",errors=" + errors + ")"
    }

    /**
     * message and key start null. build throws NullPointerException through !! if either is left
     * unset.
     */
    class Builder {
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var errors: kotlin.collections.List<ErrorItem>? = null

        fun build(): NotFoundError {
            return NotFoundError(
                message = message!!,
                key = key!!,
                errors = errors
            )
        }
    }
}
