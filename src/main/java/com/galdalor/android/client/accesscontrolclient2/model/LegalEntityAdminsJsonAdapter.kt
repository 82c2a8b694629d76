package com.galdalor.android.client.accesscontrolclient2.model

import adapters.MoshiAdapterBinder
import binders.TypedAdapterBinder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import nr.h_2
import or.c_2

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

    private val idAdapter: JsonAdapter<String> = MoshiAdapterBinder.adapterFor(moshi, String::class.java, "id",
        "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

    private val adminsAdapter: JsonAdapter<List<String>> =
        TypedAdapterBinder.adapterFor(moshi, h_2.m(MutableList::class.java, String::class.java), "admins", "moshi.adapter(Types.newP…ptySet(),\n      \"admins\")")

    public override fun fromJson(reader: JsonReader): LegalEntityAdmins {
        reader.b()

        var id: String? = null
        var admins: List<String>? = null

        while (reader.g()) {
            // The branch numbers are positions in options, so reordering the names there must be
            // matched here.
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // Both fields are required: an explicit null throws here, and an absent field
                // throws after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw c_2.B("id",
                    "id", reader)
                1 -> admins = adminsAdapter.fromJson(reader) ?: throw c_2.B("admins",
                    "admins", reader)
            }
        }

        reader.d()
        // The plain constructor is used with no mask, because neither parameter has a default
        // value.
        return LegalEntityAdmins(
            id = id ?: throw c_2.s("id", "id", reader),
            admins = admins ?: throw c_2.s("admins", "admins", reader)
        )
    }

    public override fun n(writer: f_2, value: LegalEntityAdmins?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        // Both keys are written on every call, id first.
        writer.m("id")
        idAdapter.n(writer, value.id)
        writer.m("admins")
        adminsAdapter.n(writer, value.admins)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegalEntityAdmins)"
}
