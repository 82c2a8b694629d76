package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * UsersForServiceAgreement
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class UsersForServiceAgreement(
  /** Ids of the users. */

  @Json(name = "users")
  val users: List<kotlin.String>,

) : Parcelable {
  /**
   * The hash depends only on users, the single property that equality compares.
   */
  override fun hashCode(): Int = Objects.hash(users)

  /**
   * A builder for OOP-friendly instantiation of [UsersForServiceAgreement].
   *
   * @see UsersForServiceAgreement
   */
  public class Builder {
    /**
     * Ids of the users.
     *
     * @throws NullPointerException in [build] block when this property is not set.
     */
    public var users: List<kotlin.String>? = null

    // If users was never set, the !! throws NullPointerException. An empty list is accepted.
    public fun build(): UsersForServiceAgreement {
      return UsersForServiceAgreement(
        users = users!!
      )
    }
  }
}
