package com.galdalor.android.client.gen2.engagementclient1.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class GeneralNotificationSummaryJsonAdapter(
                moshi: Moshi
) : JsonAdapter<GeneralNotificationSummary>() {

    /**
     * This order sets the indices matched in fromJson: id is 0, name 1, deliveryOptions 2.
     * Reordering here means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "deliveryOptions"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val listOfStringAdapter = moshi.adapter<List<String>>(TypeBuilder.newParameterizedType(List::class.java, String::class.java), emptySet(), "deliveryOptions")

    /**
     * A null value throws, and all three fields are always written.
     */
    override fun n(writer: JsonWriter, value: GeneralNotificationSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("id")
        stringAdapter.n(writer, value.id)
        writer.m("name")
        stringAdapter.n(writer, value.name)
        writer.m("deliveryOptions")
        listOfStringAdapter.n(writer, value.deliveryOptions)
        writer.g()
    }

    override fun fromJson(reader: JsonReader): GeneralNotificationSummary {
        var id: String? = null
        var name: String? = null
        var deliveryOptions: List<String>? = null
        reader.b()
        while (reader.g()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // An explicit JSON null throws here. An absent key instead throws missingProperty
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                2 -> deliveryOptions = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("deliveryOptions", "deliveryOptions", reader)
            }
        }
        reader.d()
        return GeneralNotificationSummary(
                id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
                name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
                deliveryOptions = deliveryOptions ?: throw JsonErrors.missingProperty("deliveryOptions", "deliveryOptions", reader)
        )
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("GeneralNotificationSummary").append(')')
    }
}
