/*
 * Holds one error entry (message, key and a string-to-string context map) that Moshi reads and
 * writes through its generated adapter and that Android can pass in a Parcel. Equality, hashing
 * and toString all go by the three values, so two entries with the same content compare equal. The
 * nested Builder keeps the same three values in mutable fields, and build copies them into a new
 * entry. buildErrorMinusItem runs a configuration block on a fresh Builder before calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ErrorMinusItem(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "context")
    val context: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ErrorMinusItem && message == other.message && key == other.key && context == other.context

    override fun hashCode(): Int = Objects.hash(message, key, context)

    override fun toString(): String = "ErrorMinusItem(message=$message,key=$key,context=$context)"

    /**
     * All fields start null and none is required, so build on an untouched Builder gives an entry
     * whose three values are null.
     */
    class Builder {
        private var message: String? = null
        private var key: String? = null
        private var context: Map<String, String>? = null

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withKey(key: String?): Builder {
            this.key = key
            return this
        }

        fun withContext(context: Map<String, String>?): Builder {
            this.context = context
            return this
        }

        fun getMessage(): String? {
            return message
        }

        fun getKey(): String? {
            return key
        }

        fun getContext(): Map<String, String>? {
            return context
        }

        fun setMessage(message: String?) {
            this.message = message
        }

        fun setKey(key: String?) {
            this.key = key
        }

        fun setContext(context: Map<String, String>?) {
            this.context = context
        }

        fun build(): ErrorMinusItem = ErrorMinusItem(message, key, context)
    }
}

inline fun buildErrorMinusItem(initializer: ErrorMinusItem.Builder.() -> Unit): ErrorMinusItem {
    return ErrorMinusItem.Builder().apply(initializer).build()
}
