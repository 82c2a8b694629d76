/*
 * Holds a function group ID together with optional lists of data group IDs and self-approval
 * policies, as a value that Moshi can read from JSON and Android can parcel. The constructor is
 * the main way in: only functionGroupId is required, and both lists default to null. The nested
 * Builder gathers the same fields as mutable vars, and build() turns them into an instance.
 * Equality, hashing and the text form all cover the same three fields.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationFunctionDataGroup(
    @Json(name = "functionGroupId")
    public val functionGroupId: String,
    @Json(name = "dataGroupIds")
    public val dataGroupIds: List<DataGroupIdItem>? = null,
    @Json(name = "selfApprovalPolicies")
    public val selfApprovalPolicies: List<SelfApprovalPolicy>? = null,
) : Parcelable {
  /**
   * Equality compares all three fields by value, so two instances whose lists hold equal elements
   * in the same order are equal, and a null list equals only another null list.
   */
  override fun equals(other: Any?): Boolean = other is PresentationFunctionDataGroup &&
      functionGroupId == other.functionGroupId &&
      dataGroupIds == other.dataGroupIds &&
      selfApprovalPolicies == other.selfApprovalPolicies

  /**
   * Hashes the same three fields that equals compares, which keeps equal instances at equal hash
   * codes.
   */
  override fun hashCode(): Int = Objects.hash(functionGroupId, dataGroupIds, selfApprovalPolicies)

  override fun toString(): String =
      "PresentationFunctionDataGroup(functionGroupId=$functionGroupId,dataGroupIds=$dataGroupIds,selfApprovalPolicies=$selfApprovalPolicies)"

  public class Builder {
    public var functionGroupId: String? = null

    public var dataGroupIds: List<DataGroupIdItem>? = null

    public var selfApprovalPolicies: List<SelfApprovalPolicy>? = null

    /**
     * Throws NullPointerException if functionGroupId was never set, while unset lists pass through
     * as null.
     */
    public fun build(): PresentationFunctionDataGroup =
        PresentationFunctionDataGroup(
      functionGroupId = this.functionGroupId!!,
      dataGroupIds = this.dataGroupIds,
      selfApprovalPolicies = this.selfApprovalPolicies,
    )
  }
}
