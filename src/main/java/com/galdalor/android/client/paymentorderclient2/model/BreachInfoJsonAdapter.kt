/*
 * Converts between JSON and BreachInfo with Moshi. fromJson accepts keys in any order and rejects
 * an explicit null for the three required fields at once. It records in an Int mask which optional
 * keys appeared, and after the object ends it throws if a required key never appeared. It then
 * builds BreachInfo through its cached default-argument constructor, so missing optional keys take
 * their null defaults. toJson writes the six keys in declaration order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.client.paymentorderclient2.model.BreachInfo.BreachType
import com.galdalor.android.client.paymentorderclient2.model.BreachInfo.BreachedLimitType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BreachInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BreachInfo>() {
    /**
     * Positions 0–5 must match the when branches below; positions 3–5 also give the mask bit each
     * optional field clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("breachType",
            "currentConsumption", "currentThreshold", "breachedLimitType", "timeframe",
            "additions")
    private val breachTypeAdapter: JsonAdapter<BreachType> = moshi.adapter(BreachType::class.java,
            emptySet(), "breachType")
    /**
     * Serves both currentConsumption and currentThreshold.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentConsumption")
    private val breachedLimitTypeAdapter: JsonAdapter<BreachedLimitType> =
            moshi.adapter(BreachedLimitType::class.java, emptySet(), "breachedLimitType")
    private val timeframeAdapter: JsonAdapter<TimeFrame?> = moshi.adapter(TimeFrame::class.java,
            emptySet(), "timeframe")
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    @Volatile
    private var cachedConstructor: Constructor<BreachInfo>? = null

    override fun fromJson(reader: JsonReader): BreachInfo {
        // All bits start set, meaning "use the default", and only bits 3–5, for the optional
        // fields, are ever cleared. Example: a body with timeframe but neither breachedLimitType
        // nor additions ends at 0xFFFFFFEF, so those two take their null defaults.
        var nulls = -1
        reader.beginObject()
        var breachType: BreachType? = null
        var currentConsumption: String? = null
        var currentThreshold: String? = null
        var breachedLimitType: BreachedLimitType? = null
        var timeframe: TimeFrame? = null
        var additions: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    breachType = breachTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming the field and
                    // reader path, before the missing-key check runs.
                    if (breachType == null) {
                        throw Util.unexpectedNull("breachType",
                        "breachType",
                        reader
						)
                    }
                }
                1 -> {
                    currentConsumption = stringAdapter.fromJson(reader)
                    if (currentConsumption == null) {
                        throw Util.unexpectedNull("currentConsumption",
                        "currentConsumption", reader)
                    }
                }
                2 -> {
                    currentThreshold = stringAdapter.fromJson(reader)
                    if (currentThreshold == null) {
                        throw Util.unexpectedNull("currentThreshold",
                        "currentThreshold", reader)
                    }
                }
                3 -> {
                    breachedLimitType = breachedLimitTypeAdapter.fromJson(
                    reader)
                    // An explicit null still clears the bit, giving the same null as the default.
                    nulls = nulls and 0xfffffff7.toInt()
                }
                4 -> {
                    timeframe = timeframeAdapter.fromJson(reader)
                    nulls = nulls and 0xffffffef.toInt()
                }
                5 -> {
                    additions = additionsAdapter.fromJson(reader)
                    nulls = nulls and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<BreachInfo>? = cachedConstructor
        val constructor: Constructor<BreachInfo>
        if (localConstructor == null) {
            // Parameter types must mirror BreachInfo's constructor, followed by the mask Int and
            // Moshi's marker class.
            constructor = BreachInfo::class.java.getDeclaredConstructor(BreachType::class.java,
                    String::class.java, String::class.java, BreachedLimitType::class.java,
                    TimeFrame::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = constructor
        } else {
            constructor = localConstructor
        }
        // These run after endObject, so a required key counts as missing only once the whole
        // object has been read.
        if (breachType == null) {
            throw Util.missingProperty("breachType", "breachType", reader)
        }
        if (currentConsumption == null) {
            throw Util.missingProperty("currentConsumption", "currentConsumption", reader)
        }
        if (currentThreshold == null) {
            throw Util.missingProperty("currentThreshold", "currentThreshold", reader)
        }
        // The trailing null fills the marker parameter.
        return constructor.newInstance(
                breachType,
                currentConsumption,
                currentThreshold,
                breachedLimitType,
                timeframe,
                additions,
                nulls,
             null)
    }

    override fun toJson(writer: JsonWriter, value: BreachInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breachType")
        // The enum adapter writes the constant's @Json name.
        breachTypeAdapter.toJson(writer, value.breachType)
        writer.name("currentConsumption")
        stringAdapter.toJson(writer, value.currentConsumption)
        writer.name("currentThreshold")
        stringAdapter.toJson(writer, value.currentThreshold)
        writer.name("breachedLimitType")
        breachedLimitTypeAdapter.toJson(writer, value.breachedLimitType)
        writer.name("timeframe")
        timeframeAdapter.toJson(writer, value.timeframe)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the length of "GeneratedJsonAdapter(BreachInfo)", 20 plus 12 characters.
        val sb: StringBuilder = StringBuilder(32).apply {
              append("GeneratedJsonAdapter(BreachInfo)")
         }

        return sb.toString()
    }
}
