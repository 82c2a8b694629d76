/*
 * Converts ReplaceUserProfileAttributes to and from a JSON object with a single additions member.
 * fromJson skips unknown members, reads additions if it is present and records that in a one-bit
 * mask. It then calls a cached reflective constructor with the value, the mask and a marker, so an
 * absent additions takes the class's default. toJson writes only the additions member.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class ReplaceUserProfileAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceUserProfileAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additions")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ReplaceUserProfileAttributes>? = null

  override fun fromJson(reader: JsonReader): ReplaceUserProfileAttributes {
    reader.beginObject()
    var additions: Map<String, String>? = null
    // A cleared bit marks a property read from JSON; set bits let the constructor apply defaults.
    var constructorCallsMask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          additions = mapOfStringStringAdapter.fromJson(reader)
          // Clearing bit 0 makes the constructor take the value read as-is. {} leaves the mask at
          // -1 and the default applies; {"additions":null} gives a mask of -2, and null is passed
          // explicitly.
          constructorCallsMask = constructorCallsMask and 0b11111111_11111111_11111111_11111110.toInt()
          }
        }
      }
    reader.endObject()
    // Looks up the constructor taking a Map, an Int mask and the marker; this runs on the first
    // call, and later calls reuse constructorRef.
    val localConstructor: Constructor<ReplaceUserProfileAttributes> = this.constructorRef ?:
        ReplaceUserProfileAttributes::class.java.getDeclaredConstructor(Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }

    return localConstructor.newInstance(
        additions,
        constructorCallsMask,
        null
        )
    }

  override fun toJson(writer: JsonWriter, attributes: ReplaceUserProfileAttributes?) {
      if (attributes == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("additions")
      mapOfStringStringAdapter.toJson(writer, attributes.additions)
    writer.endObject()
    }

  /**
   * Capacity 50 is the length of GeneratedJsonAdapter(ReplaceUserProfileAttributes): 20 + 1 + 28 +
   * 1.
   */
  override fun toString(): String = buildString(capacity = 50) {
      append("GeneratedJsonAdapter").append('(').append("ReplaceUserProfileAttributes").append(')')
      }
  }
