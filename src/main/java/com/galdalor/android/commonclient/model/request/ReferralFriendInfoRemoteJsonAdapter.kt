package com.galdalor.android.commonclient.model.request

import com.galdalor.android.identity.JsonErrors
import com.galdalor.android.identity.JsonStreamWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "ObjectPropertyName", "RemoveExplicitTypeArguments")
public class ReferralFriendInfoRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralFriendInfoRemote>() {
  /**
   * Branch numbers in fromJson are positions in this list, so reordering it requires renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun fromJson(reader: JsonReader): ReferralFriendInfoRemote {
    reader.b()
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    while (reader.g()) {
      when (reader.w(options)) {
        -1 -> {
          reader.C()
          reader.D()
        }
        // An explicit JSON null fails here with unexpectedNull. A repeated key overwrites the
        // earlier value.
        0 -> firstName = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("lastName",
            "lastName", reader)
        2 -> email = stringAdapter.fromJson(reader)
            ?: throw JsonErrors.unexpectedNull("email",
            "email", reader)
      }
    }
    // A key that never appeared leaves its local null, which fails with missingProperty below.
    reader.d()
    return ReferralFriendInfoRemote(
        firstName = firstName ?: throw JsonErrors.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw JsonErrors.missingProperty("lastName", "lastName", reader),
        email = email ?: throw JsonErrors.missingProperty("email", "email", reader)
    )
  }

  override fun n(writer: JsonStreamWriter, value_: ReferralFriendInfoRemote?) {
    // Null input is rejected rather than written; callers that need nulls wrap with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("firstName")
    stringAdapter.n(writer, value_.firstName)
    writer.m("lastName")
    stringAdapter.n(writer, value_.lastName)
    writer.m("email")
    stringAdapter.n(writer, value_.email)
    writer.g()
  }

  /**
   * Capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name, 1 for
   * ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReferralFriendInfoRemote").append(')') }
}
