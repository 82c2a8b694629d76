/*
 * Converts PostReferralsRequest to and from a JSON object holding a note string and a list of
 * referral entries. Both values pass through Moshi adapters resolved once in the constructor, the
 * list adapter from a parameterized List type. Neither property has a default, so parsing calls
 * the primary constructor directly without any mask.
 */
package com.galdalor.android.commonclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class PostReferralsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostReferralsRequest>() {
    /**
     * The order of these names gives the selectName indices 0 and 1 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additionalRecipientNote", "referrals")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "additionalRecipientNote"
    )

    /**
     * Element conversion is delegated to whatever adapter Moshi supplies for
     * ReferralFriendInfoRemote.
     */
    private val referralsAdapter: JsonAdapter<List<ReferralFriendInfoRemote>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReferralFriendInfoRemote::class.java),
        emptySet(),
        "referrals"
    )

    override fun fromJson(reader: JsonReader): PostReferralsRequest {
        var additionalRecipientNote: String? = null
        var referrals: List<ReferralFriendInfoRemote>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so they never reach the
                    // result.
                    reader.skipValue()
                }
                0 -> additionalRecipientNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "additionalRecipientNote", "additionalRecipientNote", reader
                )
                // An explicit JSON null throws here, while an absent key is reported after the
                // loop.
                1 -> referrals = referralsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referrals",
                    "referrals", reader
                )
            }
        }
        reader.endObject()
        // Both fields must have appeared; a missing one throws naming that property.
        return PostReferralsRequest(
            additionalRecipientNote = additionalRecipientNote ?: throw Util.missingProperty(
                "additionalRecipientNote",
                "additionalRecipientNote",
                reader
            ),
            referrals = referrals ?: throw Util.missingProperty(
                "referrals", "referrals",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostReferralsRequest?,
    ) {
        // A null value throws; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("additionalRecipientNote")
        stringAdapter.toJson(writer, value_.additionalRecipientNote)
        writer.name("referrals")
        referralsAdapter.toJson(writer, value_.referrals)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostReferralsRequest").append(')')
    }
}
