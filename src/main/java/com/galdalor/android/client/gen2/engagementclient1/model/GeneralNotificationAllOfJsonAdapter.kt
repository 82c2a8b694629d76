/*
 * Reads and writes GeneralNotificationAllOf as a JSON object with preferencesEnabled, push and
 * inAppNotification. Each value is delegated to an adapter obtained from the given Moshi. fromJson
 * accepts names in any order, skips unknown ones and requires a non-null preferencesEnabled; the
 * two payload fields are optional. A bit mask records which payloads appeared. With both present
 * the constructor is called directly. Otherwise a cached, reflectively found defaults constructor
 * receives the mask, so absent payloads take their declared defaults.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GeneralNotificationAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralNotificationAllOf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferencesEnabled", "push",
      "inAppNotification")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "preferencesEnabled")

  private val pushPayloadAdapter: JsonAdapter<PushMessagePayload?> =
      moshi.adapter(PushMessagePayload::class.java, emptySet(), "push")

  private val inAppPayloadAdapter: JsonAdapter<NotificationMessagePayload?> =
      moshi.adapter(NotificationMessagePayload::class.java, emptySet(), "inAppNotification")

  /**
   * Volatile so one thread's stored constructor is visible to others; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GeneralNotificationAllOf>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GeneralNotificationAllOf").append(')') }

  override fun fromJson(reader: JsonReader): GeneralNotificationAllOf {
    var preferencesEnabled: Boolean? = null
    var pushPayload: PushMessagePayload? = null
    var inAppPayload: NotificationMessagePayload? = null
    // Starts with all bits set. Reading push clears bit 1 (value 2) and reading inAppNotification
    // clears bit 2 (value 4), even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          preferencesEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("preferencesEnabled", "preferencesEnabled",
              reader)
        }
        1 -> {
          pushPayload = pushPayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          inAppPayload = inAppPayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: reading both payloads gives -1 and ~2 and ~4 = 0xfffffff9, which takes the direct
    // call. Reading only push leaves 0xfffffffb, so bit 2 stays set and the defaults constructor
    // fills inAppNotification with its default.
    return if (mask0 == 0xfffffff9.toInt()) {
      GeneralNotificationAllOf(
          preferencesEnabled = preferencesEnabled ?: throw Util.missingProperty(
          "preferencesEnabled", "preferencesEnabled", reader),
          push = pushPayload,
          inAppNotification = inAppPayload
      )
    } else {
      val localConstructor: Constructor<GeneralNotificationAllOf> = this.constructorRef ?:
          GeneralNotificationAllOf::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          PushMessagePayload::class.java, NotificationMessagePayload::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          preferencesEnabled ?: throw Util.missingProperty("preferencesEnabled",
              "preferencesEnabled", reader),
          pushPayload,
          inAppPayload,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three names; whether a null payload appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GeneralNotificationAllOf?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferencesEnabled")
    booleanAdapter.toJson(writer, value_.preferencesEnabled)
    writer.name("push")
    pushPayloadAdapter.toJson(writer, value_.push)
    writer.name("inAppNotification")
    inAppPayloadAdapter.toJson(writer, value_.inAppNotification)
    writer.endObject()
  }
}
