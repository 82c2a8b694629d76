/*
 * Converts BreachReportError to and from JSON with Moshi. When reading, it matches each key
 * against a fixed option list and skips keys it does not know. It keeps a bitmask of the optional
 * properties that appeared, then builds the object through Kotlin's default-argument constructor,
 * which it looks up by reflection and caches. When writing, it emits all five keys in a fixed
 * order through the adapter for each property. Each property has its own adapter, created once
 * from the Moshi instance that is passed in.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class BreachReportErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BreachReportError>() {
    /**
     * The order here defines the indices that selectName returns: message is 0, payment 1,
     * checkTime 2, breachReport 3 and additions 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "payment",
        "checkTime",
        "breachReport",
        "additions",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val paymentAdapter: JsonAdapter<IdentifiedPaymentOrder?> = moshi.adapter(
        IdentifiedPaymentOrder::class.java,
        emptySet(),
        "payment",
    )

    private val checkTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "checkTime",
    )

    private val breachReportAdapter: JsonAdapter<List<BreachReportItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BreachReportItem::class.java),
        emptySet(),
        "breachReport",
    )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions",
    )

    /**
     * The constructor is looked up on first use. If two threads race, each may look it up and
     * store it, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<BreachReportError>? = null

    override fun fromJson(reader: JsonReader): BreachReportError {
        var message: String? = null
        var payment: IdentifiedPaymentOrder? = null
        var checkTime: OffsetDateTime? = null
        var breachReport: List<BreachReportItem>? = null
        var additions: Map<String, String>? = null
        // A set bit i tells the constructor to use the default for parameter i, so all bits start
        // set and each optional key that is present clears its bit. For example, a JSON object
        // with only message and checkTime gives -1 and 0xFFFFFFFB, which is 0xFFFFFFFB, so
        // payment, breachReport and additions fall back to their defaults.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and its whole value skipped, which keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for message fails right away, because message is non-null.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader,
                )

                1 -> {
                    payment = paymentAdapter.fromJson(reader)
                    // Clears bit 1. A payment key that is present, even with a null value, passes
                    // the value that was read instead of the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    checkTime = checkTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    breachReport = breachReportAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list matches the five properties, then the int mask, then the marker type
        // that Kotlin adds to default-argument constructors.
        val localConstructor: Constructor<BreachReportError> = constructorRef ?: BreachReportError::class.java.getDeclaredConstructor(
            String::class.java,
            IdentifiedPaymentOrder::class.java,
            OffsetDateTime::class.java,
            List::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // A message key that never appeared throws here, after the whole object has been read;
        // null is passed in the marker slot.
        return localConstructor.newInstance(
            message ?: throw Util.missingProperty(
                "message",
                "message",
                reader,
            ),
            payment,
            checkTime,
            breachReport,
            additions,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BreachReportError?) {
        // The adapter itself does not accept a null root value, as the message explains.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, and message comes first.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("checkTime")
        checkTimeAdapter.toJson(writer, value_.checkTime)
        writer.name("breachReport")
        breachReportAdapter.toJson(writer, value_.breachReport)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BreachReportError)"
}
