/*
 * Holds the optional message of an internal-server-error response, carried as a Parcelable and
 * read or written as JSON under the key message. The message defaults to null, equality and
 * hashing compare it by value, and the Builder sets it before build creates the instance.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class InternalServerError(
    @Json(name = "message")
    public val message: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is InternalServerError && message == other.message

    override fun hashCode(): Int = Objects.hash(message)

    override fun toString(): String = "InternalServerError(message=$message)"

    public class Builder {

        public var message: String? = null

        public fun message(message: String?): Builder = apply {
            this.message = message
        }

        public fun build(): InternalServerError = InternalServerError(
            message = message,
        )
    }
}
