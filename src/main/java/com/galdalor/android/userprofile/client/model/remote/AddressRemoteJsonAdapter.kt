/*
 * Converts AddressRemote to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each field name to an index in options, keeps values in local variables, skips unknown
 * names and then builds the object. type must be present and non-null. toJson writes all six names
 * in a fixed order.
 */
package com.galdalor.android.userprofile.client.model.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class AddressRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressRemote>() {
    private val options = JsonReader.Options.of(
            "streetAddress",
            "locality",
            "region",
            "postalCode",
            "country",
            "type"
    )

    /**
     * One nullable String adapter is shared by the five optional fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "streetAddress"
    )

    /**
     * Typed as non-null, so a JSON null for type is turned into an error at the type branch
     * instead of being stored.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
    )

    override fun fromJson(reader: JsonReader): AddressRemote {
        reader.beginObject()
        var streetAddress: String? = null
        var locality: String? = null
        var region: String? = null
        var postalCode: String? = null
        var country: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            // selectName returns the field's index in options, for example 2 for "region", or -1
            // for a name not listed.
            when (reader.selectName(options)) {
                0 -> streetAddress = stringAdapter.fromJson(reader)
                1 -> locality = stringAdapter.fromJson(reader)
                2 -> region = stringAdapter.fromJson(reader)
                3 -> postalCode = stringAdapter.fromJson(reader)
                4 -> country = stringAdapter.fromJson(reader)
                5 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue is still needed to move the reader past the
                    // unknown value before the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // unexpectedNull covers an explicit null for type, while missingProperty covers a type key
        // that never appeared.
        return AddressRemote(
                streetAddress,
                locality,
                region,
                postalCode,
                country,
                type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, remote: AddressRemote?) {
        if (remote == null) {
            // Null input is rejected, so callers must wrap the adapter with nullSafe to write
            // nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streetAddress")
        stringAdapter.toJson(writer, remote.streetAddress)
        writer.name("locality")
        stringAdapter.toJson(writer, remote.locality)
        writer.name("region")
        stringAdapter.toJson(writer, remote.region)
        writer.name("postalCode")
        stringAdapter.toJson(writer, remote.postalCode)
        writer.name("country")
        stringAdapter.toJson(writer, remote.country)
        writer.name("type")
        typeAdapter.toJson(writer, remote.type)
        writer.endObject()
    }

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(AddressRemote)": 21 + 13 + 1.
     */
    override fun toString() = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("AddressRemote").append(')')
    }
}
