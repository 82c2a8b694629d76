/*
 * Converts NotFoundError values to and from JSON objects through Moshi. While reading, the name
 * index picks the adapter, and a bitmask tracks whether the optional errors member appeared. The
 * mask then decides between calling the constructor directly and calling the Kotlin
 * default-argument constructor found by reflection, which fills in the default. The reflective
 * constructor is looked up once and cached for later calls.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NotFoundError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<NotFoundError>? = null

  override fun toJson(writer: JsonWriter, value: NotFoundError?): Unit = writer.writeNotFoundError(value)

  override fun fromJson(reader: JsonReader): NotFoundError {
    reader.beginObject()
    // Starts with every bit set, meaning every optional parameter still takes its default.
    var mask0 = -1
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        // The key member is a String as well, so it reuses the message adapter.
        1 -> key = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> {
          // Unlike message and key, an explicit JSON null is accepted here.
          errors = errorsAdapter.fromJson(reader)
          // Clears bit 2 (value 4) for the third constructor parameter. Starting from -1, this
          // gives 0xFFFFFFFB, meaning errors was supplied, even if as null.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If errors was present the primary constructor is called directly. Otherwise the
    // default-argument constructor receives the mask and applies the default for errors.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return NotFoundError(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader),
          errors = errors
      )
    } else {
      // The lookup is cached in a volatile field. Two threads may both look it up, and whichever
      // assignment comes last stays.
      val localConstructor: Constructor<NotFoundError> = this.constructorRef ?:
          NotFoundError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The final null fills the DEFAULT_CONSTRUCTOR_MARKER parameter in the synthetic
      // constructor's signature.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          errors,
          mask0,
          null
      )
    }
  }

  private fun JsonWriter.writeNotFoundError(value_: NotFoundError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("message")
    messageAdapter.toJson(this, value_.message)
    name("key")
    messageAdapter.toJson(this, value_.key)
    name("errors")
    // The errors name is written even when the list is null.
    errorsAdapter.toJson(this, value_.errors)
    endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotFoundError").append(')')
    }
}
