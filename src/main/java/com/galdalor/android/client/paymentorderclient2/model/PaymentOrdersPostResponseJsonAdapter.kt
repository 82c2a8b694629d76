/*
 * Converts PaymentOrdersPostResponse to and from JSON with Moshi. fromJson reads the object's keys
 * in any order and matches each one to an index in options. It passes each value to a type adapter
 * that the constructor obtains once from the given Moshi, and it records in a bit mask which
 * optional keys were present. It then builds the instance through the class's default-arguments
 * constructor, which it finds by reflection once and caches, so absent optional fields take their
 * declared defaults. toJson writes all thirteen names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDate

public class PaymentOrdersPostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentOrdersPostResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson rely on this order. Reordering the names without renumbering the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "bankStatus", "reasonCode",
      "reasonText", "errorDescription", "nextExecutionDate", "paymentSetupId", "paymentSubmissionId",
      "approvalStatus", "transferFee", "exchangeRateInformation", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")

  /**
   * Shared by the seven optional string fields, which keep a JSON null as null; stringAdapter
   * serves only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bankStatus")

  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
      "nextExecutionDate")

  private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(),
      "transferFee")

  private val exchangeRateInformationAdapter: JsonAdapter<ExchangeRateInformation?> =
      moshi.adapter(ExchangeRateInformation::class.java, emptySet(), "exchangeRateInformation")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  /**
   * Caches the reflective constructor lookup. It is volatile so that other threads see a stored
   * value. If two threads race, both look up the constructor and each stores an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentOrdersPostResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentOrdersPostResponse").append(')') }

  override fun fromJson(reader: JsonReader): PaymentOrdersPostResponse {
    reader.beginObject()
    var id: String? = null
    var status: Status? = null
    var bankStatus: String? = null
    var reasonCode: String? = null
    var reasonText: String? = null
    var errorDescription: String? = null
    var nextExecutionDate: LocalDate? = null
    var paymentSetupId: String? = null
    var paymentSubmissionId: String? = null
    var approvalStatus: String? = null
    var transferFee: Currency? = null
    var exchangeRateInformation: ExchangeRateInformation? = null
    var additions: Map<String, String>? = null
    // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a set bit tells
    // the default-arguments constructor to use that parameter's default. Each optional branch
    // below clears its own bit when its key appears. Example: if only bankStatus is present,
    // 0xFFFFFFFB clears bit 2, and the mask becomes -5.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a name that is not in options. Both the name and its value
          // must be consumed so the reader sits on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id fails here with unexpectedNull, while an absent id is caught later by
        // missingProperty. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id",
                "id", reader)
        1 -> status = statusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status",
                "status", reader)
        // An explicit null still clears the bit, so it replaces the declared default; only an
        // absent key keeps the default.
        2 -> {
          bankStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          reasonCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          reasonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          nextExecutionDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          paymentSetupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          paymentSubmissionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          approvalStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          transferFee = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          exchangeRateInformation = exchangeRateInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
      }
    }
    reader.endObject()
    // Asks for the thirteen field types plus an Int mask and Moshi's marker type, which matches
    // Kotlin's default-arguments constructor.
    val localConstructor = constructorRef ?:
        PaymentOrdersPostResponse::class.java.getDeclaredConstructor(String::class.java,
        Status::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, LocalDate::class.java, String::class.java, String::class.java,
        String::class.java, Currency::class.java, ExchangeRateInformation::class.java,
        Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The required values are checked only after the whole object has been read, so a missing id
    // or status throws missingProperty with the reader's path. The trailing null fills the marker
    // parameter.
    val localInstance = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        bankStatus,
        reasonCode,
        reasonText,
        errorDescription,
        nextExecutionDate,
        paymentSetupId,
        paymentSubmissionId,
        approvalStatus,
        transferFee,
        exchangeRateInformation,
        additions,
        mask0,
        null)
    return localInstance
  }

  /**
   * Throws instead of writing JSON null; callers that need null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, response: PaymentOrdersPostResponse?) {
    if (response == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including null-valued ones; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("status")
    statusAdapter.toJson(writer, response.status)
    writer.name("bankStatus")
    nullableStringAdapter.toJson(writer, response.bankStatus)
    writer.name("reasonCode")
    nullableStringAdapter.toJson(writer, response.reasonCode)
    writer.name("reasonText")
    nullableStringAdapter.toJson(writer, response.reasonText)
    writer.name("errorDescription")
    nullableStringAdapter.toJson(writer, response.errorDescription)
    writer.name("nextExecutionDate")
    localDateAdapter.toJson(writer, response.nextExecutionDate)
    writer.name("paymentSetupId")
    nullableStringAdapter.toJson(writer, response.paymentSetupId)
    writer.name("paymentSubmissionId")
    nullableStringAdapter.toJson(writer, response.paymentSubmissionId)
    writer.name("approvalStatus")
    nullableStringAdapter.toJson(writer, response.approvalStatus)
    writer.name("transferFee")
    currencyAdapter.toJson(writer, response.transferFee)
    writer.name("exchangeRateInformation")
    exchangeRateInformationAdapter.toJson(writer, response.exchangeRateInformation)
    writer.name("additions")
    additionsAdapter.toJson(writer, response.additions)
    writer.endObject()
  }
}
