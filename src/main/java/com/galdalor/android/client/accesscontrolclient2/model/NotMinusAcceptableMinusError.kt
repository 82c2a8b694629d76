/*
 * Holds the message and supported media types of a 406 error response as an immutable value. Moshi
 * reads and writes it through the matching adapter, and Parcelize lets it pass between Android
 * components. Because the constructor is internal, callers outside the module build it with the
 * Builder or the DSL function.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Data model for 406 API errors.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class NotMinusAcceptableMinusError internal constructor(
    @Json(name = "message")
    val message: kotlin.String? = null,
    @Json(name = "supportedMediaTypes")
    val supportedMediaTypes: kotlin.collections.List<kotlin.String>? = null
) : Parcelable {

    /**
     * Both fields must match; lists compare element by element in order, and two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is NotMinusAcceptableMinusError &&
            message == other.message &&
            supportedMediaTypes == other.supportedMediaTypes

    override fun hashCode(): Int = Objects.hash(message, supportedMediaTypes)

    override fun toString(): String =
        "NotMinusAcceptableMinusError(message=$message,supportedMediaTypes=$supportedMediaTypes)"

    class Builder {
        var message: kotlin.String? = null
        var supportedMediaTypes: kotlin.collections.List<kotlin.String>? = null

        fun message(message: kotlin.String?): Builder {
            this.message = message
            return this
        }

        fun supportedMediaTypes(supportedMediaTypes: kotlin.collections.List<kotlin.String>?): Builder {
            this.supportedMediaTypes = supportedMediaTypes
            return this
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * yield several.
         */
        fun build(): NotMinusAcceptableMinusError = NotMinusAcceptableMinusError(
            message = message,
            supportedMediaTypes = supportedMediaTypes
        )
    }
}
