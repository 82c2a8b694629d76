/*
 * Parcelable model of a user with an optional id and full name, each mapped to a JSON key of the
 * same name. Equality and hashing use both fields, and Builder gathers them before build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class User(
  @Json(name = "userId")
  val userId: String? = null,
  @Json(name = "userFullName")
  val userFullName: String? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is User && userId == other.userId && userFullName == other.userFullName

  override fun hashCode(): Int = Objects.hash(userId, userFullName)

  /**
   * Fields are joined by a comma with no space, for example User(userId=a,userFullName=b).
   */
  override fun toString(): String = "User(userId=$userId,userFullName=$userFullName)"

  public class Builder {
    public var userId: String? = null

    public var userFullName: String? = null

    public fun build(): User = User(
      userId = userId,
      userFullName = userFullName
    )
  }
}
