/*
 * Describes one function group approval entry: the group, service agreement and approval IDs, the
 * approval action, and optional agreement name, old and new group states and permission matrix.
 * Moshi reads it from JSON and Android can parcel it, with the four ID and action fields required
 * and the rest defaulting to null. A nested Builder holds every field as a nullable var and checks
 * the required four only in build(). The top-level build function creates a Builder, runs the
 * given block on it, and returns the built item, so a missing required field fails at that last
 * step. Equality, hashing and the text form each cover all eight fields.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationFunctionGroupApprovalDetailsItem(
    @Json(name = "functionGroupId")
    public val functionGroupId: String,
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String,
    @Json(name = "approvalId")
    public val approvalId: String,
    @Json(name = "action")
    public val action: PresentationApprovalAction,
    @Json(name = "serviceAgreementName")
    public val serviceAgreementName: String? = null,
    @Json(name = "oldState")
    public val oldState: PresentationFunctionGroupState? = null,
    @Json(name = "newState")
    public val newState: PresentationFunctionGroupState? = null,
    @Json(name = "permissionMatrix")
    public val permissionMatrix: List<PermissionMatrixItem>? = null,
) : Parcelable {
  /**
   * Checks the required fields first, then the optional ones; lists and states are compared with
   * their own equals.
   */
  override fun equals(other: Any?): Boolean = other is PresentationFunctionGroupApprovalDetailsItem &&
      functionGroupId == other.functionGroupId &&
      serviceAgreementId == other.serviceAgreementId &&
      approvalId == other.approvalId &&
      action == other.action &&
      serviceAgreementName == other.serviceAgreementName &&
      oldState == other.oldState &&
      newState == other.newState &&
      permissionMatrix == other.permissionMatrix

  /**
   * Hashes the same eight fields that equals uses, so equal items always share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(functionGroupId, serviceAgreementId, approvalId, action,
      serviceAgreementName, oldState, newState, permissionMatrix)

  override fun toString(): String =
      "PresentationFunctionGroupApprovalDetailsItem(functionGroupId=$functionGroupId,serviceAgreementId=$serviceAgreementId,approvalId=$approvalId,action=$action,serviceAgreementName=$serviceAgreementName,oldState=$oldState,newState=$newState,permissionMatrix=$permissionMatrix)"

  public class Builder {
    public var functionGroupId: String? = null

    public var serviceAgreementId: String? = null

    public var approvalId: String? = null

    public var action: PresentationApprovalAction? = null

    public var serviceAgreementName: String? = null

    public var oldState: PresentationFunctionGroupState? = null

    public var newState: PresentationFunctionGroupState? = null

    public var permissionMatrix: List<PermissionMatrixItem>? = null

    /**
     * Each !! throws NullPointerException if that required field is unset; the four optional
     * fields may stay null.
     */
    public fun build(): PresentationFunctionGroupApprovalDetailsItem =
        PresentationFunctionGroupApprovalDetailsItem(
      functionGroupId = this.functionGroupId!!,
      serviceAgreementId = this.serviceAgreementId!!,
      approvalId = this.approvalId!!,
      action = this.action!!,
      serviceAgreementName = this.serviceAgreementName,
      oldState = this.oldState,
      newState = this.newState,
      permissionMatrix = this.permissionMatrix,
    )
  }
}

/**
 * Unlike the Kotlin apply form, this calls the initializer directly with the builder as its
 * receiver and then builds, which has the same effect.
 */
inline fun build(initializer: PresentationFunctionGroupApprovalDetailsItem.Builder.() -> Unit): PresentationFunctionGroupApprovalDetailsItem {
    val builder = PresentationFunctionGroupApprovalDetailsItem.Builder()
    initializer.invoke(builder)
    return builder.build()
}
