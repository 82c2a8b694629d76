/*
 * Parcelable, Moshi-serializable holder for account-linked arrangements, with totals and optional
 * string additions. equals, hashCode and toString cover all four properties. A mutable Builder and
 * a top-level DSL function construct instances and fail if a required value is unset.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * List of account-linked arrangements.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountLinkedArrangementItems(
  @Json(name = "totalElements")
  public val totalElements: Long,
  @Json(name = "arrangementElements")
  public val arrangementElements: List<AccountLinkedArrangementItem>,
  @Json(name = "totalElementsFromCore")
  public val totalElementsFromCore: Long? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Value equality over all four properties; any other type, including null, is unequal.
   */
  public override fun equals(other: Any?): Boolean {
      if (other is AccountLinkedArrangementItems) {
          if (totalElements == other.totalElements &&
              arrangementElements == other.arrangementElements &&
              totalElementsFromCore == other.totalElementsFromCore &&
              additions == other.additions) {
              return true
          }
      }
      return false
  }

  /**
   * Hashes the same four properties that equals compares, which keeps the two consistent.
   */
  public override fun hashCode(): Int = Objects.hash(totalElements, arrangementElements,
      totalElementsFromCore, additions)

  public override fun toString(): String =
      "AccountLinkedArrangementItems(totalElements=" + totalElements + ",arrangementElements=" +
      arrangementElements + ",totalElementsFromCore=" + totalElementsFromCore + ",additions=" +
      additions + ")"

  /**
   * Every property starts null; the two required ones must be set before build().
   */
  public class Builder {
      public var totalElements: Long? = null

      public var arrangementElements: List<AccountLinkedArrangementItem>? = null

      public var totalElementsFromCore: Long? = null

      public var additions: Map<String, String>? = null

      /**
       * The !! operator throws NullPointerException if totalElements or arrangementElements was
       * left null; the optional properties pass through unchanged.
       */
      public fun build(): AccountLinkedArrangementItems = AccountLinkedArrangementItems(
      totalElements!!,
      arrangementElements!!,
      totalElementsFromCore,
      additions
      )
  }
}

/**
 * Runs the initializer on a fresh Builder and returns build(), so the same null checks apply.
 */
public fun buildAccountLinkedArrangementItems(initializer: AccountLinkedArrangementItems.Builder.() -> Unit):
    AccountLinkedArrangementItems {
    val builder = AccountLinkedArrangementItems.Builder()
    builder.initializer()
    return builder.build()
}
