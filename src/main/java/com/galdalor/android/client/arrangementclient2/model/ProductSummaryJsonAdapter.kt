/*
 * Converts ProductSummary to and from a JSON object with ten keys: a required customProductKinds
 * list and nine optional values, each handled by a Moshi adapter created once in the constructor.
 * fromJson accepts the keys in any order, skips unknown ones, and clears one mask bit for each
 * optional key it sees. If all nine optional keys were seen, it calls the constructor directly.
 * Otherwise it calls a cached reflective constructor that fills in defaults for the unseen ones.
 * toJson writes all ten keys in the order of the options list.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProductSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSummary>() {
  /**
   * The index in this list is what selectName returns, and options index n clears mask bit n for n
   * from 1 to 9. Index 0 has no bit because customProductKinds is required.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customProductKinds",
      "aggregatedBalance", "currentAccounts", "savingsAccounts", "termDeposits", "loans",
      "creditCards", "debitCards", "investmentAccounts", "additions")

  /**
   * Typed non-null, so an explicit JSON null for this list is rejected in fromJson rather than
   * stored.
   */
  private val customProductKindsAdapter: JsonAdapter<List<CustomProductKind>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomProductKind::class.java),
      emptySet(), "customProductKinds")

  /**
   * This and the eight adapters that follow are typed nullable, so a JSON null is accepted and
   * passed on to the constructor as is.
   */
  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val currentAccountsAdapter: JsonAdapter<CurrentAccountProductKinds?> =
      moshi.adapter(CurrentAccountProductKinds::class.java, emptySet(), "currentAccounts")

  private val savingsAccountsAdapter: JsonAdapter<SavingsAccountProductKinds?> =
      moshi.adapter(SavingsAccountProductKinds::class.java, emptySet(), "savingsAccounts")

  private val termDepositsAdapter: JsonAdapter<TermDepositProductKinds?> =
      moshi.adapter(TermDepositProductKinds::class.java, emptySet(), "termDeposits")

  private val loansAdapter: JsonAdapter<LoanProductKinds?> =
      moshi.adapter(LoanProductKinds::class.java, emptySet(), "loans")

  private val creditCardsAdapter: JsonAdapter<CreditCardProductKinds?> =
      moshi.adapter(CreditCardProductKinds::class.java, emptySet(), "creditCards")

  private val debitCardsAdapter: JsonAdapter<DebitCardProductKinds?> =
      moshi.adapter(DebitCardProductKinds::class.java, emptySet(), "debitCards")

  private val investmentAccountsAdapter: JsonAdapter<InvestmentAccountProductKinds?> =
      moshi.adapter(InvestmentAccountProductKinds::class.java, emptySet(), "investmentAccounts")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Looked up the first time an object lacks an optional key, then reused; volatile for visibility
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSummary>? = null

  override fun fromJson(reader: JsonReader): ProductSummary {
    var result: ProductSummary? = null
    // Bit n stays set while the optional property at options index n has not been seen; bit 0 is
    // never cleared here.
    var mask: Int = -1
    var customProductKinds: List<CustomProductKind>? = null
    var aggregatedBalance: SummaryAggregatedBalance? = null
    var currentAccounts: CurrentAccountProductKinds? = null
    var savingsAccounts: SavingsAccountProductKinds? = null
    var termDeposits: TermDepositProductKinds? = null
    var loans: LoanProductKinds? = null
    var creditCards: CreditCardProductKinds? = null
    var debitCards: DebitCardProductKinds? = null
    var investmentAccounts: InvestmentAccountProductKinds? = null
    var additions: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, while an absent key is only detected after the loop,
        // when the value is still null.
        0 -> customProductKinds = customProductKindsAdapter.fromJson(reader) ?: throw
            unexpectedNull("customProductKinds", "customProductKinds", reader)
        1 -> {
          aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
          // Clearing the bit records that the key was present even when its value is null, so a
          // JSON null replaces the default instead of triggering it.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          currentAccounts = currentAccountsAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          savingsAccounts = savingsAccountsAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          termDeposits = termDepositsAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          loans = loansAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          creditCards = creditCardsAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          debitCards = debitCardsAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          investmentAccounts = investmentAccountsAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          additions = additionsAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 to 9 (0x3fe) cleared, meaning all nine optional keys appeared.
    // For example, if only loans is missing, bit 5 stays set and mask is 0xfffffc21, so the
    // reflective branch runs.
    if (mask == 0xfffffc01.toInt()) {
      result = ProductSummary(
        customProductKinds = customProductKinds ?: throw missingProperty("customProductKinds",
            "customProductKinds", reader),
        aggregatedBalance = aggregatedBalance,
        currentAccounts = currentAccounts,
        savingsAccounts = savingsAccounts,
        termDeposits = termDeposits,
        loans = loans,
        creditCards = creditCards,
        debitCards = debitCards,
        investmentAccounts = investmentAccounts,
        additions = additions
      )
    } else {
      // The parameter types mirror the ten properties in order, followed by the Int mask and the
      // marker that Kotlin appends to constructors with default arguments. A mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<ProductSummary> = this.constructorRef ?:
          ProductSummary::class.java.getDeclaredConstructor(List::class.java,
          SummaryAggregatedBalance::class.java, CurrentAccountProductKinds::class.java,
          SavingsAccountProductKinds::class.java, TermDepositProductKinds::class.java,
          LoanProductKinds::class.java, CreditCardProductKinds::class.java,
          DebitCardProductKinds::class.java, InvestmentAccountProductKinds::class.java,
          Map::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A missing customProductKinds still throws before any instance is created. The mask tells
      // the constructor which of the nine optional parameters to default, and the final null fills
      // the marker slot.
      result = localConstructor.newInstance(
          customProductKinds ?: throw missingProperty("customProductKinds", "customProductKinds",
              reader),
          aggregatedBalance,
          currentAccounts,
          savingsAccounts,
          termDeposits,
          loans,
          creditCards,
          debitCards,
          investmentAccounts,
          additions,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProductSummary?) {
    // A null root value must be handled by a nullSafe wrapper; this adapter only writes objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and null property values are handed to their adapters unchanged rather
    // than being skipped here.
    writer.beginObject()
    writer.name("customProductKinds")
    customProductKindsAdapter.toJson(writer, value_.customProductKinds)
    writer.name("aggregatedBalance")
    aggregatedBalanceAdapter.toJson(writer, value_.aggregatedBalance)
    writer.name("currentAccounts")
    currentAccountsAdapter.toJson(writer, value_.currentAccounts)
    writer.name("savingsAccounts")
    savingsAccountsAdapter.toJson(writer, value_.savingsAccounts)
    writer.name("termDeposits")
    termDepositsAdapter.toJson(writer, value_.termDeposits)
    writer.name("loans")
    loansAdapter.toJson(writer, value_.loans)
    writer.name("creditCards")
    creditCardsAdapter.toJson(writer, value_.creditCards)
    writer.name("debitCards")
    debitCardsAdapter.toJson(writer, value_.debitCards)
    writer.name("investmentAccounts")
    investmentAccountsAdapter.toJson(writer, value_.investmentAccounts)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductSummary").append(')') }
}
