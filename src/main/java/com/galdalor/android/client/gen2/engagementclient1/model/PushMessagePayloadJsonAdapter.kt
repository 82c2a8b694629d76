/*
 * Converts PushMessagePayload to and from a JSON object whose only recognised key is
 * engagementTemplates, a list handled by a list-of-EngagementTemplate adapter obtained from Moshi
 * when the adapter is constructed. fromJson reads the object once, keeps the last value seen for
 * that key, skips every other key, and then builds the payload. toJson always writes that single
 * key.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Moshi [JsonAdapter] for [PushMessagePayload].
 */
public class PushMessagePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PushMessagePayload>() {
    private val engagementTemplatesOptions: JsonReader.Options = JsonReader.Options.of("engagementTemplates")
    /**
     * Resolved once per adapter instance; list elements go through whatever adapter Moshi holds
     * for EngagementTemplate.
     */
    private val engagementTemplatesAdapter: JsonAdapter<List<EngagementTemplate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EngagementTemplate::class.java), setOf(),
                "engagementTemplates")


    public override fun fromJson(reader: JsonReader): PushMessagePayload {
        var engagementTemplates: List<EngagementTemplate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A null from the list adapter fails at once, while a missing key fails only after the
            // whole object is consumed, when the payload is built below.
            when (reader.selectName(engagementTemplatesOptions)) {
                0 -> engagementTemplates = (engagementTemplatesAdapter.fromJson(reader)) ?:
                    throw Util.unexpectedNull("engagementTemplates", "engagementTemplates", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PushMessagePayload(
            engagementTemplates = engagementTemplates ?:
                throw Util.missingProperty("engagementTemplates", "engagementTemplates", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PushMessagePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("engagementTemplates")
        engagementTemplatesAdapter.toJson(writer, value_.engagementTemplates)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PushMessagePayload)"
}
