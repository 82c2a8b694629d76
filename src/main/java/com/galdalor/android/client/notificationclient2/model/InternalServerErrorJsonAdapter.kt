/*
 * Converts InternalServerError objects to and from JSON objects whose only known key is message,
 * using Moshi's streaming reader and writer. Reading keeps the message value, skips any other key,
 * and records in a bit mask whether message appeared. The object is then made through a
 * reflectively found default-arguments constructor that uses the mask to fill in defaults. Writing
 * always emits the message name.
 */
package com.galdalor.android.client.notificationclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class InternalServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InternalServerError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<InternalServerError>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InternalServerError").append(')')
  }

  final override fun fromJson(reader: JsonReader): InternalServerError {
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // message
          message = messageAdapter.fromJson(reader)
          // Clears bit 0 to mark message as supplied, even when its value is null: -1 and
          // 0xfffffffe gives -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the Kotlin default-arguments constructor on first use and caches it in the volatile
    // field. Threads racing on the first call may each look it up, and all of them get the same
    // constructor.
    val localConstructorRef = this.constructorRef ?:
        InternalServerError::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
            this.constructorRef = it 
        }
    return localConstructorRef.newInstance(message,
        mask0,
        null)
  }

  final override fun toJson(writer: JsonWriter, value: InternalServerError?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
