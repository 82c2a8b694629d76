package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * An error item.
 *
 * @property message the error message
 * @property key the key of the error
 * @property context optional additional context about the error
 */
@JsonClass(generateAdapter = true) @Parcelize public class ErrorItem(
    /**
     * Error message.
     */
    @Json(name = "message") public final val message: String,
    /**
     * Key of the error.
     */
    @Json(name = "key") public final val key: String,
    /**
     * Additional context for error
     */
    @Json(name = "context") public final val context: Map<String, String>? = null,
) : Parcelable {
    /**
     * Items are equal only when message, key and context all match, and a null context equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean = other is ErrorItem && message == other.message && key ==
            other.key && context == other.context

    /**
     * This hashes the same three fields as equals, so equal items share a hash.
     */
    override fun hashCode(): Int = Objects.hash(message, key, context)

    override fun toString(): String {
        val message = message
        val key = key
        val context = context
        return "ErrorItem(message=$message,key=$key,context=$context)"
    }

    /**
     * A builder for a [ErrorItem].
     */
    public class Builder {
        public var message: String? = null

        public var key: String? = null

        public var context: Map<String, String>? = null

        /**
         * Builds a [ErrorItem] from the provided values.
         * [message] and [key] must be set.
         */
        public fun build(): ErrorItem {
            // Throws NullPointerException if message or key was never set. context may stay null.
            return ErrorItem(message = message!!, key = key!!, context = context)
        }
    }
}
