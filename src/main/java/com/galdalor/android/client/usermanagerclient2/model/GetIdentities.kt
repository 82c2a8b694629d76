package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A list of identities together with the total number of elements.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class GetIdentities(
  /* Total number of elements in the response. */
  @Json(name = "totalElements")
  public val totalElements: kotlin.Long,
  /* List of matching Identities. */
  @Json(name = "identities")
  public val identities: kotlin.collections.List<IdentityListedItem>,
) : Parcelable {
  /**
   * Both fields must match; identities is compared element by element through list equality.
   */
  public override fun equals(other: Any?): Boolean = other is GetIdentities &&
      totalElements == other.totalElements && identities == other.identities

  public override fun hashCode(): Int = Objects.hash(totalElements, identities)

  public override fun toString(): String =
      "GetIdentities(totalElements=$totalElements,identities=$identities)"

  public override fun describeContents(): Int = 0

  public class Builder {
    /**
     * The builder fields are nullable so that build() can tell an unset field from a set one.
     */
    public var totalElements: kotlin.Long? = null

    public var identities: kotlin.collections.List<IdentityListedItem>? = null

    /* Total number of elements in the response. */
    public fun totalElements(totalElements: kotlin.Long): Builder = apply {
      this.totalElements = totalElements
    }

    /* List of matching Identities. */
    public fun identities(identities: kotlin.collections.List<IdentityListedItem>): Builder =
        apply {
      this.identities = identities
    }

    /**
     * The !! throws NullPointerException if totalElements or identities was never set.
     */
    public fun build(): GetIdentities = GetIdentities(totalElements = totalElements!!,
        identities = identities!!)
  }
}
