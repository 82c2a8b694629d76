/*
 * Parcelable model holding one optional BigDecimal amount, with a JSON adapter generated for it.
 * Equality, hashing and text all depend on that value, and a mutable Builder copies it in.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class TransactionalLimitsBound(
  @Json(name = "amount")
  val amount: BigDecimal? = null,
) : Parcelable {
  /**
   * BigDecimal equality counts scale, so bounds of 1.0 and 1.00 are not equal.
   */
  override fun equals(other: Any?): Boolean = other is TransactionalLimitsBound && amount == other.amount

  override fun hashCode(): Int = Objects.hash(amount)

  override fun toString(): String = "TransactionalLimitsBound(amount=$amount)"

  public class Builder {
    public var amount: BigDecimal? = null

    public fun build(): TransactionalLimitsBound = TransactionalLimitsBound(
      amount = amount
    )
  }
}
