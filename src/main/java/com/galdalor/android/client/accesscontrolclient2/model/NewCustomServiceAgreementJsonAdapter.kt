/*
 * Maps JSON objects to and from NewCustomServiceAgreement with Moshi, using the same nine keys as
 * the AllOf adapter plus an optional "additions" object of string-to-string entries. Because
 * "additions" sits at index 3 in options, every later optional key moves up one index and one mask
 * bit compared with that adapter. Reading fills locals, clears a bit in mask0 for each optional
 * key present, and passes the result to the reflected Kotlin defaults constructor, which is cached
 * in constructorRef. Writing emits all ten keys in the order of options.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NewCustomServiceAgreementJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewCustomServiceAgreement>() {
    /**
     * selectName returns the position of a key in this list, and the when branches below depend on
     * that position; "additions" at index 3 shifts the later keys to indices 4 to 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceAgreementName",
        "serviceAgreementDescription",
        "participantInfo",
        "additions",
        "serviceAgreementExternalId",
        "serviceAgreementValidFromDate",
        "serviceAgreementValidFromTime",
        "serviceAgreementValidUntilDate",
        "serviceAgreementValidUntilTime",
        "serviceAgreementState"
    )

    /**
     * Handles both required text fields; a null result is turned into an error by the checks in
     * fromJson.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementName")
    private val participantInfoAdapter: JsonAdapter<ParticipantInfo?> =
        moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")
    /**
     * Built from a parameterized MutableMap<String, String> type, so each value inside "additions"
     * is read as a string.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
        emptySet(),
        "additions"
    )
    /**
     * Reused for the five optional string keys, any of which may be JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceAgreementExternalId")
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "serviceAgreementState")

    @Volatile
    private var constructorRef: Constructor<NewCustomServiceAgreement>? = null

    override fun fromJson(reader: JsonReader): NewCustomServiceAgreement {
        // All bits start set, so every optional parameter defaults unless its branch clears bit i
        // for parameter i; reading only "additions" and serviceAgreementState leaves 0xFFFFFDF7,
        // with bits 3 and 9 cleared.
        var mask0 = -1
        reader.beginObject()
        var serviceAgreementName: String? = null
        var serviceAgreementDescription: String? = null
        var participantInfo: ParticipantInfo? = null
        var additions: Map<String, String>? = null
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
                // JSON null for a required key throws here; a key that never appears is reported
                // after the loop instead, and a duplicate key keeps its last value.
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
                // The bit is cleared even when "additions" is JSON null, so an explicit null
                // replaces the declared default rather than falling back to it.
                3 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    serviceAgreementExternalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    serviceAgreementValidFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    serviceAgreementValidFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    serviceAgreementValidUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    serviceAgreementValidUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                // serviceAgreementState is constructor parameter 9, hence bit 9; this is one
                // position higher than in the AllOf adapter because of "additions".
                9 -> {
                    serviceAgreementState = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // Defaults constructor: each cleared bit in mask0 marks an optional parameter that was read.
        val constructor = constructorRef ?: NewCustomServiceAgreement::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            ParticipantInfo::class.java,
            Map::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Status::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Missing required properties are detected only here, after endObject, and the final null
        // argument occupies the DEFAULT_CONSTRUCTOR_MARKER slot.
        val instance = constructor.newInstance(
            serviceAgreementName ?: throw Util.missingProperty("serviceAgreementName", "serviceAgreementName", reader),
            serviceAgreementDescription ?: throw Util.missingProperty(
                "serviceAgreementDescription",
                "serviceAgreementDescription",
                reader
            ),
            participantInfo ?: throw Util.missingProperty("participantInfo", "participantInfo", reader),
            additions,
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
     * Emits every key in options order, including "additions" and the other optional keys when
     * they are null; whether null members are written depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: NewCustomServiceAgreement?) {
        // Rejects a null top-level value instead of writing JSON null.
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
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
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

    override fun toString(): String = "GeneratedJsonAdapter(NewCustomServiceAgreement)"
}
