/*
 * Converts a DeliveryTransitStep to and from a JSON object with the keys name, status,
 * stepDateTime and additions, each handled by a Moshi adapter for its type. While reading, a mask
 * records which of the two optional keys appeared. If both appeared, the public constructor is
 * called; otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef and given the mask. A JSON null for name or status fails while reading, and a
 * missing name or status fails after the object ends. toJson writes all four keys in declaration
 * order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.galdalor.android.client.gen2.cardsclient2.model.DeliveryTransitStep.Status
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import kotlin.jvm.internal.DefaultConstructorMarker

internal class DeliveryTransitStepJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTransitStep>() {
    /**
     * Positions 0 to 3 match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "stepDateTime",
        "additions")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "name")
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
        kotlin.collections.emptySet(), "status")
    private val stepDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, kotlin.collections.emptySet(),
        "stepDateTime")
    private val additionsAdapter: JsonAdapter<Map<String, String?>?>
    @Volatile
    private var constructorRef: Constructor<DeliveryTransitStep>? = null

    @Suppress("NON_PUBLIC_MEMBER_FUNCTION_NO_VISIBILITY_MODIFIER")
    override fun fromJson(reader: JsonReader): DeliveryTransitStep {
        var name: String? = null
        var status: Status? = null
        var stepDateTime: OffsetDateTime? = null
        var additions: Map<String, String?>? = null
        // Bits 2 (value 4) and 3 (value 8) track stepDateTime and additions. Bits 0 and 1 stay set
        // because name and status have no defaults.
        var allFieldsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "status", reader)
                }
                2 -> {
                    stepDateTime = stepDateTimeAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null takes the place
                    // of the default.
                    allFieldsMask = allFieldsMask and 0xfffffffb.toInt()
                }
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    allFieldsMask = allFieldsMask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with both optional keys present, the mask is -1 with 4 and 8 cleared, which is
        // 0xfffffff3. If only stepDateTime appeared, the mask is 0xfffffffb; bit 3 is still set,
        // so additions takes its default through the else branch.
        if (allFieldsMask == 0xfffffff3.toInt()) {
            return DeliveryTransitStep(
                name = name ?: throw missingProperty("name", "name", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                stepDateTime = stepDateTime,
                additions = additions
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the four
            // properties, then the int mask, then the marker, which is passed as null.
            val localConstructor = constructorRef ?: kotlin.run {
                val constructorSignature =
                    listOf(String::class.java, Status::class.java, OffsetDateTime::class.java,
                            Map::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
                DeliveryTransitStep::class.java.getDeclaredConstructor(*constructorSignature.toTypedArray()).also {
                    constructorRef = it
                }
            }
            // name and status are checked again here because this branch also needs them to be
            // non-null.
            return localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                status ?: throw missingProperty("status", "status", reader),
                stepDateTime,
                additions,
                allFieldsMask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: DeliveryTransitStep?) {
        if (value == null) {
            // Null input is refused; wrap the adapter with nullSafe() to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("stepDateTime")
        stepDateTimeAdapter.toJson(writer, value.stepDateTime)
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeliveryTransitStep").append(')')
    }

    init {
        // The map type is built at runtime so that Moshi supplies an adapter with String keys and
        // String values rather than one for a raw Map.
        val stringPType = Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.javaObjectType)
        additionsAdapter = moshi.adapter(stringPType, kotlin.collections.emptySet(), "additions")
    }
}
