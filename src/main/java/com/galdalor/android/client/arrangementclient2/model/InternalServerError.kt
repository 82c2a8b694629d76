/*
 * Holds one required message string as a Parcelable model that Moshi reads through a generated
 * adapter; equality and hashing depend on that message alone, and the nested Builder collects the
 * message and turns it into an instance in build().
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class InternalServerError(

    @Json(name = "message")
    public val message: kotlin.String
    
): Parcelable {
    /**
     * Instances with equal messages are equal whatever their identity, which matches hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        return other is InternalServerError && message == other.message
    }

    override fun hashCode(): kotlin.Int {
        return Objects.hash(
            message
        )
    }

    override fun toString(): kotlin.String =
        "InternalServerError(" +
            ",message=$message)"
    
    /**
     * A builder for [InternalServerError]
     */
    public class Builder {

        public var message: kotlin.String? = null
    
        /**
         * set the [InternalServerError]'s message.
         */
        fun message(message: kotlin.String) = apply { this.message = message }
    
        /**
         * Builds the [InternalServerError]; the message must have been set.
         */
        fun build(): InternalServerError {
            // The !! throws NullPointerException if message() was never called, since the field
            // stays null.
            return InternalServerError(
                                message!!
            )
        }
    }
}
