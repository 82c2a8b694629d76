/*
 * An immutable error entry with an optional message, an optional key and an optional
 * string-to-string context map, all defaulting to null. It is read from and written to JSON
 * through Moshi and passed between Android components as a Parcelable. Equality and hashing use
 * all three fields, and the nested Builder gives another way to assemble an instance.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ErrorItem(

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "key")
    val key: kotlin.String? = null,

    @Json(name = "context")
    val context: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Compares all three fields by content; two items with every field null are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ErrorItem &&
                message == other.message &&
                key == other.key &&
                context == other.context

    override fun hashCode(): Int = Objects.hash(message, key, context)

    override fun toString(): kotlin.String =
        "ErrorItem(message=$message,key=$key,context=$context)"

    /**
     * Mutable holder for the three fields; every field may be left null.
     */
    class Builder {
        var message: kotlin.String? = null
        var key: kotlin.String? = null
        var context: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        fun message(message: kotlin.String?) = apply { this.message = message }

        fun key(key: kotlin.String?) = apply { this.key = key }

        fun context(context: kotlin.collections.Map<kotlin.String, kotlin.String>?) =
            apply { this.context = context }

        /**
         * Never fails, because each field is nullable and passes straight through to the
         * constructor.
         */
        fun build(): ErrorItem = ErrorItem(message, key, context)
    }
}
