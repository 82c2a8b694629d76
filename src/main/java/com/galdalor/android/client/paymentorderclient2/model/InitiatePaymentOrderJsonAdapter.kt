/*
 * Converts InitiatePaymentOrder to and from JSON objects with Moshi, using one field adapter per
 * property type, each resolved once from the Moshi given to the constructor. Reading walks the
 * object's keys and matches each one by index against a fixed option list. It keeps the values in
 * locals and records in a bit mask which optional properties appeared. It then calls a cached
 * reflective constructor, which applies defaults for the optional properties that were not marked.
 * Writing emits all eleven keys in declaration order, and the option indices, when branches, mask
 * bits and constructor parameter list must all keep one order.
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

public class InitiatePaymentOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiatePaymentOrder>() {
    /**
     * selectName returns a key's position in this list, so the order here defines the numbers 0 to
     * 10 that fromJson switches on. Keys must match exactly.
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
     * The last argument names the property only for Moshi's error messages. Although these
     * required adapters are declared non-null, fromJson still checks their results, because a JSON
     * null can come back as null.
     */
    private val originatorAccountAdapter: JsonAdapter<AccountIdentification> =
        moshi.adapter(
            AccountIdentification::class.java,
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
            InitiateTransaction::class.java,
            emptySet(),
            "transferTransactionInformation",
        )

    /**
     * A single adapter serves both batchBooking and approved. The boxed Boolean type lets it carry
     * null, and its error messages use the name batchBooking for both properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "batchBooking",
        )

    private val nullableInstructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
        moshi.adapter(
            InstructionPriority::class.java,
            emptySet(),
            "instructionPriority",
        )

    private val nullablePaymentModeAdapter: JsonAdapter<PaymentMode?> =
        moshi.adapter(
            PaymentMode::class.java,
            emptySet(),
            "paymentMode",
        )

    /**
     * Shared by paymentType and entryClass.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentType",
        )

    private val nullableScheduleAdapter: JsonAdapter<Schedule?> =
        moshi.adapter(
            Schedule::class.java,
            emptySet(),
            "schedule",
        )

    /**
     * Describes Map<String, String>, so the "additions" value must be a JSON object whose values
     * are strings.
     */
    private val nullableMapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<InitiatePaymentOrder>? = null

    /**
     * Fails with a Moshi exception when a required key is missing or holds null. Optional keys may
     * be absent or null, unknown keys are ignored, and if a key repeats, its last value wins.
     */
    public override fun fromJson(reader: JsonReader): InitiatePaymentOrder {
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
        // A cleared bit marks an optional property that was read, so its default is not applied
        var mask: Int = 0.inv()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // consumed, so the loop stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property is rejected here at once with
                    // unexpectedNull. A missing key, by contrast, is caught only after the loop,
                    // with missingProperty.
                    originatorAccount = originatorAccountAdapter.fromJson(reader)
                    if (originatorAccount == null) {
                        throw Util.unexpectedNull(
                            "originatorAccount",
                            "originatorAccount",
                            reader,
                        )
                    }
                }
                1 -> {
                    requestedExecutionDate = requestedExecutionDateAdapter.fromJson(reader)
                    if (requestedExecutionDate == null) {
                        throw Util.unexpectedNull(
                            "requestedExecutionDate",
                            "requestedExecutionDate",
                            reader,
                        )
                    }
                }
                2 -> {
                    transferTransactionInformation = transferTransactionInformationAdapter.fromJson(reader)
                    if (transferTransactionInformation == null) {
                        throw Util.unexpectedNull(
                            "transferTransactionInformation",
                            "transferTransactionInformation",
                            reader,
                        )
                    }
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so the null is passed through as
                    // a value instead of the default; for this class both are null.
                    batchBooking = nullableBooleanAdapter.fromJson(reader)
                    // Bit n of the mask belongs to constructor parameter n, counted from zero.
                    // 0xFFFFFFF7 is all ones except bit 3 (value 8), which belongs to
                    // batchBooking. The later branches clear bits 4 through 10 the same way; for
                    // example, 0xFFFFFBFF clears bit 10 for additions. Bits 0 to 2 stay set
                    // because the required parameters have no default.
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    instructionPriority = nullableInstructionPriorityAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    paymentMode = nullablePaymentModeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    schedule = nullableScheduleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    entryClass = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    approved = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFFL.toInt()
                }
                10 -> {
                    additions = nullableMapOfStringAndStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFFL.toInt()
                }
            }
        }
        reader.endObject()
        // Uses the constructor Kotlin generates for default arguments: the eleven property types,
        // then an Int mask and a DefaultConstructorMarker. A change to a property's type or
        // position in InitiatePaymentOrder must also be made in this list.
        val localConstructor: Constructor<InitiatePaymentOrder>? = constructorRef
        val lastConstructor =
            localConstructor ?: InitiatePaymentOrder::class.java.getDeclaredConstructor(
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
            )!!.also {
                constructorRef = it
            }
        // The required values are checked in argument order, so when several are missing the error
        // names originatorAccount first. Example: with only the three required keys plus approved,
        // the mask is all ones except bit 9. The constructor then gives null defaults to the other
        // seven optional properties and uses the value that was read for approved. The trailing
        // null fills the marker parameter.
        return lastConstructor.newInstance(
            originatorAccount.run {
                if (this == null) {
                    throw Util.missingProperty(
                        "originatorAccount",
                        "originatorAccount",
                        reader,
                    )
                }
                this
            },
            requestedExecutionDate.run {
                if (this == null) {
                    throw Util.missingProperty(
                        "requestedExecutionDate",
                        "requestedExecutionDate",
                        reader,
                    )
                }
                this
            },
            transferTransactionInformation.run {
                if (this == null) {
                    throw Util.missingProperty(
                        "transferTransactionInformation",
                        "transferTransactionInformation",
                        reader,
                    )
                }
                this
            },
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

    public override fun toJson(
        writer: JsonWriter,
        value_: InitiatePaymentOrder?,
    ) {
        // A null order is refused with NullPointerException, and nothing is written.
        value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, optional ones included. Whether a null optional property appears
        // as null or is left out depends on the writer's serializeNulls setting.
        writer.name("originatorAccount")
        originatorAccountAdapter.toJson(writer, value_.originatorAccount)
        writer.name("requestedExecutionDate")
        requestedExecutionDateAdapter.toJson(writer, value_.requestedExecutionDate)
        writer.name("transferTransactionInformation")
        transferTransactionInformationAdapter.toJson(writer, value_.transferTransactionInformation)
        writer.name("batchBooking")
        nullableBooleanAdapter.toJson(writer, value_.batchBooking)
        writer.name("instructionPriority")
        nullableInstructionPriorityAdapter.toJson(writer, value_.instructionPriority)
        writer.name("paymentMode")
        nullablePaymentModeAdapter.toJson(writer, value_.paymentMode)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value_.paymentType)
        writer.name("schedule")
        nullableScheduleAdapter.toJson(writer, value_.schedule)
        writer.name("entryClass")
        nullableStringAdapter.toJson(writer, value_.entryClass)
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("additions")
        nullableMapOfStringAndStringAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * 42 is the initial capacity of the builder, equal to the length of the fixed text that
     * follows.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(InitiatePaymentOrder)")
    }
}
