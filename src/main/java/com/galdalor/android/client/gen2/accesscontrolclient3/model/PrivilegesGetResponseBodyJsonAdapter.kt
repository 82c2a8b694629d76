/*
 * Converts PrivilegesGetResponseBody to and from a JSON object whose only field is the string
 * "privilege", using the Moshi string adapter for the value. Writing always emits that one name.
 * Reading accepts any field order, skips unknown names, and throws if "privilege" is null or
 * absent.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PrivilegesGetResponseBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivilegesGetResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("privilege")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "privilege")

  public override fun toJson(writer: JsonWriter, `value`: PrivilegesGetResponseBody?) { `value` ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  writer.beginObject()
    writer.name("privilege")
    stringAdapter.toJson(writer, `value`.privilege)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PrivilegesGetResponseBody {
    var privilege: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The options table gives index 0 for "privilege"; any other name gives -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> privilege = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privilege",
            "privilege", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null throws inside the loop. A missing key is only detected here, after the object
    // has closed.
    return PrivilegesGetResponseBody(
        privilege = privilege ?: throw Util.missingProperty("privilege", "privilege", reader)
    )
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PrivilegesGetResponseBody").append(')') }
}
