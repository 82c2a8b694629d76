package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property message An error message.
 * @property key An error key.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class InternalServerError(
        @Json(name = "message")
        public val message: String? = null,
        @Json(name = "key")
        public val key: String? = null
): Parcelable {

        /**
         * Both fields are nullable, so two errors with no message and no key are equal.
         */
        override fun equals(other: Any?): Boolean {
                return other is InternalServerError && message == other.message && key == other.key
        }

        override fun hashCode(): Int {
                // The hash is built from the same fields as equals and accepts nulls.
                return Objects.hash(message, key)
        }

        override fun toString(): String {
                return "InternalServerError(message=$message,key=$key)"
        }

        /**
         * Builder for [InternalServerError]
         */
        public class Builder {
                // Generates local fields for defining the state of the given model value
                public var message: String? = null
                public var key: String? = null

                /**
                 * Generates a new instance of the immutable model class [InternalServerError]
                 * to which the current builder state is copied.
                 */
                public fun build(): InternalServerError {
                        // Unlike the other builders, build never throws; unset fields stay null.
                        return InternalServerError(
                                        message = message,
                                        key = key
                                        )
                }
        }
}
