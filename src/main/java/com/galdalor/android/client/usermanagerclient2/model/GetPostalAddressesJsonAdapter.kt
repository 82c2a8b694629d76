/*
 * Converts a JSON object holding a "postal-addresses" list to and from GetPostalAddresses using
 * Moshi. fromJson matches each key against options and hands the list to a nested list adapter. It
 * tracks which constructor parameters were supplied in a bitmask, then builds the object through a
 * reflected defaults constructor that is cached in a volatile field. toJson writes that one key
 * back from postalMinusAddresses.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class GetPostalAddressesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPostalAddresses>() {
  public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetPostalAddresses").append(')')
      }




  private val options: JsonReader.Options = JsonReader.Options.of("postal-addresses")

  private val postalAddressesAdapter: JsonAdapter<List<GetPostalAddress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetPostalAddress::class.java),
      emptySet(), "postalMinusAddresses")

  /**
   * Volatile so a constructor looked up by one thread is seen by others; if two threads race, both
   * just repeat the lookup.
   */
  @Volatile
  private var constructor: Constructor<GetPostalAddresses>? = null

  public override fun fromJson(reader: JsonReader): GetPostalAddresses {
    var postalAddresses: List<GetPostalAddress>? = null
    // All bits start set, meaning every parameter takes its default until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          postalAddresses = postalAddressesAdapter.fromJson(reader)
          // Clearing bit 0 marks the list as supplied, so the constructor keeps the parsed value,
          // even null, instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor applies default values for every parameter whose bit is still set in mask0
    val localConstructor: Constructor<GetPostalAddresses> = this.constructor
        ?: GetPostalAddresses::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructor = it
      }
    return localConstructor.newInstance(postalAddresses, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: GetPostalAddresses?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postal-addresses")
    postalAddressesAdapter.toJson(writer, value.postalMinusAddresses)
    writer.endObject()
  }
}
