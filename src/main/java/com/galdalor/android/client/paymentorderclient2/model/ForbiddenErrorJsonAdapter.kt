/*
 * Converts ForbiddenError to and from a JSON object with the names message and errors. fromJson
 * accepts the names in any order, skips unknown ones, marks each name it sees in a bit mask and
 * passes the values plus the mask to the class's synthetic default-argument constructor, found by
 * reflection once and then cached. toJson writes both names on every call, handing the property
 * values to the delegate adapters even when they are null.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
  /**
   * Index 0 is message and index 1 is errors, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val listAdapter: JsonAdapter<List<ErrorMinusItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorMinusItem::class.java),
      emptySet(), "errors")

  @Volatile
  private var cachedConstructor: Constructor<ForbiddenError>? = null

  override fun fromJson(reader: JsonReader): ForbiddenError {
    // Bit 0 tracks message and bit 1 tracks errors; an object holding only errors leaves mask0 at
    // 0xfffffffd, so message receives its declared default.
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
    val localConstructor: Constructor<ForbiddenError> = this.cachedConstructor
        ?: ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        message,
        errors,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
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
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')') }
}
