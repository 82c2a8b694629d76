/*
 * Success payload holding a required list of category names and an optional string map, Parcelable
 * through Parcelize and serialized by a generated Moshi adapter; equality, hashing and toString
 * cover both fields.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * The server response with success
 *
 * @property categories The list of all categories
 * @property additions A map
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountStatementsCategoriesResponse(
    /**
     * The list of all categories
     */
    @Json(name = "categories")
    public

    val categories: kotlin.collections.List<kotlin.String>,
    /**
     * A map
     */
    @Json(name = "additions")
    public

    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean =
      other is AccountStatementsCategoriesResponse &&
          categories == other.categories &&
          additions == other.additions

  /**
   * Objects.hash over the same two fields keeps hashCode consistent with equals.
   */
  public override fun hashCode(): Int = Objects.hash(categories, additions)

  public override fun toString(): String =
      "AccountStatementsCategoriesResponse(categories=" + categories + ",additions=" + additions + ")"

  /**
   * Mutable holder for callers that set fields one at a time before calling build().
   */
  public class Builder {
    public var categories: kotlin.collections.List<kotlin.String>? = null
    public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
    /**
     * build() throws NullPointerException if categories was never set; additions may stay null.
     */
    public fun build() = AccountStatementsCategoriesResponse(categories = categories!!, additions = additions)
  }
}
