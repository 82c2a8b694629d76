/*
 * Converts BadRequestError to and from a JSON object with keys "message", "key" and "errors". Both
 * strings go through one shared String adapter and errors through a List<ErrorItem> adapter.
 * Reading rejects an explicit null message or key at once, rejects a missing one after the object
 * closes, and tracks only whether "errors" appeared to choose between the primary constructor and
 * a cached reflective defaults constructor.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BadRequestErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadRequestError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "errors")

    /**
     * Shared by message and key, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val errorsAdapter: JsonAdapter<List<ErrorItem>?> =
        moshi.adapter<List<ErrorItem>?>(Types.newParameterizedType(List::class.java,
        ErrorItem::class.java), emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<BadRequestError>? = null

    @Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): BadRequestError {
      // Each stays null until its key is read, so null after the loop means the key was absent.
      var messageBuilder: String? = null
      var keyBuilder: String? = null
      var errorsBuilder: List<ErrorItem>? = null
      // A cleared bit marks an optional property that was present in the JSON
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // An explicit JSON null for a required string fails here with Util.unexpectedNull
            // instead of being stored.
            messageBuilder= stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("message", "message", reader)
          }
          1 -> {
            keyBuilder= stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                reader)
          }
          // Only errors declares a default, so only its bit, bit 2, is ever cleared.
          2 -> {
            errorsBuilder= errorsAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffb means "errors" was present; for example {"message":"m","key":"k"} leaves the
      // mask at -1 and takes the reflective path, so errors gets its default null.
      if (mask == 0xfffffffb.toInt()) {
        return BadRequestError(
          message = messageBuilder ?: throw Util.missingProperty("message", "message", reader),
          key = keyBuilder ?: throw Util.missingProperty("key", "key", reader),
          errors = errorsBuilder,
        )
      } else {
        // Parameters mirror the three properties, then the default mask and a null marker; bits 0
        // and 1 stay set but message and key have no defaults to apply.
        val localConstructor: Constructor<BadRequestError> = this.constructorRef ?:
            BadRequestError::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked again here, so a missing message or key fails with
        // Util.missingProperty on either path.
        return localConstructor.newInstance(
          messageBuilder ?: throw Util.missingProperty("message", "message", reader),
          keyBuilder ?: throw Util.missingProperty("key", "key", reader),
          errorsBuilder,
          mask,
          null
        )
      }
    }

    /**
     * Throws on a null value rather than writing JSON null; wrapping with nullSafe handles that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: BadRequestError?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.name("key")
      stringAdapter.toJson(writer, value_.key)
      writer.name("errors")
      errorsAdapter.toJson(writer, value_.errors)
      writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadRequestError").append(')')
    }
  }
