package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Reads and writes PaymentMinusOrderMinusGetMinusResponse. Only id, status and version are
 * required, and the other 30 properties take constructor defaults when their keys are absent.
 */
class PaymentMinusOrderMinusGetMinusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMinusOrderMinusGetMinusResponse>() {
    /**
     * There are 33 names. Each index is that property's branch number, constructor position and
     * mask bit, so inserting or reordering a name shifts all three for every later name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "version", "approvalDetails",
            "approvalId", "bankStatus", "reasonCode", "reasonText", "errorDescription", "createdBy", "createdAt",
            "updatedBy", "updatedAt", "actions", "contextualInformation", "intraLegalEntity",
            "originatorAccountCurrency", "confirmationId", "paymentSetupId", "paymentSubmissionId", "originator",
            "originatorAccount", "batchBooking", "instructionPriority", "requestedExecutionDate", "paymentMode",
            "paymentType", "entryClass", "schedule", "transferTransactionInformation", "totalAmount", "breachReports",
            "additions")

    private val idAdapter: JsonAdapter<String> = HashCombiner.adapterFor(moshi, String::class.java, "id",
            "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")")

    private val statusAdapter: JsonAdapter<Status> = HashCombiner.adapterFor(moshi, Status::class.java, "status",
            "moshi.adapter(Status::cl\u2026ptySet(),\n      \"status\")")

    /**
     * This is primitive int because the constructor's version parameter is primitive.
     */
    private val versionAdapter: JsonAdapter<Int> = HashCombiner.adapterFor(moshi, Int::class.javaPrimitiveType,
            "version", "moshi.adapter(Int::class\u2026a, emptySet(), \"version\")")

    private val approvalDetailsAdapter: JsonAdapter<PresentationApprovalDetailDto?> =
            HashCombiner.adapterFor(moshi, PresentationApprovalDetailDto::class.java, "approvalDetails",
                    "moshi.adapter(Presentati\u2026Set(), \"approvalDetails\")")

    /**
     * This is shared by all 13 nullable String properties, not only approvalId.
     */
    private val stringAdapter: JsonAdapter<String?> = HashCombiner.adapterFor(moshi, String::class.java,
            "approvalId", "moshi.adapter(String::cl\u2026emptySet(), \"approvalId\")")

