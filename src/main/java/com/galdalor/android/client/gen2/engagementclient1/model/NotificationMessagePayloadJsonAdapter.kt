/*
 * Converts NotificationMessagePayload values to and from JSON objects through Moshi. Reading looks
 * up each member name, decodes its value with the template-list or settings adapter, and skips
 * unknown members. Both properties are required and must be non-null. Writing emits them in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class NotificationMessagePayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationMessagePayload>() {
  /**
   * The index of each name here is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("engagementTemplates",
      "channelSettings")

  private val engagementTemplatesAdapter: JsonAdapter<List<EngagementTemplate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EngagementTemplate::class.java),
      emptySet(), "engagementTemplates")

  private val channelSettingsAdapter: JsonAdapter<ChannelSettings> =
      moshi.adapter(ChannelSettings::class.java, emptySet(), "channelSettings")

  override fun toJson(writer: JsonWriter, value: NotificationMessagePayload?): Unit =
      writer.writeNotificationMessagePayload(value)

  override fun fromJson(reader: JsonReader): NotificationMessagePayload {
    reader.beginObject()
    var engagementTemplates: List<EngagementTemplate>? = null
    var channelSettings: ChannelSettings? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent member is only caught after the
        // object ends.
        0 -> engagementTemplates = engagementTemplatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("engagementTemplates", "engagementTemplates", reader)
        1 -> channelSettings = channelSettingsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channelSettings", "channelSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next member, so unknown
          // members from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both members are missing, only engagementTemplates is reported, because it is checked
    // first.
    return NotificationMessagePayload(
        engagementTemplates = engagementTemplates ?: throw Util.missingProperty("engagementTemplates",
            "engagementTemplates", reader),
        channelSettings = channelSettings ?: throw Util.missingProperty("channelSettings",
            "channelSettings", reader)
    )
  }

  private fun JsonWriter.writeNotificationMessagePayload(value_: NotificationMessagePayload?) {
    if (value_ == null) {
      // A plain null is rejected, so a nullable value needs the adapter wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("engagementTemplates")
    engagementTemplatesAdapter.toJson(this, value_.engagementTemplates)
    name("channelSettings")
    channelSettingsAdapter.toJson(this, value_.channelSettings)
    endObject()
  }

  /**
   * A capacity of 48 is exactly the length of "GeneratedJsonAdapter(NotificationMessagePayload)":
   * 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationMessagePayload").append(')')
    }
}
