package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [PresentationPrivilege].
 */
internal class PresentationPrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPrivilege>() {

    /**
     * Index 0 is privilege and index 1 is supportsLimit, matching the when branches in fromJson.
     */
    private val fieldOptions = JsonReader.Options.of("privilege", "supportsLimit")

    private val privilegeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "privilege")
    /**
     * A JSON null for supportsLimit is rejected below, so the Boolean is never null once read.
     */
    private val supportsLimitAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "supportsLimit")

    override fun fromJson(reader: JsonReader): PresentationPrivilege {
        reader.b()

        var privilege: String? = null
        var supportsLimit: Boolean? = null

        while (reader.g()) {
            when (reader.w(fieldOptions)) {
                // An explicit null fails here with unexpectedNull; an absent key is reported later
                // by missingProperty.
                0 -> privilege = privilegeAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("privilege", "privilege", reader)
                1 -> supportsLimit = supportsLimitAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("supportsLimit", "supportsLimit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()

        // Both properties are required, so a missing key throws before construction and no
        // defaults path exists.
        return PresentationPrivilege(
            privilege ?: throw JsonErrors.missingProperty("privilege", "privilege", reader),
            supportsLimit ?: throw JsonErrors.missingProperty("supportsLimit", "supportsLimit", reader)
        )
    }


    override fun n(wo: wo9, o: PresentationPrivilege?) {
        writePrivilege(wo, o)
    }

    /**
     * A null value throws instead of writing; otherwise both names are always written, privilege
     * first.
     */
    fun writePrivilege(writer: wo9, privilege: PresentationPrivilege?) {
        if (privilege == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("privilege")
        privilegeAdapter.n(writer, privilege.privilege)
        writer.m("supportsLimit")
        supportsLimitAdapter.n(writer, privilege.supportsLimit)
        writer.g()
    }

    override fun toString(): String {
        // 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PresentationPrivilege").append(')')
        }
    }
}
