/*
 * Converts ErrorItem objects to and from JSON objects with the names message, key and context.
 * Reading walks the object's names once, keeps each known value in a local variable, then picks a
 * constructor. It uses the plain one when context appeared; otherwise it uses Kotlin's
 * default-argument constructor, found by reflection and cached in constructorRef. Writing always
 * emits the three names in a fixed order and reuses the String adapter for both message and key.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ErrorItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorItem>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson depend
   * on: 0 is message, 1 is key, 2 is context.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "context")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val contextAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "context")

  @Volatile
  private var constructorRef: Constructor<ErrorItem>? = null

  /**
   * Capacity 31 is the exact length of the result: 20 for GeneratedJsonAdapter, 9 for ErrorItem,
   * plus the two parentheses.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter").append('(').append("ErrorItem").append(')') }

  override fun fromJson(reader: JsonReader): ErrorItem {
    var message: String? = null
    var key: String? = null
    var context: Map<String, String>? = null
    // Every bit starts set; bit 2 (0x4) stays set until the context name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped with their values.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
          continue
        }
        1 -> {
          key = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          continue
        }
        2 -> {
          context = contextAdapter.fromJson(reader)
          // Cleared whenever the context name appears, even with a JSON null value, so an explicit
          // null is kept rather than replaced by the default.
          mask0 = mask0 and 0x4.inv()
          continue
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, so this holds exactly when context was read. A
    // missing message or key throws missingProperty on either path.
    if (mask0 == 0xfffffffb.toInt()) {
      return ErrorItem(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          context = context
      )
    }
    // An optional property was absent: the synthetic constructor fills in its default.
    val localConstructor: Constructor<ErrorItem> = this.constructorRef ?: ErrorItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        key ?: throw Util.missingProperty("key", "key", reader),
        context,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("key")
    messageAdapter.toJson(writer, value_.key)
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
