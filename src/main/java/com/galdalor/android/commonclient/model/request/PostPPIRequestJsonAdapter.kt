package com.galdalor.android.commonclient.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import or.c_2
import u7.MoshiAdapterBinder

internal class PostPPIRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostPPIRequest>() {
    /**
     * Each when branch below is numbered by that name's position in options, so reordering these
     * names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditionAccepted")
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterBinder.createAdapter(moshi, Boolean::class.java,
            "termsAndConditionAccepted", "moshi.adapter(Boolean::c\u2026rmsAndConditionAccepted\")")

    override fun toString(): String = "GeneratedJsonAdapter(PostPPIRequest)"
    override fun fromJson(reader: JsonReader): PostPPIRequest {
        reader.b()

        // This starts as null so that a key that never appears can be told apart from an explicit
        // false.
        var termsAndConditionAccepted: Boolean? = null
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // A JSON null is rejected here instead of being stored. If the key repeats, the
                // last value wins.
                0 -> termsAndConditionAccepted = booleanAdapter.fromJson(reader) ?: throw c_2.B("termsAndConditionAccepted",
                        "termsAndConditionAccepted", reader)
            }
        }
        reader.d()
        // This is reached with null only when the key never appeared, so a missing flag fails
        // decoding.
        return PostPPIRequest(termsAndConditionAccepted ?: throw c_2.s("termsAndConditionAccepted",
                "termsAndConditionAccepted", reader))
    }

    override fun toJson(writer: f_2, value: PostPPIRequest?) {
        // A null request cannot be written directly; the message names the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Only this one key is written, so the output always has exactly one field.
        writer.m("termsAndConditionAccepted")
        booleanAdapter.toJson(writer, value.termsAndConditionAccepted)
        writer.g()
    }
}
