/*
 * Carries the preference flag and the optional push and in-app payloads of a notification, without
 * id or name. It can be read from JSON via Moshi and passed as a Parcelable. equals, hashCode and
 * toString all use the same three fields. The nested Builder fills them before build creates the
 * instance.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class GeneralNotificationAllOf(
  /**
   * If user has preference for this notification type
   */
  @Json(name = "preferencesEnabled")
  public val preferencesEnabled: Boolean,
  @Json(name = "push")
  public val push: PushMessagePayload? = null,
  @Json(name = "inAppNotification")
  public val inAppNotification: NotificationMessagePayload? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other is GeneralNotificationAllOf) {
      return Objects.equals(this.preferencesEnabled, other.preferencesEnabled) &&
          Objects.equals(this.push, other.push) &&
          Objects.equals(this.inAppNotification, other.inAppNotification)
    }
    return false
  }

  override fun hashCode(): Int = Objects.hash(preferencesEnabled, push, inAppNotification)

  /**
   * Each value goes through toString, so a missing payload shows as null.
   */
  override fun toString(): String = "GeneralNotificationAllOf(preferencesEnabled=" +
      preferencesEnabled.toString() + ",push=" + push.toString() + ",inAppNotification=" +
      inAppNotification.toString() + ")"

  public class Builder {
    public var preferencesEnabled: Boolean? = null

    public var pushPayload: PushMessagePayload? = null

    public var inAppPayload: NotificationMessagePayload? = null

    /**
     * preferencesEnabled must be set first, or the !! throws NullPointerException; unset payloads
     * stay null.
     */
    public fun build(): GeneralNotificationAllOf = GeneralNotificationAllOf(
        preferencesEnabled = preferencesEnabled!!,
        push = pushPayload,
        inAppNotification = inAppPayload
    )
  }
}
