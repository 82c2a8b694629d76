/*
 * Reads and writes NotificationPreferencePutRequest as a JSON object with the keys active,
 * channels and conditions, handing each value to a child adapter fetched from Moshi at
 * construction. fromJson records in a bit mask whether the defaulted conditions key was seen. It
 * then calls either the plain constructor or a cached reflective one that applies the default.
 * toJson writes all three keys in a fixed order and rejects a null request.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DuplicatedCode","HasPlatformType","NamedArguments","SpellCheckingInspection","UnusedImport")
public class NotificationPreferencePutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencePutRequest>() {
  /**
   * selectName returns the index of a key in this list, from 0 for active to 2 for conditions, or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "channels", "conditions")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "active")

  private val channelsAdapter: JsonAdapter<List<DeliveryChannelRequest>> = moshi.adapter<List<DeliveryChannelRequest>>(Types.newParameterizedType(List::class.java, DeliveryChannelRequest::class.java), emptySet(), "channels")

  private val conditionsAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "conditions")

  /**
   * Filled on the first use of the reflective path; volatile so a lookup done on one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationPreferencePutRequest>? = null

  override fun toString(): String = StringBuilder(54).apply {
      append("GeneratedJsonAdapter(").append("NotificationPreferencePutRequest").append(')') }.toString()

  override fun fromJson(reader: JsonReader): NotificationPreferencePutRequest {
      var active: Boolean? = null
      var channels: List<DeliveryChannelRequest>? = null
      var conditions: Map<String, Any?>? = null
      // All bits start set; bit 2 stands for the conditions default and is cleared once that key
      // is read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit null for a required key fails here, while an absent key fails later as a
            // missing property.
            active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                "active", reader)
          }
          1 -> {
            channels = channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
          }
          2 -> {
            conditions = conditionsAdapter.fromJson(reader)
            // Clear the bit of the "conditions" default parameter.
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, a body that includes conditions, even as null, leaves mask0 at -5 and uses
      // the direct constructor. A body without that key keeps -1 and goes through the reflective
      // constructor, so the default null applies.
      if (mask0 == 0xfffffffb.toInt()) {
        // All parameters with defaults are set, invoke the constructor.
        return NotificationPreferencePutRequest(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
            conditions = conditions
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructorRef: Constructor<NotificationPreferencePutRequest> = this.constructorRef ?: NotificationPreferencePutRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructorRef.newInstance(
            active ?: throw Util.missingProperty("active", "active", reader),
            channels ?: throw Util.missingProperty("channels", "channels", reader),
            conditions,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencePutRequest?) {
      if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
      writer.beginObject()
      writer.name("active")
      activeAdapter.toJson(writer, value_.active)
      writer.name("channels")
      channelsAdapter.toJson(writer, value_.channels)
      writer.name("conditions")
      conditionsAdapter.toJson(writer, value_.conditions)
      writer.endObject()
  }
}
