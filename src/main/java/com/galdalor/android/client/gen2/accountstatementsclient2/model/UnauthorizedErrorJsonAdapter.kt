/*
 * Converts UnauthorizedError to and from JSON with Moshi. fromJson treats message and key as
 * required and fails on an explicit null or a missing key. errors is optional and is the only key
 * tracked in mask0. When errors was present, the public constructor runs; otherwise the cached
 * synthetic default-argument constructor is used, so errors takes its declared default.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class UnauthorizedErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnauthorizedError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listAdapter: JsonAdapter<List<ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<UnauthorizedError>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UnauthorizedError").append(')')
  }

  override fun fromJson(reader: JsonReader): UnauthorizedError {
      var mask0 = -1
      var message: String? = null
      var key: String? = null
      var errors: List<ErrorItem>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {

                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {

                  // An explicit JSON null for message throws at once through Util.unexpectedNull,
                  // while a missing key is only detected after the loop.
                  message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                      "message", reader)
              }
              1 -> {

                  key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
              }
              2 -> {

                  errors = listAdapter.fromJson(reader)
                  // 0xfffffffb clears bit 2, the position of the third parameter; message and key
                  // have no default and so get no bit.
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              else -> Unit
          }
      }
      reader.endObject()
      // Example: {"message":"m","key":"k"} leaves mask0 = -1, so the else branch passes -1 and
      // errors gets its default of null.
      return if (mask0 == 0xfffffffb.toInt()) {

          UnauthorizedError(
              message = message ?: throw Util.missingProperty("message", "message", reader),
              key = key ?: throw Util.missingProperty("key", "key", reader),
              errors = errors
          )
      } else {
          val localConstructor = constructorRef ?:
	          UnauthorizedError::class.java.getDeclaredConstructor(String::class.java,
	          String::class.java, List::class.java, Int::class.javaPrimitiveType,
	          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
	              constructorRef = it
          }
          // The required values are checked here as well, so a missing message or key fails the
          // same way on both branches.
          localConstructor.newInstance(message ?: throw Util.missingProperty("message", "message", reader),
	          key ?: throw Util.missingProperty("key", "key", reader), errors,
	          mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: UnauthorizedError?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("message")
      stringAdapter.toJson(writer, value.message)
      writer.name("key")
      stringAdapter.toJson(writer, value.key)
      writer.name("errors")
      listAdapter.toJson(writer, value.errors)
      writer.endObject()
  }
}
