/*
 * Holds only the two optional permission fields, the assigned function groups and a pending
 * approval item id, as a JSON and Parcelable value. It uses the same equality, hashing and text
 * conventions as the fuller user model, and a Builder sets its fields step by step.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementUserWithPermissionsInfoAllOf(
  @Json(name = "assignedFunctionGroups")
  val assignedFunctionGroups: List<UserFunctionGroup>? = null,
  @Json(name = "pendingPermissionsApprovalItemId")
  val pendingPermissionsApprovalItemId: String? = null
) : Parcelable {
  /**
   * Either field may be null on both sides, and null equals null here.
   */
  override fun equals(other: Any?): Boolean = other is ServiceAgreementUserWithPermissionsInfoAllOf &&
      assignedFunctionGroups == other.assignedFunctionGroups &&
      pendingPermissionsApprovalItemId == other.pendingPermissionsApprovalItemId

  override fun hashCode(): Int = Objects.hash(assignedFunctionGroups, pendingPermissionsApprovalItemId)

  override fun toString(): String =
      "ServiceAgreementUserWithPermissionsInfoAllOf(assignedFunctionGroups=$assignedFunctionGroups" +
      ",pendingPermissionsApprovalItemId=$pendingPermissionsApprovalItemId)"

  public class Builder {
    public var assignedFunctionGroups: List<UserFunctionGroup>? = null

    public var pendingPermissionsApprovalItemId: String? = null

    /**
     * Never throws, because both fields are optional: an untouched Builder yields an instance with
     * both values null.
     */
    public fun build(): ServiceAgreementUserWithPermissionsInfoAllOf =
        ServiceAgreementUserWithPermissionsInfoAllOf(
      assignedFunctionGroups = assignedFunctionGroups, 
      pendingPermissionsApprovalItemId = pendingPermissionsApprovalItemId)
  }
}
