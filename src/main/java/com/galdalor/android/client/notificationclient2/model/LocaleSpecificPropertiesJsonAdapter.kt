/*
 * Converts LocaleSpecificProperties to and from JSON objects with the keys message, title, link
 * and additions. fromJson reads keys in any order into locals and records in mask0 which optional
 * keys were present. It then builds the object through a cached reflective constructor that
 * applies the declared defaults for absent keys. toJson writes all four keys in a fixed order.
 * Both directions use per-type adapters resolved once from the Moshi instance given to the
 * constructor.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LocaleSpecificPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocaleSpecificProperties>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 in fromJson depend
   * on this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "link",
      "additions")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * One nullable String adapter serves both title and link.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<LocaleSpecificProperties>? = null

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("LocaleSpecificProperties")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): LocaleSpecificProperties {
    // All bits set means every defaulted parameter takes its default; each optional key found
    // clears its bit (title bit 1, link bit 2, additions bit 3). Example:
    // {"message":"Hi","link":"x"} leaves -1 and 0xfffffffb, so only link counts as supplied.
    var mask0 = -1
    var message: String? = null
    var title: String? = null
    var link: String? = null
    var additions: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for message fails here; if a key repeats, the last value read
        // wins.
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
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
    // Kotlin's defaults constructor takes the four fields, then the Int mask and a marker
    // parameter; the trailing null passed below fills the marker slot.
    val localConstructor: Constructor<LocaleSpecificProperties> = constructorRef ?:
        LocaleSpecificProperties::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // A missing message key is reported only here, after the whole object has been consumed.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        title,
        link,
        additions,
        mask0,
        null
    )
  }

  /**
   * Null title, link or additions are written as JSON null; whether the key stays in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: LocaleSpecificProperties?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
