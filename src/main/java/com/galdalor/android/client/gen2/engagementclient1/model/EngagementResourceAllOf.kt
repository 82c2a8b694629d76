/*
 * Holds just an engagement status, with the same Moshi, Parcelable and hand-written equality
 * pattern as the full resource; its Builder requires the status before build().
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class EngagementResourceAllOf(
    @Json(name = "status")
    val status: EngagementStatus,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other !is EngagementResourceAllOf) return false
        return this.status == other.status
    }
    
    override fun hashCode(): Int = Objects.hash(this.status)
    
    override fun toString(): String = "EngagementResourceAllOf(status=${this.status})"
    
    class Builder {
        
        internal var status: EngagementStatus? = null
        
        /**
         * Throws a NullPointerException if status was never set on the builder.
         */
        fun build(): EngagementResourceAllOf = EngagementResourceAllOf(
            status = this.status!!,
        )
    }
}
