/*
 * Converts between JSON objects and ValidateMinusPaymentMinusOrderMinusResponse using Moshi.
 * fromJson matches each key to its position in the options table and decodes the value with that
 * property's adapter. For each optional property it reads, it also clears a bit in a mask. After
 * the object closes, it gets a cached reflective constructor and passes it the values, the mask
 * and a null marker, so optional properties that were not read take their defaults. toJson
 * forwards to writeResponse, which writes all seventeen properties in the same order as the
 * options table.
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

class ValidateMinusPaymentMinusOrderMinusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValidateMinusPaymentMinusOrderMinusResponse>() {
  /**
   * Order matters here: selectName returns a key's position in this list, and both the when
   * branches in fromJson and the mask bits depend on those positions, so inserting or reordering a
   * name means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "isIntraLegalEntityPaymentOrder",
      "canApprove",
      "finalApprover",
      "originatorAccount",
      "batchBooking",
      "instructionPriority",
      "requestedExecutionDate",
      "paymentMode",
      "paymentType",
      "entryClass",
      "schedule",
      "transferTransactionInformation",
      "paymentSetupId",
      "paymentSubmissionId",
      "originator",
      "totalAmount",
      "additions")

  /**
   * The three required booleans share this adapter, which is looked up with the primitive class;
   * batchBooking uses its own adapter on the boxed type because it may be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(),
          "isIntraLegalEntityPaymentOrder")

  private val originatorAccountAdapter: JsonAdapter<OriginatorAccount> =
      moshi.adapter(OriginatorAccount::class.java, emptySet(),
          "originatorAccount")

  private val batchBookingAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
          "batchBooking")

  private val instructionPriorityAdapter:
      JsonAdapter<InstructionPriority> =
      moshi.adapter(InstructionPriority::class.java, emptySet(),
          "instructionPriority")

  private val requestedExecutionDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(),
          "requestedExecutionDate")

  private val paymentModeAdapter: JsonAdapter<PaymentMode> =
      moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")

  /**
   * One nullable String adapter serves paymentType, entryClass, paymentSetupId and
   * paymentSubmissionId; the name passed at lookup is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
          "paymentType")

  private val scheduleAdapter: JsonAdapter<Schedule> =
      moshi.adapter(Schedule::class.java, emptySet(), "schedule")

  private val transferTransactionInformationAdapter:
      JsonAdapter<IdentifiedTransaction> =
      moshi.adapter(IdentifiedTransaction::class.java, emptySet(),
          "transferTransactionInformation")

  private val originatorAdapter: JsonAdapter<InvolvedParty> =
      moshi.adapter(InvolvedParty::class.java, emptySet(), "originator")

  private val totalAmountAdapter: JsonAdapter<Currency> =
      moshi.adapter(Currency::class.java, emptySet(), "totalAmount")

  /**
   * A parameterized MutableMap<String, String> type makes Moshi supply a map adapter whose keys
   * and values are both strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(
          MutableMap::class.java,
          String::class.java,
          String::class.java), emptySet(), "additions")

  /**
   * Filled on the first fromJson call and reused afterwards; the volatile write makes it visible
   * to other threads, and concurrent first calls may each look the constructor up, with the last
   * write kept.
   */
  @Volatile
  private var constructorCache:
      Constructor<ValidateMinusPaymentMinusOrderMinusResponse>? = null

  /**
   * The 65 is only the StringBuilder's initial capacity.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ValidateMinusPaymentMinusOrderMinusResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ValidateMinusPaymentMinusOrderMinusResponse {
    // Every local starts null, so a required boolean that is still null after the loop means its
    // key never appeared.
    var isIntraLegalEntityPaymentOrder: Boolean? = null
    var canApprove: Boolean? = null
    var finalApprover: Boolean? = null
    var originatorAccount: OriginatorAccount? = null
    var batchBooking: Boolean? = null
    var instructionPriority: InstructionPriority? = null
    var requestedExecutionDate: LocalDate? = null
    var paymentMode: PaymentMode? = null
    var paymentType: String? = null
    var entryClass: String? = null
    var schedule: Schedule? = null
    var transferTransactionInformation: IdentifiedTransaction? = null
    var paymentSetupId: String? = null
    var paymentSubmissionId: String? = null
    var originator: InvolvedParty? = null
    var totalAmount: Currency? = null
    var additions: Map<String, String>? = null
    // A cleared bit marks an optional property read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and that property's
      // mask bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required boolean fails here, during the read, and the
          // error names the property and the reader's path.
          isIntraLegalEntityPaymentOrder = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isIntraLegalEntityPaymentOrder",
              "isIntraLegalEntityPaymentOrder", reader)
        }
        1 -> {
          canApprove = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canApprove", "canApprove", reader)
        }
        2 -> {
          finalApprover = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("finalApprover", "finalApprover", reader)
        }
        3 -> {
          originatorAccount = originatorAccountAdapter.fromJson(reader)
          // Bit 3 matches index 3 in options: -1 and 0xfffffff7 leaves every bit set except bit 3.
          // An explicit JSON null still clears the bit, so the constructor receives null instead
          // of the property's default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          batchBooking = batchBookingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          instructionPriority = instructionPriorityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          requestedExecutionDate = requestedExecutionDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          paymentMode = paymentModeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          paymentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          entryClass = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          schedule = scheduleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          transferTransactionInformation = transferTransactionInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          paymentSetupId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          paymentSubmissionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          originator = originatorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          totalAmount = totalAmountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // A name not found in options is skipped together with its value, so parsing resumes at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor looked up takes the seventeen property types, then an Int mask, then the
    // DEFAULT_CONSTRUCTOR_MARKER type. These types must match the class's declared parameters
    // exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = constructorCache ?:ValidateMinusPaymentMinusOrderMinusResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        OriginatorAccount::class.java, Boolean::class.javaObjectType, InstructionPriority::class.java,
        LocalDate::class.java, PaymentMode::class.java, String::class.java, String::class.java,
        Schedule::class.java, IdentifiedTransaction::class.java, String::class.java, String::class.java,
            InvolvedParty::class.java, Currency::class.java, MutableMap::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { constructorCache = it }
    // Missing required booleans are caught only here, after the whole object has been read, and
    // raise missingProperty. Bits 0 to 2 are never cleared, because those three values are always
    // passed in. For example, if only the three booleans, originatorAccount and additions were
    // present, mask0 has bits 3 and 16 cleared and every other optional property takes its
    // default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(isIntraLegalEntityPaymentOrder ?: throw
        Util.missingProperty("isIntraLegalEntityPaymentOrder",
            "isIntraLegalEntityPaymentOrder", reader), canApprove ?: throw
        Util.missingProperty("canApprove", "canApprove", reader), finalApprover ?: throw
        Util.missingProperty("finalApprover", "finalApprover", reader),
        originatorAccount,
        batchBooking,
        instructionPriority,
        requestedExecutionDate,
        paymentMode,
        paymentType,
        entryClass,
        schedule,
        transferTransactionInformation,
        paymentSetupId,
        paymentSubmissionId,
        originator,
        totalAmount,
        additions,
        mask0,
        null)
  }

  /**
   * All the writing happens in writeResponse, which is public and behaves the same when called
   * directly.
   */
  override fun toJson(writer: JsonWriter, response: ValidateMinusPaymentMinusOrderMinusResponse?) {
        writeResponse(writer, response)
      }

  fun writeResponse(writer: JsonWriter, response: ValidateMinusPaymentMinusOrderMinusResponse?) {
      // A null response is rejected here, so any handling of nulls has to come from a nullSafe()
      // wrapper around this adapter.
      if (response == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All seventeen names are written in options order, even when a value is null; what is
      // emitted for a null is left to the nested adapter and the writer's settings.
      writer.beginObject()
      writer.name("isIntraLegalEntityPaymentOrder")
      booleanAdapter.toJson(writer, response.isIntraLegalEntityPaymentOrder)
      writer.name("canApprove")
      booleanAdapter.toJson(writer, response.canApprove)
      writer.name("finalApprover")
      booleanAdapter.toJson(writer, response.finalApprover)
      writer.name("originatorAccount")
      originatorAccountAdapter.toJson(writer, response.originatorAccount)
      writer.name("batchBooking")
      batchBookingAdapter.toJson(writer, response.batchBooking)
      writer.name("instructionPriority")
      instructionPriorityAdapter.toJson(writer, response.instructionPriority)
      writer.name("requestedExecutionDate")
      requestedExecutionDateAdapter.toJson(writer, response.requestedExecutionDate)
      writer.name("paymentMode")
      paymentModeAdapter.toJson(writer, response.paymentMode)
      writer.name("paymentType")
      stringAdapter.toJson(writer, response.paymentType)
      writer.name("entryClass")
      stringAdapter.toJson(writer, response.entryClass)
      writer.name("schedule")
      scheduleAdapter.toJson(writer, response.schedule)
      writer.name("transferTransactionInformation")
      transferTransactionInformationAdapter.toJson(writer,
          response.transferTransactionInformation)
      writer.name("paymentSetupId")
      stringAdapter.toJson(writer, response.paymentSetupId)
      writer.name("paymentSubmissionId")
      stringAdapter.toJson(writer, response.paymentSubmissionId)
      writer.name("originator")
      originatorAdapter.toJson(writer, response.originator)
      writer.name("totalAmount")
      totalAmountAdapter.toJson(writer, response.totalAmount)
      writer.name("additions")
      additionsAdapter.toJson(writer, response.additions)
      writer.endObject()
    }}
