package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GeneralNotificationParent]
 */
internal class GeneralNotificationParentJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralNotificationParent>() {

    /**
     * Branch numbers in fromJson are positions here, so keep the list and the branches in the same
     * order.
     */
    private val options: Options = Options.of(
        "id",
        "name"
    )

    /**
     * One adapter serves both "id" and "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): GeneralNotificationParent {
        var id: String? = null
        var name: String? = null
        reader.b()

        while (reader.g()) {
            when (reader.w(options)) {
                0 -> {
                    // A JSON null fails at once. An absent key fails only after the whole object
                    // is read.
                    id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()
        // If a key repeats, the last value read wins, because each branch overwrites the local.
        return GeneralNotificationParent(
            id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralNotificationParent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("id")
        stringAdapter.toJson(writer, value.id)
        writer.m("name")
        stringAdapter.toJson(writer, value.name)
        writer.g()
    }

    override fun toString(): String {
        // 21 + 25 + 1 characters: exactly 47.
        return buildString(capacity = 47) {
            append("GeneratedJsonAdapter(").append("GeneralNotificationParent").append(')')
        }
    }
}
