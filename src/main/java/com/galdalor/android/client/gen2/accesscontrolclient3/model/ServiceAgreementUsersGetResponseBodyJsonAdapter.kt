/*
 * Converts ServiceAgreementUsersGetResponseBody to and from JSON, with five required string
 * properties plus an optional "additions" map of string to string. fromJson rejects an explicit
 * null for a required string at once, and reports a missing one only after the object ends. Only
 * "additions" feeds the bitmask, which decides between the direct constructor and the cached
 * reflective defaults constructor. toJson writes all six names in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ServiceAgreementUsersGetResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceAgreementUsersGetResponseBody>() {
  /**
   * The index order here must match the when branches in fromJson, with "additions" at index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName",
      "legalEntityName", "additions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Builds the parameterized Map<String, String> type so Moshi supplies an adapter that reads keys
   * and values as strings.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<ServiceAgreementUsersGetResponseBody>? = null

  /**
   * A null value throws here; callers holding nullable values need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: ServiceAgreementUsersGetResponseBody?) {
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
    writer.name("additions")
    this.mapAdapter.toJson(writer, value.additions)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ServiceAgreementUsersGetResponseBody {
    var id: String? = null
    var externalId: String? = null
    var legalEntityId: String? = null
    var fullName: String? = null
    var legalEntityName: String? = null
    var additions: Map<String, String>? = null
    // Only the optional "additions" property is tracked; its bit is cleared once read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a required field fails here through unexpectedNull, which names both
          // the property and its JSON key, instead of passing a null on to the constructor.
          id = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          externalId = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("externalId", "externalId", reader)
        }
        2 -> {
          legalEntityId = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
        }
        3 -> {
          fullName = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fullName", "fullName", reader)
        }
        4 -> {
          legalEntityName = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
        }
        5 -> {
          // Unlike the required fields, a JSON null here is stored as it is.
          additions = this.mapAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -33 is -1 with only bit 5 (0x20) cleared, so this branch runs whenever "additions" appeared,
    // even as null. If it was absent, the reflective path applies its default.
    return if (mask0 == -33) {
      ServiceAgreementUsersGetResponseBody(
          id = id ?:
              throw Util.missingProperty("id", "id", reader),
          externalId = externalId ?:
              throw Util.missingProperty("externalId", "externalId", reader),
          legalEntityId = legalEntityId ?:
              throw Util.missingProperty("legalEntityId", "legalEntityId", reader),
          fullName = fullName ?:
              throw Util.missingProperty("fullName", "fullName", reader),
          legalEntityName = legalEntityName ?:
              throw Util.missingProperty("legalEntityName", "legalEntityName", reader),
          additions = additions
      )
    } else {
      val localConstructor: Constructor<ServiceAgreementUsersGetResponseBody>? = this.cachedConstructor
      // The looked-up signature is the five strings, the map, the int mask and the marker, found
      // once and kept in cachedConstructor.
      val _constructor = localConstructor
          ?: ServiceAgreementUsersGetResponseBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
      }
      _constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          externalId ?:
              throw Util.missingProperty("externalId", "externalId", reader),
          legalEntityId ?: throw Util.missingProperty("legalEntityId",
              "legalEntityId", reader),
          fullName ?:
              throw Util.missingProperty("fullName", "fullName", reader),
          legalEntityName ?: throw Util.missingProperty("legalEntityName",
              "legalEntityName", reader),
          additions,
          mask0,
          null
      )
    }
  }

  /**
   * The capacity 58 is 21 characters for the prefix and opening parenthesis, 36 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter").append('(').append("ServiceAgreementUsersGetResponseBody").append(')')
    }
}
