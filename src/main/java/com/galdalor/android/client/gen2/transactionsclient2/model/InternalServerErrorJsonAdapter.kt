/*
 * Converts InternalServerError to and from a JSON object with two string fields, "message" and
 * "key", using one shared Moshi String adapter for both. Writing emits both names in a fixed
 * order. Reading records in a bit mask which names appeared, then builds the object either by a
 * direct constructor call or through a cached reflective constructor that receives the mask.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InternalServerErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalServerError>() {
  /**
   * The position in this list is what selectName returns below, so 0 is "message" and 1 is "key";
   * reordering it means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<InternalServerError>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InternalServerError").append(')') }

  override fun toJson(writer: JsonWriter, value_: InternalServerError?): Unit {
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

  override fun fromJson(reader: JsonReader): InternalServerError {
    var message: String? = null
    var key: String? = null
    reader.beginObject()
    // Bit 0 is cleared when "message" is read and bit 1 when "key" is read, even if the value is
    // JSON null; with both present, -1 becomes 0xfffffffc.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()
    if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InternalServerError(
        message = message,
        key = key
      )
    }
    // Reached when either name was absent, so the mask tells the constructor which arguments were
    // supplied.
    val localConstructor: Constructor<InternalServerError> = this.constructorRef ?:
        InternalServerError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      message,
      key,
      _mask0,
      null
    )
  }
}
