/*
 * Converts PaymentOrderPut objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter built once from the supplied Moshi instance. Reading matches names against a
 * fixed option table and keeps the latest value for each key. It records in a bitmask which
 * optional keys appeared, then calls the Kotlin defaults constructor found by reflection, so
 * absent optional keys take the constructor's declared defaults. The keys id, originatorAccount,
 * requestedExecutionDate and transferTransactionInformation must appear and be non-null. Writing
 * emits all twelve names in one fixed order, whatever order they were read in.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.time.LocalDate

public class PaymentOrderPutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentOrderPut>() {
    /**
     * selectName returns a matched name's position in this list, so the list order defines the
     * indices 0 to 11 used in fromJson; reordering it without renumbering the when branches would
     * store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "originatorAccount",
        "requestedExecutionDate", "transferTransactionInformation", "batchBooking", "instructionPriority",
        "paymentMode", "paymentType", "schedule", "entryClass", "approved", "additions")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val originatorAccountAdapter: JsonAdapter<AccountIdentification> =
        moshi.adapter(AccountIdentification::class.java, emptySet(), "originatorAccount")

    private val requestedExecutionDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")

    private val transferTransactionInformationAdapter: JsonAdapter<InitiateTransaction> =
        moshi.adapter(InitiateTransaction::class.java, emptySet(), "transferTransactionInformation")

    /**
     * Shared by batchBooking and approved; the boxed Boolean class is requested so null values can
     * be carried.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "batchBooking")

    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority> =
        moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")

    private val paymentModeAdapter: JsonAdapter<PaymentMode> = moshi.adapter(PaymentMode::class.java, emptySet(),
        "paymentMode")

    /**
     * Shared by paymentType and entryClass, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paymentType")

    private val scheduleAdapter: JsonAdapter<Schedule> = moshi.adapter(Schedule::class.java, emptySet(), "schedule")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(
        MutableMap::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PaymentOrderPut>? = null

    override fun fromJson(reader: JsonReader): PaymentOrderPut {
        reader.beginObject()
        // Starts with all 32 bits set, and a set bit tells the defaults constructor to use the
        // declared default for that parameter. Bits 0 to 3 belong to the required parameters and
        // are never cleared; bits 4 to 11 are cleared as their optional keys are read.
        var mask = -1
        var id: String? = null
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
        // A repeated key is read again, and its latest value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // whereas a key that never appears fails later with missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    originatorAccount = originatorAccountAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("originatorAccount", "originatorAccount", reader)
                }

                2 -> {
                    requestedExecutionDate = requestedExecutionDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("requestedExecutionDate", "requestedExecutionDate", reader)
                }

                3 -> {
                    transferTransactionInformation = transferTransactionInformationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transferTransactionInformation",
                                "transferTransactionInformation", reader)
                }

                4 -> {
                    batchBooking = nullableBooleanAdapter.fromJson(reader)
                    // Bit 4 (0x10) is cleared even when the value read is null, so an explicit
                    // null is passed through instead of being replaced by the default. Example:
                    // only the required keys plus "approved": true leave mask at 0xFFFFFBFF, with
                    // bit 10 cleared.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    instructionPriority = instructionPriorityAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    paymentMode = paymentModeAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    entryClass = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    approved = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Option index n clears bit n for every optional key, so indices 4 to 11 line
                    // up with bits 4 to 11, and 0x800 is the highest bit used.
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // The types must match PaymentOrderPut's twelve constructor properties in declaration
        // order, followed by the Int mask and the marker type that Kotlin appends to its synthetic
        // defaults constructor; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<PaymentOrderPut> = constructorRef ?: PaymentOrderPut::class.java
            .getDeclaredConstructor(
                String::class.java,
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
                MutableMap::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Required values are checked only after the whole object is consumed, so a key that never
        // appeared is reported with missingProperty. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            originatorAccount ?: throw Util.missingProperty("originatorAccount", "originatorAccount", reader),
            requestedExecutionDate ?: throw Util.missingProperty("requestedExecutionDate",
                "requestedExecutionDate", reader),
            transferTransactionInformation ?: throw Util.missingProperty("transferTransactionInformation",
                "transferTransactionInformation", reader),
            batchBooking,
            instructionPriority,
            paymentMode,
            paymentType,
            schedule,
            entryClass,
            approved,
            additions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentOrderPut?) {
        if (value == null) {
            // A null PaymentOrderPut is rejected rather than written as JSON null; wrapping the
            // adapter with nullSafe() is how to accept null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("originatorAccount")
        originatorAccountAdapter.toJson(writer, value.originatorAccount)

        writer.name("requestedExecutionDate")
        requestedExecutionDateAdapter.toJson(writer, value.requestedExecutionDate)

        writer.name("transferTransactionInformation")
        transferTransactionInformationAdapter.toJson(writer, value.transferTransactionInformation)

        writer.name("batchBooking")
        nullableBooleanAdapter.toJson(writer, value.batchBooking)

        writer.name("instructionPriority")
        instructionPriorityAdapter.toJson(writer, value.instructionPriority)

        writer.name("paymentMode")
        paymentModeAdapter.toJson(writer, value.paymentMode)

        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)

        writer.name("schedule")
        scheduleAdapter.toJson(writer, value.schedule)

        writer.name("entryClass")
        nullableStringAdapter.toJson(writer, value.entryClass)

        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value.approved)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentOrderPut").append(')')
    }
}
