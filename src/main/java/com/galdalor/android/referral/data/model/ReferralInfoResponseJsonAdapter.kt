/*
 * Converts ReferralInfoResponse to and from a JSON object with seven nullable string fields.
 * Reading matches each key against a prebuilt options table and routes its value through one
 * shared string adapter into a local. Writing emits the seven names in a fixed order through the
 * same adapter.
 */
package com.galdalor.android.referral.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class ReferralInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralInfoResponse>() {

    /**
     * Position in this list is the index selectName returns, so marketDomain is 0 and signature is
     * 6; reordering it without reordering the when branches misroutes fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketDomain",
        "market",
        "campaignSlug",
        "customerId",
        "fullName",
        "emailAddress",
        "signature"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "marketDomain"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReferralInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralInfoResponse {
        // Each local starts as null, so a key absent from the JSON leaves that property null.
        var marketDomain: String? = null
        var market: String? = null
        var campaignSlug: String? = null
        var customerId: String? = null
        var fullName: String? = null
        var emailAddress: String? = null
        var signature: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; two campaignSlug entries keep the last
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too, including any nested object or array, keeps the
                    // reader positioned on the next key.
                    reader.skipValue()
                }
                0 -> marketDomain = stringAdapter.fromJson(reader)
                1 -> market = stringAdapter.fromJson(reader)
                2 -> campaignSlug = stringAdapter.fromJson(reader)
                3 -> customerId = stringAdapter.fromJson(reader)
                4 -> fullName = stringAdapter.fromJson(reader)
                5 -> emailAddress = stringAdapter.fromJson(reader)
                6 -> signature = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReferralInfoResponse(
            marketDomain = marketDomain,
            market = market,
            campaignSlug = campaignSlug,
            customerId = customerId,
            fullName = fullName,
            emailAddress = emailAddress,
            signature = signature
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralInfoResponse?) {
        // Only a top-level null is rejected here; null fields inside a non-null value are still
        // passed to stringAdapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every name is written even for null fields; whether a name with a null value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("marketDomain")
        stringAdapter.toJson(writer, value_.marketDomain)
        writer.name("market")
        stringAdapter.toJson(writer, value_.market)
        writer.name("campaignSlug")
        stringAdapter.toJson(writer, value_.campaignSlug)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
