/*
 * Reads and writes SimpleError as a JSON object with optional "message" and "key" strings. While
 * reading, a bit mask records which keys appeared. If both appeared, the constructor is called
 * directly; otherwise a cached reflective call to the defaults constructor lets absent fields take
 * their declared defaults.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SimpleErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<SimpleError>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SimpleError")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SimpleError {
    reader.beginObject()
    var message: String? = null
    var key: String? = null
    // All bits start set. Bit 0 is cleared when message is read and bit 1 when key is read, so a
    // bit that is still set means that parameter takes its default.
    var mask0 = -1
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted here and still clears the bit, because message is
          // nullable.
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()

    // 0xfffffffc means bits 0 and 1 are both cleared. For example, input with only "key" leaves
    // mask0 at 0xfffffffd, so message falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SimpleError(
          message = message,
          key = key
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SimpleError> = this.constructorRef
          ?: SimpleError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are the two values, the mask and a trailing null marker. The constructor is
      // looked up on the first such call and then reused from constructorRef.
      val _result = localConstructor.newInstance(
          message,
          key,
          mask0,
          null
      )
      return _result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SimpleError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
