/*
 * Holds one detail entry of an error: a message, a key and an optional map of string context
 * values; ErrorItemJsonAdapter converts it to and from JSON, Parcelize makes it a Parcelable, and
 * Builder with buildErrorItem fills it step by step.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ErrorItem(
    @Json(name = "message") val message: String,
    @Json(name = "key") val key: String,
    @Json(name = "context") val context: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equal only to another ErrorItem with the same message, key and context map; a null context
     * matches only a null context, not an empty map.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ErrorItem) {
            return this.message == other.message && this.key == other.key && this.context == other.context
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(message, key, context)
    }

    override fun toString(): String {
        return "ErrorItem(message=$message,key=$key,context=$context)"
    }

    class Builder  {
        var message: String? = null
        var key: String? = null
        var context: Map<String, String>? = null

        /**
         * message and key must be set first or the !! throws NullPointerException; context
         * defaults to null.
         */
        fun build(): com.galdalor.android.client.gen2.engagementclient1.model.ErrorItem {
            return com.galdalor.android.client.gen2.engagementclient1.model.ErrorItem(
                message = this.message!!,
                key = this.key!!,
                context = this.context,
            )
        }
    }
}
