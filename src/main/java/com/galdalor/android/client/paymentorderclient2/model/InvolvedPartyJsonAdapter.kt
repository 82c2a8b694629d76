/*
 * Converts InvolvedParty objects to and from JSON with Moshi. fromJson accepts the five names in
 * any order and skips unknown names. It records which optional properties were present in a mask,
 * so that absent ones take their constructor defaults, and it builds the result through a cached
 * reflective constructor. toJson always writes all five names in a fixed order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class InvolvedPartyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvolvedParty>() {
  /**
   * The position of each name here is also its constructor parameter index and its bit in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "role", "postalAddress",
      "recipientId", "additions")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val roleAdapter: JsonAdapter<InvolvedPartyRole> =
      moshi.adapter<InvolvedPartyRole>(InvolvedPartyRole::class.java, emptySet(), "role")

  private val postalAddressAdapter: JsonAdapter<PostalAddress> =
      moshi.adapter<PostalAddress>(PostalAddress::class.java, emptySet(), "postalAddress")

  private val recipientIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "recipientId")

  private val additionsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<InvolvedParty>? = null

  override fun fromJson(reader: JsonReader): InvolvedParty {
    var name: String? = null
    var role: InvolvedPartyRole? = null
    var postalAddress: PostalAddress? = null
    var recipientId: String? = null
    var additions: Map<String, String>? = null
    // Each set bit marks a constructor parameter that keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // name is required: a JSON null fails here, and an absent name fails when the constructor
        // arguments are built.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        1 -> {
          role = roleAdapter.fromJson(reader)
          // 0xfffffffd has only bit 1 clear, for role at index 1. A JSON null still clears the
          // bit, so role becomes null rather than its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postalAddress = postalAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          recipientId = recipientIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          additions = additionsAdapter.fromJson(reader)
          // Bit 4 covers additions. If all four optional names appear, mask0 ends as -31, because
          // bits 1 to 4 are cleared.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Looks up the synthetic constructor with the five property types, an Int mask and a marker,
    // then caches it for later calls.
    val localConstructor: Constructor<InvolvedParty> =
        this.cachedConstructor ?: InvolvedParty::class.java.getDeclaredConstructor(String::class.java,
        InvolvedPartyRole::class.java, PostalAddress::class.java, String::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
    // The trailing null fills the marker parameter, and mask0 tells Kotlin which parameters should
    // take their defaults.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        role,
        postalAddress,
        recipientId,
        additions,
        mask0,
        null
    )
  }

  /**
   * Optional properties are written even when they are null, so every output object carries all
   * five names.
   */
  override fun toJson(writer: JsonWriter, value: InvolvedParty?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("postalAddress")
    postalAddressAdapter.toJson(writer, value.postalAddress)
    writer.name("recipientId")
    recipientIdAdapter.toJson(writer, value.recipientId)
    writer.name("additions")
    additionsAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the result: 21 characters for the prefix, 13 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InvolvedParty").append(')') }
}
