/*
 * Reads and writes Delivery as a JSON object with the keys transitSteps and additions through
 * Moshi. fromJson requires transitSteps. An explicit null fails as soon as it is read, and an
 * absent key fails once the object ends. additions may be missing or null. The result comes from a
 * reflected constructor cached in constructorRef, which receives the values and a bit mask of the
 * optional fields that were read.
 */
package com.galdalor.android.client.cardsclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
internal class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {

    private val options: JsonReader.Options = JsonReader.Options.of("transitSteps", "additions")

    private val transitStepsAdapter: JsonAdapter<List<DeliveryTransitStep>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeliveryTransitStep::class.java),
            emptySet(),
            "transitSteps",
        )

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions",
        )

    @Volatile
    private var constructorRef: Constructor<Delivery>? = null

    /**
     * 30 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Delivery").append(')')
    }

    override fun fromJson(reader: JsonReader): Delivery {
        // Only bit 1, for additions, is ever cleared, because transitSteps has no default; a body
        // with only transitSteps keeps -1, so additions takes its default of null.
        var mask1 = -1
        var transitSteps: List<DeliveryTransitStep>? = null
        var additions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options; a key repeated in the body overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transitSteps = transitStepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transitSteps",
                        "transitSteps",
                        reader
                    )
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        val constructor = constructorRef ?: Delivery::class.java.getDeclaredConstructor(
            List::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            transitSteps ?: throw Util.missingProperty(
                "transitSteps",
                "transitSteps",
                reader
            ),
            additions,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Delivery?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transitSteps")
        transitStepsAdapter.toJson(writer, value.transitSteps)

        // A null additions still goes through additionsAdapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }
}
