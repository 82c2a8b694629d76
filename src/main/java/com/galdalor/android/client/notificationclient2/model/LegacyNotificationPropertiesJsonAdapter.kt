/*
 * Maps LegacyNotificationProperties to and from JSON objects with the keys message, title, link
 * and additions through Moshi's streaming API. Reading requires message to be present and
 * non-null, accepts the other three keys as absent or null, and skips unknown keys. A bit mask
 * records which optional keys appeared, so the reflective default-arguments constructor uses the
 * declared defaults for the rest. Writing emits all four names in a fixed order. The adapters are
 * resolved from Moshi once, when the adapter is built.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegacyNotificationPropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegacyNotificationProperties>() {

  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "link",
      "additions")

  /**
   * Typed non-null, so a null message is caught below. The nullable stringAdapter serves both
   * title and link.
   */
  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<LegacyNotificationProperties>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LegacyNotificationProperties").append(')')
  }

  final override fun fromJson(reader: JsonReader): LegacyNotificationProperties {
    var message: String? = null
    var title: String? = null
    var link: String? = null
    var additions: Map<String, String>? = null
    // Bits 1, 2 and 3 stand for title, link and additions, and a set bit means "use the default".
    // If only title and additions arrive, -1 and 0xfffffffd and 0xfffffff7 gives 0xfffffff5, so
    // link stays null by default. Bit 0 is never cleared, because message has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message
          message = messageAdapter.fromJson(reader)
          // An explicit JSON null fails at once and reports the key and the reader's path. A
          // missing key is reported only after the whole object has been read.
          if (message == null) {
              throw Util.unexpectedNull("message", "message", reader)
          }
        }
        1 -> {
          // title
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // link
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // additions
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Caches the default-arguments constructor, whose last two slots are the mask and the marker.
    // Concurrent first calls may each look it up, and the last write wins.
    val localConstructorRef = this.constructorRef ?:
        LegacyNotificationProperties::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If message never appeared, this throws a missing-property error naming the key. The trailing
    // null fills the marker slot.
    return localConstructorRef.newInstance(message ?: throw Util.missingProperty("message", "message",
        reader), title, link, additions, mask0, null)
  }

  /**
   * A null object is rejected instead of written. Null title, link or additions are passed to
   * their adapters, which decide what gets written.
   */
  final override fun toJson(writer: JsonWriter, properties: LegacyNotificationProperties?) {
    if (properties == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, properties.message)
    writer.name("title")
    stringAdapter.toJson(writer, properties.title)
    writer.name("link")
    stringAdapter.toJson(writer, properties.link)
    writer.name("additions")
    additionsAdapter.toJson(writer, properties.additions)
    writer.endObject()
  }
}
