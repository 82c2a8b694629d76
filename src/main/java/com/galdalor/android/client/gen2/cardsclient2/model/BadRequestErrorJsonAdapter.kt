package com.galdalor.android.client.gen2.cardsclient2.model

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonWriter
import com.galdalor.android.identity.TypeBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BadRequestErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BadRequestError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<ErrorItem>> =
      moshi.adapter(TypeBuilder.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<BadRequestError>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun c(reader: JsonReader): BadRequestError {
    var message: String? = null
    var key: String? = null
    var errors: List<ErrorItem>? = null
    // Every bit starts set, and a cleared bit marks a defaulted parameter that the JSON supplied.
    var mask0 = -1
    reader.b()
    while (reader.g()) {
      when (reader.w(options)) {
        0 -> {
          // A null for message fails at once, unlike errors, which accepts null.
          message = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull("message", "message", reader)
        }
        1 -> {
          key = stringAdapter.c(reader) ?: throw JsonErrors.unexpectedNull("key", "key", reader)
        }
        2 -> {
          errors = errorsAdapter.c(reader)
          // Clears bit 2 (0xFFFFFFFB is ~0b100, the third parameter) even when errors is JSON
          // null, so an explicit null is kept rather than defaulted.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.C()
          reader.D()
        }
      }
    }
    reader.d()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      BadRequestError(
        message = message ?: throw JsonErrors.missingProperty("message", "message", reader),
        key = key ?: throw JsonErrors.missingProperty("key", "key", reader),
        errors = errors
      )
    } else {
      // The defaults constructor is looked up once and cached, and @Volatile makes it visible to
      // other threads. Two threads racing here only repeat the lookup.
      val localConstructor: Constructor<BadRequestError> = this.constructorRef ?:
          BadRequestError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          JsonErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // mask0 tells this constructor which parameters get defaults, and the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          message ?: throw JsonErrors.missingProperty("message", "message", reader),
          key ?: throw JsonErrors.missingProperty("key", "key", reader),
          errors,
          mask0,
          null)
    }
  }

  override fun n(writer: JsonWriter, value: BadRequestError?) {
    if (value == null) {
      // Nullable values must go through nullSafe(), since this adapter never writes a bare null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("message")
    stringAdapter.n(writer, value.message)
    writer.m("key")
    stringAdapter.n(writer, value.key)
    // The errors key is always written, even when the list is null.
    writer.m("errors")
    errorsAdapter.n(writer, value.errors)
    writer.g()
  }
}
