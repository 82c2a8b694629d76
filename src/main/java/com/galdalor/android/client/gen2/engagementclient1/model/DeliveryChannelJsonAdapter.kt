/*
 * Converts a DeliveryChannel to and from a JSON object with one string key and two boolean keys.
 * fromJson reads keys in any order into local values and seen-flags. It fails at once on an
 * explicit null, skips unknown keys, and fails on a missing key only after the object is closed.
 * toJson always writes channel, enabled and userCanChange in that order. The two boolean
 * properties share one adapter.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class DeliveryChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryChannel>() {
  /**
   * selectName returns the index in this list (channel 0, enabled 1, userCanChange 2) or -1, and
   * the when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "enabled", "userCanChange")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.setOf(), "channel")

  /**
   * Shared by enabled and userCanChange.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.setOf(), "enabled")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("DeliveryChannel").append(')')
  }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): DeliveryChannel {
    reader.beginObject()
    var channelValue: String? = null
    var channelValueSet: Boolean = false
    var enabledValue: Boolean? = null
    var enabledValueSet: Boolean = false
    var userCanChangeValue: Boolean? = null
    var userCanChangeValueSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // channel kotlin.String
            val channel = stringAdapter.fromJson(reader)
            if (channel == null) {
                throw Util.unexpectedNull("channel", "channel", reader)
            }
            channelValue = channel
            channelValueSet = true
        }
        1 -> {
            // enabled kotlin.Boolean
            val enabled = booleanAdapter.fromJson(reader)
            // fromJson may still return null for a JSON null literal, so this check turns
            // "enabled": null into an error instead of a missing property.
            if (enabled == null) {
                throw Util.unexpectedNull("enabled", "enabled", reader)
            }
            enabledValue = enabled
            enabledValueSet = true
        }
        2 -> {
            // userCanChange kotlin.Boolean
            val userCanChange = booleanAdapter.fromJson(reader)
            if (userCanChange == null) {
                throw Util.unexpectedNull("userCanChange", "userCanChange",
                        reader)
            }
            userCanChangeValue = userCanChange
            userCanChangeValueSet = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the name and then the value keeps the reader aligned on the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order channel, enabled, userCanChange. For {"enabled":true}, the
    // reported error names channel.
    val result = DeliveryChannel(
      channel = if (channelValueSet) {
          channelValue as String
      } else {
          throw Util.missingProperty("channel", "channel", reader)
      }
      ,
      enabled = if (enabledValueSet) {
          // Non-null once the flag is set, because the flag is raised only after the null check.
          enabledValue as Boolean
      } else {
          throw Util.missingProperty("enabled", "enabled", reader)
      }
      ,
      userCanChange = if (userCanChangeValueSet) {
          userCanChangeValue as Boolean
      } else {
          throw Util.missingProperty("userCanChange", "userCanChange", reader)
      }
      ,
    )
    return result
  }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toJson(writer: JsonWriter, value_: DeliveryChannel?) {
    // Writing a null DeliveryChannel always throws; use a nullSafe wrapper to allow nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("userCanChange")
    booleanAdapter.toJson(writer, value_.userCanChange)
    writer.endObject()
  }
}
