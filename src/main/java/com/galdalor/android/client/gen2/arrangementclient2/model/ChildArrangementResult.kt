/*
 * Holds a child arrangement's currency together with optional names, balances, dates and string
 * extras as an immutable value. @Json binds its JSON key names and @Parcelize makes it passable
 * between Android components. Equality, hashing and text form all cover the same eight properties.
 * Builder gathers values in mutable slots, and its build() passes them to the constructor and
 * demands a currency.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ChildArrangementResult public constructor(
  @Json(name = "currency")
  public val currency: String,
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "displayName")
  public val displayName: String? = null,
  @Json(name = "bookedBalance")
  public val bookedBalance: BigDecimal? = null,
  @Json(name = "accountOpeningDate")
  public val accountOpeningDate: OffsetDateTime? = null,
  @Json(name = "maturityDate")
  public val maturityDate: OffsetDateTime? = null,
  @Json(name = "maturityAmount")
  public val maturityAmount: BigDecimal? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares all eight properties with ==. BigDecimal equality counts scale, so a bookedBalance of
   * 1.0 and one of 1.00 make two instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is ChildArrangementResult) {
      return this.currency == other.currency && this.name == other.name && this.displayName ==
          other.displayName && this.bookedBalance == other.bookedBalance &&
          this.accountOpeningDate == other.accountOpeningDate && this.maturityDate ==
          other.maturityDate && this.maturityAmount == other.maturityAmount && this.additions ==
          other.additions
    }
    return false
  }

  /**
   * Hashes the same fields that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int = Objects.hash(currency, name, displayName, bookedBalance,
      accountOpeningDate, maturityDate, maturityAmount, additions)

  /**
   * 300 is only the starting capacity and the builder grows past it; null properties print as
   * null.
   */
  override fun toString(): String = buildString(300) {
      append("ChildArrangementResult").append('(')
      append("currency").append('=').append(currency)
      append(',').append("name").append('=').append(name)
      append(',').append("displayName").append('=').append(displayName)
      append(',').append("bookedBalance").append('=').append(bookedBalance)
      append(',').append("accountOpeningDate").append('=').append(accountOpeningDate)
      append(',').append("maturityDate").append('=').append(maturityDate)
      append(',').append("maturityAmount").append('=').append(maturityAmount)
      append(',').append("additions").append('=').append(additions)
      append(')')
  }

  /**
   * Nullable mutable slots let callers set values in any order before build().
   */
  public class Builder public constructor() {
    public var currency: String? = null

    public var name: String? = null

    public var displayName: String? = null

    public var bookedBalance: BigDecimal? = null

    public var accountOpeningDate: OffsetDateTime? = null

    public var maturityDate: OffsetDateTime? = null

    public var maturityAmount: BigDecimal? = null

    public var additions: Map<String, String>? = null

    public fun build(): ChildArrangementResult {
        // currency!! throws NullPointerException if currency was never set; every other property
        // passes through as null when unset.
        return ChildArrangementResult(
            currency = currency!!,
            name = name,
            displayName = displayName,
            bookedBalance = bookedBalance,
            accountOpeningDate = accountOpeningDate,
            maturityDate = maturityDate,
            maturityAmount = maturityAmount,
            additions = additions,
        )
    }
  }
}
