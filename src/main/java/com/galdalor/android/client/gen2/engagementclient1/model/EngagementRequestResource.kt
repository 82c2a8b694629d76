/*
 * Holds an engagement request that Moshi maps to and from JSON and that Android can pass in a
 * Parcel. name, locale and endDate are required, and the other five properties may be null.
 * Equality, hashing and toString cover all eight properties. The nested Builder lets callers set
 * properties one at a time, and its build method then checks the required ones.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects
import java.util.UUID

@Parcelize
@JsonClass(generateAdapter = true)
public class EngagementRequestResource(
    @Json(name = "name")
    public val name: String,
    @Json(name = "locale")
    public val locale: String,
    @Json(name = "endDate")
    public val endDate: OffsetDateTime,
    @Json(name = "uuid")
    public val uuid: UUID? = null,
    @Json(name = "version")
    public val version: Int? = null,
    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,
    @Json(name = "audience")
    public val audience: Audience? = null,
    @Json(name = "channels")
    public val channels: List<Channel>? = null,
) : Parcelable {
    /**
     * Two instances are equal only when every property matches, with channels compared as lists
     * element by element.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is EngagementRequestResource) return false
        return name == other.name &&
            locale == other.locale &&
            endDate == other.endDate &&
            uuid == other.uuid &&
            version == other.version &&
            startDate == other.startDate &&
            audience == other.audience &&
            channels == other.channels
    }

    /**
     * Hashes the same eight properties that equals compares, so equal instances give equal hashes.
     */
    public override fun hashCode(): Int =
        Objects.hash(name, locale, endDate, uuid, version, startDate, audience, channels)

    public override fun toString(): String =
        "EngagementRequestResource(,name=$name,locale=$locale,endDate=$endDate,uuid=$uuid,version=$version," +
            "startDate=$startDate,audience=$audience,channels=$channels)"

    /**
     * A mutable holder whose fields all start null; build may be called more than once and creates
     * a new resource from the current values each time.
     */
    public class Builder {
        public var name: String? = null

        public var locale: String? = null

        public var endDate: OffsetDateTime? = null

        public var uuid: UUID? = null

        public var version: Int? = null

        public var startDate: OffsetDateTime? = null

        public var audience: Audience? = null

        public var channels: List<Channel>? = null

        /**
         * Throws NullPointerException if name, locale or endDate is still null; the optional
         * properties pass through as they are.
         */
        public fun build(): EngagementRequestResource =
            EngagementRequestResource(
                name = name!!,
                locale = locale!!,
                endDate = endDate!!,
                uuid = uuid,
                version = version,
                startDate = startDate,
                audience = audience,
                channels = channels,
            )
    }
}
