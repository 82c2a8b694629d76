/*
 * Converts ReferralFriendInfoRemote to and from a JSON object with three required strings.
 * fromJson matches each key to its index in options, decodes the value through one shared string
 * adapter into a local variable, and builds the instance only after the whole object has been
 * read. toJson writes firstName, lastName and email in that order.
 */
package com.galdalor.android.commonclient.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName", "RemoveExplicitTypeArguments")
public class ReferralFriendInfoRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralFriendInfoRemote>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is firstName, 1 is lastName, 2 is
   * email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email")

  /**
   * One adapter serves all three fields; the last argument only names a field for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): ReferralFriendInfoRemote {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> email = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("email",
            "email", reader)
      }
    }
    reader.endObject()
    // An absent key fails here, while an explicit null already failed inside the loop; a repeated
    // key keeps its last value.
    return ReferralFriendInfoRemote(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralFriendInfoRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReferralFriendInfoRemote").append(')') }
}
