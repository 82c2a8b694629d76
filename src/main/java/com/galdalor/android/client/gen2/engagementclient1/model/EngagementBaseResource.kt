/*
 * An immutable model with three required fields and five optional ones that default to null. Each
 * field maps to the JSON key of the same name, and the class can be passed through an Android
 * Parcel. Equality, hashing and toString all use the same eight properties. A mutable Builder
 * collects the values one at a time, and its build method then creates the instance.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import java.util.UUID
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class EngagementBaseResource(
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
   * Two instances are equal only when all eight properties match; channels compares list elements
   * in order.
   */
  override fun equals(other: Any?): Boolean =
      other is EngagementBaseResource && name == other.name && locale == other.locale &&
      endDate == other.endDate && uuid == other.uuid && version == other.version && startDate ==
      other.startDate && audience == other.audience && channels == other.channels

  /**
   * Hashes the same eight properties that equals compares, so equal instances share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(name, locale, endDate, uuid, version, startDate,
      audience, channels)

  override fun toString(): String =
      "EngagementBaseResource(name=$name,locale=$locale,endDate=$endDate,uuid=$uuid,version=$version,startDate=$startDate,audience=$audience,channels=$channels)"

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
     * build throws NullPointerException through !! when name, locale or endDate was never set;
     * optional fields left unset stay null.
     */
    public fun build(): EngagementBaseResource = EngagementBaseResource(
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
