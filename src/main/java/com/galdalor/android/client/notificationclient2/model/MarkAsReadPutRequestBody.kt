package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class MarkAsReadPutRequestBody(
    /**
     * The new read status
     */
    @Json(name = "read") val `read`: Boolean,
    /**
     * A [Map] with additional properties to include in the request.
     */
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is MarkAsReadPutRequestBody && `read` == other.`read` && additions == other.additions

    override fun hashCode(): Int = Objects.hash(`read`, additions)

    override fun toString(): String = "MarkAsReadPutRequestBody(read=$`read`,additions=$additions)"

    /**
     * Builder for [MarkAsReadPutRequestBody]
     */
    class Builder {
        private var `read`: Boolean? = null
        private var additions: Map<String, String>? = null
        
        /**
         * Set the [`read`] for the builder
         * @param `read` The new read status
         */
        fun withRead(`read`: Boolean) = apply { this.`read` = `read` }
        
        /**
         * Set the [additions] for the builder
         * @param additions A [Map] with additional properties to include in the request.
         */
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        
        fun build() : MarkAsReadPutRequestBody {
            return MarkAsReadPutRequestBody(`read` = `read`!!, additions = additions)
        }
        
        fun setRead(`read`: Boolean?) {
            this.`read` = `read`
        }
        
        fun getRead() = `read`
        
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
        
        fun getAdditions() = additions
    }
}
