/*
 * Reads and writes Privilege as a JSON object with a single privilege property, using Moshi's
 * String adapter and skipping unknown names when reading.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class PrivilegeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Privilege>() {
  /**
   * Index 0 in the when branch of fromJson refers to this single name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privilege")

  private val privilegeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "privilege")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Privilege").append(')') }

  /**
   * A repeated privilege name keeps its last value. An explicit null throws at once, while an
   * absent name throws after the object is closed.
   */
  override fun fromJson(reader: JsonReader): Privilege {
      var privilege: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  privilege = privilegeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privilege",
                      "privilege", reader)
              }
          }
      }
      reader.endObject()
      return Privilege(
        privilege = privilege ?: throw Util.missingProperty("privilege", "privilege", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Privilege?) {
      writePrivilege(writer, value_)
  }

  /**
   * A null privilege is rejected with NullPointerException instead of being written; use
   * nullSafe() for nullable values.
   */
  fun writePrivilege(writer: JsonWriter, privilege: Privilege?) {
      if (privilege == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("privilege")
      privilegeAdapter.toJson(writer, privilege.privilege)
      writer.endObject()
  }
}
