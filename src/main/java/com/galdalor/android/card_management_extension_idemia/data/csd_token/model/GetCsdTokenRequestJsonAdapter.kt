package com.galdalor.android.card_management_extension_idemia.data.csd_token.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Adapter for GetCsdTokenRequest. If kind is absent or null, reading throws instead of building an
 * object.
 */
internal class GetCsdTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCsdTokenRequest>() {
    /**
     * Branch 0 below stores kind, so the names listed here and the branch numbers must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("kind")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kind")

    override fun n(writer: JsonWriter, value: GetCsdTokenRequest?) {
        writeRequest(writer, value)
    }

    override fun c(reader: JsonReader): GetCsdTokenRequest {
        reader.b()

        var kind: String? = null
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                0 -> kind = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull(
                    "kind",
                    "kind",
                    reader
                )
            }
        }
        reader.d()
        // kind is still null here only when the field never appeared, because a JSON null already
        // threw above. That case is reported as a missing property.
        return GetCsdTokenRequest(
            kind = kind ?: throw JsonErrors.missingProperty(
                "kind",
                "kind",
                reader
            )
        )
    }

    fun writeRequest(
        writer: JsonWriter,
        value: GetCsdTokenRequest?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("kind")
        stringAdapter.n(writer, value.kind)
        writer.g()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("GetCsdTokenRequest").append(')')
        }.toString()
    }
}
