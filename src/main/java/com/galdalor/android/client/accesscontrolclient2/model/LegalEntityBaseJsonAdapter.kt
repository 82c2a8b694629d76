package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import or.c_2

public class LegalEntityBaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalEntityBase>() {
  /**
   * Branch indices in fromJson follow this order, 0 to 3.
   */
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
              when (reader.selectName(options)) {
                  // A JSON null for any key throws at once. A repeated key keeps the last value
                  // read.
                  0 -> id = stringAdapter.fromJson(reader) ?: throw c_2.B("id", "id",
                      reader)
                  1 -> externalId = stringAdapter.fromJson(reader)
                      ?: throw c_2.B("externalId", "externalId", reader)
                  2 -> name = stringAdapter.fromJson(reader) ?: throw c_2.B("name",
                      "name", reader)
                  3 -> type = typeAdapter.fromJson(reader) ?: throw c_2.B("type", "type",
                      reader)
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // Unknown keys are dropped, so they are lost on a round trip through toJson.
                      reader.skipValue()
                  }
              }
          }
          endObject()
          // Every property is required and has no default, so the plain constructor is called
          // directly with no bitmask. A key that never appeared throws here.
          LegalEntityBase(
              id = id ?: throw c_2.s("id", "id", reader),
              externalId = externalId ?: throw c_2.s("externalId", "externalId", reader),
              name = name ?: throw c_2.s("name", "name", reader),
              type = type ?: throw c_2.s("type", "type", reader)
          )
      }
  }

  override fun toJson(writer: f_2, value: LegalEntityBase?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes the four properties as one JSON object.
      writer.c()
      writer.m("id")
      stringAdapter.toJson(writer, value.id)
      writer.m("externalId")
      stringAdapter.toJson(writer, value.externalId)
      writer.m("name")
      stringAdapter.toJson(writer, value.name)
      writer.m("type")
      typeAdapter.toJson(writer, value.type)
      writer.g()
  }
}
