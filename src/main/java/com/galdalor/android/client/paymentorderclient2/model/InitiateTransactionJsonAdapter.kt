/*
 * Converts InitiateTransaction objects to and from JSON with Moshi. Each property has a delegate
 * adapter, built once from the Moshi instance passed in. fromJson reads names in any order and
 * keeps each value in a local variable. It records in a bit mask which optional properties
 * appeared, then calls a constructor found by reflection and cached. toJson writes all fifteen
 * names in a fixed order. counterparty, counterpartyAccount and instructedAmount are required; the
 * other twelve properties may be absent or null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class InitiateTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitiateTransaction>() {
  /**
   * selectName returns a name's position in this list. Each position equals that property's
   * constructor parameter index, and the mask bits in fromJson rely on this, so reordering the
   * names breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("counterparty",
      "counterpartyAccount", "instructedAmount", "counterpartyBank", "correspondentBank",
      "intermediaryBank", "messageToBank", "targetCurrency", "remittanceInformation",
      "endToEndIdentification", "mandateIdentifier", "chargeBearer", "transferFee",
      "purposeOfPayment", "additions")

  private val counterpartyAdapter: JsonAdapter<InvolvedParty> =
      moshi.adapter<InvolvedParty>(InvolvedParty::class.java, emptySet(), "counterparty")

  private val counterpartyAccountAdapter: JsonAdapter<InitiateCounterpartyAccount> =
      moshi.adapter<InitiateCounterpartyAccount>(InitiateCounterpartyAccount::class.java,
      emptySet(), "counterpartyAccount")

  private val instructedAmountAdapter: JsonAdapter<Currency> =
      moshi.adapter<Currency>(Currency::class.java, emptySet(), "instructedAmount")

  /**
   * One Bank adapter serves counterpartyBank, correspondentBank and intermediaryBank alike.
   */
  private val bankAdapter: JsonAdapter<Bank> = moshi.adapter<Bank>(Bank::class.java, emptySet(),
      "counterpartyBank")

  /**
   * Shared by all five String properties, from messageToBank through mandateIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "messageToBank")

  private val chargeBearerAdapter: JsonAdapter<ChargeBearer> =
      moshi.adapter<ChargeBearer>(ChargeBearer::class.java, emptySet(), "chargeBearer")

  private val transferFeeAdapter: JsonAdapter<Currency> =
      moshi.adapter<Currency>(Currency::class.java, emptySet(), "transferFee")

  private val purposeOfPaymentAdapter: JsonAdapter<PurposeOfPayment> =
      moshi.adapter<PurposeOfPayment>(PurposeOfPayment::class.java, emptySet(), "purposeOfPayment")

  /**
   * Built for the parameterized type Map<String, String>, so additions are read as a JSON object
   * whose values are strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<InitiateTransaction>? = null

  /**
   * Consumes exactly one JSON object. Values are kept in nullable locals until the object ends, so
   * the order of the fields in the input does not matter. If a name repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): InitiateTransaction {
    var counterparty: InvolvedParty? = null
    var counterpartyAccount: InitiateCounterpartyAccount? = null
    var instructedAmount: Currency? = null
    var counterpartyBank: Bank? = null
    var correspondentBank: Bank? = null
    var intermediaryBank: Bank? = null
    var messageToBank: String? = null
    var targetCurrency: String? = null
    var remittanceInformation: String? = null
    var endToEndIdentification: String? = null
    var mandateIdentifier: String? = null
    var chargeBearer: ChargeBearer? = null
    var transferFee: Currency? = null
    var purposeOfPayment: PurposeOfPayment? = null
    var additions: Map<String, String>? = null
    // Each set bit marks a constructor parameter that keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are skipped, so the reader moves on to the next
          // name.
          reader.skipValue()
        }
        // A JSON null for a required property fails here at once, with unexpectedNull. A property
        // that is absent is only caught after the object ends.
        0 -> counterparty = counterpartyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("counterparty", "counterparty", reader)
        1 -> {
          counterpartyAccount = counterpartyAccountAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("counterpartyAccount", "counterpartyAccount", reader)
        }
        2 -> {
          instructedAmount = instructedAmountAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("instructedAmount", "instructedAmount", reader)
        }
        3 -> {
          counterpartyBank = bankAdapter.fromJson(reader)
          // 0xfffffff7 has only bit 3 clear, which matches counterpartyBank's parameter index 3. A
          // JSON null clears the bit too, so the constructor receives null rather than the
          // declared default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          correspondentBank = bankAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          intermediaryBank = bankAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          messageToBank = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          targetCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          remittanceInformation = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          endToEndIdentification = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          mandateIdentifier = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          chargeBearer = chargeBearerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          transferFee = transferFeeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          purposeOfPayment = purposeOfPaymentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 14, for the last parameter. If all twelve optional names appear, bits 3 to
          // 14 are cleared and mask0 ends as -32761.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // This is Kotlin's synthetic default-arguments constructor. It takes the fifteen properties,
    // then an Int mask, then a marker. Kotlin substitutes the declared default for every parameter
    // whose mask bit is still set.
    val localConstructor: Constructor<InitiateTransaction> =
        this.cachedConstructor ?: InitiateTransaction::class.java.getDeclaredConstructor(
        InvolvedParty::class.java, InitiateCounterpartyAccount::class.java, Currency::class.java,
              Bank::class.java, Bank::class.java, Bank::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        ChargeBearer::class.java, Currency::class.java, PurposeOfPayment::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
    // Required values are checked here in parameter order, so a missing counterparty is reported
    // before a missing counterpartyAccount. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        counterparty ?: throw Util.missingProperty("counterparty", "counterparty", reader),
        counterpartyAccount ?: throw Util.missingProperty("counterpartyAccount",
            "counterpartyAccount", reader),
        instructedAmount ?: throw Util.missingProperty("instructedAmount", "instructedAmount",
            reader),
        counterpartyBank,
        correspondentBank,
        intermediaryBank,
        messageToBank,
        targetCurrency,
        remittanceInformation,
        endToEndIdentification,
        mandateIdentifier,
        chargeBearer,
        transferFee,
        purposeOfPayment,
        additions,
        mask0,
        null
    )
  }

  /**
   * Always writes all fifteen names, including optional ones whose value is null. Each value is
   * passed to its adapter as it is, so the output shape does not depend on which properties are
   * set.
   */
  override fun toJson(writer: JsonWriter, value: InitiateTransaction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("counterparty")
    counterpartyAdapter.toJson(writer, value.counterparty)
    writer.name("counterpartyAccount")
    counterpartyAccountAdapter.toJson(writer, value.counterpartyAccount)
    writer.name("instructedAmount")
    instructedAmountAdapter.toJson(writer, value.instructedAmount)
    writer.name("counterpartyBank")
    bankAdapter.toJson(writer, value.counterpartyBank)
    writer.name("correspondentBank")
    bankAdapter.toJson(writer, value.correspondentBank)
    writer.name("intermediaryBank")
    bankAdapter.toJson(writer, value.intermediaryBank)
    writer.name("messageToBank")
    stringAdapter.toJson(writer, value.messageToBank)
    writer.name("targetCurrency")
    stringAdapter.toJson(writer, value.targetCurrency)
    writer.name("remittanceInformation")
    stringAdapter.toJson(writer, value.remittanceInformation)
    writer.name("endToEndIdentification")
    stringAdapter.toJson(writer, value.endToEndIdentification)
    writer.name("mandateIdentifier")
    stringAdapter.toJson(writer, value.mandateIdentifier)
    writer.name("chargeBearer")
    chargeBearerAdapter.toJson(writer, value.chargeBearer)
    writer.name("transferFee")
    transferFeeAdapter.toJson(writer, value.transferFee)
    writer.name("purposeOfPayment")
    purposeOfPaymentAdapter.toJson(writer, value.purposeOfPayment)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InitiateTransaction").append(')') }
}
