/*
 * Holds an optional error message as a parcelable, JSON-mapped value whose equality and hash
 * depend only on that message. Its nested Builder is used from Java through the chaining setter,
 * because the property setter is hidden from Java.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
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
            @JvmSynthetic set

        public fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        public fun build(): InternalServerError = InternalServerError(message)
    }
}
