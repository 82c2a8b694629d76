/*
 * Converts PaymentMinusOrderMinusGetMinusResponse to and from a JSON object of 33 keys with Moshi.
 * All nested adapters are resolved when this adapter is constructed, so a Moshi instance that
 * cannot supply one fails then rather than in the middle of a read. fromJson reads keys in any
 * order into locals, enforces the three required keys id, status and version, and records in two
 * bit masks which optional keys appeared. It then calls the Kotlin default-argument constructor,
 * found by reflection once and cached, so absent keys take the class defaults. toJson writes every
 * key in the same order as the options list.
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

class PaymentMinusOrderMinusGetMinusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMinusOrderMinusGetMinusResponse>() {
    /**
     * The index order here matters: selectName returns a key's position, and fromJson's branches 0
     * to 32 assume exactly this order. Each optional key's position is also its bit in the masks,
     * and position 32 wraps to bit 0 of mask1. Inserting a key shifts every later index, branch
     * and mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "version", "approvalDetails",
            "approvalId", "bankStatus", "reasonCode", "reasonText", "errorDescription", "createdBy", "createdAt",
            "updatedBy", "updatedAt", "actions", "contextualInformation", "intraLegalEntity",
            "originatorAccountCurrency", "confirmationId", "paymentSetupId", "paymentSubmissionId", "originator",
            "originatorAccount", "batchBooking", "instructionPriority", "requestedExecutionDate", "paymentMode",
            "paymentType", "entryClass", "schedule", "transferTransactionInformation", "totalAmount", "breachReports",
            "additions")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    private val approvalDetailsAdapter: JsonAdapter<PresentationApprovalDetailDto?> =
            moshi.adapter(PresentationApprovalDetailDto::class.java, emptySet(), "approvalDetails")

    /**
     * One nullable String adapter serves all thirteen optional string keys, from approvalId to
     * entryClass; id uses its own adapter because it is required.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "approvalId")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * Types.newParameterizedType keeps the element type, so list items are read with the
     * PaymentAction adapter rather than as generic maps.
     */
    private val actionsAdapter: JsonAdapter<List<PaymentAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentAction::class.java), emptySet(), "actions")

    private val contextualInformationAdapter: JsonAdapter<ContextualInformation> =
            moshi.adapter(ContextualInformation::class.java, emptySet(), "contextualInformation")

    /**
     * This is the boxed Boolean rather than the primitive type, shared by intraLegalEntity and
     * batchBooking. The constructor lookup likewise uses Boolean::class.javaObjectType for both.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "intraLegalEntity")

    private val originatorAdapter: JsonAdapter<InvolvedParty> = moshi.adapter(InvolvedParty::class.java, emptySet(), "originator")

    private val originatorAccountAdapter: JsonAdapter<OriginatorAccount> =
            moshi.adapter(OriginatorAccount::class.java, emptySet(), "originatorAccount")

    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
            moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")

    private val paymentModeAdapter: JsonAdapter<PaymentMode> = moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")

    private val scheduleAdapter: JsonAdapter<Schedule?> = moshi.adapter(Schedule::class.java, emptySet(), "schedule")

    private val transferTransactionInformationAdapter: JsonAdapter<IdentifiedTransaction?> =
            moshi.adapter(IdentifiedTransaction::class.java, emptySet(), "transferTransactionInformation")

    private val totalAmountAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "totalAmount")

    private val breachReportsAdapter: JsonAdapter<List<BreachReportItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BreachReportItem::class.java), emptySet(), "breachReports")

    private val additionsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PaymentMinusOrderMinusGetMinusResponse>? = null

    /**
     * Capacity 60 is the exact length: 21 characters of prefix, 38 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PaymentMinusOrderMinusGetMinusResponse").append(')')
    }

    /**
     * Unknown keys are skipped, so extra fields do not fail parsing, and a duplicated known key
     * keeps its last value. Required keys fail immediately on JSON null, but fail only after
     * endObject when absent, so that error comes from a fully consumed object.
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
        // A second mask word holds only bit 0, for additions at position 32, because mask0's 32
        // bits cover positions 0 to 31.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the prepared options and returns a position from 0 to 32,
            // or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys clear no mask bit, so bits 0 to 2 stay set; their presence is
                // checked separately before construction.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> version = versionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                // Position 3 maps to bit 3, because 0xfffffff7 is -1 with only the value 8
                // removed. Every later branch follows the same pattern, with position n clearing 1
                // shl n.
                3 -> {
                    approvalDetails = approvalDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Optional keys accept JSON null and still clear their bit, so an explicit
                    // null is passed to the constructor instead of the class default.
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
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in Int, so no toInt() is
                    // needed; the result is always a non-negative mask.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Position 32 exceeds mask0, so additions uses bit 0 of mask1, and 0xfffffffe
                    // clears just that bit.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The signature lists all 33 property types in options order, then two Int masks and the
        // marker class. It must match the class's default-argument constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException on first use.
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
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
        // The array has 36 slots: 33 property values at indices 0 to 32, mask0 at 33, mask1 at 34
        // and a null marker at 35.
        val os = arrayOfNulls<Any>(36)
        // Absent required keys raise Util.missingProperty here. Otherwise the elvis yields a
        // non-null boxed value, so os[2] holds an Integer for the primitive int parameter.
        os[0] = id ?: throw Util.missingProperty("id", "id", reader)
        os[1] = status ?: throw Util.missingProperty("status", "status", reader)
        os[2] = version ?: throw Util.missingProperty("version", "version", reader)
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
        // Set bits mark the parameters the constructor fills with their defaults. For example,
        // reading only id, status, version and approvalId gives mask0 = -1 and 0xffffffef =
        // 0xffffffef, and leaves mask1 = -1.
        os[33] = mask0
        os[34] = mask1
        os[35] = null
        // Constructor.newInstance unboxes the primitive slots and wraps any exception thrown
        // inside the constructor in InvocationTargetException.
        val newInstance = localConstructor.newInstance(*os)
        return newInstance
    }

    /**
     * Keys are written in the same order as the options list, each through the adapter that reads
     * it. A null value argument is rejected up front, so nullable payloads need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: PaymentMinusOrderMinusGetMinusResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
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
        transferTransactionInformationAdapter.toJson(writer, value.transferTransactionInformation)
        writer.name("totalAmount")
        totalAmountAdapter.toJson(writer, value.totalAmount)
        writer.name("breachReports")
        breachReportsAdapter.toJson(writer, value.breachReports)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
