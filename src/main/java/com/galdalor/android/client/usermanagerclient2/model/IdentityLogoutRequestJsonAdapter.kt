/*
 * Moshi adapter that reads and writes IdentityLogoutRequest as a JSON object with a single
 * sessionIds array of strings. Because that one field has no default, it calls the primary
 * constructor directly, with no mask or cached reflective constructor.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class IdentityLogoutRequestJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<IdentityLogoutRequest>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("sessionIds")

  private val sessionIdsAdapter: com.squareup.moshi.JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sessionIds")

  public override fun toString(): String = "GeneratedJsonAdapter(IdentityLogoutRequest)"

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): IdentityLogoutRequest {
    reader.beginObject()
    var sessionIds: List<String>? = null
    while (reader.hasNext()) {
      // Index 0 is sessionIds, the only name in options; every other name and its value are
      // skipped.
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null array throws unexpectedNull; an absent key is reported separately as
        // missingProperty when the object is built.
        0 -> sessionIds = sessionIdsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessionIds", "sessionIds", reader)
      }
    }
    reader.endObject()
    return IdentityLogoutRequest(
      sessionIds = sessionIds ?: throw Util.missingProperty("sessionIds", "sessionIds", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentityLogoutRequest?) {
    // Rejects a null request instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionIds")
    sessionIdsAdapter.toJson(writer, value.sessionIds)
    writer.endObject()
  }
}
