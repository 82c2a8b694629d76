/*
 * Converts IdentifiedPaymentOrder values to and from JSON objects with Moshi, handing each
 * property to a per-type adapter resolved once when the adapter is built. Reading walks the
 * object's keys through a fixed name table and stores each decoded value in a local variable. For
 * every optional key it sees, it also clears a matching bit in a mask. After the object closes, it
 * looks up and caches the model's defaults-aware constructor by reflection. It then passes the
 * values, the mask and a null marker, so that absent optional properties take their declared
 * defaults. Writing emits all 31 properties in the same fixed order.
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
import java.time.OffsetDateTime

/**
 * Resolves every child adapter eagerly in its field initializers, so a property type Moshi cannot
 * adapt makes construction of this adapter fail rather than the first read.
 */
public class IdentifiedPaymentOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentifiedPaymentOrder>() {
  /**
   * Holds the cached constructor, which is filled on the first fromJson call. It is volatile so
   * that a value stored by one thread is seen by others. Concurrent first calls at worst look it
   * up twice and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IdentifiedPaymentOrder>? = null

  /**
   * A name's position in this table is the index selectName returns and the branch number in
   * fromJson, and bit n of the mask belongs to the name at position n; for example, "approvalId"
   * is index 3 and bit 3. Reordering or inserting names means renumbering those branches and
   * keeping the constructor argument order in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "version",
      "approvalId", "bankStatus", "reasonCode", "reasonText", "errorDescription", "createdBy",
      "createdAt", "updatedBy", "updatedAt", "actions", "contextualInformation",
      "intraLegalEntity", "originatorAccountCurrency", "confirmationId", "paymentSetupId",
      "paymentSubmissionId", "originator", "originatorAccount", "batchBooking",
      "instructionPriority", "requestedExecutionDate", "paymentMode", "paymentType", "entryClass",
      "schedule", "transferTransactionInformation", "totalAmount", "additions")

  /**
   * Used only for the required id, where a null result is rejected; the nullable String properties
   * all go through stringAdapter instead.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  /**
   * One String adapter shared by all 13 nullable String properties in both directions; the name
   * passed here is simply the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "approvalId")

  /**
   * Shared by createdAt and updatedAt.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  /**
   * Built from the parameterized List<PaymentAction> type so elements decode as PaymentAction,
   * although the constructor lookup later names this parameter only as the raw List class.
   */
  private val actionsAdapter: JsonAdapter<List<PaymentAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAction::class.java),
      emptySet(), "actions")

  private val contextualInformationAdapter: JsonAdapter<ContextualInformation> =
      moshi.adapter(ContextualInformation::class.java, emptySet(), "contextualInformation")

  /**
   * Uses the boxed Boolean class to match the nullable intraLegalEntity and batchBooking values,
   * which the constructor lookup also declares as boxed Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "intraLegalEntity")

  private val originatorAdapter: JsonAdapter<InvolvedParty> =
      moshi.adapter(InvolvedParty::class.java, emptySet(), "originator")

  private val originatorAccountAdapter: JsonAdapter<OriginatorAccount> =
      moshi.adapter(OriginatorAccount::class.java, emptySet(), "originatorAccount")

  private val instructionPriorityAdapter: JsonAdapter<InstructionPriority> =
      moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")

  private val paymentModeAdapter: JsonAdapter<PaymentMode> =
      moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")

  private val scheduleAdapter: JsonAdapter<Schedule> = moshi.adapter(Schedule::class.java,
      emptySet(), "schedule")

  private val transactionAdapter: JsonAdapter<IdentifiedTransaction> =
      moshi.adapter(IdentifiedTransaction::class.java, emptySet(),
      "transferTransactionInformation")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "totalAmount")

  /**
   * Decodes additions as a map from String keys to String values; as with actions, the constructor
   * lookup uses the raw Map class for it.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Returns a fixed label naming the adapter and the model; the capacity of 44 is exactly that
   * label's length, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append("(").append("IdentifiedPaymentOrder").append(")") }

  /**
   * Decodes one JSON object into an IdentifiedPaymentOrder. id, status and version are required:
   * an explicit null throws from unexpectedNull while reading, and a missing key throws from
   * missingProperty at construction. The other 28 properties are optional and may end up null or
   * defaulted.
   */
  public override fun fromJson(reader: JsonReader): IdentifiedPaymentOrder {
    var id: String? = null
    var status: Status? = null
    var version: Int? = null
    var approvalId: String? = null
    var bankStatus: String? = null
    var reasonCode: String? = null
    var reasonText: String? = null
    var errorDescription: String? = null
    var createdBy: String? = null
    var createdAt: OffsetDateTime? = null
    var updatedBy: String? = null
    var updatedAt: OffsetDateTime? = null
    var actions: List<PaymentAction>? = null
    var contextualInformation: ContextualInformation? = null
    var intraLegalEntity: Boolean? = null
    var originatorAccountCurrency: String? = null
    var confirmationId: String? = null
    var paymentSetupId: String? = null
    var paymentSubmissionId: String? = null
    var originator: InvolvedParty? = null
    var originatorAccount: OriginatorAccount? = null
    var batchBooking: Boolean? = null
    var instructionPriority: InstructionPriority? = null
    var requestedExecutionDate: LocalDate? = null
    var paymentMode: PaymentMode? = null
    var paymentType: String? = null
    var entryClass: String? = null
    var schedule: Schedule? = null
    var transferTransactionInformation: IdentifiedTransaction? = null
    var totalAmount: Currency? = null
    var additions: Map<String, String>? = null
    // Each bit still set marks a parameter whose constructor default is used
    var mask0 = -1

    // beginObject fails unless the next token opens an object, so arrays or scalars in this
    // position are rejected before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of a known key, or -1 for any other key. If a key
      // appears twice, it is decoded twice and the later value wins; clearing its bit again
      // changes nothing.
      when (reader.selectName(options)) {
        // Required keys never touch mask0, so bits 0 to 2 stay set; their values are instead
        // checked non-null when the constructor arguments are built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        3 -> {
          approvalId = stringAdapter.fromJson(reader)
          // Clears bit 3 even when the value is an explicit null, so "approvalId": null yields
          // null rather than the constructor default; only an absent key keeps the default.
          // Example: an object holding id, status, version and approvalId ends with mask0 = -1 and
          // ~8 = -9, leaving every other optional bit set.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bankStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          reasonCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          reasonText = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          errorDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          createdBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          createdAt = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          updatedBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          updatedAt = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          actions = actionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          contextualInformation = contextualInformationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          intraLegalEntity = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          originatorAccountCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          confirmationId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          paymentSetupId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          paymentSubmissionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          originator = originatorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          originatorAccount = originatorAccountAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          batchBooking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          instructionPriority = instructionPriorityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          requestedExecutionDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          paymentMode = paymentModeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          paymentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          entryClass = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          schedule = scheduleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          transferTransactionInformation = transactionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          totalAmount = currencyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested objects included, so
          // extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for whatever the
    // caller reads next.
    reader.endObject()
    // The synthetic defaults constructor takes the bit mask and a marker as its last parameters
    val localConstructor: Constructor<IdentifiedPaymentOrder> = this.constructorRef ?:
        IdentifiedPaymentOrder::class.java.getDeclaredConstructor(String::class.java,
        Status::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        OffsetDateTime::class.java, String::class.java, OffsetDateTime::class.java,
        List::class.java, ContextualInformation::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        InvolvedParty::class.java, OriginatorAccount::class.java, Boolean::class.javaObjectType,
        InstructionPriority::class.java, LocalDate::class.java, PaymentMode::class.java,
        String::class.java, String::class.java, Schedule::class.java,
        IdentifiedTransaction::class.java, Currency::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor resolved above. Its parameter list must mirror the model's
        // properties in options order, with List and Map given raw because reflection sees erased
        // types. After those come the Int mask and the marker class.
        this.constructorRef = it }
    // Arguments follow the options order exactly. The three required values are checked here,
    // after the whole object has been read, so a missing id is reported even if later keys were
    // fine. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
        approvalId,
        bankStatus,
        reasonCode,
        reasonText,
        errorDescription,
        createdBy,
        createdAt,
        updatedBy,
        updatedAt,
        actions,
        contextualInformation,
        intraLegalEntity,
        originatorAccountCurrency,
        confirmationId,
        paymentSetupId,
        paymentSubmissionId,
        originator,
        originatorAccount,
        batchBooking,
        instructionPriority,
        requestedExecutionDate,
        paymentMode,
        paymentType,
        entryClass,
        schedule,
        transferTransactionInformation,
        totalAmount,
        additions,
        mask0,
        null,
    )
  }

  /**
   * Writes every property in options order, including those whose value is null; whether such
   * pairs actually appear depends on the writer's serializeNulls setting. A null order itself is
   * rejected, so callers that need null support must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: IdentifiedPaymentOrder?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names are written here as literals rather than taken from options, so renaming a JSON
    // key means changing both this method and the name table.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("approvalId")
    stringAdapter.toJson(writer, value.approvalId)
    writer.name("bankStatus")
    stringAdapter.toJson(writer, value.bankStatus)
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value.reasonCode)
    writer.name("reasonText")
    stringAdapter.toJson(writer, value.reasonText)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.name("createdBy")
    stringAdapter.toJson(writer, value.createdBy)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("updatedBy")
    stringAdapter.toJson(writer, value.updatedBy)
    writer.name("updatedAt")
    offsetDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("actions")
    actionsAdapter.toJson(writer, value.actions)
    writer.name("contextualInformation")
    contextualInformationAdapter.toJson(writer, value.contextualInformation)
    writer.name("intraLegalEntity")
    booleanAdapter.toJson(writer, value.intraLegalEntity)
    writer.name("originatorAccountCurrency")
    stringAdapter.toJson(writer, value.originatorAccountCurrency)
    writer.name("confirmationId")
    stringAdapter.toJson(writer, value.confirmationId)
    writer.name("paymentSetupId")
    stringAdapter.toJson(writer, value.paymentSetupId)
    writer.name("paymentSubmissionId")
    stringAdapter.toJson(writer, value.paymentSubmissionId)
    writer.name("originator")
    originatorAdapter.toJson(writer, value.originator)
    writer.name("originatorAccount")
    originatorAccountAdapter.toJson(writer, value.originatorAccount)
    writer.name("batchBooking")
    booleanAdapter.toJson(writer, value.batchBooking)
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
    transactionAdapter.toJson(writer, value.transferTransactionInformation)
    writer.name("totalAmount")
    currencyAdapter.toJson(writer, value.totalAmount)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
