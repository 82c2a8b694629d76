/*
 * Holds six nullable values, four BigDecimal amounts, one string and a string-to-string map, each
 * defaulting to null, so the JSON adapter, Parcelize and the Builder can all leave any of them
 * out. The Builder copies what it was given straight into the constructor. Equality, hashing and
 * the text form all cover the same six fields.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Accrued interest, yield and interest rates.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class InterestDetails (
  @Json(name = "lastYearAccruedInterest")
  val lastYearAccruedInterest: BigDecimal? = null,
  @Json(name = "dividendWithheldYTD")
  val dividendWithheldYTD: String? = null,
  @Json(name = "annualPercentageYield")
  val annualPercentageYield: BigDecimal? = null,
  @Json(name = "cashAdvanceInterestRate")
  val cashAdvanceInterestRate: BigDecimal? = null,
  @Json(name = "penaltyInterestRate")
  val penaltyInterestRate: BigDecimal? = null,
  @Json(name = "additions")
  val additions: Map<String, String>? = null
) : Parcelable {
  
  /**
  * Builder class for readable and convenient way to create a object. 
*/  
  class Builder @PublishedApi internal constructor() {
    /**
     * Builder fields start null and stay null unless a setter runs, so an untouched field reaches
     * the object as null.
     */
    var lastYearAccruedInterest: BigDecimal? = null

    var dividendWithheldYTD: String? = null

    var annualPercentageYield: BigDecimal? = null

    var cashAdvanceInterestRate: BigDecimal? = null

    var penaltyInterestRate: BigDecimal? = null

    var additions: Map<String, String>? = null

    /**
     * Set value for the property [lastYearAccruedInterest]
     */
    fun lastYearAccruedInterest(lastYearAccruedInterest: BigDecimal?): Builder {
      // Setters accept null, which clears a value set earlier; each returns the same Builder so
      // that calls can be chained.
      this.lastYearAccruedInterest = lastYearAccruedInterest
      return this
    }

    /**
     * Set value for the property [dividendWithheldYTD]
     */
    fun dividendWithheldYTD(dividendWithheldYTD: String?): Builder {
      this.dividendWithheldYTD = dividendWithheldYTD
      return this
    }

    /**
     * Set value for the property [annualPercentageYield]
     */
    fun annualPercentageYield(annualPercentageYield: BigDecimal?): Builder {
      this.annualPercentageYield = annualPercentageYield
      return this
    }

    /**
     * Set value for the property [cashAdvanceInterestRate]
     */
    fun cashAdvanceInterestRate(cashAdvanceInterestRate: BigDecimal?): Builder {
      this.cashAdvanceInterestRate = cashAdvanceInterestRate
      return this
    }

    /**
     * Set value for the property [penaltyInterestRate]
     */
    fun penaltyInterestRate(penaltyInterestRate: BigDecimal?): Builder {
      this.penaltyInterestRate = penaltyInterestRate
      return this
    }

    /**
     * Set value for the property [additions]
     */
    fun additions(additions: Map<String, String>?): Builder {
      this.additions = additions
      return this
    }

    /**
    * Returns a [InterestDetails]
    */
    
    fun build(): InterestDetails {
      // Unlike ForbiddenError's build, nothing here is asserted, so build never throws, and an
      // empty Builder yields an object with every field null.
      return InterestDetails(
            lastYearAccruedInterest = lastYearAccruedInterest,
            dividendWithheldYTD = dividendWithheldYTD,
            annualPercentageYield = annualPercentageYield,
            cashAdvanceInterestRate = cashAdvanceInterestRate,
            penaltyInterestRate = penaltyInterestRate,
            additions = additions
        )
    }
  }
  
  /**
   * BigDecimal equality is scale-sensitive, so a rate of 1.0 and one of 1.00 make two objects
   * unequal even though the numbers match; the map compares by its entries.
   */
  override fun equals(other: Any?): Boolean = !(other !is InterestDetails ||
      lastYearAccruedInterest != other.lastYearAccruedInterest ||
      dividendWithheldYTD != other.dividendWithheldYTD ||
      annualPercentageYield != other.annualPercentageYield ||
      cashAdvanceInterestRate != other.cashAdvanceInterestRate ||
      penaltyInterestRate != other.penaltyInterestRate ||
      additions != other.additions)

  /**
   * Objects.hash runs over the same six fields as equals, so equal objects hash alike; BigDecimal
   * hashes also depend on scale, which matches that equality.
   */
  override fun hashCode(): Int = Objects.hash(lastYearAccruedInterest, dividendWithheldYTD,
      annualPercentageYield, cashAdvanceInterestRate, penaltyInterestRate, additions)

  override fun toString(): String = "InterestDetails(" +
      ",lastYearAccruedInterest=$lastYearAccruedInterest" +
      ",dividendWithheldYTD=$dividendWithheldYTD" +
      ",annualPercentageYield=$annualPercentageYield" +
      ",cashAdvanceInterestRate=$cashAdvanceInterestRate" +
      ",penaltyInterestRate=$penaltyInterestRate" +
      ",additions=$additions" +
      ")"

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0
}
