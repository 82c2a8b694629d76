/*
 * Converts between a JSON object and BBAccessControl with Moshi. fromJson accepts the names in any
 * order, matches each against a fixed options list and keeps the last value seen per field. It
 * checks for missing fields only after the object has ended. toJson writes the three fields in a
 * fixed order through one shared string adapter.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.util.Objects

public class BBAccessControlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BBAccessControl>() {
    /**
     * The order here sets the indices selectName returns: 0 is resource, 1 is function, 2 is
     * privilege.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource", "function",
        "privilege")
    /**
     * One String adapter serves all three fields; the name passed is used only to label errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "resource")
    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("BBAccessControl").append(')') }
    }
    override fun fromJson(reader: JsonReader): BBAccessControl {
        var resource: String? = null
        var function: String? = null
        var privilege: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys (-1) are skipped along with their values, so extra fields in
                    // the JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    resource = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once with a
                    // JsonDataException, before the rest of the object is read.
                    if (resource == null) {
                        throw Util.unexpectedNull("resource", "resource", reader)
                    }
                }
                1 -> {
                    function = stringAdapter.fromJson(reader)
                    if (function == null) {
                        throw Util.unexpectedNull("function", "function", reader)
                    }
                }
                2 -> {
                    privilege = stringAdapter.fromJson(reader)
                    if (privilege == null) {
                        throw Util.unexpectedNull("privilege", "privilege", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null. The checks run in field order, so
        // an object missing both function and privilege reports function.
        return if (resource == null) {
            throw Util.missingProperty("resource", "resource", reader)
        } else if (function == null) {
            throw Util.missingProperty("function", "function", reader)
        } else if (privilege == null) {
            throw Util.missingProperty("privilege", "privilege", reader)
        } else {
            BBAccessControl(
                resource = resource,
                function = function,
                privilege = privilege,
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: BBAccessControl?) {
        // A null value throws NullPointerException here instead of producing JSON null.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("resource")
        stringAdapter.toJson(writer, value!!.resource)
        writer.name("function")
        stringAdapter.toJson(writer, value.function)
        writer.name("privilege")
        stringAdapter.toJson(writer, value.privilege)
        writer.endObject()
    }
}
