/*
 * Defines a Parcelable model for linked arrangement items, with JSON names fixed by the @Json
 * annotations and a Moshi adapter generated for it. As a plain class, it defines equals, hashCode
 * and toString by hand over all four properties. A mutable Builder collects values step by step
 * and creates the instance in build(). buildAccountLinkedArrangementItems wraps that Builder in a
 * lambda-style helper.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * An object containing the user's arrangement items.
 *
 * @param totalElements The total number of elements.
 * @param arrangementElements The list of arrangement items.
 * @param totalElementsFromCore The total number of elements from the core banking service.
 * @param additions Extra information.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountLinkedArrangementItems(
  @Json(name = "totalElements") public val totalElements: Long,
  @Json(name = "arrangementElements")
  public val arrangementElements: List<AccountLinkedArrangementItem>,
  @Json(name = "totalElementsFromCore") public val totalElementsFromCore: Long? = null,
  @Json(name = "additions") public val additions: Map<String, String?>? = null
) : Parcelable {
  /**
   * Two instances are equal only when all four properties match; the list and map compare element
   * by element through their own equals.
   */
  public override fun equals(other: Any?): Boolean = other is AccountLinkedArrangementItems &&
      totalElements == other.totalElements &&
      arrangementElements == other.arrangementElements &&
      totalElementsFromCore == other.totalElementsFromCore &&
      additions == other.additions

  /**
   * Uses the same four properties as equals, so equal instances hash alike.
   */
  public override fun hashCode(): Int =
      Objects.hash(totalElements, arrangementElements, totalElementsFromCore, additions)

  public override fun toString(): String =
      "AccountLinkedArrangementItems(totalElements=$totalElements,arrangementElements=$arrangementElements," +
          "totalElementsFromCore=$totalElementsFromCore,additions=$additions)"

  @Suppress("PublicApiImplicitType")
  public class Builder {
    public var totalElements: Long? = null

    public var arrangementElements: List<AccountLinkedArrangementItem>? = null

    public var totalElementsFromCore: Long? = null

    public var additions: Map<String, String?>? = null

    public fun totalElements(totalElements: Long): Builder = apply {
      this.totalElements = totalElements
    }

    public fun arrangementElements(arrangementElements: List<AccountLinkedArrangementItem>):
            Builder = apply {
      this.arrangementElements = arrangementElements
    }

    public fun totalElementsFromCore(totalElementsFromCore: Long?): Builder = apply {
      this.totalElementsFromCore = totalElementsFromCore
    }

    public fun additions(additions: Map<String, String?>?): Builder = apply {
      this.additions = additions
    }

    /**
     * Throws NullPointerException if totalElements or arrangementElements was never set; the other
     * two stay null when not set.
     */
    public fun build(): AccountLinkedArrangementItems = AccountLinkedArrangementItems(
        totalElements = this.totalElements!!, arrangementElements = this.arrangementElements!!,
        totalElementsFromCore = this.totalElementsFromCore, additions = this.additions
    )
  }
}

/**
 * Unlike the inline builders, this has no contract, so the compiler does not treat the initializer
 * as running exactly once.
 */
public fun buildAccountLinkedArrangementItems(initializer:
        AccountLinkedArrangementItems.Builder.() -> Unit): AccountLinkedArrangementItems {
    return AccountLinkedArrangementItems
        .Builder()
        .apply(initializer)
        .build()
}
