/*
 * Holds card account details as an immutable value that Moshi reads and writes by field name and
 * that Android can pass in a Parcel. Only cardProvider is required, and every other field defaults
 * to null. equals and hashCode cover all eleven fields, so instances with equal values act the
 * same as map or set keys. The nested Builder gathers values in mutable properties, and build
 * passes them to the constructor, failing if cardProvider was never set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Moshi pairs this class with AbstractCardDetailsJsonAdapter, which maps each constructor
 * parameter to the key in its Json annotation. Parcelize supplies Parcel writing and reading from
 * the same properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class AbstractCardDetails(

  @Json(name = "cardProvider")
  /**
   * cardProvider
   */
  val cardProvider: String,

  @Json(name = "secured")
  /**
   * secured
   */
  val secured: Boolean? = null,

  @Json(name = "availableCashCredit")
  /**
   * availableCashCredit
   */
  val availableCashCredit: BigDecimal? = null,

  @Json(name = "cashCreditLimit")
  /**
   * cashCreditLimit
   */
  val cashCreditLimit: BigDecimal? = null,

  @Json(name = "lastPaymentDate")
  /**
   * lastPaymentDate
   */
  val lastPaymentDate: LocalDate? = null,

  @Json(name = "lastPaymentAmount")
  /**
   * lastPaymentAmount
   */
  val lastPaymentAmount: BigDecimal? = null,

  @Json(name = "latePaymentFee")
  /**
   * latePaymentFee
   */
  val latePaymentFee: String? = null,

  @Json(name = "previousStatementDate")
  /**
   * previousStatementDate
   */
  val previousStatementDate: LocalDate? = null,

  @Json(name = "previousStatementBalance")
  /**
   * previousStatementBalance
   */
  val previousStatementBalance: BigDecimal? = null,

  @Json(name = "statementBalance")
  /**
   * statementBalance
   */
  val statementBalance: BigDecimal? = null,

  @Json(name = "additions")
  /**
   * additions
   */
  val additions: Map<String, String?>? = null

) : Parcelable {
  /**
   * Compares every field with ==, so BigDecimal values must match in scale too: 1.0 and 1.00 make
   * two instances unequal.
   */
  override fun equals(other: Any?): Boolean =
    other is AbstractCardDetails && this.cardProvider == other.cardProvider &&
        this.secured == other.secured &&
        this.availableCashCredit == other.availableCashCredit &&
        this.cashCreditLimit == other.cashCreditLimit &&
        this.lastPaymentDate == other.lastPaymentDate &&
        this.lastPaymentAmount == other.lastPaymentAmount &&
        this.latePaymentFee == other.latePaymentFee &&
        this.previousStatementDate == other.previousStatementDate &&
        this.previousStatementBalance == other.previousStatementBalance &&
        this.statementBalance == other.statementBalance &&
        this.additions == other.additions

  /**
   * Hashes the same eleven fields that equals compares, so equal instances always get equal
   * hashes, and BigDecimal's scale-sensitive hash stays consistent with that.
   */
  override fun hashCode(): Int = Objects.hash(this.cardProvider, this.secured,
        this.availableCashCredit, this.cashCreditLimit, this.lastPaymentDate, this.lastPaymentAmount,
        this.latePaymentFee, this.previousStatementDate, this.previousStatementBalance,
        this.statementBalance, this.additions)

  /**
   * Prints every field, including nulls as the text null, separated by commas without spaces, e.g.
   * AbstractCardDetails(cardProvider=X,secured=null,...,additions=null).
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("AbstractCardDetails(cardProvider=").append(this.cardProvider).append(',').append("secured=")
        .append(this.secured).append(',').append("availableCashCredit=").append(this.availableCashCredit).append(',')
        .append("cashCreditLimit=").append(this.cashCreditLimit).append(',').append("lastPaymentDate=")
        .append(this.lastPaymentDate).append(',').append("lastPaymentAmount=").append(this.lastPaymentAmount).append(',')
        .append("latePaymentFee=").append(this.latePaymentFee).append(',').append("previousStatementDate=")
        .append(this.previousStatementDate).append(',').append("previousStatementBalance=")
        .append(this.previousStatementBalance).append(',').append("statementBalance=").append(this.statementBalance)
        .append(',').append("additions=")
    stringBuilder.append(this.additions).append(')')
    return stringBuilder.toString()
  }

  /**
   * Every property is nullable, cardProvider included, so the builder can hold partial state until
   * build is called.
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
    
    var additions: Map<String, String?>? = null

    fun build(): AbstractCardDetails {
      // The !! on cardProvider throws NullPointerException if it was never set. Other unset
      // properties pass null, which equals their constructor defaults. The builder is not reset,
      // so calling build again yields another instance with the same values.
      return AbstractCardDetails(cardProvider = cardProvider!!, secured = secured,
          availableCashCredit = availableCashCredit, cashCreditLimit = cashCreditLimit, lastPaymentDate =
          lastPaymentDate, lastPaymentAmount = lastPaymentAmount, latePaymentFee = latePaymentFee,
          previousStatementDate = previousStatementDate, previousStatementBalance =
          previousStatementBalance, statementBalance = statementBalance, additions = additions)
    }

    /**
     * cardProvider
     */
    fun cardProvider(cardProvider: String): Builder {
      // Each setter stores its argument and returns the same builder, so calls can be chained in
      // any order, and a later call overwrites an earlier one.
      this.cardProvider = cardProvider
      return this
    }

    /**
     * secured
     */
    fun secured(secured: Boolean?): Builder {
      // Optional fields accept null, so a value set earlier can be cleared before build.
      this.secured = secured
      return this
    }

    /**
     * availableCashCredit
     */
    fun availableCashCredit(availableCashCredit: BigDecimal?): Builder {
      this.availableCashCredit = availableCashCredit
      return this
    }

    /**
     * cashCreditLimit
     */
    fun cashCreditLimit(cashCreditLimit: BigDecimal?): Builder {
      this.cashCreditLimit = cashCreditLimit
      return this
    }

    /**
     * lastPaymentDate
     */
    fun lastPaymentDate(lastPaymentDate: LocalDate?): Builder {
      this.lastPaymentDate = lastPaymentDate
      return this
    }

    /**
     * lastPaymentAmount
     */
    fun lastPaymentAmount(lastPaymentAmount: BigDecimal?): Builder {
      this.lastPaymentAmount = lastPaymentAmount
      return this
    }

    /**
     * latePaymentFee
     */
    fun latePaymentFee(latePaymentFee: String?): Builder {
      this.latePaymentFee = latePaymentFee
      return this
    }

    /**
     * previousStatementDate
     */
    fun previousStatementDate(previousStatementDate: LocalDate?): Builder {
      this.previousStatementDate = previousStatementDate
      return this
    }

    /**
     * previousStatementBalance
     */
    fun previousStatementBalance(previousStatementBalance: BigDecimal?): Builder {
      this.previousStatementBalance = previousStatementBalance
      return this
    }

    /**
     * statementBalance
     */
    fun statementBalance(statementBalance: BigDecimal?): Builder {
      this.statementBalance = statementBalance
      return this
    }

    /**
     * additions
     */
    fun additions(additions: Map<String, String?>?): Builder {
      this.additions = additions
      return this
    }
  }

  /**
   * Returns 0 to report that the parcel content holds no file descriptors.
   */
  override fun describeContents(): Int = 0
}
