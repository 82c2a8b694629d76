/*
 * Reads and writes NotFoundError as a JSON object with message and errors keys. It uses a String
 * adapter and a List-of-ErrorItem adapter, both obtained from Moshi at construction. fromJson
 * skips unknown keys and builds the error through a cached default-argument constructor. toJson
 * writes both keys in order and rejects a null value.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  override fun fromJson(reader: JsonReader): NotFoundError {
    var message: String? = null
    var errors: List<ErrorItem>? = null
    reader.beginObject()
    // Bit 0 clears when message is read and bit 1 when errors is read. A body holding only errors
    // therefore ends with 0xfffffffd, which is -3, and the constructor fills message from its
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<NotFoundError> = this.constructorRef ?:
        NotFoundError::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the looked-up signature: both values, then the mask, then null for the
    // marker.
    return localConstructor.newInstance(message, errors, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: NotFoundError?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, `value`.errors)
    writer.endObject()
  }

  /**
   * The capacity of 35 is exactly the length of the text built.
   */
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("NotFoundError").append(')') }
}
