/*
 * Reads and writes InternalServerError as a JSON object with one "message" key, handing the value
 * to Moshi's String adapter. Unknown keys are skipped. The result comes from the class's
 * default-filling constructor, which is located by reflection on the first read and then cached.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class InternalServerErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InternalServerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorCache: Constructor<InternalServerError>? = null

  public override fun fromJson(reader: JsonReader): InternalServerError {
    var message: String? = null
    // Bit 0 stays set when "message" is absent, which tells the constructor to use the parameter's
    // default. When the key is present the bit is cleared, giving -2.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Spec parameter 'message'
          message = messageAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructorCache: Constructor<InternalServerError>? = this.constructorCache
    // Concurrent first reads may each look up the constructor, and each stores an equal
    // constructor. The cache only saves repeated reflective lookups.
    if (constructorCache == null) {
      constructorCache = InternalServerError::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorCache = constructorCache
    }
    return constructorCache.newInstance(
      message,
      mask,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: InternalServerError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(InternalServerError)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InternalServerError").append(')') }
}
