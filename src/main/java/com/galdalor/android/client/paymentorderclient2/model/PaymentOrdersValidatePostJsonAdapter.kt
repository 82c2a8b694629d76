/*
 * Converts a PaymentOrdersValidatePost to and from a JSON object with Moshi, giving each of the
 * eleven properties its own adapter. fromJson reads keys in any order into local variables and
 * records which optional keys appeared in a bitmask. It then builds the object through a reflected
 * constructor that takes that mask, so absent optional properties get their declared defaults. The
 * constructor lookup is cached across calls. toJson writes every property in a fixed order.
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

class PaymentOrdersValidatePostJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentOrdersValidatePost>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so the order
     * here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "originatorAccount",
            "requestedExecutionDate",
            "transferTransactionInformation",
            "batchBooking",
            "instructionPriority",
            "paymentMode",
            "paymentType",
            "schedule",
            "entryClass",
            "approved",
            "additions",
        )
    /**
     * The first three adapters serve required properties; a null they return is turned into an
     * error in fromJson rather than stored.
     */
    private val originatorAccountAdapter: JsonAdapter<AccountIdentification> =
        moshi.adapter(
            com.galdalor.android.client.paymentorderclient2.model.AccountIdentification::class.java,
            emptySet(),
            "originatorAccount",
        )
    private val requestedExecutionDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "requestedExecutionDate",
        )
    private val transferTransactionInformationAdapter: JsonAdapter<InitiateTransaction> =
        moshi.adapter(
            com.galdalor.android.client.paymentorderclient2.model.InitiateTransaction::class.java,
            emptySet(),
            "transferTransactionInformation",
        )
    /**
     * The boxed Boolean type lets this adapter yield null, and it is reused for approved as well.
     */
    private val batchBookingAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "batchBooking",
        )
    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
        moshi.adapter(
            com.galdalor.android.client.paymentorderclient2.model.InstructionPriority::class.java,
            emptySet(),
            "instructionPriority",
        )
    private val paymentModeAdapter: JsonAdapter<PaymentMode?> =
        moshi.adapter(
            com.galdalor.android.client.paymentorderclient2.model.PaymentMode::class.java,
            emptySet(),
            "paymentMode",
        )
    /**
     * This one String adapter serves both paymentType and entryClass.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentType",
        )
    private val scheduleAdapter: JsonAdapter<Schedule> =
        moshi.adapter(
            com.galdalor.android.client.paymentorderclient2.model.Schedule::class.java,
            emptySet(),
            "schedule",
        )
    /**
     * Declared as MutableMap<String, String> so JSON object values are read as strings.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    /**
     * Volatile so a constructor found by one thread is seen by others; two first calls racing may
     * each look it up, which only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorCache: Constructor<PaymentOrdersValidatePost>? = null

    override fun fromJson(reader: JsonReader): PaymentOrdersValidatePost {
        reader.beginObject()
        // Starts with every bit set, and each optional key that is read clears the bit equal to
        // its options index. A set bit tells the constructor to use that parameter's default. Bits
        // 0 to 2, for the required properties, are never cleared.
        var mask: Int = -1
        var originatorAccount: AccountIdentification? = null
        var requestedExecutionDate: LocalDate? = null
        var transferTransactionInformation: InitiateTransaction? = null
        var batchBooking: Boolean? = null
        var instructionPriority: InstructionPriority? = null
        var paymentMode: PaymentMode? = null
        var paymentType: String? = null
        var schedule: Schedule? = null
        var entryClass: String? = null
        var approved: Boolean? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required property fails here, while a missing key
                // fails later, when the constructor is called.
                0 ->
                    originatorAccount =
                        originatorAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "originatorAccount",
                            "originatorAccount",
                            reader,
                        )

                1 ->
                    requestedExecutionDate =
                        requestedExecutionDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requestedExecutionDate",
                            "requestedExecutionDate",
                            reader,
                        )

                2 ->
                    transferTransactionInformation =
                        transferTransactionInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "transferTransactionInformation",
                            "transferTransactionInformation",
                            reader,
                        )

                3 -> {
                    batchBooking = batchBookingAdapter.fromJson(reader)
                    // Clearing happens even when the value read is null, so an explicit null
                    // replaces the default with null. Example: if only batchBooking (bit 3) and
                    // additions (bit 10) are present, mask ends as -1 with 8 and 1024 cleared,
                    // 0xfffffbf7.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    instructionPriority = instructionPriorityAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    paymentMode = paymentModeAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    entryClass = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    // approved goes through the Boolean adapter declared for batchBooking, since
                    // both need the same nullable Boolean handling.
                    approved = batchBookingAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the defaults-taking constructor exactly: the eleven
        // property types in declaration order, then the Int mask, then the marker type.
        val localConstructor: Constructor<PaymentOrdersValidatePost> =
            constructorCache
                ?: PaymentOrdersValidatePost::class.java.getDeclaredConstructor(
                    AccountIdentification::class.java,
                    LocalDate::class.java,
                    InitiateTransaction::class.java,
                    Boolean::class.javaObjectType,
                    InstructionPriority::class.java,
                    PaymentMode::class.java,
                    String::class.java,
                    Schedule::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
        // Required values are checked only here, so a missing key is reported after the whole
        // object has been read. The final null fills the marker parameter.
        return localConstructor.newInstance(
            originatorAccount ?: throw Util.missingProperty("originatorAccount", "originatorAccount", reader),
            requestedExecutionDate ?: throw Util.missingProperty("requestedExecutionDate", "requestedExecutionDate", reader),
            transferTransactionInformation
                ?: throw Util.missingProperty(
                    "transferTransactionInformation",
                    "transferTransactionInformation",
                    reader,
                ),
            batchBooking,
            instructionPriority,
            paymentMode,
            paymentType,
            schedule,
            entryClass,
            approved,
            additions,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentOrdersValidatePost?,
    ) {
        // The adapter is not null-safe by itself, so a null value is rejected rather than written
        // as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each name is written before its value, and optional properties that are null still go to
        // their adapters; whether they then appear depends on the writer's null setting.
        writer.beginObject()
        writer.name("originatorAccount")
        originatorAccountAdapter.toJson(writer, value.originatorAccount)
        writer.name("requestedExecutionDate")
        requestedExecutionDateAdapter.toJson(writer, value.requestedExecutionDate)
        writer.name("transferTransactionInformation")
        transferTransactionInformationAdapter.toJson(writer, value.transferTransactionInformation)
        writer.name("batchBooking")
        batchBookingAdapter.toJson(writer, value.batchBooking)
        writer.name("instructionPriority")
        instructionPriorityAdapter.toJson(writer, value.instructionPriority)
        writer.name("paymentMode")
        paymentModeAdapter.toJson(writer, value.paymentMode)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value.schedule)
        writer.name("entryClass")
        stringAdapter.toJson(writer, value.entryClass)
        writer.name("approved")
        batchBookingAdapter.toJson(writer, value.approved)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Returns a label that names the model type, which is useful in logs and error messages.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("PaymentOrdersValidatePost").append(")").toString()
}
