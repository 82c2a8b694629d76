package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Common type of the errors structure.
 * @property message General error(s) message
 * @property key Key of the error message.
 * @property context Additional key/value context of the error.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ErrorItem(
        @Json(name = "message")
        public val message: String,
        @Json(name = "key")
        public val key: String,
        @Json(name = "context")
        public val context: Map<String, String>? = null
): Parcelable {

        /**
         * Equality compares all three fields by value, so separately built items with equal
         * context maps are equal; hashCode must keep hashing the same fields.
         */
        override fun equals(other: Any?): Boolean {
                return other is ErrorItem && message == other.message && key == other.key && context == other.context
        }

        /**
         * A null context is allowed here and still gives a stable hash.
         */
        override fun hashCode(): Int {
                return Objects.hash(message, key, context)
        }

        override fun toString(): String {
                return "ErrorItem(message=$message,key=$key,context=$context)"
        }

        /**
         * Builder for [ErrorItem]
         */
        public class Builder {
                // Generates local fields for defining the state of the given model value
                public var message: String? = null
                public var key: String? = null
                public var context: Map<String, String>? = null

                /**
                 * Generates a new instance of the immutable model class [ErrorItem]
                 * to which the current builder state is copied.
                 */
                public fun build(): ErrorItem {
                        // Throws NullPointerException if message or key was never set; context may
                        // stay null.
                        return ErrorItem(
                                        message = message!!,
                                        key = key!!,
                                        context = context
                                        )
                }
        }
}
