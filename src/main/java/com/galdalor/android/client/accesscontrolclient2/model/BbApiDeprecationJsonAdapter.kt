/*
 * Converts BbApiDeprecation to and from a JSON object whose four string keys match its four
 * properties. fromJson reads the keys in any order and stores each in a local. Only after the
 * closing brace does it check that all four arrived, and then it calls the primary constructor
 * directly. No default-value constructor or mask is used because every property is required, and
 * toJson writes the four keys back in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class BbApiDeprecationJsonAdapter(moshi: Moshi) : JsonAdapter<BbApiDeprecation>() {

    /**
     * Positions 0 to 3 here select the branches in fromJson, so the order of these names and of
     * those branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deprecatedFromVersion", "removedFromVersion",
            "reason", "description")

    /**
     * One String adapter is shared by all four properties, since they have the same type and no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deprecatedFromVersion")

    override fun fromJson(reader: JsonReader): BbApiDeprecation {
        var deprecatedFromVersion: String? = null
        var removedFromVersion: String? = null
        var reason: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; names not
            // in options give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                0 -> {
                    deprecatedFromVersion = stringAdapter.fromJson(reader)
                    // Each of the four keys rejects JSON null here; a key that never appears is
                    // caught only in the constructor call after endObject.
                    if (deprecatedFromVersion == null) {
                        throw Util.unexpectedNull("deprecatedFromVersion", "deprecatedFromVersion", reader)
                    }
                }
                1 -> {
                    removedFromVersion = stringAdapter.fromJson(reader)
                    if (removedFromVersion == null) {
                        throw Util.unexpectedNull("removedFromVersion", "removedFromVersion", reader)
                    }
                }
                2 -> {
                    reason = stringAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BbApiDeprecation(
            deprecatedFromVersion = deprecatedFromVersion ?: throw Util.missingProperty("deprecatedFromVersion",
                        "deprecatedFromVersion", reader),
            removedFromVersion = removedFromVersion ?: throw Util.missingProperty("removedFromVersion",
                        "removedFromVersion", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null, so a nullable field of this type
     * needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BbApiDeprecation?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deprecatedFromVersion")
        stringAdapter.toJson(writer, value_.deprecatedFromVersion)
        writer.name("removedFromVersion")
        stringAdapter.toJson(writer, value_.removedFromVersion)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BbApiDeprecation"})"
}
