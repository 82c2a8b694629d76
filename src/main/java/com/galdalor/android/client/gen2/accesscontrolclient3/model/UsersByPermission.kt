package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * UsersByPermission
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class UsersByPermission(
  /** List of user ids */

  @Json(name = "userIds")
  val userIds: List<kotlin.String>? = null,

) : Parcelable {
  /**
   * The hash covers only userIds. A null list still hashes through Objects.hash without throwing.
   */
  override fun hashCode(): Int = Objects.hash(userIds)

  /**
   * A builder for OOP-friendly instantiation of [UsersByPermission].
   *
   * @see UsersByPermission
   */
  public class Builder {
    /** List of user ids */
    public var userIds: List<kotlin.String>? = null

    // This never throws; an unset userIds stays null.
    public fun build(): UsersByPermission {
      return UsersByPermission(
        userIds = userIds
      )
    }
  }
}
