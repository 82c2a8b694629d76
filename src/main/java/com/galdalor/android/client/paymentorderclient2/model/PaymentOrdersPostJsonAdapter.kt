/*
 * Converts PaymentOrdersPost objects to and from JSON objects with Moshi, and hands each field
 * value to an adapter taken from the Moshi instance at construction. fromJson accepts keys in any
 * order and matches each against a fixed name table. It keeps every value in a local and uses a
 * bit mask to record which optional keys appeared. It then checks the three required fields and
 * calls PaymentOrdersPost's Kotlin defaults constructor through reflection, caching that
 * constructor after the first lookup. toJson writes all eleven keys in a fixed order.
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

class PaymentOrdersPostJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentOrdersPost>() {
    /**
     * selectName returns a name's index in this list, so the when branches 0 to 10 and their mask
     * bits depend on this order; inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * Adapters are looked up once here and reused on every call, so a Moshi instance lacking an
     * adapter for one of these types fails when this adapter is built rather than on the first
     * read.
     */
    private val originatorAccountAdapter: JsonAdapter<AccountIdentification> = moshi.adapter(AccountIdentification::class.java,
            emptySet(), "originatorAccount")
    private val requestedExecutionDateAdapter: JsonAdapter<LocalDate> =
            moshi.adapter(LocalDate::class.java, emptySet(), "requestedExecutionDate")
    private val transferTransactionInformationAdapter: JsonAdapter<InitiateTransaction> =
            moshi.adapter(InitiateTransaction::class.java, emptySet(), "transferTransactionInformation")
    /**
     * Shared by batchBooking and approved; javaObjectType asks for the boxed Boolean, so a JSON
     * null reads as null instead of failing as the primitive adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "batchBooking")
    private val instructionPriorityAdapter: JsonAdapter<InstructionPriority?> =
            moshi.adapter(InstructionPriority::class.java, emptySet(), "instructionPriority")
    private val paymentModeAdapter: JsonAdapter<PaymentMode> =
            moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")
    /**
     * Shared by paymentType and entryClass; the name passed here is only that of its first user.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentType")
    private val scheduleAdapter: JsonAdapter<Schedule?> =
            moshi.adapter(Schedule::class.java, emptySet(), "schedule")
    /**
     * Built as a parameterized Map<String, String> type so Moshi supplies a map adapter with
     * string keys and values.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
                    String::class.java,
                    String::class.java),
            emptySet(),
            "additions")

    @Volatile
    private var constructorRef: Constructor<PaymentOrdersPost>? = null

    /**
     * Capacity 39 is the exact result length: 21 characters of prefix, 17 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("PaymentOrdersPost").append(')')
            .toString()

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A JSON null for a required
     * field throws at once, while an absent required field throws only after the whole object has
     * been read.
     */
    override fun fromJson(reader: JsonReader): PaymentOrdersPost {
        reader.beginObject()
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
        // Starts with all bits set, and reading key index i clears bit i. Each bit still set tells
        // the defaults constructor to use that parameter's default. Example: reading only
        // batchBooking and schedule clears bits 3 and 7, which gives 0xFFFFFF77.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    originatorAccount = originatorAccountAdapter.fromJson(reader)
                    // Rejects an explicit JSON null here; a key that is absent is caught later by
                    // the missingProperty checks.
                    if (originatorAccount == null) {
                        throw Util.unexpectedNull("originatorAccount", "originatorAccount", reader)
                    }
                }
                1 -> {
                    requestedExecutionDate = requestedExecutionDateAdapter.fromJson(reader)
                    if (requestedExecutionDate == null) {
                        throw Util.unexpectedNull("requestedExecutionDate",
                                "requestedExecutionDate",
                                reader)
                    }
                }
                2 -> {
                    transferTransactionInformation = transferTransactionInformationAdapter.fromJson(reader)
                    if (transferTransactionInformation == null) {
                        throw Util.unexpectedNull("transferTransactionInformation",
                                "transferTransactionInformation",
                                reader)
                    }
                }
                3 -> {
                    // An explicit null still clears the bit, so the constructor receives null
                    // instead of the default; only an absent key keeps the default.
                    batchBooking = nullableBooleanAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    instructionPriority = instructionPriorityAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    paymentMode = paymentModeAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    entryClass = stringAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    approved = nullableBooleanAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFDFFL.toInt()
                }
                10 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Mask the normal set bit out so we know if it was set or not.
                    mask =
                            mask and 0xFFFFFBFFL.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whoever
        // called fromJson.
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The eleven property types, an Int mask and the marker type form the signature Kotlin
            // gives the synthetic defaults constructor. Changing PaymentOrdersPost's parameters
            // needs matching changes here and in params.
            localConstructor = PaymentOrdersPost::class.java.getDeclaredConstructor(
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
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        }
        // Thirteen slots: the eleven properties in declaration order, the mask at index 11 and a
        // null marker at index 12.
        val params = arrayOfNulls<Any>(13)
        // A key that never appeared leaves its local null, which is reported as a missing
        // property.
        if (originatorAccount == null) {
            throw Util.missingProperty("originatorAccount", "originatorAccount", reader)
        }
        params[0] = originatorAccount
        if (requestedExecutionDate == null) {
            throw Util.missingProperty("requestedExecutionDate",
                    "requestedExecutionDate",
                    reader)
        }
        params[1] = requestedExecutionDate
        if (transferTransactionInformation == null) {
            throw Util.missingProperty("transferTransactionInformation",
                    "transferTransactionInformation",
                    reader)
        }
        params[2] = transferTransactionInformation
        params[3] = batchBooking
        params[4] = instructionPriority
        params[5] = paymentMode
        params[6] = paymentType
        params[7] = schedule
        params[8] = entryClass
        params[9] = approved
        params[10] = additions
        // Bits 0 to 2 are never cleared, but the checks above guarantee those three slots are
        // non-null by this point.
        params[11] = mask
        params[12] = null
        return localConstructor.newInstance(*params)
    }

    /**
     * Throws instead of writing JSON null; wrapping the adapter with nullSafe handles null before
     * this method runs.
     */
    override fun toJson(writer: JsonWriter, value: PaymentOrdersPost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nulls included, in options order; whether a null optional field
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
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
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value.schedule)
        writer.name("entryClass")
        stringAdapter.toJson(writer, value.entryClass)
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value.approved)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }
}
