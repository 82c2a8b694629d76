/*
 * Reads and writes NotificationsPreferencesGet as a JSON object with the keys totalCount and
 * notificationPreferences, handing each value to a child adapter fetched from Moshi when the
 * adapter is built. Both fields are required, so fromJson has no default handling and calls the
 * constructor directly.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

@Suppress("DuplicatedCode","HasPlatformType","NamedArguments","SpellCheckingInspection","UnusedImport")
public class NotificationsPreferencesGetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsPreferencesGet>() {
  /**
   * Index 0 is totalCount and 1 is notificationPreferences; selectName yields -1 for any other
   * key, and those keys are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "notificationPreferences")

  private val totalCountAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "totalCount")

  private val notificationPreferencesAdapter: JsonAdapter<List<NotificationPreference>> = moshi.adapter<List<NotificationPreference>>(Types.newParameterizedType(List::class.java, NotificationPreference::class.java), emptySet(), "notificationPreferences")

  override fun toString(): String = StringBuilder(49).apply {
      append("GeneratedJsonAdapter(").append("NotificationsPreferencesGet").append(')') }.toString()

  override fun fromJson(reader: JsonReader): NotificationsPreferencesGet {
      var totalCount: BigDecimal? = null
      var notificationPreferences: List<NotificationPreference>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null for either key throws here instead of being stored.
            totalCount = totalCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                "totalCount", reader)
          }
          1 -> {
            notificationPreferences = notificationPreferencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationPreferences",
                "notificationPreferences", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so the loop
            // resumes at the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key that never appeared leaves its variable null, so construction throws a
      // missing-property error naming that key.
      return NotificationsPreferencesGet(
          totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
          notificationPreferences = notificationPreferences ?: throw Util.missingProperty("notificationPreferences", "notificationPreferences", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsPreferencesGet?) {
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
      // Both keys are always written, in the order the options list gives them.
      writer.beginObject()
      writer.name("totalCount")
      totalCountAdapter.toJson(writer, value_.totalCount)
      writer.name("notificationPreferences")
      notificationPreferencesAdapter.toJson(writer, value_.notificationPreferences)
      writer.endObject()
  }
}
