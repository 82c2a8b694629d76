/*
 * Reads and writes PpiStatusResponse as a JSON object with optional status and date fields. Each
 * value is handed to an adapter obtained from Moshi. When reading, a missing or null field leaves
 * its property null, and unknown keys are skipped.
 */
package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime

internal class PpiStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PpiStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "date")
    private val statusAdapter: JsonAdapter<PpiStateRemote?> = moshi.adapter(PpiStateRemote::class.java, emptySet(), "status")
    /**
     * Moshi has no built-in java.time adapter, so the given Moshi needs one registered for
     * OffsetDateTime. Otherwise this lookup fails when the adapter is created.
     */
    private val dateAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    override fun toString(): String = "GeneratedJsonAdapter(PpiStatusResponse)"
    override fun fromJson(reader: JsonReader): PpiStatusResponse {
        reader.beginObject()

        var status: PpiStateRemote? = null
        var date: OffsetDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The enum adapter turns the status text into a PpiStateRemote. A later duplicate
                // key overwrites the earlier value.
                0 -> status = statusAdapter.fromJson(reader)
                1 -> date = dateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PpiStatusResponse(
        status = status,
        date = date)
    }

    override fun toJson(writer: JsonWriter, value: PpiStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
