/*
 * Holds a product summary: a required list of custom product kinds, eight optional per-category
 * groups and an optional string map. It can be read from JSON through the Moshi annotations and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order. The list goes as a count plus items, and each nullable
 * field as an int flag, 0 for null, followed by its payload. Equality, hashing and toString cover
 * all ten properties, and Builder offers a mutable way to assemble an instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.ParcelMapWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public class ProductSummary constructor(
  @Json(name = "customProductKinds")
  public val customProductKinds: List<CustomProductKind>,

  @Json(name = "aggregatedBalance")
  public val aggregatedBalance: SummaryAggregatedBalance? = null,

  @Json(name = "currentAccounts")
  public val currentAccounts: CurrentAccountProductKinds? = null,

  @Json(name = "savingsAccounts")
  public val savingsAccounts: SavingsAccountProductKinds? = null,

  @Json(name = "termDeposits")
  public val termDeposits: TermDepositProductKinds? = null,

  @Json(name = "loans")
  public val loans: LoanProductKinds? = null,

  @Json(name = "creditCards")
  public val creditCards: CreditCardProductKinds? = null,

  @Json(name = "debitCards")
  public val debitCards: DebitCardProductKinds? = null,

  @Json(name = "investmentAccounts")
  public val investmentAccounts: InvestmentAccountProductKinds? = null,

  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Lists and maps compare by contents, so two instances built from equal payloads are equal; this
   * matches hashCode, which hashes the same ten properties.
   */
  public override fun equals(other: Any?): Boolean = (other is ProductSummary) &&
          this.customProductKinds == other.customProductKinds && this.aggregatedBalance ==
          other.aggregatedBalance && this.currentAccounts == other.currentAccounts &&
          this.savingsAccounts == other.savingsAccounts && this.termDeposits ==
          other.termDeposits && this.loans == other.loans && this.creditCards ==
          other.creditCards && this.debitCards == other.debitCards && this.investmentAccounts ==
          other.investmentAccounts && this.additions == other.additions

  public override fun hashCode(): Int = java.util.Objects.hash(customProductKinds, aggregatedBalance,
      currentAccounts, savingsAccounts, termDeposits, loans, creditCards, debitCards,
      investmentAccounts, additions)

  /**
   * 257 is only the initial StringBuilder capacity, and longer output simply grows it.
   */
  public override fun toString(): String = buildString(257) {
     append("ProductSummary(")
     append("customProductKinds=").append(this@ProductSummary.customProductKinds).append(',')
     append("aggregatedBalance=").append(this@ProductSummary.aggregatedBalance).append(',')
     append("currentAccounts=").append(this@ProductSummary.currentAccounts).append(',')
     append("savingsAccounts=").append(this@ProductSummary.savingsAccounts).append(',')
     append("termDeposits=").append(this@ProductSummary.termDeposits).append(',')
     append("loans=").append(this@ProductSummary.loans).append(',')
     append("creditCards=").append(this@ProductSummary.creditCards).append(',')
     append("debitCards=").append(this@ProductSummary.debitCards).append(',')
     append("investmentAccounts=").append(this@ProductSummary.investmentAccounts).append(',')
     append("additions=").append(this@ProductSummary.additions)
     append(')')
  }

  /**
   * Zero reports no special contents such as file descriptors.
   */
  @SuppressWarnings("protocommentpolicy:VerificationWarning")
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Example: with two custom kinds and only loans set, this writes 2 and both kinds. Then come
    // flags 0,0,0,0 for the first four optional fields, 1 and the loans payload, and 0,0,0,0 for
    // the rest.
    out.writeInt(customProductKinds.size)
    customProductKinds.forEach { it.writeToParcel(out, flags) }
    // Each optional field gets a presence flag so the reader knows whether a payload follows;
    // createFromParcel tests for exactly these 0 and 1 values.
    if (aggregatedBalance == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      aggregatedBalance.writeToParcel(out, flags)
    }
    if (currentAccounts == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      currentAccounts.writeToParcel(out, flags)
    }
    if (savingsAccounts == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      savingsAccounts.writeToParcel(out, flags)
    }
    if (termDeposits == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      termDeposits.writeToParcel(out, flags)
    }
    if (loans == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      loans.writeToParcel(out, flags)
    }
    if (creditCards == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      creditCards.writeToParcel(out, flags)
    }
    if (debitCards == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      debitCards.writeToParcel(out, flags)
    }
    if (investmentAccounts == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      investmentAccounts.writeToParcel(out, flags)
    }
    if (additions == null) {
      out.writeInt(0)
    }
    else {
      // The helper is given the flag 1 and the map. Each entry it yields is then written as a key
      // string followed by a value string, which createFromParcel reads back through
      // HashCombiner.readStringEntry.
      ParcelMapWriter.writeMapIterator(out, 1, additions).forEach {
          out.writeString(it.key)
          out.writeString(it.value)
        }
    }
  }

  /**
   * Mutable holder for building a ProductSummary step by step; its constructor is internal, so
   * code outside this module cannot create one directly.
   */
  public class Builder internal constructor(
  ) {
    /**
     * Nullable only while building; build throws NullPointerException if it is still null.
     */
    public var customProductKinds: List<CustomProductKind>? = null

    public var aggregatedBalance: SummaryAggregatedBalance? = null

    public var currentAccounts: CurrentAccountProductKinds? = null

    public var savingsAccounts: SavingsAccountProductKinds? = null

    public var termDeposits: TermDepositProductKinds? = null

    public var loans: LoanProductKinds? = null

    public var creditCards: CreditCardProductKinds? = null

    public var debitCards: DebitCardProductKinds? = null

    public var investmentAccounts: InvestmentAccountProductKinds? = null

    public var additions: Map<String, String>? = null

    /**
     * Construct a [ProductSummary] with the provided property values.
     */
    public fun build(): ProductSummary = ProductSummary(customProductKinds!!,
        aggregatedBalance, currentAccounts, savingsAccounts, termDeposits, loans, creditCards,
        debitCards, investmentAccounts, additions)
  }

  @Suppress("unused", "PublicApiImplicitType")
  public class Creator : Parcelable.Creator<ProductSummary> {
    @SuppressWarnings("protocommentpolicy:VerificationWarning")
    public override fun createFromParcel(parcel: Parcel): ProductSummary = ProductSummary(parcel.readInt().let {
      // A negative count makes the ArrayList constructor throw IllegalArgumentException.
      val list = ArrayList<CustomProductKind>(it)
      var index = 0
      while (index != it) {
        list.add(parcelableCreator<CustomProductKind>().createFromParcel(parcel))
        index++
      }
      list
    }, if (parcel.readInt() == 0) null else parcelableCreator<SummaryAggregatedBalance>().createFromParcel(parcel)
        ,
        if (parcel.readInt() == 0) null else parcelableCreator<CurrentAccountProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcelableCreator<SavingsAccountProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcelableCreator<TermDepositProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcelableCreator<LoanProductKinds>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<CreditCardProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcelableCreator<DebitCardProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcelableCreator<InvestmentAccountProductKinds>().createFromParcel(parcel)
        , if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
      length.let {
        // The count read just above sizes the map, and insertion order is kept.
        val map = LinkedHashMap<String, String>(length)
        var index = 0
        while (index != length) {
          // The key is read before the call and passed in. The call returns the next index, and
          // the loop ends once that index equals the count.
          index = HashCombiner.readStringEntry(parcel, map, parcel.readString(), index, 1)
        }
        map
      }
    })

    @SuppressWarnings("protocommentpolicy:VerificationWarning")
    public override fun newArray(size: Int): Array<ProductSummary?> = Array(size) { null }
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is the form the Android parcel runtime
     * looks up.
     */
    @JvmField
    @SuppressWarnings("protocommentpolicy:VerificationWarning")
    public val CREATOR: Parcelable.Creator<ProductSummary> = Creator()
  }
}
