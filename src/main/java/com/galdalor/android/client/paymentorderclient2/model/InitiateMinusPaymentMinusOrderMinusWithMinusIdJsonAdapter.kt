/*
 * Converts the payment order initiation model to and from JSON with Moshi, keeping one delegate
 * adapter per property type, each built once from the Moshi instance passed in. fromJson streams
 * the object's names and matches each against a fixed option list. It stores values in locals and
 * records in a bitmask which optional names appeared. It then builds the model through a
 * constructor found by reflection that fills in defaults for the rest. toJson writes all twelve
 * properties in a fixed order under the same names.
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

public class InitiateMinusPaymentMinusOrderMinusWithMinusIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitiateMinusPaymentMinusOrderMinusWithMinusId>() {
    /**
     * The order of these names sets the indexes that selectName returns, and both the when
     * branches and the mask bits in fromJson depend on them; adding or reordering a name means
     * updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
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
        "additions"
    )

    /**
     * Used only for the required id; paymentType and entryClass go through nullableStringAdapter
     * instead. Rejecting a null id is done by the explicit throw in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val accountIdentificationAdapter: JsonAdapter<AccountIdentification> =
        moshi.adapter(AccountIdentification::class.java, emptySet(), "originatorAccount")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")

    private val initiateTransactionAdapter: JsonAdapter<InitiateTransaction> =
        moshi.adapter(InitiateTransaction::class.java, emptySet(), "transferTransactionInformation")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean so that null can be read and
     * written; batchBooking and approved share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "batchBooking")

    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
        moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")

    private val paymentModeAdapter: JsonAdapter<PaymentMode?> =
        moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentType")

    private val scheduleAdapter: JsonAdapter<Schedule?> =
        moshi.adapter(Schedule::class.java, emptySet(), "schedule")

    /**
     * Types.newParameterizedType builds the Map<String, String> type so that Moshi picks an
     * adapter for string-to-string maps rather than for a raw Map.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions"
    )

    @Volatile
    private var cachedConstructor: Constructor<InitiateMinusPaymentMinusOrderMinusWithMinusId>? = null

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("InitiateMinusPaymentMinusOrderMinusWithMinusId").append(')')
    }

    override fun fromJson(reader: JsonReader): InitiateMinusPaymentMinusOrderMinusWithMinusId {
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
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required value that is present but JSON null fails at once with
                // unexpectedNull; if a name repeats, the later value replaces the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> originatorAccount = accountIdentificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originatorAccount", "originatorAccount", reader)
                2 -> requestedExecutionDate = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestedExecutionDate", "requestedExecutionDate", reader)
                3 -> transferTransactionInformation = initiateTransactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transferTransactionInformation",
                        "transferTransactionInformation", reader
                    )
                4 -> {
                    batchBooking = booleanAdapter.fromJson(reader)
                    // 0xffffffef clears only bit 4, matching option index 4, and each later branch
                    // clears the bit equal to its index, ending with 0xfffff7ff clearing bit 11
                    // for additions. An explicit JSON null still clears the bit and stores null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    instructionPriority = instructionPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentMode = paymentModeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    entryClass = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    approved = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Names not in options are dropped together with their values, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor that takes the twelve properties plus an Int mask and a marker is the
        // one Kotlin provides for classes with default parameter values. Each set bit makes it use
        // that parameter's default instead of the passed argument. For example, JSON with only the
        // four required names and approved leaves mask0 as -1 with bit 10 cleared, so every
        // optional parameter except approved takes its default.
        val localConstructor: Constructor<InitiateMinusPaymentMinusOrderMinusWithMinusId> =
            this.cachedConstructor
                ?: InitiateMinusPaymentMinusOrderMinusWithMinusId::class.java.getDeclaredConstructor(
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
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
        // Required values missing from the JSON are detected only here, after the whole object has
        // been consumed, and raise missingProperty; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            originatorAccount ?: throw Util.missingProperty("originatorAccount", "originatorAccount", reader),
            requestedExecutionDate
                ?: throw Util.missingProperty("requestedExecutionDate", "requestedExecutionDate", reader),
            transferTransactionInformation
                ?: throw Util.missingProperty(
                    "transferTransactionInformation",
                    "transferTransactionInformation", reader
                ),
            batchBooking,
            instructionPriority,
            paymentMode,
            paymentType,
            schedule,
            entryClass,
            approved,
            additions,
            mask0,
            null
        )
    }

    /**
     * A null model is refused with NullPointerException; the message points to nullSafe(), which
     * wraps this adapter so that it handles null itself.
     */
    override fun toJson(writer: JsonWriter, value: InitiateMinusPaymentMinusOrderMinusWithMinusId?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every object gets all twelve names, optional ones included even when null; whether a
        // null is actually emitted or left out is decided by the writer and the delegate adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("originatorAccount")
        accountIdentificationAdapter.toJson(writer, value.originatorAccount)
        writer.name("requestedExecutionDate")
        localDateAdapter.toJson(writer, value.requestedExecutionDate)
        writer.name("transferTransactionInformation")
        initiateTransactionAdapter.toJson(writer, value.transferTransactionInformation)
        writer.name("batchBooking")
        booleanAdapter.toJson(writer, value.batchBooking)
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
        booleanAdapter.toJson(writer, value.approved)
        writer.name("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

}
