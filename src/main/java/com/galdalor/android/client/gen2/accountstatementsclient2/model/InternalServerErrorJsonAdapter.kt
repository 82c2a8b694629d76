/*
 * Converts InternalServerError objects to and from JSON objects with the optional names message
 * and key. Both values go through a nullable String adapter, so a JSON null reads as null without
 * throwing. Each name that is read clears its own bit in mask0. The plain constructor is used only
 * when both names were present; otherwise the cached default-argument constructor supplies null
 * for each absent one.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InternalServerErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalServerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<InternalServerError>? = null

  /**
   * Capacity 41 is 20 + 1 + 19 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("InternalServerError").append(')') }

  override fun fromJson(reader: JsonReader): InternalServerError {
    var message: String? = null
    var key: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          message = messageAdapter.fromJson(reader)
          // Bit 0 marks message and bit 1 marks key.
          mask0 = mask0 and 0x1.inv()
          continue
        }
        1 -> {
          key = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
          continue
        }
        else -> continue
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, with only message present, mask0 is -2, bit
    // 1 stays set, and key takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return InternalServerError(
          message = message,
          key = key
      )
    }
    // An optional property was absent: the synthetic constructor fills in its default.
    val localConstructor: Constructor<InternalServerError> = this.constructorRef ?:
        InternalServerError::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        message,
        key,
        mask0,
        null
    )
  }

  /**
   * Both names are always written; with a null field, the nullable adapter writes a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InternalServerError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("key")
    messageAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
