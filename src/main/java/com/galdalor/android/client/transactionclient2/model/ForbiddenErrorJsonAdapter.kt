/*
 * Converts ForbiddenError to and from a JSON object with the optional keys "message" and "errors".
 * Each value goes through an adapter obtained from the Moshi instance at construction. Reading
 * collects the values into locals and records in a bit mask which keys appeared. It then builds
 * the object through the Kotlin default-arguments constructor, so absent keys take their defaults.
 * Writing emits both keys in fixed order.
 */
package com.galdalor.android.client.transactionclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ForbiddenErrorJsonAdapter generated from a [Json] [JsonClass] annotated [ForbiddenError]
 */
public class ForbiddenErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForbiddenError>() {
  /**
   * The name order fixes the indices selectName returns below: 0 for "message" and 1 for "errors".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ErrorItem::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<ForbiddenError>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ForbiddenError)"

  public override fun fromJson(reader: JsonReader): ForbiddenError {
    var message: String? = null
    var errors: List<ErrorItem>? = null

    // All bits start set, each key read clears its bit, and any bit left set makes the constructor
    // use that parameter's default. For {"errors":[]} the mask ends as -3, so message takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          errors = errorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup runs on the first read and is then reused; concurrent first reads may
    // each look it up.
    @Suppress("RestrictedApi")
    val localConstructor: Constructor<ForbiddenError> = this.constructorRef ?:
        ForbiddenError::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    @Suppress("UNCHECKED_CAST")
    return localConstructor.newInstance(
        message,
        errors,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ForbiddenError?) {
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
