/*
 * Converts ExistingCustomServiceAgreement to and from a JSON object with Moshi, handing the id to
 * the String adapter and the participant info to the adapter Moshi supplies for ParticipantInfo.
 * Reading loops over the object's members, keeps the last value seen for each known name and skips
 * the rest. Both properties must end up present and non-null. Writing always emits both names in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExistingCustomServiceAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExistingCustomServiceAgreement>() {

    /**
     * Index 0 is serviceAgreementId and index 1 is participantInfo, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId", "participantInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")

    private val participantInfoAdapter: JsonAdapter<ParticipantInfo> = moshi.adapter(ParticipantInfo::class.java,
        emptySet(), "participantInfo")

    override fun fromJson(reader: JsonReader): ExistingCustomServiceAgreement {
        var serviceAgreementId: String? = null
        var participantInfo: ParticipantInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // before the object is finished.
                0 -> serviceAgreementId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                1 -> participantInfo = participantInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("participantInfo", "participantInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property that never appeared fails with missingProperty; since each loop branch throws
        // on null, reaching here with null means the name was absent.
        return ExistingCustomServiceAgreement(
            serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId",
                    "serviceAgreementId", reader),
            participantInfo = participantInfo ?: throw Util.missingProperty("participantInfo", "participantInfo",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExistingCustomServiceAgreement?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("participantInfo")
        participantInfoAdapter.toJson(writer, value.participantInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ExistingCustomServiceAgreement")
        append(')')
    }
}
