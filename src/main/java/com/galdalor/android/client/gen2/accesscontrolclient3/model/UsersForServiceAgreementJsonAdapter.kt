/*
 * Converts UsersForServiceAgreement to and from JSON with Moshi, and users is required and
 * non-null. fromJson reads keys by index, skips unknown ones and builds the object after
 * endObject. toJson writes the single users key.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class UsersForServiceAgreementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsersForServiceAgreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  private val usersAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "users")

  override fun toString(): String = "GeneratedJsonAdapter(UsersForServiceAgreement)"

  override fun fromJson(reader: JsonReader): UsersForServiceAgreement {
    var _users: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for users fails here at once, while an absent key is caught after the
          // loop, and a repeated key keeps the last list.
          _users = usersAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("users", "users", reader)
        }

        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return UsersForServiceAgreement(
        users = _users ?: throw Util.missingProperty("users", "users", reader),
    )
  }

  @Suppress("KotlinConstantConditions")
  override fun toJson(writer: JsonWriter, value: UsersForServiceAgreement?) {
    // A null value is rejected instead of being written as JSON null, so a caller that needs null
    // output must wrap the adapter with nullSafe().
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.endObject()
  }
}
