/*
 * Holds the details of one approval as an immutable value that Moshi can read and write under the
 * listed JSON names, and that can be written to a Parcel. Equality, hashing and the string form
 * all cover the same ten properties. A mutable Builder collects the properties one at a time, and
 * build() checks the required ones.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class WizardApprovalDetails(
  @Json(name = "approvalId") public val approvalId: kotlin.String,
  @Json(name = "action") public val action: PresentationApprovalAction,
  @Json(name = "category") public val category: PresentationApprovalCategory,
  @Json(name = "serviceAgreementId") public val serviceAgreementId: kotlin.String,
  @Json(name = "serviceAgreementName") public val serviceAgreementName: kotlin.String,
  @Json(name = "users") public val users: List<User>,
  @Json(name = "functionGroups") public val functionGroups: List<FunctionGroup>,
  @Json(name = "removeExistingPermissions") public val removeExistingPermissions: kotlin.Boolean,
  @Json(name = "accounts") public val accounts: List<kotlin.String>? = null,
  @Json(name = "limit") public val limit: Limits? = null
) : Parcelable {
  /**
   * Two details are equal only when all ten properties match; users, functionGroups and accounts
   * compare as lists, so element order matters, and two null accounts count as equal.
   */
  public override fun equals(other: Any?): Boolean = other is WizardApprovalDetails &&
      approvalId == other.approvalId &&
      action == other.action &&
      category == other.category &&
      serviceAgreementId == other.serviceAgreementId &&
      serviceAgreementName == other.serviceAgreementName &&
      users == other.users &&
      functionGroups == other.functionGroups &&
      removeExistingPermissions == other.removeExistingPermissions &&
      accounts == other.accounts &&
      limit == other.limit

  /**
   * Hashes the same ten properties that equals compares, so equal objects get equal hash codes.
   */
  public override fun hashCode(): Int = Objects.hash(approvalId, action, category,
      serviceAgreementId, serviceAgreementName, users, functionGroups, removeExistingPermissions,
      accounts, limit)

  public override fun toString(): String =
      "WizardApprovalDetails(approvalId=$approvalId,action=$action,category=$category,serviceAgreementId=$serviceAgreementId,serviceAgreementName=$serviceAgreementName,users=$users,functionGroups=$functionGroups,removeExistingPermissions=$removeExistingPermissions,accounts=$accounts,limit=$limit)"

  /**
   * Every property starts as null; callers set what they need and then call build.
   */
  public class Builder {
    public var approvalId: kotlin.String? = null

    public var action: PresentationApprovalAction? = null

    public var category: PresentationApprovalCategory? = null

    public var serviceAgreementId: kotlin.String? = null

    public var serviceAgreementName: kotlin.String? = null

    public var users: List<User>? = null

    public var functionGroups: List<FunctionGroup>? = null

    public var removeExistingPermissions: kotlin.Boolean? = null

    public var accounts: List<kotlin.String>? = null

    public var limit: Limits? = null

    /**
     * Throws NullPointerException through !! if any of the eight required properties is still
     * null; accounts and limit may stay null.
     */
    public fun build(): WizardApprovalDetails = WizardApprovalDetails(
      approvalId!!,
      action!!,
      category!!,
      serviceAgreementId!!,
      serviceAgreementName!!,
      users!!,
      functionGroups!!,
      removeExistingPermissions!!,
      accounts,
      limit
    )
  }
}
