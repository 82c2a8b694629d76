/*
 * Parcelable response model for a service agreement user, with five required strings and an
 * optional additions map. A Moshi-generated adapter serializes it, and it can be built directly or
 * through its mutable Builder. Its equals, hashCode and toString all cover the same six
 * properties.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementUsersGetResponseBody(
  @Json(name = "id")
  public val id: String,
  @Json(name = "externalId")
  public val externalId: String,
  @Json(name = "legalEntityId")
  public val legalEntityId: String,
  @Json(name = "fullName")
  public val fullName: String,
  @Json(name = "legalEntityName")
  public val legalEntityName: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun toString(): String {
    return "ServiceAgreementUsersGetResponseBody(id=$id" +
        ",externalId=$externalId" +
        ",legalEntityId=$legalEntityId" +
        ",fullName=$fullName" +
        ",legalEntityName=$legalEntityName" +
        ",additions=$additions)"
  }

  /**
   * Objects.hash runs over the same six properties that equals compares, so equal bodies share a
   * hash code.
   */
  public override fun hashCode(): Int = java.util.Objects.hash(
    id,
    externalId,
    legalEntityId,
    fullName,
    legalEntityName,
    additions
  )

  public override fun equals(other_: Any?): Boolean {
    // Anything that is not a ServiceAgreementUsersGetResponseBody is unequal; otherwise all six
    // properties are compared by value, with maps compared by content.
    return if (other_ is ServiceAgreementUsersGetResponseBody) {
      id == other_.id && externalId == other_.externalId && legalEntityId == other_.legalEntityId &&
          fullName == other_.fullName && legalEntityName == other_.legalEntityName && additions ==
          other_.additions
    } else {
      false
    }
  }

  public class Builder {
    public var id: String? = null

    public var externalId: String? = null

    public var legalEntityId: String? = null

    public var fullName: String? = null

    public var legalEntityName: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Each required property is unwrapped with !!, so build throws NullPointerException if any of
     * the five was left unset; additions may stay null.
     */
    public fun build(): ServiceAgreementUsersGetResponseBody =
        ServiceAgreementUsersGetResponseBody(id = id!!, externalId = externalId!!,
        legalEntityId = legalEntityId!!, fullName = fullName!!, legalEntityName =
        legalEntityName!!, additions = additions)
  }
}
