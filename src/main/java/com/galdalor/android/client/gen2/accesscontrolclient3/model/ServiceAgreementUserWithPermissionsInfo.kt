/*
 * Models a service agreement user as an immutable value with five required strings and three
 * optional fields. Moshi reads and writes it as JSON, and Android passes it between components as
 * a Parcelable. Equality, hashing and the text form all cover the same eight fields, so instances
 * behave as map keys and set members. A mutable Builder collects the values one at a time and
 * checks the required ones only when build is called.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementUserWithPermissionsInfo(
  @Json(name = "id")
  val id: String,
  @Json(name = "externalId")
  val externalId: String,
  @Json(name = "legalEntityId")
  val legalEntityId: String,
  @Json(name = "fullName")
  val fullName: String,
  @Json(name = "legalEntityName")
  val legalEntityName: String,
  @Json(name = "additions")
  val additions: Map<String, String>? = null,
  @Json(name = "assignedFunctionGroups")
  val assignedFunctionGroups: List<UserFunctionGroup>? = null,
  @Json(name = "pendingPermissionsApprovalItemId")
  val pendingPermissionsApprovalItemId: String? = null
) : Parcelable {
  /**
   * Map and list fields compare by contents through their own equals, so two instances parsed from
   * the same JSON are equal even though their collections are distinct objects.
   */
  override fun equals(other: Any?): Boolean = other is ServiceAgreementUserWithPermissionsInfo &&
      id == other.id &&
      externalId == other.externalId &&
      legalEntityId == other.legalEntityId &&
      fullName == other.fullName &&
      legalEntityName == other.legalEntityName &&
      additions == other.additions &&
      assignedFunctionGroups == other.assignedFunctionGroups &&
      pendingPermissionsApprovalItemId == other.pendingPermissionsApprovalItemId

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hash codes;
   * Objects.hash accepts the null optional fields.
   */
  override fun hashCode(): Int = Objects.hash(id, externalId, legalEntityId, fullName, legalEntityName,
      additions, assignedFunctionGroups, pendingPermissionsApprovalItemId)

  override fun toString(): String = "ServiceAgreementUserWithPermissionsInfo(id=$id,externalId=$externalId," +
      "legalEntityId=$legalEntityId,fullName=$fullName,legalEntityName=$legalEntityName," +
      "additions=$additions,assignedFunctionGroups=$assignedFunctionGroups," +
      "pendingPermissionsApprovalItemId=$pendingPermissionsApprovalItemId)"

  /**
   * Every property starts null and may be set in any order before build.
   */
  public class Builder {
    public var id: String? = null

    public var externalId: String? = null

    public var legalEntityId: String? = null

    public var fullName: String? = null

    public var legalEntityName: String? = null

    public var additions: Map<String, String>? = null

    public var assignedFunctionGroups: List<UserFunctionGroup>? = null

    public var pendingPermissionsApprovalItemId: String? = null

    /**
     * Checks the required fields in argument order and throws a NullPointerException with no
     * message at the first of id, externalId, legalEntityId, fullName or legalEntityName that is
     * still null; the three optional fields pass through as they are.
     */
    public fun build(): ServiceAgreementUserWithPermissionsInfo = ServiceAgreementUserWithPermissionsInfo(
      id = id ?: throw kotlin.NullPointerException(), 
      externalId = externalId ?: throw kotlin.NullPointerException(), 
      legalEntityId = legalEntityId ?: throw kotlin.NullPointerException(), 
      fullName = fullName ?: throw kotlin.NullPointerException(), 
      legalEntityName = legalEntityName ?: throw kotlin.NullPointerException(), 
      additions = additions, 
      assignedFunctionGroups = assignedFunctionGroups, 
      pendingPermissionsApprovalItemId = pendingPermissionsApprovalItemId)
  }
}
