/*
 * Converts CampaignDetailsRemote to and from a JSON object of three dates and five strings, all
 * optional. fromJson matches each key by its index in options, decodes it with the date or string
 * adapter, and passes whatever it found to the constructor, so missing keys stay null. toJson
 * writes all eight names in a fixed order and passes null values on to the writer.
 */
package com.galdalor.android.commonclient.model.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName", "RemoveExplicitTypeArguments")
public class CampaignDetailsRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignDetailsRemote>()
    {
  /**
   * Indices 0 to 2 are the date fields and 3 to 7 the strings; the when in fromJson depends on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "usageDate",
      "refererAmount", "refereeAmount", "url", "title", "body")

  /**
   * Requires the Moshi instance to provide an OffsetDateTime adapter; without one, constructing
   * this adapter fails.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "refererAmount")

  override fun fromJson(reader: JsonReader): CampaignDetailsRemote {
    reader.beginObject()
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var usageDate: OffsetDateTime? = null
    var refererAmount: String? = null
    var refereeAmount: String? = null
    var url: String? = null
    var title: String? = null
    var body: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null and an absent key both leave the field null; a repeated key keeps its
        // last value.
        0 -> startDate = offsetDateTimeAdapter.fromJson(reader)
        1 -> endDate = offsetDateTimeAdapter.fromJson(reader)
        2 -> usageDate = offsetDateTimeAdapter.fromJson(reader)
        3 -> refererAmount = stringAdapter.fromJson(reader)
        4 -> refereeAmount = stringAdapter.fromJson(reader)
        5 -> url = stringAdapter.fromJson(reader)
        6 -> title = stringAdapter.fromJson(reader)
        7 -> body = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CampaignDetailsRemote(
        startDate = startDate,
        endDate = endDate,
        usageDate = usageDate,
        refererAmount = refererAmount,
        refereeAmount = refereeAmount,
        url = url,
        title = title,
        body = body
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignDetailsRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields go to the adapters as null; whether the name still appears in the output depends
    // on how the writer handles nulls.
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    offsetDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("usageDate")
    offsetDateTimeAdapter.toJson(writer, value_.usageDate)
    writer.name("refererAmount")
    stringAdapter.toJson(writer, value_.refererAmount)
    writer.name("refereeAmount")
    stringAdapter.toJson(writer, value_.refereeAmount)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CampaignDetailsRemote").append(')') }
}
