/*
 * Request body listing the session ids to log out. It is sent as JSON through its Moshi adapter
 * and can be passed as a Parcelable. Equality and hashing follow the list contents, and the
 * Builder requires sessionIds before build().
 */
package com.galdalor.android.client.usermanagerclient2.model

@kotlinx.parcelize.Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
public class IdentityLogoutRequest(
  /**
   * List of session ids that need to be logged out of
   */
  @com.squareup.moshi.Json(name = "sessionIds")
  public val sessionIds: List<String>
) : android.os.Parcelable {
  public override fun equals(other: Any?): Boolean = other is IdentityLogoutRequest &&
      sessionIds == other.sessionIds

  public override fun hashCode(): Int = java.util.Objects.hash(sessionIds)

  public override fun toString(): String = "IdentityLogoutRequest(sessionIds=$sessionIds)"

  public class Builder {
    public var sessionIds: List<String>? = null

    public fun withSessionIds(sessionIds: List<String>): Builder = apply {
      this.sessionIds = sessionIds
    }

    /**
     * Throws IllegalStateException when sessionIds was never set; an empty list is still accepted.
     */
    public fun build(): IdentityLogoutRequest = IdentityLogoutRequest(
      sessionIds = checkNotNull(sessionIds),
    )
  }
}
