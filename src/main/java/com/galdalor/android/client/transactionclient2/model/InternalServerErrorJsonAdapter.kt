/*
 * Reads and writes InternalServerError as a JSON object with one optional "message" key. Reading
 * skips every other key and notes in a mask whether "message" appeared. It builds the result
 * through the default-arguments constructor, which is looked up once and cached. Writing always
 * emits the "message" name.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * InternalServerErrorJsonAdapter generated from a [Json] [JsonClass] annotated [InternalServerError]
 */
public class InternalServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InternalServerError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<InternalServerError>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(InternalServerError)"

  public override fun fromJson(reader: JsonReader): InternalServerError {
    var message: String? = null

    // The mask stays -1 when "message" is absent, so the constructor's default applies. Reading
    // "message" clears bit 0 and gives -2, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unconsumed, so both the name and its value must be
          // skipped before the loop can reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("RestrictedApi")
    val localConstructor: Constructor<InternalServerError> = this.constructorRef ?:
        InternalServerError::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    @Suppress("UNCHECKED_CAST")
    return localConstructor.newInstance(
        message,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: InternalServerError?) {
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
