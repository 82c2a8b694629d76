package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import u7.MoshiAdapterBinder
import java.time.OffsetDateTime

internal class PpiStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PpiStatusResponse>() {
    /**
     * The branch numbers below follow the position of each name here: status is 0 and date is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "date")
    private val statusAdapter: JsonAdapter<PpiStateRemote?> = MoshiAdapterBinder.createAdapter(moshi,
            PpiStateRemote::class.java, "status", "moshi.adapter(PpiStateRe\u2026va, emptySet(), \"status\")")
    private val dateAdapter: JsonAdapter<OffsetDateTime?> = MoshiAdapterBinder.createAdapter(moshi,
            OffsetDateTime::class.java, "date", "moshi.adapter(OffsetDate\u2026java, emptySet(), \"date\")")

    override fun toString(): String = "GeneratedJsonAdapter(PpiStatusResponse)"
    override fun fromJson(reader: JsonReader): PpiStatusResponse {
        reader.b()

        // Both fields start as null and stay null when their key is absent. Neither a missing key
        // nor a JSON null is treated as an error.
        var status: PpiStateRemote? = null
        var date: OffsetDateTime? = null
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // If a key repeats, the later value overwrites the earlier one.
                0 -> status = statusAdapter.fromJson(reader)
                1 -> date = dateAdapter.fromJson(reader)
            }
        }
        reader.d()
        return PpiStatusResponse(
        status = status,
        date = date)
    }

    override fun toJson(writer: f_2, value: PpiStatusResponse?) {
        // A null response cannot be written directly; the message names the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Both keys are written every time, including when their values are null.
        writer.m("status")
        statusAdapter.toJson(writer, value.status)
        writer.m("date")
        dateAdapter.toJson(writer, value.date)
        writer.g()
    }
}
