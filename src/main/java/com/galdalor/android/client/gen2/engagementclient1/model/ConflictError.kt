package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * ConflictError
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ConflictError(
    /**
     * Get message
     * @return message
     */
    @Json(name = "message")
    val message: String,
    /**
     * Get key
     * @return key
     */
    @Json(name = "key")
    val key: String,
    /**
     * Get errors
     * @return errors
     */
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null
) : Parcelable {
    /**
     * errors takes part in equality, so a null list and an empty list make instances unequal, and
     * list order matters.
     */
    override fun equals(other: Any?): Boolean =
        other is ConflictError && message == other.message && key == other.key && errors == other.errors

    /**
     * Hashes the same three fields that equality compares.
     */
    override fun hashCode(): Int = Objects.hash(message, key, errors)

    /**
     * Prints the whole errors list through its own toString, so a long list gives long output.
     */
    override fun toString(): String = "ConflictError(message=$message,key=$key,errors=$errors)"

    /**
     * Builder for ConflictError.
     */
    class Builder(
        /**
         * Get message
         * @return message
         */
        @Json(name = "message")
        var message: String? = null,
        /**
         * Get key
         * @return key
         */
        @Json(name = "key")
        var key: String? = null,
        /**
         * Get errors
         * @return errors
         */
        @Json(name = "errors")
        var errors: List<ErrorItem>? = null
    ) {
        /**
         * Returns a fully-initialized ConflictError object.
         *
         * @throws NullPointerException if required parameters are absent.
         */
        public fun build(): ConflictError = ConflictError(
            message = message!!,
            key = key!!,
            errors = errors
        )
    }
}
