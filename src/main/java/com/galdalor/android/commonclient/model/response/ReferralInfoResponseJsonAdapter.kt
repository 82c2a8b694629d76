/*
 * Converts a ReferralInfoResponse to and from JSON, and every field may be absent or null.
 * fromJson matches names against the options table in any order, skips unknown keys, and leaves
 * unmatched fields null. toJson writes all three keys, emitting null values as they are. A
 * nullable String adapter serves both string fields, and a separate adapter handles the nested
 * campaign details.
 */
package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class ReferralInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralInfoResponse>() {
  /**
   * The position of each name is the index that selectName returns, so it must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referralCode", "referralUrl",
      "campaignDetails")

  /**
   * The adapter is typed as nullable, so JSON null is accepted and stored, unlike the non-null
   * adapter in the form category adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "referralCode")

  private val campaignDetailsAdapter: JsonAdapter<CampaignDetailsRemote?> =
      moshi.adapter(CampaignDetailsRemote::class.java, emptySet(), "campaignDetails")

  public override fun fromJson(reader: JsonReader): ReferralInfoResponse {
    // A field that never appears keeps this null, so an empty object {} yields a response with all
    // three fields null.
    var referralCode: String? = null
    var referralUrl: String? = null
    var campaignDetails: CampaignDetailsRemote? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> referralCode = stringAdapter.fromJson(reader)
        1 -> referralUrl = stringAdapter.fromJson(reader)
        2 -> campaignDetails = campaignDetailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ReferralInfoResponse(
        referralCode = referralCode,
        referralUrl = referralUrl,
        campaignDetails = campaignDetails
    )
  }

  /**
   * A null value throws, because this adapter is not wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ReferralInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referralCode")
    stringAdapter.toJson(writer, value_.referralCode)
    writer.name("referralUrl")
    stringAdapter.toJson(writer, value_.referralUrl)
    writer.name("campaignDetails")
    campaignDetailsAdapter.toJson(writer, value_.campaignDetails)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralInfoResponse").append(')') }
}
