package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class AccountLinkedArrangementItems(
  @Json(name = "totalElements")
  public val totalElements: Long,
  @Json(name = "arrangementElements")
  public val arrangementElements: List<AccountLinkedArrangementItem>,
  @Json(name = "totalElementsFromCore")
  public val totalElementsFromCore: Long? = null,
  /**
   * Custom key-value pair attributes
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Mutable collector for the constructor. All fields start null, so required ones must be set
   * before build.
   */
  public class Builder {
    public var totalElements: Long? = null

    public var arrangementElements: List<AccountLinkedArrangementItem>? = null

    public var totalElementsFromCore: Long? = null

    public var additions: Map<String, String>? = null

    /**
     * An unset totalElements or arrangementElements throws IllegalStateException carrying that
     * field's name.
     */
    public fun build(): AccountLinkedArrangementItems = AccountLinkedArrangementItems(
      totalElements = checkNotNull(totalElements) {
          "totalElements" }, arrangementElements = checkNotNull(arrangementElements) {
          "arrangementElements" }, totalElementsFromCore = totalElementsFromCore,
          additions = additions)}
}

/**
 * The initializer runs on a fresh builder, and the required-field checks in build apply to its
 * result.
 */
public fun buildAccountLinkedArrangementItems(initializer: AccountLinkedArrangementItems.Builder.() -> Unit):
    AccountLinkedArrangementItems {
    val builder = AccountLinkedArrangementItems.Builder()
    builder.initializer()
    return builder.build()
}
