/*
 * Models a server error response that carries an optional message. It is parcelable, and two
 * instances are equal, hash alike and print alike exactly when their messages match.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 *
 *
 * @param message An error message
 */
@Parcelize @JsonClass(generateAdapter = true)
public class InternalServerError(
    /* An error message */
    @Json(name = "message")
    public val message: kotlin.String? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is InternalServerError && message == other.message

    override fun hashCode(): Int = Objects.hash(message)

    override fun toString(): String = "InternalServerError(message=$message)"

    /**
     * Builder whose message starts as null. build hands it unchanged to the constructor.
     */
    public class Builder {
        public var message: kotlin.String? = null

        public fun message(message: kotlin.String?): Builder = apply { this.message = message }

        public fun build(): InternalServerError = InternalServerError(message)
    }
}
