package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Turnover(
  /**
   * The beginning date of the interval.
   */
  @Json(name = "intervalStartDate")
  public val intervalStartDate: OffsetDateTime,
  /**
   * Value object representing an amount including currency.
   *
   */
  @Json(name = "creditAmount")
  public val creditAmount: Currency,
  /**
   * Value object representing an amount including currency.
   *
   */
  @Json(name = "debitAmount")
  public val debitAmount: Currency,
  /**
   * Value object representing an amount including currency.
   *
   */
  @Json(name = "balance")
  public val balance: Currency,
  /**
   * JSON map of additions of this object.
   *
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * Compares all five properties. hashCode uses the same five, so equal objects hash equally.
   */
  public override fun equals(other: Any?): Boolean {
      if (other !is Turnover) return false

    return this.intervalStartDate == other.intervalStartDate &&
        this.creditAmount == other.creditAmount && this.debitAmount == other.debitAmount &&
        this.balance == other.balance && this.additions == other.additions
  }

  public override fun hashCode(): Int = java.util.Objects.hash(this.intervalStartDate,
      this.creditAmount, this.debitAmount, this.balance, this.additions)

  public override fun toString(): String = buildString {
    append("Turnover(").append("intervalStartDate=").append(this@Turnover.intervalStartDate).append(",creditAmount=").append(this@Turnover.creditAmount).append(",debitAmount=").append(this@Turnover.debitAmount).append(",balance=").append(this@Turnover.balance).append(",additions=").append(this@Turnover.additions).append(")") }

  /**
   * A builder class which assists in incremental assembly of a [Turnover].
   */
  public class Builder {
    /**
     * build() fails with NullPointerException through !! if any of the four required properties is
     * unset. Only additions may stay null.
     */
    public var intervalStartDate: OffsetDateTime? = null

    public var creditAmount: Currency? = null

    public var debitAmount: Currency? = null

    public var balance: Currency? = null

    public var additions: Map<String, String>? = null

    /**
     * Build the object.
     */
    public fun build(): Turnover = Turnover(this.intervalStartDate!!, this.creditAmount!!,
        this.debitAmount!!, this.balance!!, this.additions)
  }
}
