/*
 * Holds eleven card properties as a Parcelable value that Moshi maps to and from JSON under the
 * names in the @Json annotations. Only cardProvider is required, and every other property defaults
 * to null. equals, hashCode and toString are written out by hand over all eleven properties.
 * Builder collects values mutably and then constructs the immutable object.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Card details.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CardDetails(
  /**
   * Card provider information
   */
  @Json(name = "cardProvider")
  val cardProvider: String,
  /**
   * Card security
   */
  @Json(name = "secured")
  val secured: Boolean? = null,
  /**
   * Available cash credit
   */
  @Json(name = "availableCashCredit")
  val availableCashCredit: BigDecimal? = null,
  /**
   * Cash credit limit
   */
  @Json(name = "cashCreditLimit")
  val cashCreditLimit: BigDecimal? = null,
  /**
   * Last payment date
   */
  @Json(name = "lastPaymentDate")
  val lastPaymentDate: LocalDate? = null,
  /**
   * Last payment amount
   */
  @Json(name = "lastPaymentAmount")
  val lastPaymentAmount: BigDecimal? = null,
  /**
   * Late payment fee
   */
  @Json(name = "latePaymentFee")
  val latePaymentFee: String? = null,
  /**
   * Previous balance date
   */
  @Json(name = "previousStatementDate")
  val previousStatementDate: LocalDate? = null,
  /**
   * Previous balance
   */
  @Json(name = "previousStatementBalance")
  val previousStatementBalance: BigDecimal? = null,
  /**
   * Current balance
   */
  @Json(name = "statementBalance")
  val statementBalance: BigDecimal? = null,
  @Json(name = "additions")
  val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Compares all eleven properties position by position through contentEquals, which uses each
   * element's equals. BigDecimal.equals counts scale, so 1.0 and 1.00 make two cards unequal.
   */
  override fun equals(other: Any?): Boolean = if (other is CardDetails) {
    arrayOf(cardProvider, secured, availableCashCredit, cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate, previousStatementBalance, statementBalance, additions).contentEquals(arrayOf(other.cardProvider, other.secured, other.availableCashCredit, other.cashCreditLimit, other.lastPaymentDate, other.lastPaymentAmount, other.latePaymentFee, other.previousStatementDate, other.previousStatementBalance, other.statementBalance, other.additions))
  } else {
    false
  }

  /**
   * Hashes the same properties as equals, so objects that are equal also share a hash.
   */
  override fun hashCode(): Int = java.util.Objects.hash(cardProvider, secured, availableCashCredit, cashCreditLimit, lastPaymentDate, lastPaymentAmount, latePaymentFee, previousStatementDate, previousStatementBalance, statementBalance, additions)

  /**
   * Lists each property with its value; null ones print as null.
   */
  override fun toString(): String = StringBuilder("CardDetails(cardProvider=").append(cardProvider).append(",secured=").append(secured).append(",availableCashCredit=").append(availableCashCredit).append(",cashCreditLimit=").append(cashCreditLimit).append(",lastPaymentDate=").append(lastPaymentDate).append(",lastPaymentAmount=").append(lastPaymentAmount).append(",latePaymentFee=").append(latePaymentFee).append(",previousStatementDate=").append(previousStatementDate).append(",previousStatementBalance=").append(previousStatementBalance).append(",statementBalance=").append(statementBalance).append(",additions=").append(additions).append(")").toString()

  /**
   * Mutable holder whose properties all start null; nothing is checked until build.
   */
  class Builder {
    var cardProvider: String? = null

    var secured: Boolean? = null

    var availableCashCredit: BigDecimal? = null

    var cashCreditLimit: BigDecimal? = null

    var lastPaymentDate: LocalDate? = null

    var lastPaymentAmount: BigDecimal? = null

    var latePaymentFee: String? = null

    var previousStatementDate: LocalDate? = null

    var previousStatementBalance: BigDecimal? = null

    var statementBalance: BigDecimal? = null

    var additions: Map<String, String>? = null

    // cardProvider!! throws NullPointerException if it was never set, since it is the only
    // non-null constructor parameter; unset optional properties pass through as null, matching
    // their defaults.
    fun build(): CardDetails = CardDetails(cardProvider = cardProvider!!, secured = secured, availableCashCredit = availableCashCredit, cashCreditLimit = cashCreditLimit, lastPaymentDate = lastPaymentDate, lastPaymentAmount = lastPaymentAmount, latePaymentFee = latePaymentFee, previousStatementDate = previousStatementDate, previousStatementBalance = previousStatementBalance, statementBalance = statementBalance, additions = additions)
  }
}
