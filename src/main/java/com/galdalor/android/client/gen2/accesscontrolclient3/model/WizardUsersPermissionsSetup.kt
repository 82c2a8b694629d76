/*
 * Holds one request for setting up user permissions: lists of user and function-group strings, a
 * flag for removing existing permissions, and optional accounts and limits. Moshi maps each field
 * to the JSON name in its annotation, and the Parcelize plugin provides Parcelable support.
 * Equality, hashing and toString all cover the same five fields. The nested Builder lets callers
 * set fields one at a time before building.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class WizardUsersPermissionsSetup(
  @Json(name = "users")
  public val users: List<kotlin.String>,
  @Json(name = "functionGroups")
  public val functionGroups: List<kotlin.String>,
  @Json(name = "removeExistingPermissions")
  public val removeExistingPermissions: kotlin.Boolean,
  @Json(name = "accounts")
  public val accounts: List<kotlin.String>? = null,
  @Json(name = "limits")
  public val limits: Limits? = null,
) : Parcelable {
  /**
   * Compares all five fields with ==, so the lists are compared by content under the List equality
   * rules, not by identity.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is WizardUsersPermissionsSetup) {
      return false
    }
    return users == other.users && functionGroups == other.functionGroups &&
        removeExistingPermissions == other.removeExistingPermissions && accounts == other.accounts &&
        limits == other.limits
  }

  /**
   * Hashes exactly the fields that equals compares, so equal instances always get equal hash
   * codes.
   */
  override fun hashCode(): Int = Objects.hash(users, functionGroups, removeExistingPermissions,
      accounts, limits)

  override fun toString(): String = buildString {
    append("WizardUsersPermissionsSetup(")
    append("users=$users")
    append(",functionGroups=$functionGroups")
    append(",removeExistingPermissions=$removeExistingPermissions")
    append(",accounts=$accounts")
    append(",limits=$limits")
    append(")")
  }

  public class Builder {
    public var users: List<kotlin.String>? = null

    public var functionGroups: List<kotlin.String>? = null

    public var removeExistingPermissions: kotlin.Boolean? = null

    public var accounts: List<kotlin.String>? = null

    public var limits: Limits? = null

    /**
     * The !! on users, functionGroups and removeExistingPermissions makes build throw
     * NullPointerException if any of them is unset, while accounts and limits may stay null.
     */
    public fun build(): WizardUsersPermissionsSetup = WizardUsersPermissionsSetup(
      users = this.users!!,
      functionGroups = this.functionGroups!!,
      removeExistingPermissions = this.removeExistingPermissions!!,
      accounts = this.accounts,
      limits = this.limits,
    )
  }
}
