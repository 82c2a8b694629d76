/*
 * Converts ExistingCustomServiceAgreement to and from a JSON object with the fields
 * serviceAgreementId and participantInfo, using a string adapter and a ParticipantInfo adapter
 * from the given Moshi. Both fields are required and neither has a default. So fromJson needs no
 * bit mask or reflective constructor and calls the constructor once the object has been read.
 * toJson writes the two fields in the same order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

/**
 * Class for converting between [ExistingCustomServiceAgreement] and JSON.
 */
internal class ExistingCustomServiceAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<ExistingCustomServiceAgreement>() {
    private val options: Options = Options.of("serviceAgreementId", "participantInfo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")
    private val participantInfoAdapter: JsonAdapter<ParticipantInfo> = moshi.adapter(ParticipantInfo::class.java, emptySet(), "participantInfo")

    override fun fromJson(reader: JsonReader): ExistingCustomServiceAgreement {
        var serviceAgreementId: String? = null
        var participantInfo: ParticipantInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for a name not listed, whose
            // name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> {
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    // A JSON null fails here at once, while an absent field fails only after the
                    // whole object is read, in the missingProperty calls below.
                    if (serviceAgreementId == null) {
                        throw Util.unexpectedNull("serviceAgreementId", "serviceAgreementId", reader)
                    }
                }
                1 -> {
                    participantInfo = participantInfoAdapter.fromJson(reader)
                    if (participantInfo == null) {
                        throw Util.unexpectedNull("participantInfo", "participantInfo", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExistingCustomServiceAgreement(
            serviceAgreementId = serviceAgreementId ?: throw Util.missingProperty("serviceAgreementId", "serviceAgreementId", reader),
            participantInfo = participantInfo ?: throw Util.missingProperty("participantInfo", "participantInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExistingCustomServiceAgreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("participantInfo")
        participantInfoAdapter.toJson(writer, value_.participantInfo)
        writer.endObject()
    }

    /**
     * 52 is the exact result length: 21 for the prefix, 30 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ExistingCustomServiceAgreement").append(')')
    }
}
