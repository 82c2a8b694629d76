/*
 * Maps Destination to and from a JSON object with the keys country, region and additions. fromJson
 * collects values by the index selectName returns and tracks in mask0 which optional keys
 * appeared. It then calls the reflected default-argument constructor that it caches in
 * constructorRef. toJson writes the three keys in order.
 */
package com.galdalor.android.client.cardsclient2.model

import com.galdalor.android.identity.HashCombiner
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
  private val options: JsonReader.Options = JsonReader.Options.of("country", "region", "additions")

  private val countryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

  /**
   * The type is nullable, so a JSON null for region is accepted, whereas a null country is
   * rejected.
   */
  private val regionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "region")

  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<Destination>? = null

  override fun toString(): String = HashCombiner.buildString(33,
      "GeneratedJsonAdapter(Destination)", "StringBuilder(capacity).\u2026builderAction).toString()")

  override fun fromJson(reader: JsonReader): Destination {
    var country: String? = null
    var region: String? = null
    var additions: Map<String, String>? = null
    // Bit 0 (country) is never cleared, because country has no default and must be supplied. Bits
    // 1 and 2 stand for region and additions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> country = this.countryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("country", "country", reader)
        1 -> {
          region = this.regionAdapter.fromJson(reader)
          // Example: {"country":"X","region":null} gives mask0 = 0xfffffffd (-3). Region is passed
          // as null, and additions keeps bit 2 set and takes its default of null.
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          additions = this.additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including nested objects, are skipped, so the reader
          // stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<Destination> = this.constructorRef ?:
        Destination::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing country throws here, after the whole object has already been consumed.
    return localConstructor.newInstance(
        country ?: throw Util.missingProperty("country", "country", reader),
        region,
        additions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Destination?) {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("country")
    this.countryAdapter.toJson(writer, value.country)
    writer.name("region")
    this.regionAdapter.toJson(writer, value.region)
    writer.name("additions")
    this.additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }
}
