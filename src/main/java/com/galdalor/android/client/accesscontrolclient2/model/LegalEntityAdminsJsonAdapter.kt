/*
 * Converts LegalEntityAdmins to and from a JSON object with a required string "id" and a required
 * string list "admins". fromJson accepts the keys in any order and skips unknown ones. It calls
 * the constructor directly, since neither field has a default. toJson writes both keys.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "RedundantVisibilityModifier", "unused", "SpellCheckingInspection", "LocalVariableName",
    "LongLine", "LongMethod",
)
public class LegalEntityAdminsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalEntityAdmins>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "admins",
        )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val adminsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "admins")

    public override fun fromJson(reader: JsonReader): LegalEntityAdmins {
        reader.beginObject()

        var id: String? = null
        var admins: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key fails at once with unexpectedNull. A repeated key
                // overwrites the earlier value.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> admins = adminsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admins",
                    "admins", reader)
            }
        }

        reader.endObject()
        // Each field must have appeared. A missing "id" or "admins" throws missingProperty, and
        // because id is checked before admins, only the first absent one is named.
        return LegalEntityAdmins(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            admins = admins ?: throw Util.missingProperty("admins", "admins", reader)
        )
    }

    /**
     * A null value throws here, so the adapter must be wrapped with nullSafe to write null.
     */
    public override fun toJson(writer: JsonWriter, value: LegalEntityAdmins?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("admins")
        adminsAdapter.toJson(writer, value.admins)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalEntityAdmins)"
}
