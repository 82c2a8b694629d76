/*
 * Holds one optional error message as a parcelable JSON model. Its equality, hash and text form
 * depend only on that message.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
public class InternalMinusServerMinusError(
    @Json(name = "message")
    public val message: kotlin.String? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is InternalMinusServerMinusError && message == other.message

    override fun hashCode(): Int = Objects.hash(message)

    override fun toString(): String = "InternalMinusServerMinusError(message=$message)"

    /**
     * Mutable builder in which message stays null unless set. build passes it straight to the
     * constructor.
     */
    public class Builder {
        public var message: kotlin.String? = null

        public fun message(message: kotlin.String?): Builder = apply { this.message = message }

        public fun build(): InternalMinusServerMinusError = InternalMinusServerMinusError(message)
    }
}
