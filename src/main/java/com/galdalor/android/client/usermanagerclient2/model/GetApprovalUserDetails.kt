/*
 * Holds a required list of ApprovalChangelogItem values and a required ApprovalUserDetails, read
 * and written as JSON through its adapter and parcelable through @Parcelize. Equality and hashing
 * use both fields. The Builder keeps both fields nullable until build(), which requires each of
 * them to have been set.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class GetApprovalUserDetails(@Json(name = "changelogDetails")
    val changelogDetails: List<ApprovalChangelogItem>,
    @Json(name = "userDetails") val userDetails: ApprovalUserDetails) : Parcelable {
  override fun equals(other: Any?): Boolean = other is GetApprovalUserDetails &&
      changelogDetails == other.changelogDetails &&
      userDetails == other.userDetails

  override fun hashCode(): Int = Objects.hash(changelogDetails, userDetails)

  override fun toString(): String =
      "GetApprovalUserDetails(changelogDetails=$changelogDetails,userDetails=$userDetails)"

  /**
   * Builder for [GetApprovalUserDetails].
   */
  public class Builder {
    /**
     * Nullable only while building; the setters accept only non-null values.
     */
    public var changelogDetails: List<ApprovalChangelogItem>? = null

    public var userDetails: ApprovalUserDetails? = null

    /**
     * Throws NullPointerException if either setter was never called, since build() asserts both
     * fields with !!.
     */
    public fun build(): GetApprovalUserDetails = GetApprovalUserDetails(
        changelogDetails = changelogDetails!!,
        userDetails = userDetails!!
    )

    public fun changelogDetails(changelogDetails: List<ApprovalChangelogItem>): Builder = apply {
      this.changelogDetails = changelogDetails
    }

    public fun userDetails(userDetails: ApprovalUserDetails): Builder = apply {
      this.userDetails = userDetails
    }
  }
}
