/*
 * Reads and writes LegalEntityBase as a JSON object with four required keys: id, externalId, name
 * and type. fromJson walks the object once, dispatches on each key's index in options and stores
 * values in locals. It then calls the primary constructor directly, with no mask, since no default
 * value is involved. toJson emits the same four keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class LegalEntityBaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalEntityBase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
      "type")

  /**
   * This one String adapter serves id, externalId and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<LegalEntityType> =
      moshi.adapter(LegalEntityType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LegalEntityBase").append(')')
  }

  override fun fromJson(reader: JsonReader): LegalEntityBase {
      var id: String? = null
      var externalId: String? = null
      var name: String? = null
      var type: LegalEntityType? = null
      return reader.run {
          beginObject()
          while (hasNext()) {
              // A repeated key overwrites the earlier value; an explicit null fails at once via
              // unexpectedNull.
              when (reader.selectName(options)) {
                  0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                      reader)
                  1 -> externalId = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("externalId", "externalId", reader)
                  2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
                  3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                      reader)
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // skipValue discards the whole value, including nested objects or arrays, so
                      // unknown keys do not break parsing.
                      reader.skipValue()
                  }
              }
          }
          endObject()
          // Keys that never appeared are caught here in argument order; for example
          // {"id":"a","name":"b"} passes id, then throws missingProperty for externalId.
          LegalEntityBase(
              id = id ?: throw Util.missingProperty("id", "id", reader),
              externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              type = type ?: throw Util.missingProperty("type", "type", reader)
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: LegalEntityBase?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes the four properties as one JSON object.
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("externalId")
      stringAdapter.toJson(writer, value.externalId)
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("type")
      typeAdapter.toJson(writer, value.type)
      writer.endObject()
  }
}
