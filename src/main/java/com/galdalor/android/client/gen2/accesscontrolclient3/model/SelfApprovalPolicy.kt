/*
 * Models a self-approval policy with a required businessFunctionName, a required canSelfApprove
 * flag and an optional list of Bound values. It is Parcelable and has a generated Moshi adapter.
 * equals, hashCode and toString use all three fields. The Builder holds nullable copies that
 * build() checks.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class SelfApprovalPolicy(
  @Json(name = "businessFunctionName")
  public val businessFunctionName: String,
  @Json(name = "canSelfApprove")
  public val canSelfApprove: Boolean,
  @Json(name = "bounds")
  public val bounds: List<Bound>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (other is SelfApprovalPolicy)
      return businessFunctionName == other.businessFunctionName && canSelfApprove == other.canSelfApprove && bounds == other.bounds
    return false
  }

  public override fun hashCode(): Int = Objects.hash(businessFunctionName, canSelfApprove, bounds)

  public override fun toString(): String =
      "SelfApprovalPolicy(businessFunctionName=$businessFunctionName,canSelfApprove=$canSelfApprove,bounds=$bounds)"

  public class Builder {
    public var businessFunctionName: String? = null

    public var canSelfApprove: Boolean? = null

    public var bounds: List<Bound>? = null

    /**
     * The !! operator throws NullPointerException if businessFunctionName or canSelfApprove was
     * never set; bounds may stay null.
     */
    public fun build(): SelfApprovalPolicy = SelfApprovalPolicy(
        businessFunctionName = businessFunctionName!!,
        canSelfApprove = canSelfApprove!!,
        bounds = bounds,
    )
  }
}
