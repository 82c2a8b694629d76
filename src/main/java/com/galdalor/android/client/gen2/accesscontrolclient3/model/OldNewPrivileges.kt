package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every action is optional and defaults to null, so an empty JSON object yields an instance with
 * all seven unset.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class OldNewPrivileges(
  /**
   * Object defining 'view' action specific settings
   */
  @Json(name = "view")
  public val `view`: OldNewPrivilegesView? = null,
  /**
   * Object defining 'create' action specific settings
   */
  @Json(name = "create")
  public val `create`: OldNewPrivilegesView? = null,
  /**
   * Object defining 'edit' action specific settings
   */
  @Json(name = "edit")
  public val edit: OldNewPrivilegesView? = null,
  /**
   * Object defining 'delete' action specific settings
   */
  @Json(name = "delete")
  public val delete: OldNewPrivilegesView? = null,
  /**
   * Object defining 'approve' action specific settings
   */
  @Json(name = "approve")
  public val approve: OldNewPrivilegesView? = null,
  /**
   * Object defining 'cancel' action specific settings
   */
  @Json(name = "cancel")
  public val cancel: OldNewPrivilegesView? = null,
  /**
   * Object defining 'execute' action specific settings
   */
  @Json(name = "execute")
  public val `execute`: OldNewPrivilegesView? = null,
) : Parcelable {
  /**
   * Equality is by value over all seven fields. The class is final, so the is-check is enough.
   */
  public override fun equals(other: Any?): Boolean {
    if (other !is OldNewPrivileges) return false
    if (!(this.`view` == other.`view`
        && this.`create` == other.`create`
        && this.edit == other.edit
        && this.delete == other.delete
        && this.approve == other.approve
        && this.cancel == other.cancel
        && this.`execute` == other.`execute`)
    ) return false
    return true
  }

  public override fun hashCode(): Int {
    // This hashes exactly the fields equals compares, so equal instances share a hash.
    return Objects.hash(this.`view`,
        this.`create`,
        this.edit,
        this.delete,
        this.approve,
        this.cancel,
        this.`execute`)
  }

  public override fun toString(): String {
    // Fields are joined by commas without spaces.
    return "OldNewPrivileges(view=${this.`view`},create=${this.`create`},edit=${this.edit},delete=${this.delete},approve=${this.approve},cancel=${this.cancel},execute=${this.`execute`})"
  }

  /**
   * This is the mutable counterpart used by the DSL function, and any field left unset stays null.
   */
  public class Builder() {
    /**
     * Object defining 'view' action specific settings
     */
    public var `view`: OldNewPrivilegesView? = null

    /**
     * Object defining 'create' action specific settings
     */
    public var `create`: OldNewPrivilegesView? = null

    /**
     * Object defining 'edit' action specific settings
     */
    public var edit: OldNewPrivilegesView? = null

    /**
     * Object defining 'delete' action specific settings
     */
    public var delete: OldNewPrivilegesView? = null

    /**
     * Object defining 'approve' action specific settings
     */
    public var approve: OldNewPrivilegesView? = null

    /**
     * Object defining 'cancel' action specific settings
     */
    public var cancel: OldNewPrivilegesView? = null

    /**
     * Object defining 'execute' action specific settings
     */
    public var `execute`: OldNewPrivilegesView? = null

    /**
     * Each field is passed by name, so reordering constructor parameters cannot swap values.
     */
    public fun build(): OldNewPrivileges = OldNewPrivileges(
        `view` = `view`,
        `create` = `create`,
        edit = edit,
        delete = delete,
        approve = approve,
        cancel = cancel,
        `execute` = `execute`,
    )
  }
}
