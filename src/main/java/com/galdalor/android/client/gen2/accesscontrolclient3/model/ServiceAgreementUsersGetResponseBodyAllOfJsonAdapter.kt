/*
 * Converts ServiceAgreementUsersGetResponseBodyAllOf to and from a JSON object with five string
 * properties, all read and written through one shared String adapter. toJson writes every name in
 * a fixed order. fromJson collects whichever names appear and marks each one seen in a bitmask. It
 * then calls the plain constructor when all five arrived, or otherwise a defaults-aware
 * constructor that it looks up by reflection and caches for later calls.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementUsersGetResponseBodyAllOfJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementUsersGetResponseBodyAllOf>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName",
      "legalEntityName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This is filled on the first pass through the defaults path. It is volatile so other threads
   * see the constructor, and a race between threads at worst repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ServiceAgreementUsersGetResponseBodyAllOf>? = null

  public override fun toJson(writer: JsonWriter, value: ServiceAgreementUsersGetResponseBodyAllOf?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("externalId")
    this.stringAdapter.toJson(writer, value.externalId)
    writer.name("legalEntityId")
    this.stringAdapter.toJson(writer, value.legalEntityId)
    writer.name("fullName")
    this.stringAdapter.toJson(writer, value.fullName)
    writer.name("legalEntityName")
    this.stringAdapter.toJson(writer, value.legalEntityName)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ServiceAgreementUsersGetResponseBodyAllOf {
    var id: String? = null
    var externalId: String? = null
    var legalEntityId: String? = null
    var fullName: String? = null
    var legalEntityName: String? = null
    // Each property read clears its bit; missing properties fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          externalId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          legalEntityId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          fullName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          legalEntityName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Names not in options give -1. Skipping both the name and its value keeps the reader on
          // the next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning every property was seen. If only id and
    // fullName arrived, mask0 is -1 & ~1 & ~8 = -10, and the reflective path runs instead.
    return if (mask0 == -32) {
      ServiceAgreementUsersGetResponseBodyAllOf(
          id = id,
          externalId = externalId,
          legalEntityId = legalEntityId,
          fullName = fullName,
          legalEntityName = legalEntityName
      )
    } else {
      val localConstructor: Constructor<ServiceAgreementUsersGetResponseBodyAllOf>? =
          this.cachedConstructor
      val _constructor = localConstructor
          ?: ServiceAgreementUsersGetResponseBodyAllOf::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      // Each set bit in mask0 tells the constructor to use the declared default for that
      // parameter. The trailing null fills the marker parameter.
      _constructor.newInstance(
          id,
          externalId,
          legalEntityId,
          fullName,
          legalEntityName,
          mask0,
          null
      )
    }
  }

  /**
   * The capacity 63 is 21 characters for the prefix and opening parenthesis, 41 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter").append('(').append("ServiceAgreementUsersGetResponseBodyAllOf").append(')')
    }
}
