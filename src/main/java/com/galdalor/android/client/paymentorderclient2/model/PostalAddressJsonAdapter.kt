/*
 * Converts PostalAddress to and from JSON for Moshi. Reading walks the object once, matches each
 * key against eight fixed names and records in a bit mask which keys appeared. It then builds the
 * address through a reflectively found constructor that takes that mask. Writing emits all eight
 * keys in declaration order, and the constructor lookup is cached after the first read.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] subclass for [PostalAddress].
 **/
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier",
"RedundantExplicitType", "LimitOverride", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
public class PostalAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PostalAddress>() {
  /**
   * The order here sets the indexes selectName returns, from 0 for addressLine1 to 7 for
   * additions, and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressLine2",
      "streetName", "postCode", "town", "countrySubDivision", "country", "additions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addressLine1")

  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("PostalAddress").append(')') }

  override fun fromJson(reader: JsonReader): PostalAddress {
    var addressLine1: String? = null
    var addressLine2: String? = null
    var streetName: String? = null
    var postCode: String? = null
    var town: String? = null
    var countrySubDivision: String? = null
    var country: String? = null
    var additions: Map<String, String>? = null
    // Bit i set means constructor parameter i takes its default; -1 sets every bit, and each
    // branch clears the bit of the key it read. For example, an object with only town clears bit 4
    // (and 0xffffffef), leaving the other seven at their null default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          addressLine1 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          addressLine2 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          streetName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          postCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          town = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          country = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          additions = mapAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key, so unknown
          // keys never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the eight values plus an Int mask and a marker and fills
    // in defaults for masked parameters; storing it in constructorRef lets later reads skip the
    // reflection.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PostalAddress> = this.constructorRef ?:
        PostalAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      addressLine1,
      addressLine2,
      streetName,
      postCode,
      town,
      countrySubDivision,
      country,
      additions,
      mask,
      /* DefaultConstructorMarker */null
    )
  }

  /**
   * Only a non-null address is accepted; every key is written, and a null property is passed on to
   * the value adapter.
   */
  override fun toJson(writer: JsonWriter, value: PostalAddress?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value.addressLine2)
    writer.name("streetName")
    stringAdapter.toJson(writer, value.streetName)
    writer.name("postCode")
    stringAdapter.toJson(writer, value.postCode)
    writer.name("town")
    stringAdapter.toJson(writer, value.town)
    writer.name("countrySubDivision")
    stringAdapter.toJson(writer, value.countrySubDivision)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("additions")
    mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is visible to others; racing first reads may
   * each look it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<PostalAddress>? = null
}
