/*
 * An engagement record that Moshi's generated adapter reads from and writes to JSON, and that
 * Android can pass between components as a Parcelable. Equality, hashing and the string form are
 * written by hand over all nine properties, so a new property must be added to each of them to
 * keep them consistent. The nested Builder collects values in nullable fields, and build() turns
 * them into an instance.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class EngagementResource(
    @Json(name = "name")
    val name: String,
    @Json(name = "uuid")
    val uuid: UUID,
    @Json(name = "version")
    val version: Int,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "endDate")
    val endDate: OffsetDateTime,
    @Json(name = "audience")
    val audience: Audience,
    @Json(name = "channels")
    val channels: List<Channel>,
    @Json(name = "status")
    val status: EngagementStatus,
    @Json(name = "startDate")
    val startDate: OffsetDateTime? = null,
) : Parcelable {
    /**
     * Two resources are equal only when all nine properties match; channels match only with the
     * same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is EngagementResource) return false
        return this.name == other.name &&
            this.uuid == other.uuid &&
            this.version == other.version &&
            this.locale == other.locale &&
            this.endDate == other.endDate &&
            this.audience == other.audience &&
            this.channels == other.channels &&
            this.status == other.status &&
            this.startDate == other.startDate
    }
    
    /**
     * Hashes the same nine properties that equals compares, so equal objects get equal hash codes;
     * a null startDate still hashes without error.
     */
    override fun hashCode(): Int = Objects.hash(this.name, this.uuid, this.version, this.locale, this.endDate, this.audience, this.channels, this.status, this.startDate)
    
    override fun toString(): String = "EngagementResource(name=${this.name},uuid=${this.uuid},version=${this.version},locale=${this.locale},endDate=${this.endDate},audience=${this.audience},channels=${this.channels},status=${this.status},startDate=${this.startDate})"
    
    class Builder {
        
        /**
         * All fields start null and are internal, so code outside this module cannot set them
         * directly.
         */
        internal var name: String? = null
        internal var uuid: UUID? = null
        internal var version: Int? = null
        internal var locale: String? = null
        internal var endDate: OffsetDateTime? = null
        internal var audience: Audience? = null
        internal var channels: List<Channel>? = null
        internal var status: EngagementStatus? = null
        internal var startDate: OffsetDateTime? = null
        
        /**
         * Every required field is forced with !!, so calling build() before setting any of them
         * throws a NullPointerException; only startDate may stay unset, and it then becomes null.
         */
        fun build(): EngagementResource = EngagementResource(
            name = this.name!!,
            uuid = this.uuid!!,
            version = this.version!!,
            locale = this.locale!!,
            endDate = this.endDate!!,
            audience = this.audience!!,
            channels = this.channels!!,
            status = this.status!!,
            startDate = this.startDate,
        )
    }
}
