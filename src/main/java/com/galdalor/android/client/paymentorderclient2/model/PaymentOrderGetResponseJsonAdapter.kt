/*
 * Converts PaymentOrderGetResponse objects to and from JSON objects with Moshi. Each value type
 * gets its own adapter, fetched once from the Moshi instance when this class is built. fromJson
 * accepts keys in any order and matches them by index against the options table. It records which
 * optional keys appeared in two bitmasks, then calls the model's default-argument constructor by
 * reflection, so keys that never appeared take the constructor's defaults. The keys id, status and
 * version are required, and a null or missing value for any of them throws. toJson writes all 33
 * keys in the fixed order of the options table and passes each value, null or not, to its property
 * adapter.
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
 * Every adapter field is resolved in the constructor, so a Moshi instance with no adapter for one
 * of these types fails when this class is created, not on the first parse.
 */
internal class PaymentOrderGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentOrderGetResponse>() {
  /**
   * The position of a name in this list is the index that selectName returns, and the when
   * branches in fromJson are numbered by that index. Inserting or reordering a name here without
   * renumbering those branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "status",
      "version",
      "approvalDetails",
      "approvalId",
      "bankStatus",
      "reasonCode",
      "reasonText",
      "errorDescription",
      "createdBy",
      "createdAt",
      "updatedBy",
      "updatedAt",
      "actions",
      "contextualInformation",
      "intraLegalEntity",
      "originatorAccountCurrency",
      "confirmationId",
      "paymentSetupId",
      "paymentSubmissionId",
      "originator",
      "originatorAccount",
      "batchBooking",
      "instructionPriority",
      "requestedExecutionDate",
      "paymentMode",
      "paymentType",
      "entryClass",
      "schedule",
      "transferTransactionInformation",
      "totalAmount",
      "breachReports",
      "additions")

  /**
   * This is the same plain String adapter as stringAdapter. The rule that id is non-null is
   * enforced in fromJson by the ?: throw, not by this adapter.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  /**
   * Requested for the primitive int class, which matches the primitive int parameter in the
   * reflective constructor lookup.
   */
  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  private val approvalDetailsAdapter:
      JsonAdapter<PresentationApprovalDetailDto?> =
      moshi.adapter(PresentationApprovalDetailDto::class.java, emptySet(), "approvalDetails")

