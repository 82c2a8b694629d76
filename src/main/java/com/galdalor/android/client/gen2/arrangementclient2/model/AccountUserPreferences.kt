/*
 * Holds one user's preferences for an arrangement: a required arrangementId plus an optional
 * alias, visibility flag, favourite flag and free-form additions, all defaulting to null.
 * Instances can travel in an Android Parcel and map to JSON. Equality, hashing and the text form
 * all cover all five properties. Builder and buildAccountUserPreferences offer a mutable way to
 * assemble an instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class AccountUserPreferences(
  @Json(name = "arrangementId")
  public val arrangementId: String,
  @Json(name = "alias")
  public val alias: String? = null,
  @Json(name = "visible")
  public val visible: Boolean? = null,
  /**
   * Mark account as favourite
   */
  @Json(name = "favorite")
  public val favorite: Boolean? = null,
  /**
   * Custom key-value pair attributes
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * The additions maps are compared by their contents, so two instances with equal maps are equal.
   */
  public override fun equals(other: Any?): Boolean = other is AccountUserPreferences &&
      arrangementId == other.arrangementId && alias == other.alias && visible == other.visible &&
      favorite == other.favorite && additions == other.additions

  public override fun hashCode(): Int = Objects.hash(arrangementId, alias, visible, favorite,
      additions)

  public override fun toString(): String =
      "AccountUserPreferences(arrangementId=$arrangementId,alias=$alias,visible=$visible,favorite=$favorite,additions=$additions)"

  public class Builder {
    public var arrangementId: String? = null

    public var alias: String? = null

    public var visible: Boolean? = null

    public var favorite: Boolean? = null

    public var additions: Map<String, String>? = null

    /**
     * The !! throws NullPointerException if arrangementId was never set. The other properties stay
     * null if they are left unset.
     */
    public fun build(): AccountUserPreferences = AccountUserPreferences(arrangementId =
        arrangementId!!, alias = alias, visible = visible, favorite = favorite, additions =
          additions)}
}

/**
 * Runs the block against a fresh Builder, so the block's assignments are what build reads.
 * Example: buildAccountUserPreferences { arrangementId = "a1"; favorite = true } yields null for
 * alias, visible and additions.
 */
public fun buildAccountUserPreferences(initializer: AccountUserPreferences.Builder.() -> Unit): AccountUserPreferences {
    val builder = AccountUserPreferences.Builder()
    builder.initializer()
    return builder.build()
}
