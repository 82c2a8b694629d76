/*
 * Converts RevokeIdentityAccessRequest to and from a JSON object holding one comment member.
 * Because comment has no default, fromJson calls the constructor directly, with no mask or
 * reflection. toJson writes comment alone.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class RevokeIdentityAccessRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RevokeIdentityAccessRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  override fun fromJson(reader: JsonReader): RevokeIdentityAccessRequest {
    reader.beginObject()
    var comment: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          comment = stringAdapter.fromJson(reader)
          // A JSON null for comment fails here at once; an absent comment fails after endObject
          // through missingProperty.
          if (comment ==
              null) {
            throw Util.unexpectedNull("comment", "comment", reader)
          }

        }
        }
      }
    reader.endObject()
    return RevokeIdentityAccessRequest(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

  override fun toJson(writer: JsonWriter, request: RevokeIdentityAccessRequest?) {
      // This adapter refuses null; callers wrap it with nullSafe() to allow null.
      if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("comment")
      stringAdapter.toJson(writer, request.comment)
    writer.endObject()
    }

  /**
   * Capacity 49 is the length of GeneratedJsonAdapter(RevokeIdentityAccessRequest): 20 + 1 + 27 +
   * 1.
   */
  override fun toString(): String = buildString(capacity = 49) {
      append("GeneratedJsonAdapter").append('(').append("RevokeIdentityAccessRequest").append(')')
      }
  }
