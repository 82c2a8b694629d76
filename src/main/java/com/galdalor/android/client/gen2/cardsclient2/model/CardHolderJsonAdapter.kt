/*
 * Converts CardHolder to and from a JSON object. fromJson matches names to indexes and clears a
 * mask bit when "additions" is seen. That mask chooses between the direct constructor and a cached
 * reflective default-argument constructor that applies the declared default. toJson writes both
 * names.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CardHolderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardHolder>() {
  /**
   * The indexes here ("name"=0, "additions"=1) are the cases handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<CardHolder>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CardHolder").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): CardHolder {
    var name: String? = null
    var additions: Map<String, String>? = null
    // Reading "additions" clears bit 1 (value 2), giving 0xFFFFFFFD.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null name throws here, and a missing name throws after the loop.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      CardHolder(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        additions = additions
      )
    } else {
      // The int argument carries the mask, and the trailing marker parameter is passed as null.
      val localConstructor: Constructor<CardHolder> = this.constructorRef ?:
          CardHolder::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          additions,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CardHolder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
