/*
 * Reads and writes LegalEntityAsParticipantCreateItemAllOf as JSON with Moshi. fromJson matches
 * each key against the options table, reads its value with the adapter for its type and keeps it
 * in a local. It then calls the class's default-argument constructor, which it finds once by
 * reflection and caches, with a mask that records whether legalEntityParentId was read. toJson
 * writes the five fields in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [LegalEntityAsParticipantCreateItemAllOf].
 */
public class LegalEntityAsParticipantCreateItemAllOfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityAsParticipantCreateItemAllOf>() {
    /**
     * selectName returns an index in this order, so the when branches 0 to 4 must stay in step
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "legalEntityName",
            "legalEntityExternalId",
            "legalEntityType",
            "participantOf",
            "legalEntityParentId")

    /**
     * Both required String fields use this adapter; each call site turns a JSON null into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
            String::class.java,
            emptySet(),
            "legalEntityName")


    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType> =
            moshi.adapter(
            LegalEntityType::class.java,
            emptySet(),
            "legalEntityType")

    private val participantOfAdapter: JsonAdapter<ParticipantOf> =
            moshi.adapter(
            ParticipantOf::class.java,
            emptySet(),
            "participantOf")

    /**
     * Its result is kept as it is, so a JSON null gives a null parent ID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
            String::class.java,
            emptySet(),
            "legalEntityParentId")


    @Volatile
    private var constructorRef: Constructor<LegalEntityAsParticipantCreateItemAllOf>? = null

    override fun fromJson(reader: JsonReader): LegalEntityAsParticipantCreateItemAllOf {
        // Every bit starts set, which asks the default-argument constructor to use the default for
        // each parameter that has one; bit 4 is legalEntityParentId, the fifth parameter and the
        // only one with a default.
        var mask0 = -1
        var legalEntityName: String? = null
        var legalEntityExternalId: String? = null
        var legalEntityType: LegalEntityType? = null
        var participantOf: ParticipantOf? = null
        var legalEntityParentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key given as JSON null throws here, while a key that never appears is
                    // caught later by missingProperty; a repeated key keeps its last value.
                    legalEntityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "legalEntityName", "legalEntityName",
                            reader)
                }
                1 -> {
                    legalEntityExternalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "legalEntityExternalId", "legalEntityExternalId",
                            reader)
                }
                2 -> {
                    legalEntityType = 
                        legalEntityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "legalEntityType", "legalEntityType",
                            reader)
                }
                3 -> {
                    participantOf = 
                        participantOfAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "participantOf", "participantOf",
                            reader)
                }
                4 -> {
                    legalEntityParentId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), so -1 becomes -17 and the constructor uses the
                    // parsed value, even a null one, instead of the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        if (constructor == null) {
            // Finds the synthetic constructor that takes the five fields, the int mask and a
            // marker; only this constructor lets the mask choose defaults.
            constructor = LegalEntityAsParticipantCreateItemAllOf::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LegalEntityType::class.java,
                    ParticipantOf::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // Missing required keys throw here; the final null fills the marker parameter.
        return constructor.newInstance(
                legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),
                legalEntityExternalId ?: throw Util.missingProperty("legalEntityExternalId", "legalEntityExternalId", reader),
                legalEntityType ?: throw Util.missingProperty("legalEntityType", "legalEntityType", reader),
                participantOf ?: throw Util.missingProperty("participantOf", "participantOf", reader),
                legalEntityParentId,
                mask0,
                null)
    }

    /**
     * Writes legalEntityParentId even when it is null; whether that null reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LegalEntityAsParticipantCreateItemAllOf?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalEntityName")
        stringAdapter.toJson(writer, value_.legalEntityName)
        writer.name("legalEntityExternalId")
        stringAdapter.toJson(writer, value_.legalEntityExternalId)
        writer.name("legalEntityType")
        legalEntityTypeAdapter.toJson(writer, value_.legalEntityType)
        writer.name("participantOf")
        participantOfAdapter.toJson(writer, value_.participantOf)
        writer.name("legalEntityParentId")
        nullableStringAdapter.toJson(writer, value_.legalEntityParentId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalEntityAsParticipantCreateItemAllOf)"
}