  /**
   * This one instance decodes and encodes all 13 optional String properties; "approvalId" is only
   * the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "approvalId")

  /**
   * Shared by createdAt and updatedAt.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
      "createdAt")

  /**
   * Types builds the List<PaymentAction> type at runtime because a plain Class object carries no
   * element type; breachReports and additions do the same.
   */
  private val paymentActionListAdapter:
      JsonAdapter<List<PaymentAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAction::class.java),
      emptySet(), "actions")

  private val contextualInformationAdapter:
      JsonAdapter<ContextualInformation?> =
      moshi.adapter(ContextualInformation::class.java, emptySet(), "contextualInformation")

  /**
   * javaObjectType selects the boxed Boolean, so intraLegalEntity and batchBooking can share one
   * adapter and both can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "intraLegalEntity")

  private val involvedPartyAdapter:
      JsonAdapter<InvolvedParty?> =
      moshi.adapter(InvolvedParty::class.java, emptySet(), "originator")

  private val originatorAccountAdapter:
      JsonAdapter<OriginatorAccount?> =
      moshi.adapter(OriginatorAccount::class.java, emptySet(), "originatorAccount")

  private val instructionPriorityAdapter:
      JsonAdapter<InstructionPriority?> =
      moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")

  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
      "requestedExecutionDate")

  private val paymentModeAdapter: JsonAdapter<PaymentMode?> = moshi.adapter(PaymentMode::class.java, emptySet(),
      "paymentMode")

  private val scheduleAdapter: JsonAdapter<Schedule?> = moshi.adapter(Schedule::class.java, emptySet(),
      "schedule")

  private val identifiedTransactionAdapter:
      JsonAdapter<IdentifiedTransaction?> =
      moshi.adapter(IdentifiedTransaction::class.java, emptySet(),
      "transferTransactionInformation")

  private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(),
      "totalAmount")

  private val breachReportListAdapter:
      JsonAdapter<List<BreachReportItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreachReportItem::class.java),
      emptySet(), "breachReports")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Caches the reflective constructor lookup across calls. Volatile makes a stored value visible
   * to other threads; two threads parsing at the same time may both do the lookup and store equal
   * constructors.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentOrderGetResponse>? = null

  /**
   * The initial capacity of 45 is the exact length: "GeneratedJsonAdapter(" is 21 characters,
   * "PaymentOrderGetResponse" is 23 and ")" is 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentOrderGetResponse").append(')') }

  /**
   * A required key that is present but null fails at once with unexpectedNull, while a required
   * key that is absent fails only after the whole object is read, with missingProperty. A
   * duplicate key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): PaymentOrderGetResponse {
    // Each set bit tells the constructor to use the default for the parameter at that position.
    // Both masks start as all ones (-1), so every optional parameter defaults unless its key is
    // seen.
    var mask0 = 0xffffffff.toInt()
    var mask1 = 0xffffffff.toInt()
    // Every local starts null. For the three required properties null means not yet read; for the
    // optional ones the masks, not null, record presence.
    var id: String? = null
    var status: Status? = null
    var version: Int? = null
    var approvalDetails: PresentationApprovalDetailDto? = null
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
    var breachReports: List<BreachReportItem>? = null
    var additions: Map<String, String>? = null
    // Consumes the opening brace. The input must be a JSON object, otherwise the reader throws
    // before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Branches 0 to 2 clear no mask bits. Those three values are always passed explicitly, or
        // the method throws first.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        3 -> {
          approvalDetails = approvalDetailsAdapter.fromJson(reader)
          // The cleared bit is the constructor position of the property: approvalDetails is
          // parameter 3, so 0xfffffff7 clears bit 3. A key sent as JSON null still clears its bit,
          // so the constructor receives null instead of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          approvalId = stringAdapter.fromJson(reader)
          // Worked example: an object with only id, status, version and approvalId leaves mask0 =
          // 0xffffffef (only bit 4 cleared) and mask1 = -1, so every other optional property takes
          // its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bankStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reasonCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          reasonText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          errorDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createdBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          createdAt = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          updatedBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          updatedAt = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          actions = paymentActionListAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          contextualInformation = contextualInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          intraLegalEntity = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          originatorAccountCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          confirmationId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          paymentSetupId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          paymentSubmissionId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          originator = involvedPartyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          originatorAccount = originatorAccountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          batchBooking = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          instructionPriority = instructionPriorityAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          requestedExecutionDate = localDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          paymentMode = paymentModeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          paymentType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          entryClass = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          schedule = scheduleAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          transferTransactionInformation = identifiedTransactionAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          totalAmount = currencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          breachReports = breachReportListAdapter.fromJson(reader)
          // breachReports is parameter 31, the sign bit. 0x7fffffff already fits in an Int, so
          // this literal needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          additions = additionsAdapter.fromJson(reader)
          // additions is the 33rd parameter (index 32), which does not fit in one Int. It uses bit
          // 0 of the second mask.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue drop an unmatched key together with its whole value, including
          // any nested object or array, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. The loop has stopped only because the object has no more names.
    reader.endObject()
    // The parameter types must match the model's declaration in order: version is a primitive int,
    // and the two nullable Booleans are boxed. The list ends with the two Int masks and the marker
    // type that identify the default-argument constructor.
    val localConstructor: Constructor<PaymentOrderGetResponse> = this.constructorRef ?:
        PaymentOrderGetResponse::class.java.getDeclaredConstructor(String::class.java,
        Status::class.java, Int::class.javaPrimitiveType, PresentationApprovalDetailDto::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, OffsetDateTime::class.java, String::class.java,
        OffsetDateTime::class.java, List::class.java, ContextualInformation::class.java,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, InvolvedParty::class.java, OriginatorAccount::class.java,
        Boolean::class.javaObjectType, InstructionPriority::class.java, LocalDate::class.java,
        PaymentMode::class.java, String::class.java, String::class.java, Schedule::class.java,
        IdentifiedTransaction::class.java, Currency::class.java, List::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the same order as the lookup above. The trailing null fills the marker
    // parameter, which only selects this constructor overload.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
        approvalDetails,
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
        breachReports,
        additions,
        mask0,
        mask1,
        // default constructor marker
        null
    )
  }

  /**
   * Passing null throws here instead of writing JSON null. A caller that needs nullable output
   * must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: PaymentOrderGetResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, whatever order they had when
    // parsed.
    writer.beginObject()
    writer.name("id")
    // The JSON key "id" maps to the Kotlin property id.
    idAdapter.toJson(writer, value.id)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("approvalDetails")
    approvalDetailsAdapter.toJson(writer, value.approvalDetails)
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
    paymentActionListAdapter.toJson(writer, value.actions)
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
    involvedPartyAdapter.toJson(writer, value.originator)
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
    identifiedTransactionAdapter.toJson(writer, value.transferTransactionInformation)
    writer.name("totalAmount")
    currencyAdapter.toJson(writer, value.totalAmount)
    writer.name("breachReports")
    breachReportListAdapter.toJson(writer, value.breachReports)
    writer.name("additions")
    // additions is encoded as a JSON object of string values and is not merged into the top-level
    // keys.
    additionsAdapter.toJson(writer, value.additions)
    // Closes the object opened by beginObject. A failure in any property adapter above leaves the
    // writer with an unclosed object.
    writer.endObject()
  }
}
