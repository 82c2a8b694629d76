/*
 * Converts PaymentOrdersValidatePostResponse to and from a JSON object, handing each property to a
 * delegate adapter obtained once from the Moshi instance. Reading matches keys against a fixed
 * name table and requires the three boolean flags. It records in a bitmask which optional keys
 * appeared, then builds the object through a reflectively found constructor that fills in defaults
 * for the absent ones. That constructor is looked up on the first read and cached in a volatile
 * field. Writing emits every property name in the same order as the name table.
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

public class PaymentOrdersValidatePostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOrdersValidatePostResponse>() {
  /**
   * A key's position here is its branch number in fromJson and, for positions 3 to 16, the bit it
   * clears in mask0, so the table, the branches and the masks must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isIntraLegalEntityPaymentOrder", "canApprove", "finalApprover", "originatorAccount", "batchBooking", "instructionPriority", "requestedExecutionDate", "paymentMode", "paymentType", "entryClass", "schedule", "transferTransactionInformation", "paymentSetupId", "paymentSubmissionId", "originator", "totalAmount", "additions")
  /**
   * Non-null adapter shared by the three required flags; batchBooking uses the boxed adapter below
   * because it may be absent or null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isIntraLegalEntityPaymentOrder")
  private val originatorAccountAdapter: JsonAdapter<OriginatorAccount> = moshi.adapter(OriginatorAccount::class.java, emptySet(), "originatorAccount")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "batchBooking")
  private val instructionPriorityAdapter: JsonAdapter<InstructionPriority> = moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")
  private val paymentModeAdapter: JsonAdapter<PaymentMode> = moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")
  /**
   * One String adapter serves paymentType, entryClass, paymentSetupId and paymentSubmissionId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentType")
  private val scheduleAdapter: JsonAdapter<Schedule> = moshi.adapter(Schedule::class.java, emptySet(), "schedule")
  private val identifiedTransactionAdapter: JsonAdapter<IdentifiedTransaction> = moshi.adapter(IdentifiedTransaction::class.java, emptySet(), "transferTransactionInformation")
  private val involvedPartyAdapter: JsonAdapter<InvolvedParty> = moshi.adapter(InvolvedParty::class.java, emptySet(), "originator")
  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "totalAmount")
  /**
   * Built from the parameterized type Map<String, String>, so additions is read as an object whose
   * values are strings.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  /**
   * Holds the defaults-aware constructor after the first fromJson; concurrent first reads may each
   * look it up and store it, and each call uses its own local reference.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentOrdersValidatePostResponse>? = null

  /**
   * The capacity of 55 is the exact result length: 21 characters of prefix, 33 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("PaymentOrdersValidatePostResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentOrdersValidatePostResponse {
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
    // Bit i stands for option i. Starting from -1 sets every bit, so every defaulted parameter
    // takes its default, and each optional key that is read clears its bit. Bits 0 to 2 are never
    // cleared because those values are always passed, or the read fails.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in the table is skipped together with its whole value, including any nested
          // objects.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required flag fails here at once, while an absent key is only
          // detected after endObject.
          isIntraLegalEntityPaymentOrder = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isIntraLegalEntityPaymentOrder",
                          "isIntraLegalEntityPaymentOrder", reader)
        }
        1 -> {
          canApprove = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("canApprove", "canApprove", reader)
        }
        2 -> {
          finalApprover = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("finalApprover", "finalApprover", reader)
        }
        3 -> {
          originatorAccount = originatorAccountAdapter.fromJson(reader)
          // 0xfffffff7 has only bit 3 off, so a parsed value, even null, is passed instead of the
          // default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null is stored as null and still clears bit 4, so the constructor receives null
          // rather than the default.
          batchBooking = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          instructionPriority = instructionPriorityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          requestedExecutionDate = localDateAdapter.fromJson(reader)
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
          transferTransactionInformation = identifiedTransactionAdapter.fromJson(reader)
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
          originator = involvedPartyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          totalAmount = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          additions = additionsAdapter.fromJson(reader)
          // Clears bit 16. After a read in which every key appears, mask0 ends as 0xfffe0007, with
          // bits 0 to 2 and 17 to 31 still set.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // Looks up the Kotlin default-arguments constructor: three primitive booleans, fourteen object
    // parameter types, an Int mask and the marker type. Mask bits that are set make the matching
    // parameters take their defaults.
    val localConstructor = constructorRef ?: PaymentOrdersValidatePostResponse::class.java
            .getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, 
            OriginatorAccount::class.java, Boolean::class.java,
            InstructionPriority::class.java, LocalDate::class.java,
            PaymentMode::class.java, String::class.java, String::class.java,
            Schedule::class.java, IdentifiedTransaction::class.java,
            String::class.java, String::class.java,
            InvolvedParty::class.java, Currency::class.java,
            Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // The required flags are checked here, so a missing one throws only after the whole object has
    // been consumed. The trailing null fills the marker parameter.
    return localConstructor.newInstance(isIntraLegalEntityPaymentOrder ?: throw Util.missingProperty("isIntraLegalEntityPaymentOrder",
            "isIntraLegalEntityPaymentOrder", reader), canApprove ?: throw Util.missingProperty("canApprove",
            "canApprove", reader), finalApprover ?: throw Util.missingProperty("finalApprover", "finalApprover", reader), originatorAccount, batchBooking, instructionPriority, requestedExecutionDate, paymentMode, paymentType, entryClass, schedule, transferTransactionInformation, paymentSetupId, paymentSubmissionId, originator, totalAmount, additions, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, `value`: PaymentOrdersValidatePostResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, including those whose optional values are null. Whether a null
    // reaches the output depends on the delegate adapters and the writer.
    writer.beginObject()
    writer.name("isIntraLegalEntityPaymentOrder")
    booleanAdapter.toJson(writer, value.isIntraLegalEntityPaymentOrder)
    writer.name("canApprove")
    // The keys canApprove and finalApprover are read from the isCanApprove and isFinalApprover
    // accessors.
    booleanAdapter.toJson(writer, value.isCanApprove)
    writer.name("finalApprover")
    booleanAdapter.toJson(writer, value.isFinalApprover)
    writer.name("originatorAccount")
    originatorAccountAdapter.toJson(writer, value.originatorAccount)
    writer.name("batchBooking")
    nullableBooleanAdapter.toJson(writer, value.batchBooking)
    writer.name("instructionPriority")
    instructionPriorityAdapter.toJson(writer, value.instructionPriority)
    writer.name("requestedExecutionDate")
    localDateAdapter.toJson(writer, value.requestedExecutionDate)
    writer.name("paymentMode")
    paymentModeAdapter.toJson(writer, value.paymentMode)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value.paymentType)
    writer.name("entryClass")
    stringAdapter.toJson(writer, value.entryClass)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value.schedule)
    writer.name("transferTransactionInformation")
    identifiedTransactionAdapter.toJson(writer, value.transferTransactionInformation)
    writer.name("paymentSetupId")
    stringAdapter.toJson(writer, value.paymentSetupId)
    writer.name("paymentSubmissionId")
    stringAdapter.toJson(writer, value.paymentSubmissionId)
    writer.name("originator")
    involvedPartyAdapter.toJson(writer, value.originator)
    writer.name("totalAmount")
    currencyAdapter.toJson(writer, value.totalAmount)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
