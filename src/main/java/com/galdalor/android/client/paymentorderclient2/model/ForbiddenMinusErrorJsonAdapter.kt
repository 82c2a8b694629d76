/*
 * Converts ForbiddenMinusError to and from a JSON object named by message and errors. fromJson
 * reads the names in any order, skips names outside options, clears one mask bit per name seen and
 * hands the values and mask to the class's synthetic default-argument constructor, which is looked
 * up reflectively on first use and cached. toJson emits both names every time, giving each
 * property value to its delegate adapter even when it is null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class ForbiddenMinusErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenMinusError>() {
  /**
   * Index 0 maps to message and index 1 to errors, the numbers the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val listAdapter: JsonAdapter<List<ErrorMinusItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
      emptySet(), "errors")

  /**
   * Filled on the first decode and reused; volatile so the stored constructor becomes visible
   * across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<ForbiddenMinusError>? = null

  override fun fromJson(reader: JsonReader): ForbiddenMinusError {
    // Bit 0 stands for message and bit 1 for errors; input containing only message ends with mask0
    // at 0xfffffffe, so errors takes its declared default.
    var mask0 = -1
    var message: String? = null
    var errors: List<ErrorMinusItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt() and mask0
        }
        1 -> {
          errors = listAdapter.fromJson(reader)
          mask0 = 0xfffffffd.toInt() and mask0
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor applies defaults for every property whose mask bit is still set.
    val localConstructor: Constructor<ForbiddenMinusError> = this.cachedConstructor
        ?: ForbiddenMinusError::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        message,
        errors,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ForbiddenMinusError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the result length: 21 characters of prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ForbiddenMinusError").append(')') }
}
