package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every field is optional and defaults to null, so an empty builder or an empty JSON object still
 * yields an instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class ErrorItem (
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "context")
    val context: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares field by field. The context maps compare by their entries, not by their order or
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ErrorItem) return false
        return message == other.message && key == other.key && context == other.context
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(message, key, context)
    }

    override fun toString(): String {
        return "ErrorItem(message=$message,key=$key,context=$context)"
    }

    /**
     * A `Builder` instance is used to build a `ErrorItem` object.
     */
    class Builder{
        /**
         * No field here is required, so build() never throws.
         */
        private var message: String? = null
        private var key: String? = null
        private var context: Map<String, String>? = null
        /**
         * Sets the `message` property on the `ErrorItem` object.
         *
         * @param message
         * @return This `Builder` instance, for chaining method calls
         */
        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        /**
         * Sets the `message` property on the `ErrorItem` object.
         *
         * @param message
         */
        fun setMessage(message : String?) {
            this.message = message
        }

        /**
         * Gets the `message` property on the `ErrorItem` object.
         *
         * @return message
         */
        fun getMessage() : String? {
            return message
        }
        /**
         * Sets the `key` property on the `ErrorItem` object.
         *
         * @param key
         * @return This `Builder` instance, for chaining method calls
         */
        fun withKey(key: String?): Builder {
            this.key = key
            return this
        }

        /**
         * Sets the `key` property on the `ErrorItem` object.
         *
         * @param key
         */
        fun setKey(key : String?) {
            this.key = key
        }

        /**
         * Gets the `key` property on the `ErrorItem` object.
         *
         * @return key
         */
        fun getKey() : String? {
            return key
        }
        /**
         * Sets the `context` property on the `ErrorItem` object.
         *
         * @param context
         * @return This `Builder` instance, for chaining method calls
         */
        fun withContext(context: Map<String, String>?): Builder {
            this.context = context
            return this
        }

        /**
         * Sets the `context` property on the `ErrorItem` object.
         *
         * @param context
         */
        fun setContext(context : Map<String, String>?) {
            this.context = context
        }

        /**
         * Gets the `context` property on the `ErrorItem` object.
         *
         * @return context
         */
        fun getContext() : Map<String, String>? {
            return context
        }
        /**
         * Build a `ErrorItem` instance.
         */
        fun build(): ErrorItem {
            // Passes the current values straight through, and any field never set becomes null.
            return ErrorItem(
                message = message,
                key = key,
                context = context
            )
        }
    }
}
