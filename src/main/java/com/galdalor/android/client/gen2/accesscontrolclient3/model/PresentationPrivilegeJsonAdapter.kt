/*
 * Reads and writes PresentationPrivilege as a JSON object with two required members, privilege and
 * supportsLimit. fromJson fills nullable locals from the matching names and skips unknown names;
 * it fails if either member is JSON null or absent. toJson delegates to writePrivilege, which
 * writes both members in a fixed order. No mask or reflected constructor is involved, so the plain
 * constructor builds every result.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [PresentationPrivilege].
 */
internal class PresentationPrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPrivilege>() {

    /**
     * Positions 0 and 1 returned by selectName map to the matching branches in fromJson.
     */
    private val fieldOptions = JsonReader.Options.of("privilege", "supportsLimit")

    private val privilegeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "privilege")
    private val supportsLimitAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "supportsLimit")

    override fun fromJson(reader: JsonReader): PresentationPrivilege {
        reader.beginObject()

        var privilege: String? = null
        var supportsLimit: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                // An explicit JSON null throws here; if the name repeats, the later value
                // overwrites the earlier one.
                0 -> privilege = privilegeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privilege", "privilege", reader)
                1 -> supportsLimit = supportsLimitAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportsLimit", "supportsLimit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is dropped together with its whole value instead of failing
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence of either member is detected only here, after the whole object has been
        // consumed.
        return PresentationPrivilege(
            privilege ?: throw Util.missingProperty("privilege", "privilege", reader),
            supportsLimit ?: throw Util.missingProperty("supportsLimit", "supportsLimit", reader)
        )
    }


    override fun toJson(writer: JsonWriter, privilege: PresentationPrivilege?) {
        writePrivilege(writer, privilege)
    }

    fun writePrivilege(writer: JsonWriter, privilege: PresentationPrivilege?) {
        // A null privilege throws rather than being written as JSON null; wrap the adapter with
        // nullSafe() to allow null.
        if (privilege == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privilege")
        privilegeAdapter.toJson(writer, privilege.privilege)
        writer.name("supportsLimit")
        supportsLimitAdapter.toJson(writer, privilege.supportsLimit)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the initial buffer capacity; the output is always
        // GeneratedJsonAdapter(PresentationPrivilege).
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PresentationPrivilege").append(')')
        }
    }
}
