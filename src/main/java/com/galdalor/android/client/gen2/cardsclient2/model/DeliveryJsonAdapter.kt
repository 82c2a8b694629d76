/*
 * Reads and writes a Delivery as a JSON object with the keys transitSteps and additions, and hands
 * each value to an adapter that Moshi supplies in the init block. While reading, fromJson records
 * in a bit mask whether additions appeared. If it did, fromJson calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which is looked up by reflection and
 * kept in constructorRef. toJson always writes both keys in the same order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {
    /**
     * The index order here is what selectName returns below: 0 for transitSteps, 1 for additions
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transitSteps", "additions")
    private val transitStepsAdapter: JsonAdapter<List<DeliveryTransitStep>>
    private val additionsAdapter: JsonAdapter<Map<String, String>?>
    @Volatile
    private var constructorRef: Constructor<Delivery>? = null

    @Suppress("NON_PUBLIC_MEMBER_FUNCTION_NO_VISIBILITY_MODIFIER")
    override fun fromJson(reader: JsonReader): Delivery {
        var transitSteps: List<DeliveryTransitStep>? = null
        var additions: Map<String, String>? = null
        // All bits start set, and a cleared bit marks a parameter that was given in the JSON; bit
        // 1 (value 2) belongs to additions.
        var allFieldsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload don't make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for transitSteps fails here at once, while a missing
                    // key is only reported after the loop ends.
                    transitSteps = transitStepsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "transitSteps",
                        "transitSteps",
                        reader
                    )
                }
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept rather than replaced by the default.
                    allFieldsMask = allFieldsMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with additions present the mask is -1 with bit 1 cleared, which is 0xfffffffd,
        // so the plain constructor is called; if additions never appeared the mask stays -1 and
        // the else branch runs.
        if (allFieldsMask == 0xfffffffd.toInt()) {
            return Delivery(
                transitSteps = transitSteps ?: throw missingProperty(
                    "transitSteps",
                    "transitSteps",
                    reader
                ),
                additions = additions
            )
        } else {
            // The synthetic constructor takes the regular parameters, then the mask as an int,
            // then a DefaultConstructorMarker that is passed as null. Each parameter whose bit is
            // still set receives its declared default.
            val localConstructor = constructorRef ?: kotlin.run {
                val constructorSignature =
                    listOf(
                        List::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    )
                Delivery::class.java.getDeclaredConstructor(*constructorSignature.toTypedArray()).also {
                    constructorRef = it
                }
            }
            return localConstructor.newInstance(
                transitSteps ?: throw missingProperty("transitSteps", "transitSteps", reader),
                additions,
                allFieldsMask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: Delivery?) {
        if (value == null) {
            // Null is rejected here; callers that need JSON null written out must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transitSteps")
        transitStepsAdapter.toJson(writer, value.transitSteps)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Delivery").append(')')
    }

    init {
        // Building parameterized types keeps the element types, so Moshi supplies adapters for a
        // List of DeliveryTransitStep and a String-to-String map rather than for raw collections.
        val stringPType = Types.newParameterizedType(List::class.java, DeliveryTransitStep::class.java)
        transitStepsAdapter = moshi.adapter(stringPType, kotlin.collections.emptySet(), "transitSteps")
        val stringPType1 = Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.javaObjectType)
        additionsAdapter = moshi.adapter(stringPType1, kotlin.collections.emptySet(), "additions")
    }
}