    /**
     * This is shared by createdAt and updatedAt.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = HashCombiner.adapterFor(moshi,
            OffsetDateTime::class.java, "createdAt", "moshi.adapter(OffsetDate\u2026 emptySet(), \"createdAt\")")

    private val actionsAdapter: JsonAdapter<List<PaymentAction>> = HashCombiner.adapterForType(moshi,
            TypeBuilder.newParameterizedType(List::class.java, PaymentAction::class.java), "actions",
            "moshi.adapter(Types.newP\u2026   emptySet(), \"actions\")")

    private val contextualInformationAdapter: JsonAdapter<ContextualInformation> =
            HashCombiner.adapterFor(moshi, ContextualInformation::class.java, "contextualInformation",
                    "moshi.adapter(Contextual\u2026 \"contextualInformation\")")

    /**
     * This is boxed Boolean because intraLegalEntity and batchBooking are nullable constructor
     * parameters, and both share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = HashCombiner.adapterFor(moshi,
            Boolean::class.javaObjectType, "intraLegalEntity",
            "moshi.adapter(Boolean::c\u2026et(), \"intraLegalEntity\")")

    private val originatorAdapter: JsonAdapter<InvolvedParty> = HashCombiner.adapterFor(moshi,
            InvolvedParty::class.java, "originator", "moshi.adapter(InvolvedPa\u2026emptySet(), \"originator\")")

    private val originatorAccountAdapter: JsonAdapter<OriginatorAccount> =
            HashCombiner.adapterFor(moshi, OriginatorAccount::class.java, "originatorAccount",
                    "moshi.adapter(Originator\u2026t(), \"originatorAccount\")")

    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
            HashCombiner.adapterFor(moshi, InstructionPriority::class.java, "instructionPriority",
                    "moshi.adapter(Instructio\u2026), \"instructionPriority\")")

    private val localDateAdapter: JsonAdapter<LocalDate> = HashCombiner.adapterFor(moshi, LocalDate::class.java,
            "requestedExecutionDate", "moshi.adapter(LocalDate:\u2026\"requestedExecutionDate\")")

    private val paymentModeAdapter: JsonAdapter<PaymentMode> = HashCombiner.adapterFor(moshi,
            PaymentMode::class.java, "paymentMode", "moshi.adapter(PaymentMod\u2026mptySet(), \"paymentMode\")")

    private val scheduleAdapter: JsonAdapter<Schedule?> = HashCombiner.adapterFor(moshi, Schedule::class.java,
            "schedule", "moshi.adapter(Schedule::\u2026  emptySet(), \"schedule\")")

    private val transferTransactionInformationAdapter: JsonAdapter<IdentifiedTransaction?> =
            HashCombiner.adapterFor(moshi, IdentifiedTransaction::class.java, "transferTransactionInformation",
                    "moshi.adapter(Identified\u2026rTransactionInformation\")")

    private val totalAmountAdapter: JsonAdapter<Currency?> = HashCombiner.adapterFor(moshi, Currency::class.java,
            "totalAmount", "moshi.adapter(Currency::\u2026mptySet(), \"totalAmount\")")

    private val breachReportsAdapter: JsonAdapter<List<BreachReportItem>?> =
            HashCombiner.adapterForType(moshi,
                    TypeBuilder.newParameterizedType(List::class.java, BreachReportItem::class.java), "breachReports",
                    "moshi.adapter(Types.newP\u2026tySet(), \"breachReports\")")

    private val additionsAdapter: JsonAdapter<Map<String, String>> = HashCombiner.adapterForType(moshi,
            TypeBuilder.newParameterizedType(Map::class.java, String::class.java, String::class.java), "additions",
            "moshi.adapter(Types.newP\u2026 emptySet(), \"additions\")")

    /**
     * This is cached after the first lookup. A race between threads only repeats the reflection
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentMinusOrderMinusGetMinusResponse>? = null

    /**
     * 60 is the exact length: 21 + 38 for the class name + 1.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PaymentMinusOrderMinusGetMinusResponse").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. Required properties
     * are checked only after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader): PaymentMinusOrderMinusGetMinusResponse {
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
        // Bits of optional properties that were read are cleared, so the constructor applies defaults only to the rest
        var mask0 = -1
        // 33 properties need two mask words. Index n uses word n / 32 and bit n % 32, so indices 0
        // to 31 go to mask0 and index 32 goes to mask1.
        var mask1 = -1
        reader.b()
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // -1 matches no name in options. Nothing is assigned and no bit changes, so
                    // such a key never affects the result.
                    reader.C()
                    reader.D()
                }
                // An explicit null fails here, while an absent key fails after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                1 -> status = statusAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("status", "status", reader)
                2 -> version = versionAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull("version", "version", reader)
                3 -> {
                    approvalDetails = approvalDetailsAdapter.fromJson(reader)
                    // This clears bit 3 (0xfffffff7 is the complement of 8), matching options
                    // index 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null still clears the bit, so the property becomes null rather than
                    // its default.
                    approvalId = stringAdapter.fromJson(reader)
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
                    // createdAt is index 10, so 0xfffffbff clears bit 10 (value 1024).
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
                    actions = actionsAdapter.fromJson(reader)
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
                    originator = originatorAdapter.fromJson(reader)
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
                    transferTransactionInformation = transferTransactionInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    totalAmount = totalAmountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    breachReports = breachReportsAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so it needs no
                    // toInt(), and mask0 becomes non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // additions is index 32: 32 / 32 = 1 and 32 % 32 = 0, giving bit 0 of the
                    // second word.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.d()
        // The types follow the 33 properties in options order, then two Int masks and the marker.
        // Any mismatch throws NoSuchMethodException on first use.
        val localConstructor: Constructor<PaymentMinusOrderMinusGetMinusResponse> =
                this.constructorRef ?:
                PaymentMinusOrderMinusGetMinusResponse::class.java.getDeclaredConstructor(String::class.java,
                        Status::class.java, Int::class.javaPrimitiveType, PresentationApprovalDetailDto::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, OffsetDateTime::class.java, String::class.java,
                        OffsetDateTime::class.java, List::class.java, ContextualInformation::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                        String::class.java, InvolvedParty::class.java, OriginatorAccount::class.java,
                        Boolean::class.javaObjectType, InstructionPriority::class.java, LocalDate::class.java,
                        PaymentMode::class.java, String::class.java, String::class.java,
                        Schedule::class.java, IdentifiedTransaction::class.java, Currency::class.java,
                        List::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
        // 36 slots hold 33 properties, 2 masks and the marker.
        val os = arrayOfNulls<Any>(36)
        // Missing required keys are reported in the order id, status, version, and only the first
        // missing one is named.
        os[0] = id ?: throw JsonErrors.missingProperty("id", "id", reader)
        os[1] = status ?: throw JsonErrors.missingProperty("status", "status", reader)
        os[2] = version ?: throw JsonErrors.missingProperty("version", "version", reader)
        os[3] = approvalDetails
        os[4] = approvalId
        os[5] = bankStatus
        os[6] = reasonCode
        os[7] = reasonText
        os[8] = errorDescription
        os[9] = createdBy
        os[10] = createdAt
        os[11] = updatedBy
        os[12] = updatedAt
        os[13] = actions
        os[14] = contextualInformation
        os[15] = intraLegalEntity
        os[16] = originatorAccountCurrency
        os[17] = confirmationId
        os[18] = paymentSetupId
        os[19] = paymentSubmissionId
        os[20] = originator
        os[21] = originatorAccount
        os[22] = batchBooking
        os[23] = instructionPriority
        os[24] = requestedExecutionDate
        os[25] = paymentMode
        os[26] = paymentType
        os[27] = entryClass
        os[28] = schedule
        os[29] = transferTransactionInformation
        os[30] = totalAmount
        os[31] = breachReports
        os[32] = additions
        os[33] = mask0
        os[34] = mask1
        // The marker slot takes null.
        os[35] = null
        val newInstance = localConstructor.newInstance(*os)
        return newInstance
    }

    /**
     * A null value throws; use nullSafe() for nullable values. Every property, null or not, is
     * handed to its adapter in options order.
     */
    public override fun toJson(writer: JsonWriter, value: PaymentMinusOrderMinusGetMinusResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("id")
        idAdapter.toJson(writer, value.id)
        writer.m("status")
        statusAdapter.toJson(writer, value.status)
        writer.m("version")
        versionAdapter.toJson(writer, value.version)
        writer.m("approvalDetails")
        approvalDetailsAdapter.toJson(writer, value.approvalDetails)
        writer.m("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.m("bankStatus")
        stringAdapter.toJson(writer, value.bankStatus)
        writer.m("reasonCode")
        stringAdapter.toJson(writer, value.reasonCode)
        writer.m("reasonText")
        stringAdapter.toJson(writer, value.reasonText)
        writer.m("errorDescription")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.m("createdBy")
        stringAdapter.toJson(writer, value.createdBy)
        writer.m("createdAt")
        offsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.m("updatedBy")
        stringAdapter.toJson(writer, value.updatedBy)
        writer.m("updatedAt")
        offsetDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.m("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.m("contextualInformation")
        contextualInformationAdapter.toJson(writer, value.contextualInformation)
        writer.m("intraLegalEntity")
        booleanAdapter.toJson(writer, value.intraLegalEntity)
        writer.m("originatorAccountCurrency")
        stringAdapter.toJson(writer, value.originatorAccountCurrency)
        writer.m("confirmationId")
        stringAdapter.toJson(writer, value.confirmationId)
        writer.m("paymentSetupId")
        stringAdapter.toJson(writer, value.paymentSetupId)
        writer.m("paymentSubmissionId")
        stringAdapter.toJson(writer, value.paymentSubmissionId)
        writer.m("originator")
        originatorAdapter.toJson(writer, value.originator)
        writer.m("originatorAccount")
        originatorAccountAdapter.toJson(writer, value.originatorAccount)
        writer.m("batchBooking")
        booleanAdapter.toJson(writer, value.batchBooking)
        writer.m("instructionPriority")
        instructionPriorityAdapter.toJson(writer, value.instructionPriority)
        writer.m("requestedExecutionDate")
        localDateAdapter.toJson(writer, value.requestedExecutionDate)
        writer.m("paymentMode")
        paymentModeAdapter.toJson(writer, value.paymentMode)
        writer.m("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.m("entryClass")
        stringAdapter.toJson(writer, value.entryClass)
        writer.m("schedule")
        scheduleAdapter.toJson(writer, value.schedule)
        writer.m("transferTransactionInformation")
        transferTransactionInformationAdapter.toJson(writer, value.transferTransactionInformation)
        writer.m("totalAmount")
        totalAmountAdapter.toJson(writer, value.totalAmount)
        writer.m("breachReports")
        breachReportsAdapter.toJson(writer, value.breachReports)
        writer.m("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.g()
    }
}
