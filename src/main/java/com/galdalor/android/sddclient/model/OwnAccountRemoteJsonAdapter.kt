package com.galdalor.android.sddclient.model

import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class OwnAccountRemoteJsonAdapter(moshi: Moshi): JsonAdapter<OwnAccountRemote>() {

    /**
     * The when in fromJson maps indexes by this order: 0 iban, 1 bic, 2 ownAccountId. Reordering
     * one without the other swaps fields.
     */
    private val options = JsonReader.Options.of("iban", "bic", "ownAccountId")
    /**
     * This one String adapter serves all three fields. The "iban" label is only what is passed to
     * moshi.adapter.
     */
    private val ibanAdapter = moshi.adapter(String::class.java, emptySet(), "iban")

    override fun fromJson(reader: JsonReader): OwnAccountRemote {
        var iban: String? = null
        var bic: String? = null
        var ownAccountId: String? = null
        reader.b()
        while (reader.g()) {
            when (reader.w(options)) {
                0 -> iban = ibanAdapter.fromJson(reader)
                1 -> bic = ibanAdapter.fromJson(reader)
                2 -> ownAccountId = ibanAdapter.fromJson(reader)
                -1 -> {
                    reader.C()
                    reader.D()
                }
            }
        }
        reader.d()
        // A key absent from the input leaves its field null. Nothing here rejects a missing key.
        return OwnAccountRemote(iban, bic, ownAccountId)
    }

    override fun toJson(writer: wo9, value: OwnAccountRemote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.m("iban")
            ibanAdapter.toJson(writer, value.iban)
            writer.m("bic")
            ibanAdapter.toJson(writer, value.bic)
            writer.m("ownAccountId")
            ibanAdapter.toJson(writer, value.ownAccountId)
            writer.g()
        }
    }

    /**
     * Capacity 38 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(OwnAccountRemote)")
    }
}
