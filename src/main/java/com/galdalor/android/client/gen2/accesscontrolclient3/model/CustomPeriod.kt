/*
 * Holds a required period string and an optional amount that defaults to null, and can be read
 * from JSON through Moshi and passed in an Android Parcel. Equality and hashing compare both
 * fields, and the Builder with buildCustomPeriod lets callers set fields by assignment.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class CustomPeriod(
  @Json(name = "period")
  public val period: String,
  @Json(name = "amount")
  public val amount: BigDecimal? = null
) : Parcelable {

  public override fun equals(other: Any?): Boolean = other is CustomPeriod &&
      period == other.period &&
      amount == other.amount

  public override fun hashCode(): Int = Objects.hash(period, amount)

  public override fun toString(): String = "CustomPeriod(period=$period,amount=$amount)"

  public class Builder {
    public var period: String? = null

    public var amount: BigDecimal? = null

    /**
     * Throws NullPointerException if period was never set, while amount may stay null.
     */
    public fun build(): CustomPeriod = CustomPeriod(
        period = period!!,
        amount = amount
    )
  }
}

/**
 * Builds a new [CustomPeriod].
 * @return The newly created [CustomPeriod].
 * @see CustomPeriod
 */
public inline fun buildCustomPeriod(initializer: CustomPeriod.Builder.() -> Unit): CustomPeriod {
  return CustomPeriod.Builder().apply(initializer).build()
}
