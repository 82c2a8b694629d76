/*
 * Converts PaymentMinusOrdersMinusPostMinusResponse to and from JSON with Moshi. Reading walks the
 * object once and matches each name against a fixed option table by index. Each value is handed to
 * a per-type adapter fetched from Moshi when this adapter is built, and a bit is cleared in a mask
 * for every optional field seen. The result is then created through the Kotlin default-arguments
 * constructor, which is looked up by reflection and cached. Writing emits all thirteen names in a
 * fixed order.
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

class PaymentMinusOrdersMinusPostMinusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMinusOrdersMinusPostMinusResponse>() {
  /**
   * selectName returns the index of the matched name in this list, and the branches 0 to 12 in
   * fromJson rely on that order. Adding or reordering names means renumbering those branches and
   * their mask bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "bankStatus",
      "reasonCode", "reasonText", "errorDescription", "nextExecutionDate", "paymentSetupId",
      "paymentSubmissionId", "approvalStatus", "transferFee", "exchangeRateInformation",
      "additions")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  /**
   * One String? adapter serves all seven optional string fields, even though it is labelled
   * bankStatus; the label only appears in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bankStatus")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "nextExecutionDate")

  private val nullableCurrencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
      emptySet(), "transferFee")

  private val nullableExchangeRateInformationAdapter: JsonAdapter<ExchangeRateInformation?> =
      moshi.adapter(ExchangeRateInformation::class.java, emptySet(), "exchangeRateInformation")

  /**
   * The parameterized type makes Moshi read the map's keys and values as strings instead of
   * building a raw Map adapter.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the reflective constructor across calls. If two threads race, both look up the same
   * constructor, so either result works.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentMinusOrdersMinusPostMinusResponse>? = null

  public override fun fromJson(reader: JsonReader): PaymentMinusOrdersMinusPostMinusResponse {
    // Each cleared bit marks an optional field that was read, so its constructor default is skipped.
    var mask0 = -1
    // Every field starts as null, so after the loop a null id or status means that name never
    // appeared.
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, not later
        // with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> {
          bankStatus = nullableStringAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n, so 0xfffffffb clears bit 2 for bankStatus.
          // The bit is cleared even when the JSON value is null, which gives the same null as the
          // default would.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          reasonCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reasonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          nextExecutionDate = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          paymentSetupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          paymentSubmissionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          approvalStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          transferFee = nullableCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          exchangeRateInformation = nullableExchangeRateInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          additions = nullableMapOfStringStringAdapter.fromJson(reader)
          // Example: if only id, status, bankStatus and additions appear, bits 2 and 12 are
          // cleared and mask0 ends as 0xFFFFEFFB. Bits 0 and 1 are never cleared because id and
          // status have no defaults.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped before its value;
          // unknown fields are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The Kotlin default-arguments constructor takes the thirteen properties in declaration order,
    // then the int mask and a marker. These parameter types must match the primary constructor
    // exactly.
    val localConstructor: Constructor<PaymentMinusOrdersMinusPostMinusResponse> =
        this.constructorRef ?: PaymentMinusOrdersMinusPostMinusResponse::class.java.getDeclaredConstructor(
        String::class.java, Status::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, LocalDate::class.java, String::class.java,
        String::class.java, String::class.java, Currency::class.java,
        ExchangeRateInformation::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are checked only after the whole object is consumed, so a missing id or
    // status throws missingProperty. The mask tells the constructor which parameters to replace
    // with defaults, and the marker argument is null.
    return localConstructor.newInstance(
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
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentMinusOrdersMinusPostMinusResponse?)
      {
    // Delegates to writeResponse, which is public and can also be called directly.
    writeResponse(writer, value)
  }

  public fun writeResponse(writer: JsonWriter, paymentMinusOrdersPostResponse:
      PaymentMinusOrdersMinusPostMinusResponse?) {
    if (paymentMinusOrdersPostResponse == null) {
      // A null response is rejected; wrapping this adapter with nullSafe() makes Moshi write JSON
      // null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they were read in. A null property is
    // passed to its nullable adapter, and whether its key then appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, paymentMinusOrdersPostResponse.id)
    writer.name("status")
    statusAdapter.toJson(writer, paymentMinusOrdersPostResponse.status)
    writer.name("bankStatus")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.bankStatus)
    writer.name("reasonCode")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.reasonCode)
    writer.name("reasonText")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.reasonText)
    writer.name("errorDescription")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.errorDescription)
    writer.name("nextExecutionDate")
    nullableLocalDateAdapter.toJson(writer, paymentMinusOrdersPostResponse.nextExecutionDate)
    writer.name("paymentSetupId")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.paymentSetupId)
    writer.name("paymentSubmissionId")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.paymentSubmissionId)
    writer.name("approvalStatus")
    nullableStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.approvalStatus)
    writer.name("transferFee")
    nullableCurrencyAdapter.toJson(writer, paymentMinusOrdersPostResponse.transferFee)
    writer.name("exchangeRateInformation")
    nullableExchangeRateInformationAdapter.toJson(writer,
        paymentMinusOrdersPostResponse.exchangeRateInformation)
    writer.name("additions")
    nullableMapOfStringStringAdapter.toJson(writer, paymentMinusOrdersPostResponse.additions)
    writer.endObject()
  }

  /**
   * Names the target class when the adapter itself is printed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(PaymentMinusOrdersMinusPostMinusResponse)"
}
