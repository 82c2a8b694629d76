package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property message An error message.
 * @property key An error key.
 * @property errors List of underlying errors.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ForbiddenError(
        @Json(name = "message")
        public val message: String,
        @Json(name = "key")
        public val key: String,
        @Json(name = "errors")
        public val errors: List<ErrorItem>? = null
): Parcelable {

        /**
         * The errors lists compare element by element, using ErrorItem's own equals.
         */
        override fun equals(other: Any?): Boolean {
                return other is ForbiddenError && message == other.message && key == other.key && errors == other.errors
        }

        override fun hashCode(): Int {
                // The hash must cover the same fields as equals; a null errors list is allowed.
                return Objects.hash(message, key, errors)
        }

        override fun toString(): String {
                return "ForbiddenError(message=$message,key=$key,errors=$errors)"
        }

        /**
         * Builder for [ForbiddenError]
         */
        public class Builder {
                // Generates local fields for defining the state of the given model value
                public var message: String? = null
                public var key: String? = null
                public var errors: List<ErrorItem>? = null

                /**
                 * Generates a new instance of the immutable model class [ForbiddenError]
                 * to which the current builder state is copied.
                 */
                public fun build(): ForbiddenError {
                        // Throws NullPointerException if message or key was never set; errors may
                        // stay null.
                        return ForbiddenError(
                                        message = message!!,
                                        key = key!!,
                                        errors = errors
                                        )
                }
        }
}
