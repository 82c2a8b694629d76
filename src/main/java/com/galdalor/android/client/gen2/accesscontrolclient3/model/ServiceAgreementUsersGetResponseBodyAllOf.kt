/*
 * Parcelable Moshi model holding the same five user strings as
 * ServiceAgreementUsersGetResponseBody, but all optional and defaulting to null, with value-based
 * equals, hashCode and toString over those five.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementUsersGetResponseBodyAllOf(
  @Json(name = "id")
  public val id: String? = null,
  @Json(name = "externalId")
  public val externalId: String? = null,
  @Json(name = "legalEntityId")
  public val legalEntityId: String? = null,
  @Json(name = "fullName")
  public val fullName: String? = null,
  @Json(name = "legalEntityName")
  public val legalEntityName: String? = null,
) : Parcelable {
  /**
   * Null properties print as the text null; for example, an empty instance gives
   * ServiceAgreementUsersGetResponseBodyAllOf(id=null,externalId=null,legalEntityId=null,fullName=null,legalEntityName=null).
   */
  public override fun toString(): String {
    return ("ServiceAgreementUsersGetResponseBodyAllOf(id=$id" +
        ",externalId=$externalId" + ",legalEntityId=$legalEntityId" + ",fullName=$fullName" +
        ",legalEntityName=$legalEntityName" + ")")
  }

  public override fun hashCode(): Int = java.util.Objects.hash(
    id,
    externalId,
    legalEntityId,
    fullName,
    legalEntityName
  )

  public override fun equals(other_: Any?): Boolean {
    // Two instances with all five properties null are equal, which matches the identical hash they
    // get from Objects.hash.
    return if (other_ is ServiceAgreementUsersGetResponseBodyAllOf) {
      id == other_.id && externalId == other_.externalId && legalEntityId == other_.legalEntityId &&
          fullName == other_.fullName && legalEntityName == other_.legalEntityName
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

    /**
     * Unlike the Builder of the response body, build never throws, because unset properties simply
     * pass through as null.
     */
    public fun build(): ServiceAgreementUsersGetResponseBodyAllOf =
        ServiceAgreementUsersGetResponseBodyAllOf(id = id, externalId = externalId, legalEntityId =
        legalEntityId, fullName = fullName, legalEntityName = legalEntityName)
  }
}
