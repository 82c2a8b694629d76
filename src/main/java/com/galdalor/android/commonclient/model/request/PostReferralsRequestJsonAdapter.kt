package com.galdalor.android.commonclient.model.request

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * Both properties are required and have no defaults, so no mask or reflective constructor is
 * needed, unlike the message adapter.
 */
internal class PostReferralsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostReferralsRequest>() {
    /**
     * Index 0 is additionalRecipientNote and 1 is referrals, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalRecipientNote", "referrals")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "additionalRecipientNote"
    )

    /**
     * The parameterized type keeps the element type, so each entry is read and written through
     * Moshi's adapter for ReferralFriendInfoRemote.
     */
    private val referralsAdapter: JsonAdapter<List<ReferralFriendInfoRemote>> = moshi.adapter(
        TypeBuilder.newParameterizedType(List::class.java, ReferralFriendInfoRemote::class.java),
        emptySet(),
        "referrals"
    )

    override fun fromJson(reader: JsonReader): PostReferralsRequest {
        var additionalRecipientNote: String? = null
        var referrals: List<ReferralFriendInfoRemote>? = null
        reader.b()

        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.C()
                    reader.D()
                }
                // An explicit null throws here; a missing key is caught after the loop.
                0 -> additionalRecipientNote = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "additionalRecipientNote", "additionalRecipientNote", reader
                )
                // An empty array is accepted and yields an empty list; only null is rejected.
                1 -> referrals = referralsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                    "referrals",
                    "referrals", reader
                )
            }
        }
        reader.d()
        // A body lacking either key fails, e.g. {"referrals":[]} throws missingProperty for
        // additionalRecipientNote.
        return PostReferralsRequest(
            additionalRecipientNote = additionalRecipientNote ?: throw JsonErrors.missingProperty(
                "additionalRecipientNote",
                "additionalRecipientNote",
                reader
            ),
            referrals = referrals ?: throw JsonErrors.missingProperty(
                "referrals", "referrals",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostReferralsRequest?,
    ) {
        // Writing a null request fails immediately instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.m("additionalRecipientNote")
        stringAdapter.toJson(writer, value_.additionalRecipientNote)
        writer.m("referrals")
        referralsAdapter.toJson(writer, value_.referrals)
        writer.g()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostReferralsRequest").append(')')
    }
}
