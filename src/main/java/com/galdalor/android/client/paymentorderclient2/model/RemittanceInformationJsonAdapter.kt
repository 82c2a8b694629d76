/*
 * Converts RemittanceInformation to and from JSON with Moshi. fromJson matches names in any order
 * through options and hands each value to a per-property adapter. It records in mask0 whether
 * additions was seen, then creates the instance through the cached default-arguments constructor,
 * so an absent additions keeps its default. toJson writes the three properties in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
internal class RemittanceInformationJsonAdapter(moshi: Moshi) : JsonAdapter<RemittanceInformation>() {
  /**
   * Index order here matches the branches in fromJson: 0 is type, 1 is content, 2 is additions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "additions")

  private val typeAdapter: JsonAdapter<RemittanceInformation.Type> = moshi.adapter(RemittanceInformation.Type::class.java,
      emptySet(), "type")

  private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  @Volatile
  private var constructorRef: Constructor<RemittanceInformation>? = null

  /**
   * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemittanceInformation").append(')')
    }

  override fun fromJson(reader: JsonReader): RemittanceInformation {
    var type: RemittanceInformation.Type? = null
    var content: String? = null
    var additions: Map<String, String>? = null
    // All bits set means every parameter with a default starts out defaulted; reading additions
    // turns -1 and 0xFFFFFFFB into 0xFFFFFFFB.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName consumes no name when it returns -1, so both the name and its value are
          // skipped to reach the next pair.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = typeAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is caught after the loop
          // by missingProperty.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          content = contentAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        2 -> {
          // No null check follows, because additions is nullable.
          additions = additionsAdapter.fromJson(reader)
          // clear bit 2 so the defaults constructor keeps the parsed additions
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<RemittanceInformation> = this.constructorRef
        ?: RemittanceInformation::class.java.getDeclaredConstructor(RemittanceInformation.Type::class.java,
            String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (content == null) {
      throw Util.missingProperty("content", "content", reader)
    }
    // The trailing null fills the marker parameter; mask0 still has bit 2 set when the key never
    // appeared, so additions takes its default null.
    return localConstructor.newInstance(type, content, additions, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: RemittanceInformation?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
