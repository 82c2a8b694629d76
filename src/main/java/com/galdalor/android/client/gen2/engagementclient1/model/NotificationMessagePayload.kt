/*
 * Holds a notification payload with a required list of engagement templates and the channel
 * settings. It is read from JSON through the generated Moshi adapter and can be passed in a
 * Parcel. Equality and hashing use both fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotificationMessagePayload(
  @Json(name = "engagementTemplates")
  public val engagementTemplates: List<EngagementTemplate>,
  @Json(name = "channelSettings")
  public val channelSettings: ChannelSettings,
) : Parcelable {
  /**
   * The lists are compared by element with ==, so equal templates in a different order make the
   * payloads unequal.
   */
  override fun equals(other: Any?): Boolean = if (other !is NotificationMessagePayload) false else
      engagementTemplates == other.engagementTemplates &&
      channelSettings == other.channelSettings

  override fun hashCode(): Int = Objects.hash(engagementTemplates, channelSettings)

  override fun toString(): String = "NotificationMessagePayload(" + "engagementTemplates=" + engagementTemplates + "," + "channelSettings=" + channelSettings + ")"


  public class Builder {
    public var engagementTemplates: List<EngagementTemplate>? = null

    public var channelSettings: ChannelSettings? = null

    /**
     * Throws NullPointerException if either field was left unset, because neither has a default.
     */
    public fun build(): NotificationMessagePayload = NotificationMessagePayload(engagementTemplates!!, channelSettings!!)
  }
}
