/*
 * Reads and writes Destination as a JSON object with the keys country, region and additions. Each
 * value is handled by a Moshi adapter that is obtained once per adapter instance. fromJson accepts
 * keys in any order, skips unknown ones and rejects a null or absent country. It then builds the
 * object through the plain constructor or through a cached defaults constructor, depending on
 * which optional keys appeared.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class DestinationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Destination>() {
  /**
   * selectName returns indexes in this order, so the when branches 0, 1 and 2 depend on the order
   * of these names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "region", "additions")

  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val regionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "region")

  private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<Destination>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Destination)"

  override fun fromJson(reader: JsonReader): Destination {
    var country: String? = null
    var region: String? = null
    var additions: Map<String, String?>? = null
    // A set bit marks a parameter that is left to its default: bit 1 is region and bit 2 is
    // additions. Reading a key clears its bit even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        1 -> {
          region = regionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional keys were read: -1 and ~2 gives -3, and -3 and ~4 gives -7, so every argument
    // is known.
    if (mask0 == -7) {
      return Destination(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        region = region,
        additions = additions
      )
    } else {
      // For any other mask, for example -3 when additions was absent, the mask is passed so that
      // unset parameters take their declared defaults. The lookup result is stored for reuse.
      val localConstructor: Constructor<Destination> = this.cachedConstructor ?: Destination::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          country ?: throw Util.missingProperty("country", "country", reader),
          region,
          additions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, destination: Destination?) {
    if (destination == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, destination.country)
    writer.name("region")
    regionAdapter.toJson(writer, destination.region)
    writer.name("additions")
    additionsAdapter.toJson(writer, destination.additions)
    writer.endObject()
  }
}
