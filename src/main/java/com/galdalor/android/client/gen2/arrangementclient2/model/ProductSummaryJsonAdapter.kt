/*
 * Converts ProductSummary to and from a JSON object of ten keys, each handled by its own adapter
 * built from the Moshi instance in the constructor. fromJson accepts keys in any order and skips
 * unknown ones. customProductKinds is required and non-null, while the other nine are nullable
 * parameters with defaults, and each of those is tracked by one bit of mask0. After the object
 * ends, the plain constructor is used when all nine were present; otherwise a cached defaults
 * constructor found by reflection supplies the missing ones. toJson writes all ten keys in a fixed
 * order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ProductSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSummary>() {
  /**
   * The position of each name is the index that selectName returns, the when branch that handles
   * it and the bit cleared in mask0, so inserting or reordering names shifts all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customProductKinds",
      "aggregatedBalance", "currentAccounts", "savingsAccounts", "termDeposits", "loans",
      "creditCards", "debitCards", "investmentAccounts", "additions")

  /**
   * The field adapters are created once per adapter instance and reused for every read and write.
   */
  private val customProductKindsAdapter: JsonAdapter<List<CustomProductKind>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomProductKind::class.java), emptySet(), "customProductKinds")

  private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance> =
      moshi.adapter(SummaryAggregatedBalance::class.java, emptySet(), "aggregatedBalance")

  private val currentAccountsAdapter: JsonAdapter<CurrentAccountProductKinds> =
      moshi.adapter(CurrentAccountProductKinds::class.java, emptySet(), "currentAccounts")

  private val savingsAccountsAdapter: JsonAdapter<SavingsAccountProductKinds> =
      moshi.adapter(SavingsAccountProductKinds::class.java, emptySet(), "savingsAccounts")

  private val termDepositsAdapter: JsonAdapter<TermDepositProductKinds> =
      moshi.adapter(TermDepositProductKinds::class.java, emptySet(), "termDeposits")

  private val loansAdapter: JsonAdapter<LoanProductKinds> = moshi.adapter(LoanProductKinds::class.java,
      emptySet(), "loans")

  private val creditCardsAdapter: JsonAdapter<CreditCardProductKinds> =
      moshi.adapter(CreditCardProductKinds::class.java, emptySet(), "creditCards")

  private val debitCardsAdapter: JsonAdapter<DebitCardProductKinds> =
      moshi.adapter(DebitCardProductKinds::class.java, emptySet(), "debitCards")

  private val investmentAccountsAdapter: JsonAdapter<InvestmentAccountProductKinds> =
      moshi.adapter(InvestmentAccountProductKinds::class.java, emptySet(), "investmentAccounts")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ProductSummary>? = null

  override fun fromJson(reader: JsonReader): ProductSummary {
    reader.beginObject()
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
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
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only customProductKinds rejects a JSON null; if the key is absent, missingProperty
        // reports it once the object has been read.
        0 -> customProductKinds = customProductKindsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customProductKinds", "customProductKinds", reader)

        1 -> {
          // Each optional branch clears its bit even when the adapter returns null, so an explicit
          // null stays null instead of being replaced by the parameter's default.
          aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          currentAccounts = currentAccountsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          savingsAccounts = savingsAccountsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          termDeposits = termDepositsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          loans = loansAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          creditCards = creditCardsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          debitCards = debitCardsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          investmentAccounts = investmentAccountsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of the unknown key, nested objects included, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Example: an object with every key except loans leaves bit 5 set, so mask0 is -1023 + 32 =
    // -991 and the direct constructor call below is skipped.
    reader.endObject()
    // -1023 has bits 1 through 9 cleared: every defaulted parameter was read.
    if (mask0 == -1023) {
      return ProductSummary(
          customProductKinds ?: throw Util.missingProperty("customProductKinds", "customProductKinds",
              reader),
          aggregatedBalance,
          currentAccounts,
          savingsAccounts,
          termDeposits,
          loans,
          creditCards,
          debitCards,
          investmentAccounts,
          additions
      )
    }
    // The synthetic defaults constructor fills in the parameters that were absent.
    val localConstructor: Constructor<ProductSummary> = this.constructorRef ?:
        ProductSummary::class.java.getDeclaredConstructor(List::class.java,
        SummaryAggregatedBalance::class.java, CurrentAccountProductKinds::class.java,
        SavingsAccountProductKinds::class.java, TermDepositProductKinds::class.java,
        LoanProductKinds::class.java, CreditCardProductKinds::class.java,
        DebitCardProductKinds::class.java, InvestmentAccountProductKinds::class.java,
        Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments mirror the types passed to getDeclaredConstructor: the ten properties, then
    // mask0, in which a set bit tells the Kotlin defaults constructor to use that parameter's
    // default, then null for the marker parameter. With loans missing, bit 5 is the only one of
    // bits 1 to 9 that is set, so loans alone gets its default.
    return localConstructor.newInstance(
        customProductKinds ?: throw Util.missingProperty("customProductKinds", "customProductKinds",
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
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, whichever keys were in the parsed input; how a null
    // property is written is decided by its field adapter.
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

  public override fun toString(): String = "GeneratedJsonAdapter(ProductSummary)"
}
