/*
 * Holds immutable turnover figures for one interval: a start time, three Currency amounts and
 * optional string additions. It is Parcelable for Android and serialized through
 * TurnoverJsonAdapter. equals and hashCode both cover all five fields, and the nested Builder
 * assembles instances one field at a time.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Turnover(
  @Json(name = "intervalStartDate")
  public val intervalStartDate: OffsetDateTime,
  @Json(name = "creditAmount")
  public val creditAmount: Currency,
  @Json(name = "debitAmount")
  public val debitAmount: Currency,
  @Json(name = "balance")
  public val balance: Currency,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public override fun toString(): String =
      "Turnover(intervalStartDate=$intervalStartDate,creditAmount=$creditAmount,debitAmount=$debitAmount,balance=$balance,additions=$additions)"

  /**
   * Checks identity first, then compares field by field; any object that is not a Turnover,
   * including null, is unequal.
   */
  public override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other is Turnover -> return this.intervalStartDate == other.intervalStartDate && this.creditAmount == other.creditAmount && this.debitAmount == other.debitAmount && this.balance == other.balance && this.additions == other.additions
      else -> return false
    }
  }

  /**
   * Hashes the same five fields that equals compares, so equal instances share a hash code.
   */
  public override fun hashCode(): Int = Objects.hash(this.intervalStartDate, this.creditAmount,
      this.debitAmount, this.balance, this.additions)

  /**
   * Every field starts null, and each infix setter returns this same Builder so that calls chain,
   * as in b creditAmount x balance y.
   */
  class Builder {
    public var intervalStartDate: OffsetDateTime? = null

    public var creditAmount: Currency? = null

    public var debitAmount: Currency? = null

    public var balance: Currency? = null

    public var additions: Map<String, String>? = null

    public infix
        fun intervalStartDate(intervalStartDate: OffsetDateTime): Builder {
      this.intervalStartDate = intervalStartDate
      return this
    }

    public infix fun creditAmount(creditAmount: Currency): Builder {
      this.creditAmount = creditAmount
      return this
    }

    public infix fun debitAmount(debitAmount: Currency): Builder {
      this.debitAmount = debitAmount
      return this
    }

    public infix fun balance(balance: Currency): Builder {
      this.balance = balance
      return this
    }

    // Unlike the other setters, this one accepts null, which matches the optional property.
    public infix fun additions(additions: Map<String, String>?): Builder {
      this.additions = additions
      return this
    }

    // The four required fields are asserted with !!, so build throws NullPointerException if any
    // was never set; additions may stay null.
    public fun build(): Turnover = Turnover(
      intervalStartDate!!,
      creditAmount!!,
      debitAmount!!,
      balance!!,
      additions,
    )
  }
}
