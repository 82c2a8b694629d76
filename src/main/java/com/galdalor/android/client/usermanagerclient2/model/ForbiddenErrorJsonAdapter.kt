/*
 * Converts ForbiddenError to and from a JSON object with the keys message and errors. fromJson
 * reads the keys in any order and records in a bit mask which ones appeared. It then builds the
 * result through a cached reflective constructor, so absent keys keep the class defaults. toJson
 * always writes both keys in a fixed order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor

public class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
  /**
   * selectName returns 0 for message, 1 for errors and -1 for any other key, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  /**
   * Caches the constructor lookup; two threads may both look it up, and either stored result
   * works.
   */
  @Volatile
  private var constructorRef: Constructor<ForbiddenError>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    // A cleared bit marks a property that was present in the JSON; set bits use the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader)
          // Clears bit 1; if the JSON holds only errors, mask0 ends as 0xfffffffd, leaving bit 0
          // set so message takes its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Uses the synthetic defaults constructor so that missing properties get their default values.
    val localConstructor: Constructor<ForbiddenError> = this.constructorRef
        ?: ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        message,
        errors,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * A capacity of 36 is the exact length of GeneratedJsonAdapter(ForbiddenError).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ForbiddenError").append(')') }
}
