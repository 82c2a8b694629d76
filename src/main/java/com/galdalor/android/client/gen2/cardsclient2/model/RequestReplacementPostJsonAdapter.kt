/*
 * Reads and writes RequestReplacementPost as a JSON object with "replacementReason" and
 * "additions", using Moshi adapters fetched once in the constructor. fromJson walks the object's
 * names, keeps each value in a local and clears a mask bit when it sees "additions". After the
 * object ends, it checks that the reason is present and builds the instance, either directly or
 * through a cached reflective defaults constructor. toJson writes both names in declaration order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RequestReplacementPostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestReplacementPost>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestReplacementPost").append(')')
    }

  private val options: JsonReader.Options =
    JsonReader.Options.of("replacementReason", "additions")

  private val replacementReasonAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "replacementReason")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<RequestReplacementPost>? = null

  public override fun fromJson(reader: JsonReader): RequestReplacementPost {
    // Bit 1 stands for "additions" and is cleared only when that key is read; if the bit is still
    // set, the defaults constructor substitutes the declared null.
    var mask0 = -1
    reader.beginObject()

    var replacementReason: String? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null reason is rejected here at once with unexpectedNull, rather than at the
        // missing-property check.
        0 -> replacementReason = replacementReasonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("replacementReason", "replacementReason", reader)

        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and (1u shl 1).inv().toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means "additions" was present, so no parameter needs its default; a value that is present
    // but null is passed through as null.
    if (mask0 == 2.inv()) {
      if (replacementReason === null) {
        throw Util.missingProperty("replacementReason", "replacementReason", reader)
      }
      return RequestReplacementPost(
        replacementReason = replacementReason,
        additions = additions
      )
    }
    val localConstructorRef = this.constructorRef ?: RequestReplacementPost::class.java.getDeclaredConstructor(String::class.java,
        Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return if (replacementReason === null) {
      throw Util.missingProperty("replacementReason", "replacementReason", reader)
    } else {
      localConstructorRef.newInstance(
      replacementReason,
      additions,
      mask0,
      null
    )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestReplacementPost?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("replacementReason")
      replacementReasonAdapter.toJson(writer, value_.replacementReason)
      writer.name("additions")
      // When the additions map is null, whether the pair appears in the output depends on the
      // writer's serializeNulls setting.
      additionsAdapter.toJson(writer, value_.additions)
      writer.endObject()
  }
}
