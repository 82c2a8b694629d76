/*
 * Holds an error response's message and key plus an optional list of ErrorItem. Moshi can read it
 * from JSON, it is parcelable on Android, and a mutable Builder can assemble it step by step.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
    @Json(name = "message")
    val message: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "errors")
    val errors: List<ErrorItem>? = null
): Parcelable {
    override fun equals(other: Any?): Boolean =
        other is NotFoundError && message == other.message && key == other.key && errors == other.errors

    /**
     * The hash uses the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(message, key, errors)

    override fun toString(): String = "NotFoundError(message=$message,key=$key,errors=$errors)"

    class Builder {
        /**
         * Throws NullPointerException if message or key was never set; errors may stay null.
         */
        fun build(): NotFoundError = NotFoundError(
                message = this.message!!,
                key = this.key!!,
                errors = this.errors
        )

        var message: String? = null
        var key: String? = null
        var errors: List<ErrorItem>? = null
    }
}
