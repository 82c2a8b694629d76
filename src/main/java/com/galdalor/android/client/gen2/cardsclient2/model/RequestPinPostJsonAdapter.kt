/*
 * Reads and writes RequestPinPost as a JSON object with the keys "token" and "additions", passing
 * each value to a Moshi adapter that is fetched once when this adapter is built. fromJson gathers
 * the fields into locals and records in a bitmask whether "additions" appeared. It then calls the
 * plain constructor, or, if "additions" was absent, a defaults constructor that it finds by
 * reflection and caches. toJson writes both keys in a fixed order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class RequestPinPostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestPinPost>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RequestPinPost").append(')')
    }

  /**
   * The indexes match the when branches in fromJson: 0 is "token" and 1 is "additions", and an
   * unknown name yields -1.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("token", "additions")

  private val tokenAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "token")

  private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
    moshi.adapter<Map<String, String?>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<RequestPinPost>? = null

  public override fun fromJson(reader: JsonReader): RequestPinPost {
    // All bits start set, which means "use the declared default"; reading "additions" clears bit
    // 1, so -1 becomes -3.
    var mask0 = -1
    reader.beginObject()

    var token: String? = null
    var additions: Map<String, String?>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for token fails here, while an absent token fails after the loop; if a key
        // is repeated, the last value is kept.
        0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)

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
    if (mask0 == 2.inv()) {
      if (token === null) {
        throw Util.missingProperty("token", "token", reader)
      }
      return RequestPinPost(
        token = token,
        additions = additions
      )
    }
    // This is reached only when "additions" was absent; the trailing null fills the marker
    // parameter of the defaults constructor.
    val localConstructorRef = this.constructorRef ?: RequestPinPost::class.java.getDeclaredConstructor(String::class.java,
        Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return if (token === null) {
      throw Util.missingProperty("token", "token", reader)
    } else {
      localConstructorRef.newInstance(
      token,
      additions,
      mask0,
      null
    )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RequestPinPost?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("token")
      tokenAdapter.toJson(writer, value_.token)
      writer.name("additions")
      additionsAdapter.toJson(writer, value_.additions)
      writer.endObject()
  }
}
