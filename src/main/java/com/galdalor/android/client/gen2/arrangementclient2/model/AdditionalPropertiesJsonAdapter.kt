/*
 * Converts AdditionalProperties to and from a JSON object whose only recognized key is
 * "additions", handing the map itself to a Moshi Map<String, String> adapter. While reading,
 * fromJson clears a bit in a mask when "additions" appears. If the bit is cleared, it calls the
 * regular constructor. If not, it reflectively calls Kotlin's synthetic defaults constructor,
 * which is cached between calls, so the class's declared default applies.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AdditionalPropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdditionalProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("additions")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "additions")

  @Volatile
  private var cachedConstructor: Constructor<AdditionalProperties>? = null

  public override fun toJson(writer: JsonWriter, value_: AdditionalProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): AdditionalProperties {
    reader.beginObject()
    var additions: Map<String, String>? = null
    // All bits start set; clearing bit 0 records that "additions" was read, even when its JSON
    // value was null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is the state where bit 0 is cleared, meaning "additions" was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return AdditionalProperties(
          additions
      )
    } else {
      // Two threads may both look up the constructor before either caches it; each gets an
      // equivalent Constructor.
      val localConstructor: Constructor<AdditionalProperties> =
          this.cachedConstructor ?: AdditionalProperties::class.java.getDeclaredConstructor(
              Map::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
      )
              .also { this.cachedConstructor = it }
      // A mask with bit 0 still set makes the synthetic constructor substitute the default for
      // additions; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          additions,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("AdditionalProperties").append(')')
  }
}
