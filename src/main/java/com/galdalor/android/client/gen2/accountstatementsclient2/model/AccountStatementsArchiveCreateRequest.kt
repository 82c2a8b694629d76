/*
 * Holds the items requested for an account statements archive plus optional extra parameters.
 * Moshi maps it to JSON, and it can be passed between Android components as a Parcelable.
 * Equality, hashing and toString are based on items and additions.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Requested items for the archive.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountStatementsArchiveCreateRequest(
  @Json(name = "items")
  public val items: List<AccountStatementsArchiveCreateRequestItem>,
  /**
   * Key-value pairs of additional parameters.
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
)  : Parcelable {
  override fun equals(other: Any?): Boolean = other is AccountStatementsArchiveCreateRequest &&
      items == other.items && additions == other.additions

  override fun hashCode(): Int = Objects.hash(items, additions)

  override fun toString(): String =
      "AccountStatementsArchiveCreateRequest(items=$items,additions=$additions)"

  public class Builder {
    public var items: List<AccountStatementsArchiveCreateRequestItem>? = null

    public var additions: Map<String, String>? = null

    /**
     * build throws NullPointerException if items was never set, since items has no default;
     * additions stays null unless it is assigned.
     */
    public fun build(): AccountStatementsArchiveCreateRequest =
        AccountStatementsArchiveCreateRequest(items!!, additions)
  }
}
