/*
 * Converts ChangePasswordRequest to and from a JSON object with the keys existingPassword and
 * newPassword. Reading matches each name against a fixed option list and stores the value, then
 * checks that both keys were seen only after the object closes. Writing emits both keys in a fixed
 * order. One String adapter from the given Moshi instance serves both fields.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION")
class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("existingPassword",
      "newPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "existingPassword")

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var existingPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for the known keys and -1 for any other key, whose name and
      // value are both skipped. A repeated key overwrites the earlier value, and a JSON null fails
      // at once through unexpectedNull.
      when (reader.selectName(options)) {
          0 -> {
              existingPassword = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("existingPassword", "existingPassword", reader)
          }
          1 -> {
              newPassword = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("newPassword", "newPassword", reader)
          }
          -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is still null here and fails through missingProperty.
    return ChangePasswordRequest(
        existingPassword = existingPassword ?: throw
            Util.missingProperty("existingPassword", "existingPassword", reader),
        newPassword = newPassword ?: throw
            Util.missingProperty("newPassword", "newPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
    // A null request throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("existingPassword")
    stringAdapter.toJson(writer, value.existingPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"
}
