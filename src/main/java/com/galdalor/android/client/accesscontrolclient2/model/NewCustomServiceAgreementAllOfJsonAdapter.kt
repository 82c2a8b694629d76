/*
 * Converts between JSON objects and NewCustomServiceAgreementAllOf with Moshi, reading nine known
 * keys and writing them back in a fixed order. The options table fixes the index each key maps to
 * in fromJson, and the field adapters are shared by reading and writing: one String adapter serves
 * the two required text fields, another serves the five optional string fields. fromJson gathers
 * values into locals and records in mask0 which optional keys appeared. It then builds the object
 * through the Kotlin defaults constructor, which is looked up once by reflection and cached in
 * constructorRef.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class NewCustomServiceAgreementAllOfJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewCustomServiceAgreementAllOf>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson and their mask bits depend on this order; reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceAgreementName",
        "serviceAgreementDescription",
        "participantInfo",
        "serviceAgreementExternalId",
        "serviceAgreementValidFromDate",
        "serviceAgreementValidFromTime",
        "serviceAgreementValidUntilDate",
        "serviceAgreementValidUntilTime",
        "serviceAgreementState"
    )

    /**
     * Reused for both serviceAgreementName and serviceAgreementDescription; a JSON null from it is
     * rejected by the checks in fromJson rather than by the adapter itself.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")
    private val participantInfoAdapter: JsonAdapter<ParticipantInfo?> =
        moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")
    /**
     * Shared by all five optional string keys, each of which may legitimately hold JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

    @Volatile
    private var constructorRef: Constructor<NewCustomServiceAgreementAllOf>? = null

    override fun fromJson(reader: JsonReader): NewCustomServiceAgreementAllOf {
        // Starts with all 32 bits set, meaning every optional parameter takes its default;
        // branches 3 to 8 clear bit i for constructor parameter i, so reading only
        // serviceAgreementExternalId and serviceAgreementState leaves 0xFFFFFEF7, with bits 3 and
        // 8 cleared.
        var mask0 = -1
        reader.beginObject()
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var participantInfo: ParticipantInfo? = null
        var serviceAgreementExternalId: String? = null
        var serviceAgreementValidFromDate: String? = null
        var serviceAgreementValidFromTime: String? = null
        var serviceAgreementValidUntilDate: String? = null
        var serviceAgreementValidUntilTime: String? = null
        var serviceAgreementState: Status? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here, while an absent key is
                // caught after the loop by missingProperty; a repeated key just overwrites the
                // earlier value.
                0 -> {
                    serviceAgreementName =
                        nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAgreementName", "serviceAgreementName", reader)
                }
                1 -> {
                    serviceAgreementDescription = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAgreementDescription", "serviceAgreementDescription", reader)
                }
                2 -> {
                    participantInfo =
                        participantInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantInfo", "participantInfo", reader)
                }
                // An explicit null still clears the bit, so the constructor receives null instead
                // of the declared default for this parameter.
                3 -> {
                    serviceAgreementExternalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    serviceAgreementValidFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    serviceAgreementValidFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    serviceAgreementValidUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    serviceAgreementValidUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    serviceAgreementState = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // Defaults constructor: each cleared bit in mask0 marks an optional parameter that was read.
        val constructor = constructorRef ?: NewCustomServiceAgreementAllOf::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            ParticipantInfo::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Status::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Required values are checked for absence only after the whole object has been consumed;
        // mask0 goes in the Int slot, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER
        // parameter.
        val instance = constructor.newInstance(
            serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
            serviceAgreementDescription ?: throw Util.missingProperty(
                "serviceAgreementDescription",
                "serviceAgreementDescription",
                reader
            ),
            participantInfo ?: throw Util.missingProperty("participantInfo", "participantInfo", reader),
            serviceAgreementExternalId,
            serviceAgreementValidFromDate,
            serviceAgreementValidFromTime,
            serviceAgreementValidUntilDate,
            serviceAgreementValidUntilTime,
            serviceAgreementState,
            mask0,
            null
        )
        return instance
    }

    /**
     * Writes every key in options order, including optional ones holding null; whether those null
     * members appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NewCustomServiceAgreementAllOf?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementName")
        nameAdapter.toJson(writer, value.serviceAgreementName)
        writer.name("serviceAgreementDescription")
        nameAdapter.toJson(writer, value.serviceAgreementDescription)
        writer.name("participantInfo")
        participantInfoAdapter.toJson(writer, value.participantInfo)
        writer.name("serviceAgreementExternalId")
        stringAdapter.toJson(writer, value.serviceAgreementExternalId)
        writer.name("serviceAgreementValidFromDate")
        stringAdapter.toJson(writer, value.serviceAgreementValidFromDate)
        writer.name("serviceAgreementValidFromTime")
        stringAdapter.toJson(writer, value.serviceAgreementValidFromTime)
        writer.name("serviceAgreementValidUntilDate")
        stringAdapter.toJson(writer, value.serviceAgreementValidUntilDate)
        writer.name("serviceAgreementValidUntilTime")
        stringAdapter.toJson(writer, value.serviceAgreementValidUntilTime)
        writer.name("serviceAgreementState")
        statusAdapter.toJson(writer, value.serviceAgreementState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewCustomServiceAgreementAllOf)"
}
