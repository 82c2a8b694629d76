package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import nr.f_2
import nr.h_2
import or.c_2

/**
 * Moshi adapter for [PresentationPrivilege].
 */
class PresentationPrivilegeJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationPrivilege>() {

    /**
     * The position of each name here is the index matched in the branches of fromJson; reordering
     * names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privilege", "supportsLimit", "additions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privilege")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "supportsLimit")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(h_2.m(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<PresentationPrivilege>? = null

    override fun fromJson(reader: JsonReader): PresentationPrivilege {
        var privilege: String? = null
        var supportsLimit: Boolean? = null
        var additions: Map<String, String>? = null
        // Only bit 2, for additions, is ever cleared, since privilege and supportsLimit have no
        // defaults. With additions present, mask0 = -1 and 0xfffffffb = -5.
        var mask0 = -1
        reader.b()

        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                0 -> {
                    // A JSON null for privilege throws here instead of being stored.
                    privilege = stringAdapter.fromJson(reader) ?: throw c_2.B("privilege", "privilege",
                            reader)
                }
                1 -> {
                    // A JSON null for supportsLimit likewise throws rather than leaving the field
                    // unset.
                    supportsLimit = booleanAdapter.fromJson(reader) ?: throw c_2.B("supportsLimit",
                            "supportsLimit", reader)
                }
                2 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.d()
        // supportsLimit is looked up as primitive boolean to match the constructor's non-null
        // parameter.
        val localConstructor: Constructor<PresentationPrivilege> = this.constructorRef ?:
                PresentationPrivilege::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                Map::class.java, Integer.TYPE, c_2.c).also { this.constructorRef = it }
        // A name absent from the JSON leaves its local null, which throws here, so only additions
        // may be missing.
        return localConstructor.newInstance(
            privilege ?: throw c_2.s("privilege", "privilege", reader),
            supportsLimit ?: throw c_2.s("supportsLimit", "supportsLimit", reader),
            additions,
            mask0,
            null
        )
    }

    override fun toJson(writer: f_2, value: PresentationPrivilege?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.m("privilege")
        stringAdapter.toJson(writer, value.privilege)
        writer.m("supportsLimit")
        booleanAdapter.toJson(writer, value.supportsLimit)
        writer.m("additions")
        mapAdapter.toJson(writer, value.additions)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentationPrivilege)"
}
