/*
 * Converts DeliveryChannelRequest to and from a JSON object whose two keys, "channel" and
 * "enabled", are both required. fromJson matches each key to its slot in the options table and
 * decodes the value with that field's adapter. It builds the object only after the whole JSON
 * object has been read. toJson passes its work to writeDeliveryChannelRequest, which writes both
 * keys in a fixed order.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class DeliveryChannelRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryChannelRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "enabled")

  private val channelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DeliveryChannelRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DeliveryChannelRequest {
    var channel: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options (0 for "channel", 1 for "enabled") or -1
      // for any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once here, while an absent key is only caught after the
          // loop.
          channel = channelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channel", "channel", reader)
        }
        1 -> {
          enabled = enabledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enabled", "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown and no partial
    // object is built.
    return DeliveryChannelRequest(
      channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryChannelRequest?) {
    writeDeliveryChannelRequest(writer, value_)
  }

  public fun writeDeliveryChannelRequest(writer: JsonWriter, value_: DeliveryChannelRequest?) {
    // Null is refused rather than written; callers who need null output must wrap the adapter as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    channelAdapter.toJson(writer, value_.channel)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
