/*
 * Converts Schedule objects to and from JSON with Moshi. Each field goes through its own adapter,
 * and these adapters are taken from the Moshi instance when this adapter is constructed. fromJson
 * reads the names in any order into local variables and records which optional fields appeared in
 * a bitmask. It then calls Schedule's Kotlin defaults constructor through reflection, so the
 * declared defaults are used for absent optional fields. transferFrequency, on, startDate and
 * every are required, and fromJson raises an error when any of them is null or missing, while
 * toJson writes all nine fields in a fixed order.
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

/**
 * JSON adapter for [Schedule]
 */
@Suppress("unused", "DEPRECATION")
class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {

    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson; a name that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transferFrequency",
        "on",
        "startDate",
        "every",
        "nonWorkingDayExecutionStrategy",
        "endDate",
        "repeat",
        "nextExecutionDate",
        "additions",
    )

    private val transferFrequencyAdapter: JsonAdapter<Schedule.TransferFrequency> =
        moshi.adapter(Schedule.TransferFrequency::class.java, emptySet(), "transferFrequency")

    private val onAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "on")

    private val startDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "startDate")

    private val everyAdapter: JsonAdapter<Schedule.Every> = moshi.adapter(Schedule.Every::class.java, emptySet(), "every")

    private val nonWorkingDayExecutionStrategyAdapter: JsonAdapter<Schedule.NonWorkingDayExecutionStrategy> =
        moshi.adapter(
            Schedule.NonWorkingDayExecutionStrategy::class.java,
            emptySet(),
            "nonWorkingDayExecutionStrategy"
        )

    private val endDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "endDate")

    /**
     * Uses the boxed Integer type so that both this adapter and the matching constructor parameter
     * accept a null repeat.
     */
    private val repeatAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "repeat")

    private val additionsAdapter: JsonAdapter<MutableMap<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions"
        )

    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    override fun fromJson(reader: JsonReader): Schedule {
        reader.beginObject()
        var transferFrequency: Schedule.TransferFrequency? = null
        var on: Int? = null
        var startDate: LocalDate? = null
        var every: Schedule.Every? = null
        var nonWorkingDayExecutionStrategy: Schedule.NonWorkingDayExecutionStrategy? = null
        var endDate: LocalDate? = null
        var repeat: Int? = null
        var nextExecutionDate: LocalDate? = null
        var additions: MutableMap<String, String>? = null
        // All 32 bits start set, and each optional field that appears clears its bit. Bit n
        // belongs to constructor parameter n, and a cleared bit makes the constructor use the
        // passed value instead of the default. Example: with only endDate present the mask becomes
        // 0xffffffdf, so the other optional parameters take their defaults.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown name and its whole value, including any nested object
                    // or array, so the loop can read the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // For a required field, an explicit JSON null throws at once through
                // Util.unexpectedNull, while a field that is absent is caught after the loop.
                0 -> {
                    transferFrequency = transferFrequencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "transferFrequency", "transferFrequency",
                            reader
                        )
                }

                1 -> on = onAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("on", "on", reader)

                2 -> startDate = startDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                3 -> every = everyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("every", "every", reader)

                4 -> {
                    nonWorkingDayExecutionStrategy = nonWorkingDayExecutionStrategyAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returns, so a present key always
                    // overrides the parameter's default, even when its value is null.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    endDate = endDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    repeat = repeatAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    // nextExecutionDate reuses endDateAdapter because both fields are LocalDate
                    // values read the same way.
                    nextExecutionDate = endDateAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // These parameter types must match Schedule's defaults constructor exactly: the nine
        // fields, then the Int mask and the marker class. Otherwise getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<Schedule> = constructorRef ?: Schedule::class.java.getDeclaredConstructor(
            Schedule.TransferFrequency::class.java,
            Int::class.java,
            LocalDate::class.java,
            Schedule.Every::class.java,
            Schedule.NonWorkingDayExecutionStrategy::class.java,
            LocalDate::class.java,
            Int::class.javaObjectType,
            LocalDate::class.java,
            MutableMap::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The required values are checked here in argument order, so JSON that lacks both on and
        // every reports on first. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            transferFrequency ?: throw Util.missingProperty(
                "transferFrequency",
                "transferFrequency",
                reader
            ),
            on ?: throw Util.missingProperty("on", "on", reader),
            startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            every ?: throw Util.missingProperty("every", "every", reader),
            nonWorkingDayExecutionStrategy,
            endDate,
            repeat,
            nextExecutionDate,
            additions,
            mask,
            null
        )
    }

    /**
     * Writes the names in the same order as options, each value through its field adapter, and
     * passes optional nulls to those adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: Schedule?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transferFrequency")
        transferFrequencyAdapter.toJson(writer, value.transferFrequency)
        writer.name("on")
        onAdapter.toJson(writer, value.on)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value.startDate)
        writer.name("every")
        everyAdapter.toJson(writer, value.every)
        writer.name("nonWorkingDayExecutionStrategy")
        nonWorkingDayExecutionStrategyAdapter.toJson(writer, value.nonWorkingDayExecutionStrategy)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value.endDate)
        writer.name("repeat")
        repeatAdapter.toJson(writer, value.repeat)
        writer.name("nextExecutionDate")
        endDateAdapter.toJson(writer, value.nextExecutionDate)
        writer.name("additions")
        // The cast only retypes the additions property for the adapter; a cast makes no copy.
        additionsAdapter.toJson(writer, value.additions as MutableMap<String, String>?)
        writer.endObject()
    }

    /**
     * A capacity of 30 is exactly the length of GeneratedJsonAdapter(Schedule): 21 + 8 + 1
     * characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Schedule").append(')')
    }
}
