/*
 * Models one error entry with an optional message, key and string-to-string context map, all of
 * which default to null. It can be read from JSON through Moshi and passed in Android parcels.
 * Equality, hashing and text form are written by hand over the three fields, and the Builder can
 * build with any of them left unset.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A single error entry.
 *
 * @param message The error message.
 * @param key The error key.
 * @param context The error context.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ErrorItem(
    @Json(name = "message")
    val message: kotlin.String? = null,
    @Json(name = "key")
    val key: kotlin.String? = null,
    @Json(name = "context")
    val context: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    /**
     * Context maps compare by their entries, so two items with the same pairs in a different
     * insertion order are still equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        return (other is ErrorItem &&
                this.message == other.message &&
                this.key == other.key &&
                this.context == other.context)
    }

    /**
     * Objects.hash runs over the same three fields that equals compares, so equal items hash
     * alike, and null fields count as 0.
     */
    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(
            message,
            key,
            context,
        )
    }

    override fun toString(): String {
        return with(StringBuilder("ErrorItem")) {
            append("(")
            append("message=").append(message)
            append(",").append("key=").append(key)
            append(",").append("context=").append(context)
            append(")")
            toString()
        }
    }

    class Builder {
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var context: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        fun withMessage(value: kotlin.String?): Builder = apply {
            message = value
        }

        fun withKey(value: kotlin.String?): Builder = apply {
            key = value
        }

        fun withContext(value: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            context = value
        }

        /**
         * Never throws, and any field left unset simply stays null.
         */
        fun build(): ErrorItem {
            return ErrorItem(
                message = message,
                key = key,
                context = context,
            )
        }
    }
}
