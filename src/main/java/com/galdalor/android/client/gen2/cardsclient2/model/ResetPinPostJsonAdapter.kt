/*
 * Converts ResetPinPost to and from a JSON object with "token", "pin" and "additions", passing
 * each value through a Moshi adapter fetched once at construction. fromJson fills locals and
 * clears one mask bit for each optional key it sees. It then requires a token and uses the plain
 * constructor when both optional keys appeared, or a cached reflective defaults constructor
 * otherwise. toJson always writes all three names in the same order.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ResetPinPostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetPinPost>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResetPinPost").append(')')
    }

  /**
   * Positions 0, 1 and 2 must line up with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("token", "pin", "additions")

  private val tokenAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "token")

  private val pinAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "pin")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ResetPinPost>? = null

  public override fun fromJson(reader: JsonReader): ResetPinPost {
    // Bit 1 tracks "pin" and bit 2 tracks "additions"; if only "pin" is read the mask becomes -3,
    // and if both are read it becomes -7.
    var mask0 = -1
    reader.beginObject()

    var token: String? = null
    var pin: String? = null
    var additions: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null token is rejected here with unexpectedNull; a missing token
        // instead reaches missingProperty after the loop.
        0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)

        1 -> {
          pin = pinAdapter.fromJson(reader)
          mask0 = mask0 and (1u shl 1).inv().toInt()
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and (1u shl 2).inv().toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 means both optional keys appeared, so no parameter needs its default.
    if (mask0 == 6.inv()) {
      if (token === null) {
        throw Util.missingProperty("token", "token", reader)
      }
      return ResetPinPost(
        token = token,
        pin = pin,
        additions = additions
      )
    }
    // For an object with only "token", the mask stays -1 and the constructor fills pin and
    // additions with their null defaults.
    val localConstructorRef = this.constructorRef ?: ResetPinPost::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return if (token === null) {
      throw Util.missingProperty("token", "token", reader)
    } else {
      localConstructorRef.newInstance(
      token,
      pin,
      additions,
      mask0,
      null
    )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPinPost?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("token")
      tokenAdapter.toJson(writer, value_.token)
      writer.name("pin")
      pinAdapter.toJson(writer, value_.pin)
      writer.name("additions")
      additionsAdapter.toJson(writer, value_.additions)
      writer.endObject()
  }
}
