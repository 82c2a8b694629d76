/*
 * Converts CreateIdentityRequest to and from JSON objects with Moshi's streaming reader and
 * writer. The options table maps each of the nine JSON names to an index, and fromJson's when
 * dispatches on that index. Values go into local variables, and the object is built only after
 * endObject, so required fields are checked once the whole object has been read. toJson writes the
 * same nine names in a fixed order. Three delegate adapters, obtained from the Moshi instance at
 * construction, handle the individual values.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class CreateIdentityRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateIdentityRequest>() {

    /**
     * Each index here must match a when branch in fromJson. Reordering these names without
     * renumbering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "legalEntityInternalId", // 0
        "emailAddress", // 1
        "externalId", // 2
        "fullName", // 3
        "mobileNumber", // 4
        "givenName", // 5
        "familyName", // 6
        "attributes", // 7
        "additions", // 8
    )

    /**
     * Both string adapters use the same type with no qualifiers, and the last argument only names
     * the property in Moshi's error messages. Null values for required fields are rejected in
     * fromJson, not by this adapter.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "legalEntityInternalId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * This single Map<String, String> adapter is used for both attributes and additions.
     */
    private val attributesAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): CreateIdentityRequest {
        var legalEntityInternalId: String? = null
        var emailAddress: String? = null
        var externalId: String? = null
        var fullName: String? = null
        var mobileNumber: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var attributes: Map<String, String>? = null
        var additions: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected. A later occurrence overwrites an earlier one, so
            // two emailAddress entries "a" then "b" leave "b".
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once through
                // Util.unexpectedNull. A key that is absent is caught after the loop by
                // missingProperty.
                0 -> legalEntityInternalId = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityInternalId", "legalEntityInternalId", reader)
                1 -> emailAddress = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
                // For optional fields, an explicit null and an absent key both leave the value
                // null.
                2 -> externalId = nullableStringAdapter.fromJson(reader)
                3 -> fullName = nullableStringAdapter.fromJson(reader)
                4 -> mobileNumber = nullableStringAdapter.fromJson(reader)
                5 -> givenName = nullableStringAdapter.fromJson(reader)
                6 -> familyName = nullableStringAdapter.fromJson(reader)
                7 -> attributes = attributesAdapter.fromJson(reader)
                8 -> additions = attributesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so skipName and
                    // then skipValue drop the whole pair, nested values included, and reading goes
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // legalEntityInternalId is checked before emailAddress, so if both are missing the error
        // names legalEntityInternalId.
        return CreateIdentityRequest(
            legalEntityInternalId = legalEntityInternalId ?: throw Util.missingProperty("legalEntityInternalId", "legalEntityInternalId", reader),
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            externalId = externalId,
            fullName = fullName,
            mobileNumber = mobileNumber,
            givenName = givenName,
            familyName = familyName,
            attributes = attributes,
            additions = additions
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateIdentityRequest?) {
        // A null top-level value is refused; wrapping this adapter with nullSafe writes JSON null
        // instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("legalEntityInternalId")
        requiredStringAdapter.toJson(writer, value.legalEntityInternalId)
        writer.name("emailAddress")
        requiredStringAdapter.toJson(writer, value.emailAddress)
        // Optional values go to the writer even when null, and the writer's serializeNulls setting
        // decides whether such a pair appears in the output.
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(writer, value.mobileNumber)
        writer.name("givenName")
        nullableStringAdapter.toJson(writer, value.givenName)
        writer.name("familyName")
        nullableStringAdapter.toJson(writer, value.familyName)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.name("additions")
        attributesAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * Labels the adapter with the model's simple class name.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${CreateIdentityRequest::class.java.simpleName})"
    }
}
