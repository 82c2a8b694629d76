/*
 * Holds one notification with its id, name, preference flag and optional push and in-app payloads.
 * It can be read from JSON via Moshi and passed between Android components as a Parcelable.
 * Equality, hashing and the string form all cover the same five fields, so objects equal under
 * equals also hash alike. The nested Builder offers mutable fields, under different names, which
 * build turns into an instance.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A general notification object
 */

@JsonClass(generateAdapter = true)
@Parcelize
public class GeneralNotification(
  /**
   * Notification identifier
   */
  @Json(name = "id")
  public val id: String,
  /**
   * Notification name
   */
  @Json(name = "name")
  public val name: String,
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
  /**
   * Payloads are compared through their own equals, and two null payloads count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is GeneralNotification) {
      return Objects.equals(this.id, other.id) &&
          Objects.equals(this.name, other.name) &&
          Objects.equals(this.preferencesEnabled, other.preferencesEnabled) &&
          Objects.equals(this.push, other.push) &&
          Objects.equals(this.inAppNotification, other.inAppNotification)
    }
    return false
  }

  /**
   * preferencesEnabled is boxed to Boolean before hashing, matching how equals compares it.
   */
  override fun hashCode(): Int = Objects.hash(
    id,
    name,
    preferencesEnabled,
    push,
    inAppNotification
  )

  /**
   * Null payloads print as the text null, e.g. push=null.
   */
  override fun toString(): String = buildString {
    append("GeneralNotification(")
    append("id").append('=').append(id).append(',')
    append("name").append('=').append(name).append(',')
    append("preferencesEnabled").append('=').append(preferencesEnabled).append(',')
    append("push").append('=').append(push).append(',')
    append("inAppNotification").append('=').append(inAppNotification).append(')')
  }

  public class Builder {
    public var notificationId: String? = null

    public var notificationName: String? = null

    public var preferencesEnabled: Boolean? = null

    public var pushPayload: PushMessagePayload? = null

    public var inAppPayload: NotificationMessagePayload? = null

    /**
     * Throws NullPointerException if notificationId, notificationName or preferencesEnabled was
     * left null; the payloads may stay null.
     */
    public fun build(): GeneralNotification = GeneralNotification(
        id = notificationId!!,
        name = notificationName!!,
        preferencesEnabled = preferencesEnabled!!,
        push = pushPayload,
        inAppNotification = inAppPayload
    )
  }
}
